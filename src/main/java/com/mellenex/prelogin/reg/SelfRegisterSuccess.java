/*
 * Shows the result screen at the end of registration. onCreate reads the title, customer name and
 * message from the starting intent, sets the button label from resources and applies the
 * typefaces. It then picks an account-created or already-has-account line from a boolean extra.
 * The button is the only exit and leads to login; the back key does nothing. The fields start with
 * preset strings, but onCreate replaces them, so a missing string extra leaves a field null.
 */
package com.mellenex.prelogin.reg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.StringDecryptor;

public class SelfRegisterSuccess extends AppCompatActivity {
    @BindView(R.id.tv_resTitle)
    TextView tvResTitle;
    @BindView(R.id.tv_cusName)
    TextView tvCusName;
    @BindView(R.id.tv_resMsg)
    TextView tvResMsg;
    @BindView(R.id.text_successSignMsg)
    TextView textSuccessSignMsg;
    @BindView(R.id.text_accntCreated)
    TextView textAccntCreated;
    @BindView(R.id.text_pwdCreatedSuccess)
    TextView textPwdCreatedSuccess;
    @BindView(R.id.btnSub)
    Button btnSub;
    @Nullable
    public String title=StringDecryptor.decrypt(-183763890492925L);
    @Nullable
    public String successMessage;
    @Nullable
    public String customerName=StringDecryptor.decrypt(-183772480427517L);
    @Nullable
    public String buttonText =StringDecryptor.decrypt(-183768185460221L);
    @Nullable
    public Typeface primaryFont;
    @Nullable
    public Typeface secondaryFont;

    /**
     * Hides the keyboard, then sends a tap on the submit button to the login screen; any exception
     * is swallowed.
     */
    @OnClick({R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R .id. btnSub:
                    NavigationHelper.navigateToLogin(this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_self_reg_success);
        ButterKnife.bind(this);
        try {
            primaryFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            secondaryFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            Typeface normalFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            Typeface boldItalicFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            Typeface italicFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // The displayed texts come from this intent; the button label comes from resources
            // instead.
            Intent fromOTP = getIntent();
            this.successMessage = fromOTP.getStringExtra(Constants.EXTRA_MESSAGE);
            buttonText = getResources().getString(R.string.btn_login_to_continue);
            this.customerName = fromOTP.getStringExtra(Constants.EXTRA_CUSTOMER_NAME);
            this.title = fromOTP.getStringExtra(Constants.EXTRA_TITLE);

            applyFonts();
            this.tvResTitle.setText(this.title);
            this.tvCusName.setText(this.customerName);
            this.tvResMsg.setText(this.successMessage);
            this.btnSub.setText(this.buttonText);

            // getBooleanExtra falls back to false, so an intent without the flag shows the
            // already-has-account line.
            boolean isAccountCreated = Boolean.valueOf(getIntent().getBooleanExtra(Constants.EXTRA_ACCOUNT_CREATED, false));

            if (isAccountCreated) {

                this.textAccntCreated.setText(getResources().getString(R.string.acc_created_msg));

            } else {

                this.textAccntCreated.setText(getResources().getString(R.string.already_has_nb_acc));

            }
        } catch (Exception nullex) {
            String t = AppUtils.TAG;

        }
    }
    /**
     * Empty and without a call to super, so the back key does nothing; the button is the way out.
     */
    @Override
    public final void onBackPressed() {

    }
    /**
     * Must run after onCreate has loaded both fonts, or null typefaces are passed. The two fixed
     * message lines take the second font and every other view takes the first.
     */
    public final void applyFonts() {
        this.tvResTitle.setTypeface(this.primaryFont);
        this.tvCusName.setTypeface(this.primaryFont);
        this.tvResMsg.setTypeface(this.primaryFont);
        this.textSuccessSignMsg.setTypeface(this.secondaryFont);
        this.textPwdCreatedSuccess.setTypeface(this.secondaryFont);
        this.textAccntCreated.setTypeface(this.primaryFont);
        this.btnSub.setTypeface(this.primaryFont);
    }
}
