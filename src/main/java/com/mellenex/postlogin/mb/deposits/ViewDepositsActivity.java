/*
 * Displays one deposit's details, read from locally stored JSON. onCreate binds views, loads a
 * header and a body typeface and sets the title. It then calls loadDeposit, which reads a
 * reference from the launching intent, opens a SettingsStore with it and copies seven string
 * fields into the value TextViews. applyTypefaces then styles the text views. Only the header back
 * button closes the screen, because system back is ignored. onResponse shows the generic error
 * whatever message arrives.
 */
package com.mellenex.postlogin.mb.deposits;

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

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class ViewDepositsActivity extends SessionManagement implements ResponseListener {
    /**
     * Holds the store opened for the current reference; it is set by loadDeposit.
     */
    public SettingsStore depositData;
    @Nullable
    public Typeface headerTypeface, bodyTypeface;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131363577)
    TextView txtFD;
    @BindView(2131363649)
    TextView txtRefNo;
    @BindView(2131363650)
    TextView txtRefNoValue;
    @BindView(2131363546)
    TextView txtDepositAmount;
    @BindView(2131363547)
    TextView txtDepositAmountValue;
    @BindView(2131363645)
    TextView txtRateOfInterest;
    @BindView(2131363646)
    TextView txtRateOfInterestValue;
    @BindView(2131363528)
    TextView txtCreationDate;
    @BindView(2131363529)
    TextView txtCreationDateValue;
    @BindView(2131363596)
    TextView txtMaturityDate;
    @BindView(2131363597)
    TextView txtMaturityDateValue;
    @BindView(2131363594)
    TextView txtMaturityAmount;
    @BindView(2131363595)
    TextView txtMaturityAmountValue;
    @BindView(2131363598)
    TextView txtMaturityInstructions;
    @BindView(2131363599)
    TextView txtMaturityInstructionsValue;
    @BindView(2131363652)
    TextView txtRequestStatement;
    @BindView(2131363653)
    TextView txtRequestStatementValue;
    @BindView(2131363648)
    TextView txtRedeemTermDeposit;
    @BindView(2131363647)
    TextView txtRedeemDepositValue;
    @BindView(2131363561)
    TextView txtEditMaturityInstructions;
    @BindView(2131363562)
    TextView txtEditMaturityInstructionsValue;
    @BindView(2131362560)
    ImageView imgRequestStatement;
    @BindView(2131362559)
    ImageView imgRedeemDeposit;
    @BindView(2131362545)
    ImageView imgEditMaturityInstructions;

    public ViewDepositsActivity() {
        // Decrypts two values up front; the results are not kept.
        StringDecryptor.decrypt(-67666629514749L);
        StringDecryptor.decrypt(-67670924482045L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(2131558486);
        // Must follow setContentView, because binding looks up views in the inflated layout; the
        // @BindView fields are null until this runs.
        ButterKnife.bind(this);

        try {
            // Index 1 of FONT_NAMES is used for the header and index 2 for body text.
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getString(2131822275));
            // loadDeposit catches its own exceptions, so applyTypefaces still runs when the
            // deposit data cannot be read.
            loadDeposit();
            applyTypefaces();
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }


    /**
     * The header typeface goes on the title only and the body typeface on every other text view;
     * image views are left alone. The request, redeem and edit rows get a typeface here but no
     * text anywhere in this class.
     */
    public final void applyTypefaces() {

        hdrTitle.setTypeface(headerTypeface);
        txtFD.setTypeface(bodyTypeface);
        txtRefNo.setTypeface(bodyTypeface);
        txtRefNoValue.setTypeface(bodyTypeface);
        txtDepositAmount.setTypeface(bodyTypeface);
        txtDepositAmountValue.setTypeface(bodyTypeface);
        txtRateOfInterest.setTypeface(bodyTypeface);
        txtRateOfInterestValue.setTypeface(bodyTypeface);
        txtCreationDate.setTypeface(bodyTypeface);
        txtCreationDateValue.setTypeface(bodyTypeface);
        txtMaturityDate.setTypeface(bodyTypeface);
        txtMaturityDateValue.setTypeface(bodyTypeface);
        txtMaturityAmount.setTypeface(bodyTypeface);
        txtMaturityAmountValue.setTypeface(bodyTypeface);
        txtMaturityInstructions.setTypeface(bodyTypeface);
        txtMaturityInstructionsValue.setTypeface(bodyTypeface);
        txtRequestStatement.setTypeface(bodyTypeface);
        txtRequestStatementValue.setTypeface(bodyTypeface);
        txtRedeemTermDeposit.setTypeface(bodyTypeface);
        txtRedeemDepositValue.setTypeface(bodyTypeface);
        txtEditMaturityInstructions.setTypeface(bodyTypeface);
        txtEditMaturityInstructionsValue.setTypeface(bodyTypeface);
    }

    @OnClick({R.id.e_deposit_header_back})
    public void onViewClicked(View view) {
        try {
            // Only the back button's id is handled; it finishes the activity and returns to the
            // previous screen.
            switch (view.getId()) {
                case R.id.e_deposit_header_back:
                    finish();
                    break;
            }
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Each getString throws when its key is absent, which skips the remaining fields and shows the
     * generic error. For example, if the third key is missing, the reference and amount are
     * already shown, and the rate and every later field keep their layout text.
     */
    public final void loadDeposit() {
        try {
            String refNo = getIntent().getStringExtra(StringDecryptor.decrypt(-67765413762557L));
            depositData = new SettingsStore(this, refNo);
            // getData must return a JSON object string; anything else throws here and ends in the
            // generic error.
            JSONObject obj = new JSONObject(depositData.getData());
            txtRefNoValue.setText(obj.getString(StringDecryptor.decrypt(-67804068468221L)));
            txtDepositAmountValue.setText(obj.getString(StringDecryptor.decrypt(-67872787944957L)));
            txtRateOfInterestValue.setText(obj.getString(StringDecryptor.decrypt(-67932917487101L)));
            txtCreationDateValue.setText(obj.getString(StringDecryptor.decrypt(-68005931931133L)));
            txtMaturityDateValue.setText(obj.getString(StringDecryptor.decrypt(-68066061473277L)));
            txtMaturityAmountValue.setText(obj.getString(StringDecryptor.decrypt(-68121896048125L)));
            txtMaturityInstructionsValue.setText(obj.getString(StringDecryptor.decrypt(-68186320557565L)));

        } catch (Exception ex) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onResponse(String failureMsg) {
        AppUtils.showGenericError(this);
    }
}
