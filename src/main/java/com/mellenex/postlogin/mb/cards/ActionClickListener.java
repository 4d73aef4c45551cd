/*
 * Handles clicks for several unrelated screens through one listener, choosing the behaviour from
 * the integer actionId given at construction and casting the shared target to the type that branch
 * expects. Branches 0, 2 and the default build a pick-list dialog from JSON. Each entry holds a
 * code and a display name joined by a separator. The names feed an ArrayAdapter, and both parallel
 * arrays go to the screen's own item listener so that a chosen row maps back to its code. The
 * other branches dismiss a dialog, open a document upload dialog or finish an activity. A target
 * whose type does not match its actionId fails with ClassCastException only when the view is
 * clicked.
 */
package com.mellenex.postlogin.mb.cards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileMoneyActivity;
import com.mellenex.postlogin.mb.ft.trf.SelectCurrencyClickListener;
import com.mellenex.postlogin.mb.ft.trf.TransferDetailsFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.myacc.AccountsOtpActivity;
import com.mellenex.postlogin.mb.profile.ComplaintTypeDialogListener;
import com.mellenex.postlogin.mb.profile.FeedBackActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigList;
import unnamed.DialogHelper;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;
import unnamed.TextStyler;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Codes 0 to 4 each pick a fixed branch; every other value, negatives included, falls to the
    * FeedBackActivity branch.
    */
   public final int actionId;
   /**
    * Held under a shared interface type so that one field can carry any of the screens; each
    * branch downcasts it.
    */
   public final View.OnCreateContextMenuListener target;

   public ActionClickListener(View.OnCreateContextMenuListener target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // actionId selects which screen's target this listener acts on
      switch(this.actionId) {
      case 0:
         BlockCardActivity blockCardActivity = (BlockCardActivity)this.target;
         UpdateDownloadTask blockCardTask = BlockCardActivity.currentRequest;
         AlertDialog.Builder channelBuilder = new AlertDialog.Builder(blockCardActivity);

         try {
            String responseData = blockCardActivity.responseData;
            // The store is built from the activity's raw responseData and kept on the activity as
            // serverResponse, replacing the previous one on every click.
            blockCardActivity.serverResponse = new SettingsStore(blockCardActivity, responseData);
            // resolveDefault yields a JSON object whose CARD_CHANNELS value is itself a JSON array
            // encoded as a string, hence the second parse; a missing key throws JSONException.
            String settingsJson = blockCardActivity.serverResponse.resolveDefault();
            JSONObject settings = new JSONObject(settingsJson);
            String channelsJson = settings.getString("CARD_CHANNELS");
            JSONArray channels = new JSONArray(channelsJson);
            // Codes and names share indexes, so position i in the list the user sees maps to
            // channelCodes[i].
            String[] channelCodes = new String[channels.length()];
            String[] channelNames = new String[channels.length()];

            for(int i = 0; i < channels.length(); ++i) {
               // An entry such as "01-Branch" gives code "01" and name "Branch". Text after a
               // second hyphen is dropped, and an entry with no hyphen throws
               // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
               String[] parts = channels.getString(i).split("-");
               channelCodes[i] = parts[0];
               channelNames[i] = parts[1];
            }

            // 2131558851 is the row layout resource passed to ArrayAdapter; the other list
            // branches use the same resource.
            ArrayAdapter<String> channelAdapter = new ArrayAdapter<>(blockCardActivity, 2131558851, channelNames);
            BlockCardItemClickListener channelListener = new BlockCardItemClickListener(blockCardActivity, channelNames, channelCodes);
            channelBuilder.setAdapter(channelAdapter, channelListener);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         TextView channelTitle = new TextView(blockCardActivity);
         channelTitle.setText("Select Channel");
         channelTitle.setBackgroundColor(blockCardActivity.getResources().getColor(2131099722));
         channelTitle.setPadding(10, 20, 10, 20);
         channelTitle.setGravity(Gravity.CENTER);
         // Gives the title the activity's secondary typeface, white text and size 18.
         TextStyler.styleWithTypeface(channelTitle, blockCardActivity.secondaryTypeface, Color.WHITE, 18.0F);
         DialogHelper.showWithTitle(channelBuilder, channelTitle, true);
         // After the dialog is shown, the activity's header and form views are given the primary
         // and secondary typefaces.
         blockCardActivity.hdrTitle.setTypeface(blockCardActivity.primaryTypeface);
         blockCardActivity.txtDatePickerTitle.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.txtHeader.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.txtAdditionDetails.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.autonSpinSelection.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.typesFilterDate.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.edtAdditionalDetails.setTypeface(blockCardActivity.secondaryTypeface);
         blockCardActivity.btnSub.setTypeface(blockCardActivity.secondaryTypeface);
         break;
      case 1:
         Dialog dialog = (Dialog)this.target;
         int zeroValue = EquitelMobileMoneyActivity.ZERO_VALUE;
         dialog.dismiss();
         break;
      case 2:
         TransferDetailsFragment transferFragment = (TransferDetailsFragment)this.target;
         UpdateDownloadTask transferTask = TransferDetailsFragment.requestTask;
         FragmentActivity transferActivity = transferFragment.getActivity();
         AlertDialog.Builder currencyBuilder = new AlertDialog.Builder(transferActivity);

         try {
            // Reads the transfer payload from the fragment's arguments under a decrypted key, so
            // the fragment must have been created with arguments.
            String transferData = transferFragment.getArguments().getString(StringDecryptor.decrypt(-118360128509437L));
            FragmentActivity storeActivity = transferFragment.getActivity();
            transferFragment.transferResponse = new SettingsStore(storeActivity, transferData);
            // Currency entries are read as a list from the stored payload and wrapped in a
            // JSONArray, so the same split loop as in the channel branch applies.
            ConfigList currencyItems = transferFragment.transferResponse.parseItems(StringDecryptor.decrypt(-118450322822653L));
            JSONArray currencyArray = new JSONArray(currencyItems);
            String[] currencyCodes = new String[currencyArray.length()];
            String[] currencyNames = new String[currencyArray.length()];

            for(int i = 0; i < currencyArray.length(); ++i) {
               // The separator is a decrypted string; the first piece becomes the code and the
               // second the display name.
               String[] parts = currencyArray.getString(i).split(StringDecryptor.decrypt(-118506157397501L));
               currencyCodes[i] = parts[0];
               currencyNames[i] = parts[1];
            }

            FragmentActivity adapterActivity = transferFragment.getActivity();
            ArrayAdapter<String> currencyAdapter = new ArrayAdapter<>(adapterActivity, 2131558851, currencyNames);
            // The listener receives the fragment and both arrays, so a picked row can be resolved
            // to its code.
            SelectCurrencyClickListener currencyListener = new SelectCurrencyClickListener(transferFragment, currencyNames, currencyCodes);
            currencyBuilder.setAdapter(currencyAdapter, currencyListener);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         FragmentActivity titleActivity = transferFragment.getActivity();
         TextView currencyTitle = new TextView(titleActivity);
         currencyTitle.setText(StringDecryptor.decrypt(-118514747332093L));
         currencyTitle.setBackgroundColor(transferFragment.getResources().getColor(2131099722));
         currencyTitle.setPadding(10, 20, 10, 20);
         // Centres the title and sets white text at size 18; unlike the channel branch, no
         // typeface is applied.
         TextStyler.styleWithGravity(currencyTitle, Gravity.CENTER, Color.WHITE, 18.0F);
         DialogHelper.showWithTitle(currencyBuilder, currencyTitle, true);
         break;
      case 3:
         LocalBankNonBenDocUploadFragment uploadFragment = (LocalBankNonBenDocUploadFragment)this.target;
         // The flag is set before the dialog opens, so it already reads true while the upload
         // dialog is in use.
         uploadFragment.pendingDocument1 = true;
         uploadFragment.showUploadDialog();
         break;
      case 4:
         Activity otpActivity = (AccountsOtpActivity)this.target;
         int otpState = AccountsOtpActivity.stateFlag;
         otpActivity.finish();
         break;
      default:
         // Reached for any actionId outside 0 to 4.
         FeedBackActivity feedBackActivity = (FeedBackActivity)this.target;
         UpdateDownloadTask feedBackTask = FeedBackActivity.networkTask;
         AlertDialog.Builder complaintBuilder = new AlertDialog.Builder(feedBackActivity);

         try {
            // Uses the response store the activity already holds, rather than building a new one
            // as the channel branch does.
            String responseJson = feedBackActivity.response.resolveDefault();
            String typesJson = new JSONObject(responseJson).getString(StringDecryptor.decrypt(-154708436735485L));
            JSONArray types = new JSONArray(typesJson);
            String[] typeCodes = new String[types.length()];
            String[] typeNames = new String[types.length()];

            for(int i = 0; i < types.length(); ++i) {
               // Splits each entry into code and name in the same way as the other list branches,
               // using a decrypted separator.
               String[] parts = types.getString(i).split(StringDecryptor.decrypt(-154759976343037L));
               typeCodes[i] = parts[0];
               typeNames[i] = parts[1];
            }

            ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(feedBackActivity, 2131558851, typeNames);
            ComplaintTypeDialogListener typeListener = new ComplaintTypeDialogListener(feedBackActivity, typeNames, typeCodes);
            complaintBuilder.setAdapter(typeAdapter, typeListener);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         Context applicationContext = feedBackActivity.getApplicationContext();
         // The title view is created with the application context, not with the activity.
         TextView complaintTitle = new TextView(applicationContext);
         complaintTitle.setText(StringDecryptor.decrypt(-154768566277629L));
         complaintTitle.setBackgroundColor(feedBackActivity.getResources().getColor(2131099722));
         complaintTitle.setPadding(10, 20, 10, 20);
         complaintTitle.setGravity(Gravity.CENTER);
         // -1 is the ARGB int 0xFFFFFFFF, opaque white, the same colour as Color.WHITE in the
         // other branches.
         complaintTitle.setTextColor(-1);
         complaintTitle.setTypeface(feedBackActivity.bodyTypeface);
         // Size 14 here, against 18 in the other list titles.
         complaintTitle.setTextSize(14.0F);
         complaintBuilder.setCustomTitle(complaintTitle);
         AlertDialog complaintDialog = complaintBuilder.create();
         // Being cancelable lets the user dismiss the list with back without choosing a type.
         complaintDialog.setCancelable(true);
         complaintDialog.show();
      }

   }
}
