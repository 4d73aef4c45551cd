/*
 * Shows the details of one account passed in the intent as a parcelable AccountModel. onCreate
 * binds the views and applies a label typeface to the header and two section titles and a value
 * typeface to the rest. It then copies the model's fields into the value views. The status text is
 * set only when the status equals one decrypted value; otherwise the layout's own text stays. The
 * header back icon closes the screen, and system back does nothing.
 */
package com.mellenex.postlogin.mb.myacc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;

public class AccountDetailsActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    ImageView hdrBack;

    @BindView(R.id.accntNumber)
    TextView accntNumber;

    @BindView(R.id.accntHolderName)
    TextView accntHolderName;

    @BindView(R.id.accntOpeningDate)
    TextView accntOpeningDate;

    @BindView(R.id.accntType)
    TextView accntType;

    @BindView(R.id.txtAvailBal)
    TextView txtAvailBal;

    @BindView(R.id.txtAccntStatus)
    TextView txtAccntStatus;

    @BindView(R.id.txtCurrencyType)
    TextView txtCurrencyType;

    @BindView(R.id.acctype)
    TextView acctype;

    @BindView(R.id.accnum)
    TextView accnum;
    @BindView(R.id.accholder)
    TextView accholder;

    @BindView(R.id.balinfot)
    TextView balinfot;
    @BindView(R.id.avainfo)
    TextView avainfo;

    @BindView(R.id.currinfot)
    TextView currinfot;
    @BindView(R.id.accstatinfo)
    TextView accstatinfo;

    @BindView(R.id.accopen)
    TextView accopen;

    @BindView(R.id.accinfo)
    TextView accinfo;

    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    /**
     * Loaded in onCreate from FONT_NAMES index 1 for labels; null before that.
     */
    @Nullable
    public Typeface labelTypeface;
    /**
     * Loaded in onCreate from FONT_NAMES index 2 for values; null before that.
     */
    @Nullable
    public Typeface valueTypeface;

    /**
     * Read from the intent under Constants.EXTRA_ACCOUNT; it must be present, because its getters
     * are called right away.
     */
    public AccountModel account;


    /**
     * Responses are ignored on this screen.
     */
    @Override
    public final void onResponse(String response) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.accountdetailslayout);
        // No try block guards the code below, so an exception from font loading or from reading
        // the account propagates out of onCreate.
        ButterKnife.bind(this);

        // ðŸ”¹ Apply custom fonts
        String[] fonts = Constants.FONT_NAMES;

        labelTypeface = AppUtils.loadTypeface(this, fonts[1]);
        valueTypeface = AppUtils.loadTypeface(this, fonts[2]);

        hdrTitle.setTypeface(labelTypeface);

        accinfo.setTypeface(labelTypeface);
        balinfot.setTypeface(labelTypeface);

        accntNumber.setTypeface(valueTypeface);
        accnum.setTypeface(valueTypeface);

        accntType.setTypeface(valueTypeface);
        acctype.setTypeface(valueTypeface);

        accntHolderName.setTypeface(valueTypeface);
        accholder.setTypeface(valueTypeface);

        accopen.setTypeface(valueTypeface);
        accntOpeningDate.setTypeface(valueTypeface);

        txtAvailBal.setTypeface(valueTypeface);
        avainfo.setTypeface(valueTypeface);

        currinfot.setTypeface(valueTypeface);
        txtCurrencyType.setTypeface(valueTypeface);

        txtAccntStatus.setTypeface(valueTypeface);
        accstatinfo.setTypeface(valueTypeface);


        hdrTitle.setText(getResources().getString(R.string.account_details));
        account = getIntent().getParcelableExtra(Constants.EXTRA_ACCOUNT);
        accntNumber.setText(account.getAccountNumber());
        accntHolderName.setText(account.getHolderName());
        accntOpeningDate.setText(account.getOpeningDate());
        accntType.setText(account.getAccountType());
        // Built as currency, a decrypted separator, then the amount; for example, currency "USD"
        // and balance "250.00" give "USD", the separator, then "250.00".
        txtAvailBal.setText(account.getCurrency() + StringDecryptor.decrypt(-131717476799997L) + account.getBalance());
        txtCurrencyType.setText(account.getCurrency());
        // getStatus() must be non-null; only a match sets the localized active label, and any
        // other status leaves txtAccntStatus unchanged.
        if (account.getStatus().equals(StringDecryptor.decrypt(-131726066734589L))) {
            txtAccntStatus.setText(getResources().getString(R.string.active));
        }
    }

    // Back press disabled
    @Override
    public final void onBackPressed() {
        // no action here
    }

    /**
     * Only hdrBack is bound to this handler, so its case is the only one reached.
     */
    @OnClick({R.id.hdrBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hdrBack:
                finish();
                break;

        }
    }

}
