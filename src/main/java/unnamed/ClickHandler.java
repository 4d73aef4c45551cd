/*
 * Dispatches one click listener to five kinds of screen action, chosen by the kind value fixed at
 * construction, and casts target to the screen type that kind expects. Kind 0 and the default
 * branch each read stored JSON through SettingsStore. They split every entry of an embedded array
 * into a code and a label, then show a list dialog whose choice listener gets both arrays. Kinds 1
 * to 3 close a dialog or finish an activity, and kind 4 hands off to OtherLocalBank.showBankList.
 * Each kind must be paired with a target of the matching type, or the click fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendPhoneBankChoiceListener;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity;
import com.mellenex.postlogin.mb.ft.FundsTransferMenus;
import com.mellenex.postlogin.mb.ft.benf.delbenf.DeleteBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookStopRequestActivity;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ReasonChoiceListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 4, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Stored as the common View.OnCreateContextMenuListener type; each branch casts it to the
     * concrete type its kind needs.
     */
    public final View.OnCreateContextMenuListener target;

    public ClickHandler(View.OnCreateContextMenuListener context, int variant) {
        this.kind = variant;
        this.target = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PesaLinkSendPhoneActivity pesaLinkActivity = (PesaLinkSendPhoneActivity) target;
                ActivityCompanion pesaLinkCompanion = PesaLinkSendPhoneActivity.Companion;
                pesaLinkActivity.getClass();
                AlertDialog.Builder phoneBuilder = new AlertDialog.Builder(pesaLinkActivity);
                try {
                    // The activity's response field is replaced before parsing, so it stays
                    // updated even when parsing then fails and no dialog is shown.
                    pesaLinkActivity.response = new SettingsStore(pesaLinkActivity, pesaLinkActivity.responseBody);
                    JSONObject config = new JSONObject(pesaLinkActivity.response.toJsonString());
                    // The entry list is a JSON-encoded string inside the config object, so it is
                    // read with getString and parsed again; a missing key throws JSONException and
                    // ends the click without a dialog.
                    JSONArray entries = new JSONArray(config.getString(StringDecryptor.decrypt(-130347382232573L)));
                    String[] codes = new String[entries.length()];
                    String[] labels = new String[entries.length()];
                    for (int index = 0; index < entries.length(); index++) {
                        // first part is the code, second the label shown in the list
                        String[] parts = entries.getString(index).split(StringDecryptor.decrypt(-130441871513085L));
                        codes[index] = parts[0];
                        // Each entry must contain the separator, otherwise parts[1] throws
                        // ArrayIndexOutOfBoundsException, which the JSONException handler does not
                        // catch.
                        labels[index] = parts[1];
                    }
                    // codes and labels share indices, so the listener can map a tapped row
                    // position back to its code.
                    phoneBuilder.setAdapter(new ArrayAdapter<>(pesaLinkActivity, R.layout.dialog_cell, labels),
                            new SendPhoneBankChoiceListener(pesaLinkActivity, labels, codes));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure logs the stack trace and returns before the title is built,
                    // so nothing is shown.
                    return;
                }
                // A custom title view replaces the default dialog title so it can carry the
                // primary colour, padding and typeface.
                TextView titleView = new TextView(pesaLinkActivity);
                titleView.setText(StringDecryptor.decrypt(-130450461447677L));
                titleView.setBackgroundColor(pesaLinkActivity.getResources().getColor(R.color.color_primary));
                titleView.setPadding(10, 20, 10, 20);
                titleView.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(titleView, pesaLinkActivity.regularTypeface, Color.WHITE, 18.0f);
                DialogHelper.showWithTitle(phoneBuilder, titleView, true);
                return;

            case 1:
                // Closes the popup dialog that this listener is attached to.
                Dialog popupDialog = (Dialog) target;
                int i = FundsTransferMenus.DEFAULT_FLAG;
                popupDialog.dismiss();
                return;

            case 2:
                // Closes the confirmation screen by finishing the activity.
                Activity activity = (DeleteBeneficiaryConfirmation) target;
                ActivityCompanion deleteCompanion = DeleteBeneficiaryConfirmation.Companion;
                activity.finish();
                return;

            // Dismisses the dialog held by the upload fragment; that dialog field must be non-null
            // when the click arrives.
            case 3:
                ((LocalBankBenDocUploadFragment) target).dialog.dismiss();
                return;

            case 4:
                // Hands the target activity to the static showBankList.
                OtherLocalBank.showBankList((OtherLocalBank) target);
                return;

            // Every kind not matched above lands here, so the target must then be the cheque-book
            // stop request activity.
            default:
                ChequeBookStopRequestActivity activity2 = (ChequeBookStopRequestActivity) target;
                ActivityCompanion chequeCompanion = ChequeBookStopRequestActivity.Companion;
                activity2.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                try {
                    // Unlike kind 0, the JSON source is read through AppUtils.getStoredValue under
                    // a key from StringDecryptor.decrypt rather than taken from an activity field.
                    activity2.response = new SettingsStore(activity2, AppUtils.getStoredValue(activity2, StringDecryptor.decrypt(-141943793931773L)));
                    JSONObject otyp = new JSONObject(activity2.response.toJsonString());
                    JSONArray arr = new JSONArray(otyp.getString(StringDecryptor.decrypt(-141982448637437L)));
                    String[] reasonCodes = new String[arr.length()];
                    String[] reasons = new String[arr.length()];
                    for (int index = 0; index < arr.length(); index++) {
                        // Same code and label split as kind 0, with the same need for the
                        // separator in every entry.
                        String[] parts = arr.getString(index).split(StringDecryptor.decrypt(-142029693277693L));
                        reasonCodes[index] = parts[0];
                        reasons[index] = parts[1];
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity2, R.layout.dialog_cell, reasons);
                    // reasons and reasonCodes are parallel arrays handed to ReasonChoiceListener
                    // together.
                    builder.setAdapter(arrayAdapter, new ReasonChoiceListener(activity2, reasons, reasonCodes));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    return;
                }
                TextView headerView = new TextView(activity2.getApplicationContext());
                headerView.setText(R.string.dialog_submitreason_prompt);
                headerView.setBackgroundColor(activity2.getResources().getColor(R.color.color_primary));
                headerView.setPadding(10, 20, 10, 20);
                TextStyler.styleWithGravity(headerView, Gravity.CENTER, Color.WHITE, 18.0f);
                headerView.setTypeface(activity2.bodyTypeface);
                builder.setCustomTitle(headerView);
                // Built and shown here directly rather than through DialogHelper.showWithTitle;
                // setCancelable(true) lets a back press close it.
                AlertDialog reasonDialog = builder.create();
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                return;
        }
    }
}
