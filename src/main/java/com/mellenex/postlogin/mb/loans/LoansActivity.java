/*
 * Lists loan records on one screen. onCreate binds the views through ButterKnife, loads two
 * typefaces and reads the loan items from a SettingsStore chosen by an intent extra. With no items
 * it shows only the empty-state text. Otherwise it shows a singular or plural count, copies each
 * JSON item into an AccountModel, and gives the list to LoansAdapter for the RecyclerView. System
 * back is ignored, so the header back icon, wired through LoansActivity_ViewBinding and
 * LoansClickListener, is the only way to close the screen.
 */
package com.mellenex.postlogin.mb.loans;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.myacc.AccountModel;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.LoansAdapter;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class LoansActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.recyclerViewLoans)
    RecyclerView recyclerViewLoans;

    @BindView(R.id.txtLoansCount)
    TextView txtLoansCount;
    @BindView(R.id.txtLoans)
    TextView txtLoans;

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;

    /**
     * Starts empty so size() can be called before onCreate runs; parseItems replaces it as a whole
     * rather than adding to it.
     */
    public ConfigList loans = new ConfigList();

    /**
     * Both typefaces are also passed to LoansAdapter, so list rows use the same fonts as the
     * header and the count.
     */
    @Nullable
    public Typeface titleTypeface;
    public Typeface countTypeface;

    public LoansActivity() {
        StringDecryptor.decrypt(-124420327364093L);
        StringDecryptor.decrypt(-124424622331389L);
    }

    @Override
    public final void onResponse(String Response) {
        try {
            throw new Exception();
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.handleSpecialResponse(LoansActivity.this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loansactivity);
        // Must follow setContentView, because the views are looked up in the inflated layout;
        // every view field stays null until this call.
        ButterKnife.bind(this);

        try {

            // Indexes 1 and 2 are read, so FONT_NAMES needs at least three entries; a shorter
            // array throws into the outer catch, which logs it and skips all list setup.
            String[] fonts = Constants.FONT_NAMES;
            titleTypeface = AppUtils.loadTypeface(this, fonts[1]);
            countTypeface = AppUtils.loadTypeface(this, fonts[2]);

            // ✅ Apply fonts
            hdrTitle.setTypeface(titleTypeface);
            // The header and the empty-state text share the title typeface; only the count text
            // uses the second one.
            txtLoans.setTypeface(titleTypeface);
            txtLoansCount.setTypeface(countTypeface);

            hdrTitle.setText(getResources().getString(R.string.cap_loans));
            // The intent extra picks which settings source is read; if the extra is absent, null
            // is passed to SettingsStore.
            SettingsStore mSettingsLoader = new SettingsStore(this, (getIntent().getStringExtra(StringDecryptor.decrypt(-124428917298685L))));
            // A failure here lands in the outer catch, so neither the empty state nor the list is
            // set up and the error is only logged.
            loans = mSettingsLoader.parseItems(StringDecryptor.decrypt(-124467572004349L));

            try {
                // With no loans, the recycler and the count text are hidden and the empty-state
                // text is shown.
                if (loans.size() != 0) {
                    txtLoans.setVisibility(View.GONE);
                    // Example: 3 loans give "3" plus a decrypted separator plus the plural
                    // caption; exactly 1 gives "1" plus a separator plus the singular caption.
                    if (loans.size() > 1)
                        txtLoansCount.setText(String.valueOf(loans.size()) + StringDecryptor.decrypt(-124536291481085L) + getResources().getString(R.string.cap_loans));

                    else
                        txtLoansCount.setText(String.valueOf(loans.size()) + StringDecryptor.decrypt(-124544881415677L) + getResources().getString(R.string.simgle_loans));

                    // The recycler and the count are made visible before any item is read.
                    recyclerViewLoans.setVisibility(View.VISIBLE);
                    txtLoansCount.setVisibility(View.VISIBLE);
                    ArrayList<AccountModel> accountList = new ArrayList<>();
                    // Each element must be a JSON object holding every key read below; a missing
                    // key makes getString throw, which ends the loop in the inner catch with the
                    // recycler shown but no adapter set.
                    JSONArray loansJsonArray = new JSONArray(loans);
                    for (int i = 0; i < loansJsonArray.length(); i++) {
                        JSONObject jLdr = loansJsonArray.getJSONObject(i);
                        String accountType = jLdr.getString(StringDecryptor.decrypt(-124553471350269L));
                        String nickname = jLdr.getString(StringDecryptor.decrypt(-124605010957821L));
                        String accountNumber = jLdr.getString(StringDecryptor.decrypt(-124656550565373L));
                        String balance = jLdr.getString(StringDecryptor.decrypt(-124716680107517L));
                        String holderName = jLdr.getString(StringDecryptor.decrypt(-124789694551549L));
                        String openingDate = jLdr.getString(StringDecryptor.decrypt(-124841234159101L));
                        String currency = jLdr.getString(StringDecryptor.decrypt(-124897068733949L));
                        String status = jLdr.getString(StringDecryptor.decrypt(-124935723439613L));
                        String branch = jLdr.getString(StringDecryptor.decrypt(-124965788210685L));


                        String InterestRate = jLdr.getString(StringDecryptor.decrypt(-125021622785533L));
                        String OriginalAmount = jLdr.getString(StringDecryptor.decrypt(-125098932196861L));
                        String OutStandingAmount = jLdr.getString(StringDecryptor.decrypt(-125120407033341L));
                        String DateofEnd = jLdr.getString(StringDecryptor.decrypt(-125180536575485L));
                        String InstallmentAmount = jLdr.getString(StringDecryptor.decrypt(-125253551019517L));
                        String ProductName = jLdr.getString(StringDecryptor.decrypt(-125309385594365L));
                        String TenureMonths = jLdr.getString(StringDecryptor.decrypt(-125382400038397L));

                        // Loans reuse the account model; the end date read above is stored as the
                        // due date.
                        AccountModel accountModel = new AccountModel();

                        accountModel.setAccountType(accountType);
                        accountModel.setAccountNumber(accountNumber);
                        accountModel.setBalance(balance);
                        accountModel.setHolderName(holderName);
                        accountModel.setOpeningDate(openingDate);
                        accountModel.setCurrency(currency);
                        accountModel.setStatus(status);
                        accountModel.setBranch(branch);
                        accountModel.setNickname(nickname);

                        accountModel.setInterestRate(InterestRate);
                        accountModel.setOriginalAmount(OriginalAmount);
                        accountModel.setOutstandingAmount(OutStandingAmount);
                        accountModel.setDueDate(DateofEnd);
                        accountModel.setInstallmentAmount(InstallmentAmount);
                        accountModel.setTenure(TenureMonths);


                        accountModel.setProductName(ProductName);

                        accountList.add(accountModel);
                    }
                    // The adapter receives the application context rather than this activity.
                    Context ctx = getApplicationContext();
                    LoansAdapter fdAdapter = new LoansAdapter(ctx, accountList, titleTypeface, countTypeface);
                    recyclerViewLoans.setAdapter(fdAdapter);
                } else {
                    txtLoans.setVisibility(View.VISIBLE);
                    recyclerViewLoans.setVisibility(View.GONE);
                    txtLoansCount.setVisibility(View.GONE);

                }

            } catch (Exception e) {
                String TAG = AppUtils.TAG;
                Log.e(TAG, "Failed to fill loans list", e);
            }
        } catch (Exception e) {
            String TAG = AppUtils.TAG;
            Log.e(TAG, "Failed to set up loans screen", e);
        }
    }

    /**
     * Super is not called, so system back does nothing and hdrBack is the only exit.
     */
    @Override
    public final void onBackPressed() {
        // no action here
    }

    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before the id check, so this runs for any click routed here;
            // an exception from either step is caught and dropped without a log entry.
            KeyboardUtils.hideKeyboard(LoansActivity.this);
            if (view.getId() == R.id.hdrBack) {
                finish();
            }
        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }

}
