/*
 * Shows one account that arrives in the launching Intent, and answers server replies for it.
 * onCreate binds the views, loads fonts and fills in the balance, number and title. It then puts a
 * menu of items into the RecyclerView and attaches a radio-group listener. Replies come back
 * through onResponse, which first dismisses progressHolder's dialog and then parses the text with
 * SettingsStore. When accountType matches the mini-statement action code and the reply holds a
 * list, the same RecyclerView gets a new adapter with the statement rows in place of the menu. So
 * the menu and the statement share one list view.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.MenuAdapter;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.MenuItemClickListener;
import unnamed.MiniStatementAdapter;
import unnamed.RecyclerTouchListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StatementItem;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so that request code can hand raw reply strings to onResponse on
 * this instance.
 */
public class MyAccounts extends SessionManagement implements ResponseListener {


    @BindView(R.id.text_balance)
    TextView textBalance;

    @BindView(R.id.txt_accnt_number)
    TextView txtAccntNumber;

    @BindView(R.id.txt_accnt_title)
    TextView txtAccntTitle;

    @BindView(R.id.radio_grpaccnt_options)
    RadioGroup radioGroupAccounts;

    /**
     * The two buttons act as tabs, and onCreate gives the first the selected look.
     */
    @BindView(R.id.radio_btn_accntoptions)
    RadioButton radiobtnaccntOptions;

    @BindView(R.id.radio_btn_lastten_txn)
    RadioButton radioBtnLast10;

    @BindView(R.id.img_cnv_share)
    ImageView imageShare;

    /**
     * Set in onCreate. applyTypefaces reads both, and onResponse passes both to
     * MiniStatementAdapter for the statement rows.
     */
    @Nullable
    public Typeface bodyFont, headerFont;

    /**
     * onResponse dismisses this holder's progressDialog before anything else. If it is null when a
     * reply arrives, that throws and the catch shows the generic error instead of the reply.
     */
    public UpdateDownloadTask progressHolder;

    {
        // The decoded values are not used.
        StringDecryptor.decrypt(-137747610883581L);
        StringDecryptor.decrypt(-137751905850877L);
        StringDecryptor.decrypt(-137756200818173L);
        StringDecryptor.decrypt(-137760495785469L);
        StringDecryptor.decrypt(-137764790752765L);
        StringDecryptor.decrypt(-137769085720061L);
    }

    public RequestParams requestQueue = new RequestParams();
    public final RequestBuilder dataCache = new RequestBuilder();
    /**
     * Replaced by the list parsed from each reply, then fed to the JSONArray constructor in
     * onResponse.
     */
    public ConfigList responseText = new ConfigList();
    /**
     * Built anew from each reply in onResponse and kept until the next one.
     */
    public SettingsStore parser;
    /**
     * Read from the EXTRA_ACCOUNT parcelable. If it is missing, onCreate throws at the first field
     * read, and the catch leaves the screen only partly filled.
     */
    public AccountModel selectedAccount;

    /**
     * Resource menu titles, which StorageUtils.filterItems turns into itemList.
     */
    @Nullable
    public String[] titles;
    @Nullable
    public ArrayList<MenuItem> itemList;
    public MenuAdapter accountsAdapter;

    {
        // The decoded value is not used.
        StringDecryptor.decrypt(-137773380687357L);
    }

    @NonNull
    public String accountType = StringDecryptor.decrypt(-137777675654653L);
    public final ArrayList<AccountModel> accountModels = new ArrayList<>();

    /**
     * Shared by the menu adapter and the statement adapter; whichever was set last is shown.
     */
    @BindView(R.id.mini_statement_recyclerView)
    RecyclerView comRecyList;
    /**
     * Hidden once a statement has been put into the list.
     */
    @BindView(R.id.mini_stmt_error_msg)
    TextView miniStmtErrMsg;
    @BindView(R.id.header_title)
    TextView hdrTitle;
    @BindView(R.id.img_hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_lay)
    RelativeLayout hdrLay;
    @BindView(R.id.text_titles)
    TextView menusHeaderTitle;

    public boolean isFirstLoad = true;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it acts before the base class's own setup.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        // Must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        try {
            // Only the fonts at indices 1 and 2 are kept, as header and body fonts.
            headerFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            String tittle = getResources().getString(R.string.my_accounts);
            hdrTitle.setText(tittle);
            // Called after both fonts are loaded; earlier it would set null typefaces.
            applyTypefaces();
            titles = getResources().getStringArray(R.array.home_menu_titles);
            Intent startPg = getIntent();
            selectedAccount= startPg.getParcelableExtra(Constants.EXTRA_ACCOUNT);

            // Concatenates currency, a separator string and balance into one label. An account
            // with currency C and balance B shows C, the separator, then B.
            String current_bal = selectedAccount.currency + StringDecryptor.decrypt(-137781970621949L) + selectedAccount.balance;
            textBalance.setText(current_bal);
            txtAccntNumber.setText(selectedAccount.accountNumber);
            String titleStr = selectedAccount.accountTitle + StringDecryptor.decrypt(-137790560556541L) + selectedAccount.accountNumber;
            txtAccntTitle.setText(titleStr);


            // Builds the menu items from the title array, the icon table, a menu key and a flag.
            // The adapter below gets the same flag.
            itemList = StorageUtils.filterItems(titles, MenuIcons.ICONS, Constants.MENU_KEYS[2], Constants.flags[0], MyAccounts.this);
            // Turns off nested scrolling so that the list moves with its scrolling parent instead
            // of on its own.
            comRecyList.setNestedScrollingEnabled(false);
            accountsAdapter = new MenuAdapter(itemList, Constants.flags[0], MyAccounts.this);
            comRecyList.setAdapter(accountsAdapter);
            // Taps on list rows go through RecyclerTouchListener to MenuItemClickListener. This
            // listener is not removed when the statement adapter replaces the menu.
            comRecyList.addOnItemTouchListener(new RecyclerTouchListener(MyAccounts.this, new MenuItemClickListener(this)));

            // Selected tab: white background at alpha 0.99. Unselected tab: transparent background
            // at alpha 0.4.
            radiobtnaccntOptions.setBackground(getResources().getDrawable(R.drawable.bg_white_20));
            radioBtnLast10.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
            radioBtnLast10.setAlpha(0.4f);
            radiobtnaccntOptions.setAlpha(0.99f);


            comRecyList.setAdapter(accountsAdapter);

            radioGroupAccounts.setOnCheckedChangeListener(new MyAccountsRadioListener(this));



        }catch (Exception e){
            // Every exception in setup is swallowed, so a failure leaves the views set up only up
            // to the failing step.
            String tag = AppUtils.TAG;
        }
    }


    /**
     * Gets clicks on both header images through the two listeners set in MyAccounts_ViewBinding,
     * and branches on the view id.
     */
    @OnClick({R.id.img_hdr_back, R.id.img_cnv_share})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.img_hdr_back:
                    finish();
                    break;
                case R.id.img_cnv_share:


                    // Builds an Intent from stored action, type and extra-key strings, and lets
                    // the user pick a target app through a chooser.
                    Intent i = new Intent(StringDecryptor.decrypt(-137970949182973L));
                    i.setType(StringDecryptor.decrypt(-138086913299965L));
                    // The extra is an android.resource Uri pointing at R.mipmap.banner1 in this
                    // package, so the target can open it through a ContentResolver.
                    i.putExtra(StringDecryptor.decrypt(-138121273038333L), Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.mipmap.banner1));
                    // FLAG_ACTIVITY_NEW_TASK starts the chosen activity in its own task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(i, StringDecryptor.decrypt(-138241532122621L)));
                    break;
            }
        }catch (Exception e){
            String tag = AppUtils.TAG;
        }
    }


    @Override
    public final void onBackPressed() {
        // The back key is ignored on this screen.
    }


    @Override
    public final void onResponse(String response) {
        try {
            // Closes the progress dialog first, so that it is gone on every path below, error
            // paths included.
            progressHolder.progressDialog.dismiss();
            // An empty reply counts as a failure and shows the generic error.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
            }
            else {
                // One fixed reply string, compared ignoring case, goes to handleSpecialResponse
                // and is not parsed.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-138318841533949L)))
                    AppUtils.handleSpecialResponse(this);
                else {
                    parser = new SettingsStore(this, response);
                    // Fails only when both the first and the third field are null or empty. The
                    // later branches call methods on these fields directly, and a null there is
                    // caught below.
                    if (StringUtils.nullToEmpty(parser.getFirstField()).length() == 0 && StringUtils.nullToEmpty(parser.getThirdField()).length() == 0)
                        AppUtils.showGenericError(this);
                    else if (parser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-138357496239613L)))
                        AppUtils.showMessage(this, parser.getFirstField());
                    else if (parser.getPreferredValue().length() != 0 && parser.getSecondField().length() == 0) {
                        // Inside the branch where the preferred value is set and the second field
                        // is empty, there are three outcomes. An empty default shows the generic
                        // error. A preferred value other than one fixed code shows the default
                        // text as a message. Otherwise a statement is built.
                        if (parser.resolveDefault().length() == 0)
                            AppUtils.showGenericError(this);
                        else if (!parser.getPreferredValue().equals(StringDecryptor.decrypt(-138396150945277L)))
                            AppUtils.showMessage(this, parser.resolveDefault());
                        else if (accountType.equals(ActionCodes.MINI_STATEMENT[0])) {
                            // An empty item list shows the default text with a fixed title instead
                            // of a statement.
                            if ((responseText = parser.parseItems(Constants.LIST_KEY)).size() == 0)
                                AppUtils.showMessage(this, parser.resolveDefault(), StringDecryptor.decrypt(-138593719440893L));
                            else {
                                ArrayList<StatementItem> Statementlist = new ArrayList<>();
                                // Each entry must carry all five string keys. getString throws
                                // JSONException for a missing key, so one bad entry makes the
                                // whole reply show the generic error.
                                JSONArray jsonArray = new JSONArray(responseText);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                                    String txnAmount = jsonObject3.getString(StringDecryptor.decrypt(-138409035847165L));
                                    String txnDate = jsonObject3.getString(StringDecryptor.decrypt(-138439100618237L));
                                    String txnNarration = jsonObject3.getString(StringDecryptor.decrypt(-138460575454717L));
                                    String txnDebitCredit = jsonObject3.getString(StringDecryptor.decrypt(-138512115062269L));
                                    String runningBalance = jsonObject3.getString(StringDecryptor.decrypt(-138572244604413L));
                                    StatementItem bean = new StatementItem();
                                    bean.amount = txnAmount;
                                    bean.date = txnDate;
                                    bean.narration = txnNarration;
                                    bean.debitCredit = txnDebitCredit;
                                    bean.runningBalance = runningBalance;
                                    Statementlist.add(bean);
                                }
                                // Shows the list and hides the error text, then replaces the menu
                                // adapter with the statement adapter.
                                comRecyList.setVisibility(View.VISIBLE);
                                miniStmtErrMsg.setVisibility(View.GONE);
                                comRecyList.setAdapter(new MiniStatementAdapter(this, Statementlist, headerFont, bodyFont));
                            }
                        }

                    } else if (parser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-138383266043389L)))
                        AppUtils.showMessage(this, parser.getFirstField());
                    else
                        AppUtils.showMessage(this, parser.getFirstField());
                }
            }
        } catch (Exception e) {
            // Any exception while handling the reply ends in the generic error dialog.
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Puts the header font on the title and the body font on the other text views. It needs the
     * fonts and the bound views to be set first.
     */
    public final void applyTypefaces(){
        hdrTitle.setTypeface(headerFont);
        textBalance.setTypeface(bodyFont);
        txtAccntNumber.setTypeface(bodyFont);
        txtAccntTitle.setTypeface(bodyFont);
        radiobtnaccntOptions.setTypeface(bodyFont);
        radioBtnLast10.setTypeface(bodyFont);
    }
}
