/*
 * One click handler serves five screens, choosing its behaviour from kind and casting target to
 * the matching screen type. Case 0 opens a selection dialog on BlockCardActivity, case 3 checks
 * the document uploads before sending a transfer request, and cases 1, 2, 4 and any other value
 * build a chooser dialog. Each chooser reads a JSON array whose entries hold a key and a label
 * split by a separator, fills parallel key and label arrays, shows the labels through an
 * ArrayAdapter and passes both arrays to a screen-specific dialog listener that acts on the picked
 * index. Every chooser gets a custom title TextView on the primary colour background.
 */
package com.mellenex.postlogin.mb.cards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelAccountDialogListener;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileMoneyActivity;
import com.mellenex.postlogin.mb.ft.trf.TransferAccountDialogListener;
import com.mellenex.postlogin.mb.ft.trf.TransferDetailsFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.myacc.AccountSpinnerClickListener;
import com.mellenex.postlogin.mb.myacc.AddNewAccountActivty;
import com.mellenex.postlogin.mb.profile.FeedBackActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.ConfigList;
import unnamed.DialogHelper;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.TextStyler;
import unnamed.UpdateDownloadTask;

public final class CardActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 have their own cases and any other value falls into
     * the FeedBackActivity branch.
     */
    public final int kind;
    /**
     * The screen the handler acts on; its runtime type must match kind, or the cast in that branch
     * throws ClassCastException.
     */
    public final Object target;

    public CardActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        Object targetObject = this.target;
        switch (mode) {
            case 0: {
                BlockCardActivity activity = (BlockCardActivity) targetObject;
                UpdateDownloadTask downloadTask = BlockCardActivity.currentRequest;
                // A missing position extra reads as 0, so it gets the first title; position 2, 5
                // or any other value gets the card_not_present title.
                if (activity.getIntent().getIntExtra("position", 0) == 0) {
                    AppUtils.showSelectionDialog(activity.typesFilterDate, activity.getResources().getString(R.string.components_irm), Constants.DIALOG_TYPES[1], activity);
                } else if (activity.getIntent().getIntExtra("position", 0) == 1) {
                    AppUtils.showSelectionDialog(activity.typesFilterDate, activity.getResources().getString(R.string.verve_atm), Constants.DIALOG_TYPES[1], activity);
                } else {
                    AppUtils.showSelectionDialog(activity.typesFilterDate, activity.getResources().getString(R.string.card_not_present), Constants.DIALOG_TYPES[1], activity);
                }
                return;
            }
            // Builds the account chooser for EquitelMobileMoneyActivity from the JSON kept in
            // savedMobileNumber.
            case 1: {
                EquitelMobileMoneyActivity activity = (EquitelMobileMoneyActivity) targetObject;
                int zeroValue = EquitelMobileMoneyActivity.ZERO_VALUE;
                activity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    String json = activity.savedMobileNumber;
                    // The saved value must be a JSON object whose named entry is itself a JSON
                    // array stored as a string, so the text is parsed twice.
                    String arrayText = new JSONObject(json).getString(StringDecryptor.decrypt(-94510175114749L));
                    JSONArray array = new JSONArray(arrayText);
                    String[] keys = new String[array.length()];
                    String[] labels = new String[array.length()];
                    // Entry j fills keys[j] and labels[j], so the picked index finds both; every
                    // entry needs text on both sides of the separator, since parts[1] is read.
                    for (int j = 0; j < array.length(); j++) {
                        String[] parts = array.getString(j).split(StringDecryptor.decrypt(-94587484526077L));
                        keys[j] = parts[0];
                        labels[j] = parts[1];
                    }
                    builder.setAdapter(new ArrayAdapter<>(activity, R.layout.list_item, labels), new EquitelAccountDialogListener(activity, labels, keys));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Centered white title at size 18 in the screen's bodyFont, padded on the primary
                // colour background.
                TextView view1 = new TextView(activity);
                view1.setText(R.string.account_from);
                view1.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                view1.setPadding(10, 20, 10, 20);
                view1.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(view1, activity.bodyFont, Color.WHITE, 18.0F);
                DialogHelper.showWithTitle(builder, view1, true);
                return;
            }
            // Builds a SettingsStore from a name passed in the fragment arguments, stores it on
            // the fragment and parses the default response it resolves into the account chooser.
            case 2: {
                TransferDetailsFragment fragment = (TransferDetailsFragment) targetObject;
                UpdateDownloadTask progress = TransferDetailsFragment.requestTask;
                FragmentActivity activity = fragment.getActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    String string = fragment.getArguments().getString(StringDecryptor.decrypt(-118179739883005L));
                    FragmentActivity activity1 = fragment.getActivity();
                    // transferResponse is assigned before any parsing, so it stays set on the
                    // fragment even when the JSON below then fails.
                    fragment.transferResponse = new SettingsStore(activity1, string);
                    String response = fragment.transferResponse.resolveDefault();
                    String string1 = new JSONObject(response).getString(StringDecryptor.decrypt(-118222689555965L));
                    JSONArray array = new JSONArray(string1);
                    String[] keys = new String[array.length()];
                    String[] labels = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        String[] parts = array.getString(i).split(StringDecryptor.decrypt(-118278524130813L));
                        keys[i] = parts[0];
                        labels[i] = parts[1];
                    }
                    FragmentActivity activity2 = fragment.getActivity();
                    // TransferAccountDialogListener receives the fragment rather than its host
                    // activity, so the pick is handed back to the fragment.
                    builder.setAdapter(new ArrayAdapter<>(activity2, R.layout.list_item, labels), new TransferAccountDialogListener(fragment, labels, keys));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                FragmentActivity activity1 = fragment.getActivity();
                TextView view1 = new TextView(activity1);
                view1.setText(StringDecryptor.decrypt(-118287114065405L));
                view1.setBackgroundColor(fragment.getResources().getColor(R.color.colorPrimary));
                view1.setPadding(10, 20, 10, 20);
                // Centering here comes from styleWithGravity instead of a separate setGravity
                // call.
                TextStyler.styleWithGravity(view1, Gravity.CENTER, Color.WHITE, 18.0F);
                DialogHelper.showWithTitle(builder, view1, true);
                return;
            }
            case 3: {
                LocalBankNonBenDocUploadFragment fragment = (LocalBankNonBenDocUploadFragment) targetObject;
                // One non-empty document slot is enough to send the request; only when all five
                // are empty is the upload message shown instead. All five fields must be non-null,
                // since equals is called on each.
                if (fragment.document1Data.equals("") && fragment.document2Data.equals("") && fragment.document3Data.equals("") && fragment.document4Data.equals("") && fragment.document5Data.equals("")) {
                    String string = fragment.getResources().getString(R.string.uploadfile);
                    AppUtils.showMessage(fragment.getActivity(), string);
                } else {
                    fragment.sendTransferRequest(ActionCodes.DOC_UPLOAD_CODES[1]);
                }
                return;
            }
            case 4: {
                AddNewAccountActivty activity = (AddNewAccountActivty) targetObject;
                UpdateDownloadTask downloadTask = AddNewAccountActivty.requestTask;
                activity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    // Items come from the screen's already parsed response rather than a JSON
                    // string, then go through the same split into keys and labels.
                    ConfigList list = activity.response.parseItems(StringDecryptor.decrypt(-136768358340093L));
                    JSONArray array = new JSONArray(list);
                    String[] keys = new String[array.length()];
                    String[] labels = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        String[] parts = array.getString(i).split(StringDecryptor.decrypt(-136824192914941L));
                        keys[i] = parts[0];
                        labels[i] = parts[1];
                    }
                    builder.setAdapter(new ArrayAdapter<>(activity, R.layout.list_item, labels), new AccountSpinnerClickListener(activity, labels, keys));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                TextView view1 = new TextView(activity);
                view1.setText(StringDecryptor.decrypt(-136832782849533L));
                view1.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                view1.setPadding(10, 20, 10, 20);
                view1.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(view1, activity.bodyTypeface, Color.WHITE, 18.0F);
                DialogHelper.showWithTitle(builder, view1, true);
                return;
            }
            // Any kind outside 0 to 4 lands here, so target must then be a FeedBackActivity; the
            // item list comes from a JSON string held in the code.
            default: {
                FeedBackActivity activity = (FeedBackActivity) targetObject;
                UpdateDownloadTask downloadTask = FeedBackActivity.networkTask;
                activity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    String json = StringDecryptor.decrypt(-154403494057469L);
                    JSONArray array = new JSONArray(json);
                    String[] keys = new String[array.length()];
                    String[] labels = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        String[] parts = array.getString(i).split(StringDecryptor.decrypt(-154605357520381L));
                        keys[i] = parts[0];
                        labels[i] = parts[1];
                    }
                    builder.setAdapter(new ArrayAdapter<>(activity, R.layout.list_item, labels), new com.mellenex.postlogin.mb.profile.RequestTypeDialogListener(activity, labels, keys));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Unlike the other branches, the title view is built on the application context,
                // styled by hand with white text (-1 is Color.WHITE) at size 14, and the dialog is
                // created and shown directly rather than through DialogHelper.
                Context applicationContext = activity.getApplicationContext();
                TextView view1 = new TextView(applicationContext);
                view1.setText(StringDecryptor.decrypt(-154613947454973L));
                view1.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                view1.setPadding(10, 20, 10, 20);
                view1.setGravity(Gravity.CENTER);
                view1.setTextColor(-1);
                view1.setTypeface(activity.bodyTypeface);
                view1.setTextSize(14.0F);
                builder.setCustomTitle(view1);
                Dialog dialog = builder.create();
                // setCancelable(true) lets the back key dismiss the dialog without a pick.
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
        }
    }
}
