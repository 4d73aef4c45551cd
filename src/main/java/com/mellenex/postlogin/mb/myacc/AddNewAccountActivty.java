package com.mellenex.postlogin.mb.myacc;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONArray;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * Open a new account, first step (AccountsActivity's add-account reply opens it): the customer picks
 * the kind of account from the products the reply lists ("code separator name" entries, picked
 * through AccountSpinnerClickListener), then goes on to NewAccountReviewActivity with the product's
 * code and name; the first product is opened with ACCOUNT_OPENING, the others with
 * OTHER_ACCOUNT_OPENING (the mode extra NewAccountReviewActivity compares).
 * The products are also listed as AccountAdapter rows (productList): a row's radio button or
 * name picks the product (RadioClickListener, TextClickListener), its "Choose" picks it and goes on
 * (unnamed.AdapterClickListener, mode 1); both arrive in onAccountSelected.
 */
public class AddNewAccountActivty extends SessionManagement {
    /** The task of this screen's last request (none yet; CardActionClickListener reads it). */
    public static UpdateDownloadTask requestTask;
    public SettingsStore response;
    public TextView autoComToAccsSpin;
    public Button btnSub;
    public ImageView hdrBack;
    public TextView hdrTitle;
    public Typeface bodyTypeface;
    public Typeface titleTypeface;
    /** The code of the product picked ("" until one is). */
    public String selectedAccount = "";
    public String[] productCodes = new String[0];
    public String[] productNames = new String[0];

    /** A pick in the list of accounts (AccountAdapter's rows, through AdapterClickListener). */
    public interface AccountSelectListener {
        void onAccountSelected(String accountNumber, boolean checked, boolean confirmed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_account);
        hdrBack = findViewById(R.id.hdr_back);
        hdrTitle = findViewById(R.id.hdr_title);
        autoComToAccsSpin = findViewById(R.id.autoComToAccsSpin);
        btnSub = findViewById(R.id.btnSub);
        titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        hdrTitle.setTypeface(titleTypeface);
        autoComToAccsSpin.setTypeface(bodyTypeface);
        btnSub.setTypeface(bodyTypeface);
        response = new SettingsStore(this, getIntent().getStringExtra(StringDecryptor.decrypt(-132692434376189L)));
        readProducts();
        // the product picker is the shared card listener's case 4 (CardActionClickListener)
        autoComToAccsSpin.setOnClickListener(new com.mellenex.postlogin.mb.cards.CardActionClickListener(this, 4));
        // the products as radio rows
        productList = findViewById(R.id.product_list);
        productList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        java.util.ArrayList<unnamed.AccountItem> rows = new java.util.ArrayList<>();
        for (int i = 0; i < productCodes.length; i++) {
            rows.add(new unnamed.AccountItem(productNames[i], productCodes[i], productCodes[i]));
        }
        productAdapter = new AccountAdapter(this, rows, titleTypeface, bodyTypeface, new ProductPicks());
        productList.setAdapter(productAdapter);
        btnSub.setOnClickListener(this::onViewClicked);
        hdrBack.setOnClickListener(this::onViewClicked);
    }

    /** The products of the reply: each entry is split into its code and its name. */
    public final void readProducts() {
        try {
            JSONArray array = new JSONArray(response.parseItems(StringDecryptor.decrypt(-136768358340093L)));
            productCodes = new String[array.length()];
            productNames = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                String[] parts = array.getString(i).split(StringDecryptor.decrypt(-136824192914941L));
                productCodes[i] = parts[0];
                productNames[i] = parts.length > 1 ? parts[1] : parts[0];
            }
        } catch (Exception e) {
            productCodes = new String[0];
            productNames = new String[0];
        }
    }

    // the product rows (AccountAdapter)
    public androidx.recyclerview.widget.RecyclerView productList;
    public AccountAdapter productAdapter;

    /** The product rows' listener (the adapter's type and the one AdapterClickListener calls). */
    public final class ProductPicks implements AccountAdapter.AccountSelectListener, AccountSelectListener {
        @Override
        public void onAccountSelected(String accountNumber, boolean checked, boolean confirmed) {
            AddNewAccountActivty.this.onAccountSelected(accountNumber, checked, confirmed);
        }
    }

    /**
     * A product row's pick: it becomes the chosen product (the field shows its name); a confirmed
     * pick (the row's "Choose") goes on to the review as Continue does.
     */
    public void onAccountSelected(String accountNumber, boolean checked, boolean confirmed) {
        for (int i = 0; i < productCodes.length; i++) {
            if (productCodes[i].equals(accountNumber)) {
                selectedAccount = accountNumber;
                autoComToAccsSpin.setText(productNames[i]);
            }
        }
        if (confirmed) {
            onViewClicked(btnSub);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.hdr_back) {
            finish();
            return;
        }
        if (id != R.id.btnSub) {
            return;
        }
        if (selectedAccount.isEmpty()) {
            AppUtils.showMessage(this, getString(R.string.acc_pick_account_first));
            return;
        }
        Intent intent = new Intent(this, NewAccountReviewActivity.class);
        intent.putExtra(StringDecryptor.decrypt(-139353928652285L), selectedAccount);
        intent.putExtra(StringDecryptor.decrypt(-139693231068669L), autoComToAccsSpin.getText().toString());
        boolean first = productCodes.length > 0 && productCodes[0].equals(selectedAccount);
        intent.putExtra(StringDecryptor.decrypt(-139255144404477L),
                first ? StringDecryptor.decrypt(-139306684012029L) : selectedAccount);
        startActivity(intent);
    }
}
