/*
 * Shows a toolbar screen with a list built from data read through SettingsStore. onCreate sets the
 * toolbar as the action bar, loads fonts and reads a string extra. It has SettingsStore parse a
 * ConfigList from that extra, turns each JSON element into an ItemModel of two strings and hands
 * the list to an ItemAdapter. The back icon gets a FinishClickListener whether this succeeds or
 * fails, and a failure also shows the generic error. onCreateOptionsMenu inflates a menu holding a
 * SearchView and recolours its text and hint.
 */
package com.mellenex.postlogin.mb.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FinishClickListener;
import unnamed.ItemAdapter;
import unnamed.ItemModel;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class Notifications extends SessionManagement implements ResponseListener {

    @BindView(2131362507)
    ImageView hdrBack1;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362112)
    RecyclerView comRecyList;
    @BindView(2131363323)
    Toolbar toolbarLay;
    @BindView(2131363287)
    TextView textToolbar;
    public @Nullable
    Typeface typeface;
    public static final int defaultCode = 0;
    /**
     * Starts as an empty ConfigList and is replaced in onCreate by whatever parseItems returns.
     */
    public ConfigList dataHolder;

    public Notifications() {

        StringDecryptor.decrypt(-139968108975613L);
        dataHolder = new ConfigList();
    }


    @Override
    public final void onResponse(String addressPack) {
        // Always fails and falls through to the error handling
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle b) {

        AppUtils.prepareActivity(this);

        super.onCreate(b);
        setContentView(2131558467);
        ButterKnife.bind(this);

        try {
            // getSupportActionBar returns the toolbar's action bar only after setSupportActionBar,
            // so this order is required. The built-in title is turned off.
            setSupportActionBar(toolbarLay);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Here the font at index 1 is kept, where the other two notification screens keep the
            // font at index 2.
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // This setText overload takes a string resource id rather than text.
            hdrTitle.setText(2131821589);
            textToolbar.setTypeface(typeface);

            String message = getIntent().getStringExtra(StringDecryptor.decrypt(-139972403942909L));
            SettingsStore settingsStore = new SettingsStore(this, message);
            dataHolder = settingsStore.parseItems(StringDecryptor.decrypt(-140045418386941L));

            // An empty list skips building an adapter, so the RecyclerView is left without one.
            if (dataHolder.size() != 0) {

                ArrayList<ItemModel> itemModelList = new ArrayList<>();
                // Every element must be an object holding both fields. getString throws on a
                // missing one, and the catch then skips the adapter.
                JSONArray array = new JSONArray(dataHolder);
                // The elements are read in order. For a two-element array, two ItemModels are
                // added in the same order, each made from the two string fields read under the
                // decrypted keys.
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject rec;
                    rec = array.getJSONObject(i);
                    String userGuid = rec.getString(StringDecryptor.decrypt(-140105547929085L));
                    String transcationScreen = rec.getString(StringDecryptor.decrypt(-140157087536637L));
                    ItemModel itemModel = new ItemModel(userGuid, transcationScreen);

                    itemModelList.add(itemModel);

                }

                ItemAdapter itemAdapter = new ItemAdapter(this, itemModelList);
                comRecyList.setAdapter(itemAdapter);
            }

            // Also attached in the catch, so the back icon keeps a listener if any earlier step
            // throws.
            hdrBack1.setOnClickListener(new FinishClickListener(this));


        } catch (Exception e) {

            String tag = AppUtils.TAG;
            Log.e(tag, "Failed to load the item list", e);
            hdrBack1.setOnClickListener(new FinishClickListener(this));
            AppUtils.showGenericError(this);
        }

    }

    /**
     * The override does nothing, so the system back key does not close this screen; the back icon
     * is the way out.
     */
    @Override
    public final void onBackPressed() {


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        int id = 2131623940;
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(id, menu);
        // If the inflated menu has no item with this id, findItem returns null and getActionView
        // throws. The cast needs the item's action view to be an androidx SearchView.
        MenuItem searchmenuItem = menu.findItem(2131361931);
        SearchView searchView = (SearchView) searchmenuItem.getActionView();
        // The SearchView's edit field is looked up by the library id search_src_text.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        int textColor = 2131100045;
        // The text and the hint get the same colour resource.
        editText.setTextColor(getResources().getColor(textColor));
        editText.setHintTextColor(getResources().getColor(textColor));
        return super.onCreateOptionsMenu(menu);
    }

}
