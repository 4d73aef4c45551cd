/*
 * Lists the user's accounts from a reply passed in the launching intent and lets the user ask for
 * a new account. onCreate parses that reply with SettingsStore, turns each entry into an
 * AccountModel and hands the same list to two RecyclerView adapters while filling the balance
 * labels. Tapping the add-new-account text records the action in selectedAction and starts a
 * network task held in the static loader. onResponse then dismisses that task's dialog, checks the
 * parsed reply and, for the add-account action, opens AddNewAccountActivty with the raw reply. The
 * back and close views both start the shared home intent and finish this task's activities.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import unnamed.AccountItemClickListener;
import unnamed.AccountListAdapter;
import unnamed.AccountTypeAdapter;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AccountsActivity extends SessionManagement implements ResponseListener {
    /**
     * Static, so onResponse can reach the running task's dialog; onDestroy clears it only when the
     * task belongs to this instance.
     */
    public static UpdateDownloadTask loader;
    @BindView(R.id.acctext)
    TextView acctext;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @Nullable
    public Typeface bodyTypeface;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.img_acct_click)
    ImageView imgAcctClick;
    @BindView(R.id.img_act_image)
    ImageView imgActImage;
    @BindView(R.id.img_openacc)
    ImageView imgOpenNewAcc;
    @BindView(R.id.img_primary_account)
    ImageView imgPrimaryAccount;
    @BindView(R.id.img_right_arrow)
    ImageView imgRightArrow;
    @BindView(R.id.img_getsmt)
    ImageView imggetStmnt;
    @BindView(R.id.layout_assets)
    RelativeLayout layoutAssets;
    @BindView(R.id.layout_liability)
    LinearLayout layoutLiability;
    @BindView(R.id.radiobtn_accntinfo)
    RadioButton radioBtnAccntInfo;
    @BindView(R.id.radio_grp_accounts)
    RadioGroup radioGroupAccounts;
    @BindView(R.id.radiobtn_assets)
    RadioButton radiobtnAssets;
    @BindView(R.id.recycler_accounts)
    RecyclerView recyclerViewAccnts;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerViewAccountTypes;
    @BindView(R.id.text_account_summary)
    TextView textAccountSummary;
    @BindView(R.id.text_addnewacc)
    TextView textAddAnotherAcc;
    @BindView(R.id.text_all_accounts)
    TextView textAllAccount;
    @BindView(R.id.text_overall_balance)
    TextView textOverAllBalance;
    @BindView(R.id.tv_accamt)
    TextView tvAccAmount;
    @BindView(R.id.tv_accounts)
    TextView tvAccounts;
    @BindView(R.id.tv_actname)
    TextView tvActName;
    @BindView(R.id.tv_actno)
    TextView tvActNo;
    @BindView(R.id.tv_getstmt)
    TextView tvGetStatmnt;
    @BindView(R.id.tv_openacc)
    TextView tvOpenNewAcc;
    @BindView(R.id.tv_paamt)
    TextView tvPAAmount;
    @BindView(R.id.tv_paaccount_name)
    TextView tvPAaccountName;
    @BindView(R.id.tv_paaccount_no)
    TextView tvPAaccountNo;
    @BindView(R.id.tv_services)
    TextView tvServices;
    @BindView(R.id.tv_primarytxt)
    TextView tv_primarytxt;
    @BindView(R.id.txt_add_new_account)
    TextView txtAddNewAccount;
    @BindView(R.id.txt_networtth)
    TextView txtNetWorth;
    @BindView(R.id.txt_networthbal)
    TextView txtNetworthBal;

    /**
     * Starts as an empty ConfigList, so it is non-null before onCreate replaces it with the parsed
     * items.
     */
    public ConfigList accountData;

    /**
     * Set to this in onCreate and used as the network task's listener, so replies come back to
     * onResponse.
     */
    public AccountsActivity hostActivity;
    public RequestParams request;
    public SettingsStore response;
    public final RequestBuilder requestFactory = new RequestBuilder();
    @NonNull
    public String selectedAction = StringDecryptor.decrypt(-132018124510717L);
    @Nullable
    public Typeface titleTypeface;

    public AccountsActivity() {
        StringDecryptor.decrypt(-132022419478013L);
        accountData = new ConfigList();
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        // The accounts label opens the menu and sends nothing.
        if (id == R.id.tvAccounts) {
            ErrorDialogHelper.openMenu(this);
            return;
        }
        // Any id other than the add-new-account text goes to the back and close handling; an id
        // that matches none of them returns with no effect.
        if (id != R.id.txt_add_new_account) {
            if (id == R.id.hdr_back) {
                Intent homeIntent = ErrorDialogHelper.intent;
                // The shared homeIntent is changed in place, and finishAffinity then closes this
                // task's activities below this one.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                finishAffinity();
                return;
            }
            // The close view repeats the back view's steps exactly.
            if (id != R.id.tvCross) {
                return;
            }
            Intent homeIntent = ErrorDialogHelper.intent;
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            finish();
            finishAffinity();
            return;
        }
        String str = ActionCodes.ADD_ACCOUNT_CODES[0];
        try {
            // selectedAction changes before the network check, so it is updated even when no
            // request is sent.
            this.selectedAction = str;
            RequestParams requestParams = RequestBuilder.build(this, str);
            this.request = requestParams;
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetwork(this);
                return;
            }
            UpdateDownloadTask task = new UpdateDownloadTask();
            // loader must hold the task before execute so onResponse finds its dialog; a newer
            // request replaces an older task here.
            loader = task;
            task.activity = this;
            task.listener = this.hostActivity;
            RequestParams pendingRequest = this.request;
            task.execute(RequestParams.encode(pendingRequest));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(2131558774);
        ButterKnife.bind(this);
        hostActivity = this;
        titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
        AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
        AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
        hdrTitle.setTypeface(titleTypeface);
        tv_primarytxt.setTypeface(bodyTypeface);
        tvAccounts.setTypeface(bodyTypeface);
        tvPAaccountName.setTypeface(bodyTypeface);
        tvPAaccountNo.setTypeface(bodyTypeface);
        tvPAAmount.setTypeface(bodyTypeface);
        tvAccounts.setTypeface(bodyTypeface);
        tvActName.setTypeface(bodyTypeface);
        tvActNo.setTypeface(bodyTypeface);
        tvAccAmount.setTypeface(bodyTypeface);
        btnSub.setTypeface(bodyTypeface);
        tvServices.setTypeface(bodyTypeface);
        tvOpenNewAcc.setTypeface(bodyTypeface);
        tvGetStatmnt.setTypeface(bodyTypeface);
        textAccountSummary.setTypeface(bodyTypeface);
        textAllAccount.setTypeface(bodyTypeface);
        textAddAnotherAcc.setTypeface(bodyTypeface);
        textOverAllBalance.setTypeface(bodyTypeface);
        txtAddNewAccount.setTypeface(bodyTypeface);
        txtNetWorth.setTypeface(bodyTypeface);
        txtNetworthBal.setTypeface(bodyTypeface);
        acctext.setTypeface(bodyTypeface);
        radiobtnAssets.setTypeface(bodyTypeface);
        radioBtnAccntInfo.setTypeface(bodyTypeface);
        hdrTitle.setText(getResources().getString(2131820608));
        btnSub.setText(getResources().getString(2131822252));
        // The account reply arrives as an intent extra and is parsed with the same SettingsStore
        // used for network replies.
        String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt(-132026714445309L));
        this.response = new SettingsStore(this, stringExtra);
        ConfigList items = this.response.parseItems(StringDecryptor.decrypt(-132065369150973L));
        this.accountData = items;
        try {
            // With no items, neither adapter is set and both balance labels keep their layout
            // text.
            if (items.size() != 0) {
                ArrayList accountList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(this.accountData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws a JSONException when a key is absent, which jumps to the
                    // catch, so a single incomplete entry leaves both lists without adapters.
                    String accountType = jsonObject.getString(StringDecryptor.decrypt(-132116908758525L));
                    String accountCategory = jsonObject.getString(StringDecryptor.decrypt(-132168448366077L));
                    String accountNumber = jsonObject.getString(StringDecryptor.decrypt(-132219987973629L));
                    String balance = jsonObject.getString(StringDecryptor.decrypt(-132280117515773L));
                    String currency = jsonObject.getString(StringDecryptor.decrypt(-132353131959805L));
                    String accountName = jsonObject.getString(StringDecryptor.decrypt(-132404671567357L));
                    String accountStatus = jsonObject.getString(StringDecryptor.decrypt(-132460506142205L));
                    String totalBalance = jsonObject.getString(StringDecryptor.decrypt(-132499160847869L));
                    AccountModel accountModel = new AccountModel();
                    accountModel.accountType = accountType;
                    accountModel.accountNumber = accountNumber;
                    accountModel.balance = balance;
                    accountModel.currency = currency;
                    accountModel.accountName = accountName;
                    accountModel.accountStatus = accountStatus;
                    accountModel.accountCategory = accountCategory;
                    accountModel.totalBalance = totalBalance;
                    accountList.add(accountModel);
                    // This is overwritten on each pass, so the overall balance ends up showing the
                    // last entry's balance; with entries A then B, the label ends as B's balance.
                    this.textOverAllBalance.setText(balance);
                }
                // The net-worth label comes from the first entry only.
                JSONObject firstAccount = jsonArray.getJSONObject(0);
                this.txtNetworthBal.setText(firstAccount.getString(StringDecryptor.decrypt(-132529225618941L)));
                // Both adapters receive the same list object, so they show the same entries in the
                // same order.
                AccountTypeAdapter typeAdapter = new AccountTypeAdapter(accountList, getApplicationContext(), this.titleTypeface, new AccountsNetworthListener(this));
                this.recyclerViewAccountTypes.setAdapter(typeAdapter);
                AccountListAdapter accountsAdapter = new AccountListAdapter(accountList, getApplicationContext(), this.titleTypeface, new AccountItemClickListener(this));
                this.recyclerViewAccnts.setAdapter(accountsAdapter);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        // The assets tab starts selected: its button is fully opaque, the account-info button is
        // dimmed to half, and only the assets layout is visible until AccountsRadioListener
        // handles a change.
        this.radiobtnAssets.setBackground(getResources().getDrawable(2131230915));
        this.radioBtnAccntInfo.setBackground(getResources().getDrawable(2131231404));
        this.radioBtnAccntInfo.setAlpha(0.5f);
        this.radiobtnAssets.setAlpha(0.99f);
        this.layoutAssets.setVisibility(View.VISIBLE);
        this.layoutLiability.setVisibility(View.GONE);
        this.radioGroupAccounts.setOnCheckedChangeListener(new AccountsRadioListener(this));
    }

    @Override
    public final void onResponse(String respString) {
        try {
            loader.progressDialog.dismiss();
            // A null loader or a null respString throws inside the try and shows the generic
            // error.
            if (respString.isEmpty() || respString.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (respString.equalsIgnoreCase(StringDecryptor.decrypt(-132602240062973L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }
            SettingsStore parsedResponse = new SettingsStore(this, respString);
            this.response = parsedResponse;
            // A reply whose first and third fields are both empty or null is treated as unusable.
            if (StringUtils.nullToEmpty(parsedResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-132640894768637L))) {
                AppUtils.showMessage(this, this.response.getFirstField());
                return;
            }
            // With a preferred value and no second field, an empty resolveDefault gives the
            // generic error. A preferred value other than the fixed code shows resolveDefault as a
            // message. The matching code opens the add-account screen only if the last action was
            // the add-account code.
            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                if (this.response.resolveDefault().length() != 0) {
                    if (!this.response.getPreferredValue().equals(StringDecryptor.decrypt(-132679549474301L))) {
                        AppUtils.showMessage(this, this.response.resolveDefault());
                        return;
                    } else {
                        if (this.selectedAction.equals(ActionCodes.ADD_ACCOUNT_CODES[0])) {
                            Intent intent = new Intent(getApplicationContext(), AddNewAccountActivty.class);
                            // The raw reply string is passed on, not the parsed SettingsStore.
                            intent.putExtra(StringDecryptor.decrypt(-132692434376189L), respString);
                            startActivity(intent);
                            return;
                        }
                        return;
                    }
                }
                AppUtils.showGenericError(this);
                return;
            }
            // Both branches show the first field, so this comparison does not change what the user
            // sees.
            if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-132666664572413L))) {
                AppUtils.showMessage(this, this.response.getFirstField());
            } else {
                AppUtils.showMessage(this, this.response.getFirstField());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent keeps the current one; otherwise later getIntent calls return the new
        // intent.
        if (intent != null) {
            setIntent(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getIntent();
    }

    @Override
    public void onDestroy() {
        // Clearing only this instance's task keeps another instance's task reachable through the
        // static field.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }

    /**
     * No call to super, so the back button is ignored; the header back view is the way out.
     */
    @Override
    public final void onBackPressed() {
    }
}
