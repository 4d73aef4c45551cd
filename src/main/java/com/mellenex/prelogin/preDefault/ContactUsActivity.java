/*
 * Builds a contact screen from stored settings. onCreate sets up the window and layout, binds
 * views, loads fonts and header text, then reads a JSON array through SettingsStore and turns each
 * entry into a ContactItem for the upper list. A second list shows a fixed set of icon items
 * through the inner ContactUsAdapter, and each of its rows gets a ContactItemClickListener. All
 * setup after binding runs in one try block, so a failure part way leaves the remaining views
 * unset. Header back clicks reach onViewClicked, and the system back key is ignored.
 */
package com.mellenex.prelogin.preDefault;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BindingViewHolder;
import unnamed.Constants;
import unnamed.ContactItem;
import unnamed.ContactItemBinding;
import unnamed.ContactItemClickListener;
import unnamed.ContactListAdapter;
import unnamed.MenuItem;
import unnamed.NavigationHelper;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class ContactUsActivity extends AppCompatActivity {
    /**
     * Starts from the text StringDecryptor returns for a constant and is replaced by
     * R.string.contact_us in onCreate.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-177394453992957L);
    /**
     * Set in onCreate and shared by the header, the form title and the upper list's adapter; it
     * stays null if loading throws before that point.
     */
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface tapTypeface;
    @BindView(R.id.hdr_lay)
    RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.frm_header_title)
    TextView frmHeaderTitle;
    @BindView(R.id.tap_to_reach)
    TextView tapToReach;
    @BindView(R.id.com_recyList)
    RecyclerView comRecyList;

    @BindView(R.id.recylerview_beneficiary)
    RecyclerView recylerviewBeneficiary;

    /**
     * Created in onCreate from an intent string extra and used to supply the contact entries.
     */
    public SettingsStore loader;

    public ContactUsActivity() {
        StringDecryptor.decrypt(-177398748960253L);
        StringDecryptor.decrypt(-177403043927549L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setupWindow(this);
        super.onCreate(bundle);
        setContentView(R.layout.com_activity);

        ButterKnife.bind(this);

        try {

            // Only the fonts at indices 1 and 7 are kept, for the header text and the tap line
            // respectively.
            String[] str = Constants.FONT_NAMES;
            this.headerTypeface = AppUtils.loadTypeface((Context) this, str[1]);
            AppUtils.loadTypeface((Context) this, str[2]);
            this.tapTypeface = AppUtils.loadTypeface((Context) this, str[7]);
            AppUtils.loadTypeface((Context) this, str[6]);

            title = this.getResources().getString(R.string.contact_us);
            this.hdrTitle.setTypeface(this.headerTypeface);
            this.hdrTitle.setText(title);
            this.hdrBack.setVisibility(View.VISIBLE);
            this.frmHeaderTitle.setTypeface(this.headerTypeface);
            this.frmHeaderTitle.setText(this.getResources().getString(R.string.speak_to_us));
            this.frmHeaderTitle.setTextColor(ContextCompat.getColor((Context) this, R.color.colorTapToReach));
            this.tapToReach.setTypeface(this.tapTypeface);
            // The settings source is chosen by an intent string extra; if that extra is absent,
            // getStringExtra yields null and null is passed on.
            this.loader = new SettingsStore((Context) this, this.getIntent().getStringExtra(StringDecryptor.decrypt(-177407338894845L)));
            ArrayList<ContactItem> list = new ArrayList();
            JSONArray jsonsettings = new JSONArray(this.loader.parseItems(StringDecryptor.decrypt(-177471763404285L)));
            // This needs at least three entries. With fewer, getJSONObject(2) throws
            // JSONException, which is caught below, and neither list gets an adapter.
            JSONObject jsonsettingsobj = jsonsettings.getJSONObject(2);
            String agent_number = jsonsettingsobj.getString(StringDecryptor.decrypt(-177536187913725L));
            String agent_details = jsonsettingsobj.getString(StringDecryptor.decrypt(-177574842619389L));

            // Every entry must have all three string keys; a missing one throws, ends the loop and
            // skips setAdapter, so no partial contact list is shown. Every item also carries the
            // agent number and details of entry 2: with five entries, all five items share that
            // entry's agent values.
            for (int i = 0; i < jsonsettings.length(); ++i) {
                JSONObject content = jsonsettings.getJSONObject(i);
                String number = content.getString(StringDecryptor.decrypt(-177617792292349L));
                String name = content.getString(StringDecryptor.decrypt(-177660741965309L));
                String details = content.getString(StringDecryptor.decrypt(-177712281572861L));
                ContactItem model = new ContactItem();
                model.number = number;
                model.title = name;
                model.details = details;
                model.agentNumber = agent_number;
                model.agentDetails = agent_details;
                list.add(model);
            }

            // The adapter gets the application context rather than the activity, and reuses the
            // header typeface for its rows.
            ContactListAdapter adapter = new ContactListAdapter(this.getApplicationContext(), list, this.headerTypeface);
            this.comRecyList.setAdapter((RecyclerView.Adapter) adapter);
            ArrayList<MenuItem> itemsList = new ArrayList();
            // Five icon items, each built from a drawable resource ID and two decrypted strings,
            // followed by one default-constructed item, give the second list six rows.
            MenuItem emptyItem = new MenuItem();
            itemsList.add(new MenuItem(2131231383, StringDecryptor.decrypt(-177768116147709L), StringDecryptor.decrypt(-177772411115005L)));
            itemsList.add(new MenuItem(2131231419, StringDecryptor.decrypt(-177776706082301L), StringDecryptor.decrypt(-177781001049597L)));
            itemsList.add(new MenuItem(2131231006, StringDecryptor.decrypt(-177785296016893L), StringDecryptor.decrypt(-177789590984189L)));
            itemsList.add(new MenuItem(2131231146, StringDecryptor.decrypt(-177793885951485L), StringDecryptor.decrypt(-177798180918781L)));
            itemsList.add(new MenuItem(2131231171, StringDecryptor.decrypt(-177802475886077L), StringDecryptor.decrypt(-177806770853373L)));
            itemsList.add(emptyItem);
            // ContactUsListenerImpl is stored as the adapter's ContactUsListener, so it has to
            // implement that interface.
            this.recylerviewBeneficiary.setAdapter(
                    new ContactUsAdapter(this.getApplicationContext(), itemsList, new ContactUsListenerImpl(this)));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Acts only for a view whose ID equals R.id.hdrBack and then goes back through
     * NavigationHelper; exceptions from the ID check or the navigation are caught with no further
     * handling.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdrBack) {
                try {
                    NavigationHelper.goBack(this);
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Without a call to super, the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * RecyclerView adapter for the icon list: each row is a ContactItemBinding inflated from
     * R.layout.contactusadapter, shows its item's icon and reports clicks with its position.
     */
    public final class ContactUsAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;
        public List<MenuItem> items;
        public ContactUsListener listener;


        public ContactUsAdapter(Context context, ArrayList<MenuItem> mainmenulist, ContactUsListenerImpl contactUsListener) {
            try {
                this.items = mainmenulist;
                this.listener = contactUsListener;
                // With a null context the inflater is never fetched and stays null; the service
                // name passed to getSystemService comes from StringDecryptor.
                if (context != null) {
                    this.inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(-177325734516221L));
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // These casts hold because onCreateViewHolder always returns a BindingViewHolder
            // wrapping a ContactItemBinding.
            BindingViewHolder bindingviewholder = (BindingViewHolder) holder;
            ContactItemBinding binding = (ContactItemBinding) bindingviewholder.binding;
            MenuItem utility = (MenuItem) this.items.get(position);
            ImageView imgView = binding.image;
            // Only the icon is bound; the row's click listener, set next, captures the position
            // passed to this bind.
            imgView.setImageResource(utility.icon);
            (binding.getRoot()).setOnClickListener(new ContactItemClickListener(this, position));
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            int layoutid = R.layout.contactusadapter;
            // attachToParent is false because RecyclerView attaches row views itself; viewType is
            // ignored, so every row uses the same layout.
            ContactItemBinding binding = DataBindingUtil.inflate(this.inflater, layoutid, parent, false, bindingComponent);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }


    /**
     * Declares no methods; it only gives the adapter's listener field a type.
     */
    public interface ContactUsListener {
    }
}
