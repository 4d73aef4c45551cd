/*
 * Responds to a click by acting on a target object, chosen by the integer dialog type passed in
 * with it. Types 0 to 2 each read a JSON array of strings and split every entry into a key and a
 * label. Each then shows a cancelable list dialog with a styled custom title, and its selection
 * listener receives both arrays. Type 3 flags a pending document on an upload fragment and opens
 * its upload dialog, and every other type finishes the target activity. The target must be of the
 * class its type expects, or the cast in that branch throws ClassCastException.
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

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.DeleteAccountChoiceListener;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkDeleteActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddPesaLinkActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.PesaLinkAccountListener;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBank;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.TransferTypeListener;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.notification.Notifications;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogActionListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0, 1, 2 and 3 have their own cases, and any other value falls to
    * the default.
    */
   public final int dialogType;
   /**
    * Cast in each branch to the class that branch needs, so its runtime type must match
    * dialogType.
    */
   public final Object target;

   public DialogActionListener(Object target, int dialogType) {
      this.dialogType = dialogType;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.dialogType) {
      case 0: {
         PesaLinkDeleteActivity activity = (PesaLinkDeleteActivity)this.target;
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);

         try {
            JSONArray array = new JSONArray(AppUtils.getStoredValue(activity, Constants.choiceListKey));
            String[] keys = new String[array.length()];
            String[] labels = new String[array.length()];

            // Each entry must split into at least two parts, or parts[1] throws
            // ArrayIndexOutOfBoundsException. Parts beyond the second are dropped, and keys[i]
            // stays paired with labels[i] by index.
            for(int i = 0; i < array.length(); ++i) {
               String[] parts = array.getString(i).split(StringDecryptor.decrypt(-126894228526589L));
               keys[i] = parts[0];
               labels[i] = parts[1];
            }

            // The adapter shows only the labels, while the listener gets the same labels and keys
            // arrays in the order of the list rows.
            builder.setAdapter(new ArrayAdapter<>(activity, 2131558851, labels), new DeleteAccountChoiceListener(activity, labels, keys));
         } catch (JSONException e) {
            // After a JSON error no dialog is shown; the user gets the generic error instead.
            e.printStackTrace();
            AppUtils.showGenericError(activity);
            return;
         }

         TextView title = new TextView(activity);
         title.setText(2131822020);
         title.setBackgroundColor(activity.getResources().getColor(2131099722));
         title.setPadding(10, 20, 10, 20);
         title.setGravity(Gravity.CENTER);
         TextStyler.styleWithTypeface(title, activity.typefaceRegular, Color.WHITE, 18.0F);
         DialogHelper.showWithTitle(builder, title, true);
         break;
      }
      case 1: {
         AddPesaLinkActivity activity = (AddPesaLinkActivity)this.target;
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);

         try {
            // Here the array comes from a field of a JSON object parsed from the activity's
            // defaultPhone string, not from stored values.
            JSONObject object = new JSONObject(activity.defaultPhone);
            JSONArray array = new JSONArray(object.getString(StringDecryptor.decrypt(-79310285854205L)));
            String[] keys = new String[array.length()];
            String[] labels = new String[array.length()];

            for(int i = 0; i < array.length(); ++i) {
               String[] parts = array.getString(i).split(StringDecryptor.decrypt(-79387595265533L));
               keys[i] = parts[0];
               labels[i] = parts[1];
            }

            builder.setAdapter(new ArrayAdapter<>(activity, 2131558851, labels), new PesaLinkAccountListener(activity, labels, keys));
         } catch (JSONException e) {
            // Unlike case 0, a JSON error does not stop the dialog. It is still created and shown,
            // with no list if parsing failed before setAdapter.
            e.printStackTrace();
         }

         // The title view is built on the application context here, while the other cases use the
         // activity.
         TextView title = new TextView(activity.getApplicationContext());
         title.setText(2131822020);
         title.setBackgroundColor(activity.getResources().getColor(2131099722));
         title.setPadding(10, 20, 10, 20);
         TextStyler.styleWithGravity(title, Gravity.CENTER, Color.WHITE, 18.0F);
         title.setTypeface(activity.bodyTypeface);
         builder.setCustomTitle(title);
         Dialog dialog = builder.create();
         dialog.setCancelable(true);
         dialog.show();
         break;
      }
      case 2: {
         InternationalBank bank = (InternationalBank)this.target;
         AlertDialog.Builder builder = new AlertDialog.Builder(bank.getActivity());

         try {
            // The array text is a fixed string from StringDecryptor, not stored or per-user data,
            // and the title text below comes from the same source.
            JSONArray array = new JSONArray(StringDecryptor.decrypt(-99758625150461L));
            String[] keys = new String[array.length()];
            String[] labels = new String[array.length()];

            for(int i = 0; i < array.length(); ++i) {
               String[] parts = array.getString(i).split(StringDecryptor.decrypt(-99956193646077L));
               keys[i] = parts[0];
               labels[i] = parts[1];
            }

            builder.setAdapter(new ArrayAdapter<>(bank.getActivity(), 2131558851, labels), new TransferTypeListener(bank, labels, keys));
         } catch (JSONException e) {
            e.printStackTrace();
         }

         TextView title = new TextView(bank.getActivity());
         title.setText(StringDecryptor.decrypt(-99964783580669L));
         title.setBackgroundColor(bank.getResources().getColor(2131099722));
         title.setPadding(10, 20, 10, 20);
         TextStyler.styleWithGravity(title, Gravity.CENTER, Color.WHITE, 18.0F);
         title.setTypeface(bank.fieldTypeface);
         builder.setCustomTitle(title);
         Dialog dialog = builder.create();
         dialog.setCancelable(true);
         dialog.show();
         break;
      }
      case 3: {
         LocalBankNonBenDocUploadFragment fragment = (LocalBankNonBenDocUploadFragment)this.target;
         // The flag is set before showUploadDialog runs, so the fragment already holds it when the
         // dialog opens.
         fragment.pendingDocument3 = Boolean.TRUE;
         fragment.showUploadDialog();
         break;
      }
      default: {
         // Any dialogType other than 0 to 3 lands here and closes the target, which must be this
         // activity type.
         Activity activity = (Notifications)this.target;
         activity.finish();
      }
      }

   }
}
