/*
 * Handles the confirm tap for deleting a beneficiary. It maps the beneficiary's transfer type to a
 * request tag and a transaction type and stores both on the fragment. It then builds a request
 * carrying the type and the beneficiary id, and sends it through an UpdateDownloadTask when a
 * network is available. The fragment's activity receives the task's result as its listener, and
 * the confirmation dialog is closed last whatever happens.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.delbenf.DeleteBeneficiaryConfirmation;

public final class DeleteConfirmClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View it) {
        // Pick the request tag and transaction type for the beneficiary's transfer type
        if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.neft))) {
            // Each branch pairs one entry of DELETE_BENEFICIARY_CODES with a transaction type; the
            // chain compares with case-sensitive equals and stops at the first match.
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[0];
            fragment.transactionType = StringDecryptor.decrypt(-85121376605693L);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.nft))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[1];
            fragment.transactionType = StringDecryptor.decrypt(-85237340722685L);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.RTGS))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[2];
            fragment.transactionType = StringDecryptor.decrypt(-85331830003197L);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.lblRbi))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[3];
            // For this type and the resource-matched types after it, the transaction type sent is
            // the same resource string the type was matched against.
            fragment.transactionType = fragment.getResources().getString(R.string.lblRbi);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.och))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[4];
            fragment.transactionType = fragment.getResources().getString(R.string.och);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.lblT))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[5];
            fragment.transactionType = fragment.getResources().getString(R.string.lblT);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.icici))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[6];
            fragment.transactionType = fragment.getResources().getString(R.string.icici);
        } else if (fragment.beneficiary.type.equals(StringDecryptor.decrypt(-85404844447229L))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[7];
            fragment.transactionType = StringDecryptor.decrypt(-85443499152893L);
        } else if (fragment.beneficiary.type.equals(fragment.getResources().getString(R.string.indus))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[8];
            fragment.transactionType = fragment.getResources().getString(R.string.indus);
        } else if (fragment.beneficiary.type.equals(StringDecryptor.decrypt(-85482153858557L))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[9];
            fragment.transactionType = StringDecryptor.decrypt(-85568053204477L);
        } else if (fragment.beneficiary.type.equals(StringDecryptor.decrypt(-85653952550397L))) {
            fragment.responseTag = ActionCodes.DELETE_BENEFICIARY_CODES[10];
            fragment.transactionType = StringDecryptor.decrypt(-85731261961725L);
        }

        // If no type matched, responseTag and transactionType still hold whatever the fragment had
        // before this click, and that tag is used for the request.
        String responseTag = fragment.responseTag;
        try {
            // A new handler replaces the fragment's previous one; any exception from building,
            // filling or sending the request lands in the catch below.
            fragment.handler = RequestBuilder.build(fragment.activity, responseTag);
            fragment.handler.put(FieldKeys.DELETE_BENEFICIARY_KEYS[0], fragment.transactionType);
            fragment.handler.put(FieldKeys.DELETE_BENEFICIARY_KEYS[1], fragment.beneficiary.id);
            if (AppUtils.isNetworkAvailable(fragment.activity)) {
                UpdateDownloadTask task = new UpdateDownloadTask();
                // The task is published on the fragment class's static loader field before it
                // starts, and the activity is both its host and the listener for its result.
                DeleteBeneficiaryConfirmation.loader = task;
                task.activity = fragment.activity;
                task.listener = fragment.activity;
                // The handler is encoded by RequestParams.encode and passed as the task's single
                // argument.
                task.execute(RequestParams.encode(fragment.handler));
            } else {
                // Without a network nothing is sent and the user is told so; the dialog is still
                // dismissed below.
                AppUtils.showNoNetwork(fragment.activity);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            // The failure is logged under AppUtils.TAG with its stack trace, and the user sees a
            // generic error.
            Log.e(tag, "Could not build or send the delete beneficiary request", e);
            AppUtils.showGenericError(fragment.activity);
        }

        // The dialog is dismissed in every case: sent, no connection, or an exception logged and
        // reported above.
        dialog.dismiss();
    }

    public DeleteConfirmClickListener(DeleteBeneficiaryConfirmation fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final DeleteBeneficiaryConfirmation fragment;
    public final Dialog dialog;
}
