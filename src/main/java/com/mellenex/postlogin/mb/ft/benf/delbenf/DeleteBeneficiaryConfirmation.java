/*
 * Shows the beneficiary passed in the launching Intent, asks the user to confirm deleting it, and
 * handles the server's reply. onCreate binds the views, sets fonts and fills the text views from
 * the BeneficiaryModel extra. onViewClicked either opens a yes/no dialog whose positive button
 * gets this activity through DeleteConfirmClickListener, opens DashBoardActivity, or finishes.
 * onResponse, the ResponseListener callback, dismisses the progress dialog held by the static
 * loader, then parses the reply into a SettingsStore. From that it shows a message, shows a
 * generic error, or starts AddBeneficiaryConfirmation with values from a JSON payload. onDestroy
 * clears the static loader only if it belongs to this activity.
 */
package com.mellenex.postlogin.mb.ft.benf.delbenf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benf.BeneficiaryModel;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DeleteConfirmClickListener;
import unnamed.DismissClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class DeleteBeneficiaryConfirmation extends SessionManagement implements ResponseListener {
    /** The companion object ClickHandler's close case names. */
    public static final unnamed.ActivityCompanion Companion = new unnamed.ActivityCompanion();

    /**
     * Set to this in onCreate; onResponse uses it as the context for SettingsStore and for the
     * messages it shows.
     */
    public DeleteBeneficiaryConfirmation activity;
    /**
     * Passed unchanged as an extra to AddBeneficiaryConfirmation when onResponse takes its JSON
     * branch.
     */
    @NonNull
    public String transactionType = StringDecryptor.decrypt(-83918785762813L);

    public RequestParams requestParams;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface bodyFont;
    /**
     * Replaced by a new SettingsStore on each reply that is neither empty nor the special string
     * checked in onResponse.
     */
    public SettingsStore response;

    /**
     * Static, so it is shared by every instance; onResponse dismisses its progressDialog, and a
     * null loader there ends in onResponse's catch with a generic error.
     */
    public static UpdateDownloadTask loader;
    /** The delete request DeleteConfirmClickListener builds. */
    public RequestParams handler;

    public final RequestBuilder helper = new RequestBuilder();

    /**
     * Read from the Intent in onCreate; if the extra is absent, the first field access throws and
     * the setup catch shows a generic error.
     */
    public BeneficiaryModel beneficiary;

    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textAccntNumber)
    TextView textAccntNumber;
    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;

    @BindView(R.id.textBankName)
    TextView textBankName;
    @BindView(R.id.textBranchName)
    TextView textBranchName;
    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    public DeleteBeneficiaryConfirmation() {
        StringDecryptor.decrypt(-83914490795517L);
        StringDecryptor.decrypt(-83923080730109L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the window is in
        // place before the layout is applied.
        AppUtils.setupWindow(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fund_delete_confirmation);
        // Must follow setContentView: it builds DeleteBeneficiaryConfirmation_ViewBinding, which
        // looks the views up in the inflated layout, fills the @BindView fields and attaches the
        // three click listeners.
        ButterKnife.bind(this);
        activity = this;
        try {
            // Only fonts 1 and 2 are kept: headerFont for the title, and bodyFont for the other
            // text views, the buttons and the dialog.
            headerFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);


            textName.setTypeface(bodyFont);
            textBankName.setTypeface(bodyFont);
            textBranchName.setTypeface(bodyFont);
            txtName.setTypeface(bodyFont);
            textAccntNumber.setTypeface(bodyFont);
            textDate.setTypeface(bodyFont);
            hdrTitle.setVisibility(View.VISIBLE);
            hdrTitle.setText(getResources().getString(R.string.fund_beni_delete_confirm));
            hdrTitle.setTypeface(headerFont);
            btnDelete.setTypeface(bodyFont);
            hdrBack.setVisibility(View.VISIBLE);
            // Replaces the BackClickListener that the binding attached to hdrBack; both paths end
            // in finish().
            hdrBack.setOnClickListener(v -> {
                finish();
            });

            beneficiary = getIntent().getParcelableExtra(StringDecryptor.decrypt(-83931670664701L));

            // The name line shows bankName only when it is non-null, non-empty and different from
            // a placeholder string; otherwise the layout's own text stays.
            if (beneficiary.bankName != null && !beneficiary.bankName.isEmpty() && !beneficiary.bankName.equals(StringDecryptor.decrypt(-83978915304957L))) {
                textName.setText(beneficiary.bankName);
            }

            // Each line is a fixed label prefix followed by the raw value; a null accountNumber or
            // remarks is printed as "null".
            textAccntNumber.setText(StringDecryptor.decrypt(-84000390141437L) + beneficiary.accountNumber);
            textDate.setText(StringDecryptor.decrypt(-84021864977917L) + beneficiary.remarks);

            // Same guard as for bankName: nickname goes into textBankName and mobileNumber into
            // textBranchName, and each is skipped when null, empty or the placeholder.
            if (beneficiary.nickname != null && !beneficiary.nickname.isEmpty() && !beneficiary.nickname.equals(StringDecryptor.decrypt(-84064814650877L))) {
                textBankName.setText(beneficiary.nickname);
            }
            if (beneficiary.mobileNumber != null && !beneficiary.mobileNumber.isEmpty() && !beneficiary.mobileNumber.equals(StringDecryptor.decrypt(-84086289487357L))) {
                textBranchName.setText(beneficiary.mobileNumber);
            }

            if (beneficiary.bankName != null) {
                // Takes up to the first two characters, e.g. "Lena" gives "Le", "Q" gives "Q" and
                // "" gives ""; unlike the check above, the placeholder is not excluded here.
                txtName.setText(beneficiary.bankName.substring(0, Math.min(2, beneficiary.bankName.length())));
            }

        } catch (Exception e) {
            // Any failure in setup, such as a missing extra or an absent view, is logged and
            // reported, but the activity stays open with whatever was filled so far.
            String tag = AppUtils.TAG;
            Log.e(tag, "Beneficiary screen setup failed", e);
            AppUtils.showGenericError(this);
        }
    }

    @OnClick({R.id.btn_delete, R.id.btn_pay, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            // Reached from the three listeners in the view binding; the branch is chosen by the id
            // of the clicked view.
            switch (view.getId()) {
                case R.id.btn_delete:
                    // A new dialog is built on each delete tap, so its text and fonts are set
                    // again every time.
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The transparent window background lets only the dialog_message layout's own
                    // shape show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_message);

                    @SuppressLint("SetTextI18n") TextView
                            cnfTitle = (TextView) dialog.findViewById(R.id.cnfrmTitle);
                    cnfTitle.setVisibility(View.VISIBLE);
                    cnfTitle.setTypeface(bodyFont);
                    cnfTitle.setText(getResources().getString(R.string.fund_beni_confirm));


                    @SuppressLint("SetTextI18n") TextView
                            confirmMessage = (TextView) dialog.findViewById(R.id.message_text);
                    confirmMessage.setTypeface(bodyFont);
                    confirmMessage.setText(StringDecryptor.decrypt(-84155008964093L));

                    Button negative_button = (Button) dialog.findViewById(R.id.negative_button);
                    negative_button.setText(getResources().getString(R.string.fund_beni_no));
                    negative_button.setTypeface(bodyFont);
                    Button positive_button = (Button) dialog
                            .findViewById(R.id.positive_button);
                    positive_button.setText(getResources().getString(2131821021));
                    positive_button.setTypeface(bodyFont);

                    negative_button.setOnClickListener(new DismissClickListener(dialog, 1));

                    // OK Button Click
                    positive_button.setOnClickListener(new DeleteConfirmClickListener(this, dialog));
                    // The dialog is shown only after its title, message and both buttons are set
                    // up; the positive listener receives both this activity and the dialog.
                    dialog.show();
                    break;
                case R.id.btn_pay:
                    // Opens the dashboard with one extra and does not finish, so this screen stays
                    // on the back stack.
                    startActivity(new Intent(this, DashBoardActivity.class)
                            .putExtra(StringDecryptor.decrypt(-84107764323837L), StringDecryptor.decrypt(-84146419029501L)));
                    break;
                case R.id.hdrBack:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String s) {
        try {
            // Dismissed first, so the progress dialog is closed whichever branch follows.
            loader.progressDialog.dismiss();
            // An empty reply gets the generic error and is never parsed.
            if (s.isEmpty() || s.length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                // One exact reply string, compared ignoring case, is handed to
                // handleSpecialResponse instead of being parsed.
                if (s.equalsIgnoreCase(StringDecryptor.decrypt(-84691879876093L))) {
                    AppUtils.handleSpecialResponse(activity);
                } else {
                    response = new SettingsStore(activity, s);
                    // nullToEmpty lets a null field count as empty; the reply is rejected only
                    // when both the first and third fields are empty.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(activity);
                    } else {
                        // A third field matching this status string means the first field is the
                        // text to show.
                        if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-84730534581757L))) {
                            AppUtils.showMessage(activity, response.getFirstField());
                        } else {
                            // Taken when there is no preferred value or when the second field is
                            // set; in both inner cases the first field is what the user sees.
                            if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                                if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-84756304385533L))) {
                                    AppUtils.showMessage(activity, response.getFirstField());
                                } else {
                                    AppUtils.showMessage(activity, response.getFirstField());
                                }
                            } else {
                                // Here the preferred value is set and the second field is empty;
                                // an empty resolveDefault result gets the generic error.
                                if (response.resolveDefault().length() == 0) {
                                    AppUtils.showGenericError(activity);
                                } else {
                                    // For this preferred value the first field is parsed as a JSON
                                    // object. Two of its string members, transactionType and a
                                    // fixed value go as extras to AddBeneficiaryConfirmation. A
                                    // missing member makes getString throw, which lands in the
                                    // catch below.
                                    if (response.getPreferredValue().equals(StringDecryptor.decrypt(-84769189287421L))) {
                                        JSONObject jsonResp = new JSONObject(response.getFirstField());
                                        Intent intent = new Intent(activity, AddBeneficiaryConfirmation.class);
                                        intent.putExtra(StringDecryptor.decrypt(-84782074189309L), jsonResp.getString(StringDecryptor.decrypt(-84855088633341L)));
                                        intent.putExtra(StringDecryptor.decrypt(-84928103077373L), jsonResp.getString(StringDecryptor.decrypt(-84962462815741L)));
                                        intent.putExtra(StringDecryptor.decrypt(-84996822554109L), transactionType);
                                        intent.putExtra(StringDecryptor.decrypt(-85048362161661L), StringDecryptor.decrypt(-85095606801917L));
                                        startActivity(intent);
                                    } else {
                                        // Any other preferred value shows resolveDefault's text as
                                        // a plain message.
                                        AppUtils.showMessage(activity, response.resolveDefault());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Every exception above, from a null loader to bad JSON, ends with the same generic
            // error.
            AppUtils.showGenericError(this);
        }
    }

    public String responseTag = StringDecryptor.decrypt(-83927375697405L);

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The check on loader.activity keeps a loader that another instance has since installed;
        // only this activity's own loader is cleared.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
