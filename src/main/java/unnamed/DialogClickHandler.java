/*
 * A click handler whose mode, fixed at construction, decides how the wrapped target is cast and
 * used. Mode 0 dismisses a dialog, and mode 2 marks the first document as pending on an upload
 * fragment and then opens its picker. Mode 1 and every other mode build a selection list from a
 * JSON array of strings that each hold a code and a label. They show the labels in an AlertDialog
 * under a styled custom title and pass both arrays to a row listener. Mode 1 reads the array from
 * the activity's initial response, and the default branch reads it from the fragment's response
 * JSON.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.bpay.BillPayMenus;
import com.mellenex.postlogin.mb.ft.trf.ServiceTypeClickListener;
import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherBankSelectListener;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogClickHandler implements View.OnClickListener {
    public final View.OnCreateContextMenuListener target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Dialog dlg = (Dialog) target;
                int menuIndex = BillPayMenus.defaultIndex;
                dlg.dismiss();
                break;
            }
            case 1: {
                TransactionLimitActivity it = (TransactionLimitActivity) target;
                UpdateDownloadTask pendingRequest = TransactionLimitActivity.pendingRequest;
                AlertDialog.Builder builder = new AlertDialog.Builder(it);
                try {
                    JSONObject jsonObj = new JSONObject(it.initialResponse.toJsonString());
                    // The service list is stored as a JSON string under a key, so it is parsed a
                    // second time into an array.
                    JSONArray jsonArr = new JSONArray(jsonObj.getString(StringDecryptor.decrypt(-116710861067773L)));
                    String[] appcode = new String[jsonArr.length()];
                    String[] servicetype = new String[jsonArr.length()];

                    for (int i = 0; i < jsonArr.length(); ++i) {
                        String value = jsonArr.getString(i);
                        // Each entry is split on a separator, with part 0 as the code and part 1
                        // as the label. An entry without the separator throws
                        // ArrayIndexOutOfBoundsException, which the JSONException handler does not
                        // catch.
                        String[] holder = value.split(StringDecryptor.decrypt(-116766695642621L));
                        appcode[i] = holder[0];
                        servicetype[i] = holder[1];
                    }

                    // appcode and servicetype share indices, so row i in the list matches
                    // appcode[i], and both arrays go to ServiceTypeClickListener.
                    builder.setAdapter(new ArrayAdapter<>(it, 2131558851, servicetype),
                            new ServiceTypeClickListener(it, servicetype, appcode));
                } catch (JSONException e) {
                    // If parsing fails, no adapter is set and the dialog is not shown.
                    e.printStackTrace();
                    return;
                }

                TextView tv = new TextView(it.getApplicationContext());
                tv.setText(StringDecryptor.decrypt(-116775285577213L));
                tv.setBackgroundColor(it.getResources().getColor(2131099722));
                tv.setPadding(10, 20, 10, 20);
                tv.setGravity(Gravity.CENTER);
                // The value -1 is the ARGB int for opaque white.
                tv.setTextColor(-1);
                tv.setTypeface(it.headerFont);
                tv.setTextSize(18.0F);
                builder.setCustomTitle(tv);
                AlertDialog dialog = builder.create();
                // The back key can close the list without any choice being made.
                dialog.setCancelable(true);
                dialog.show();
                break;
            }
            case 2: {
                LocalBankBenDocUploadFragment fragment = (LocalBankBenDocUploadFragment) target;
                fragment.doc1Pending = Boolean.TRUE;
                fragment.showPickerDialog();
                break;
            }
            // Every mode other than 0, 1 and 2 lands here, so the target must be an
            // otherLocalbankNonben fragment.
            default: {
                otherLocalbankNonben nonben = (otherLocalbankNonben) target;
                UpdateDownloadTask pendingRequest = otherLocalbankNonben.downloadTask;
                AlertDialog.Builder builder1 = new AlertDialog.Builder(nonben.getActivity());
                try {
                    JSONArray jsonarr = new JSONArray(nonben.responseJson.getString(StringDecryptor.decrypt(-113420916119037L)));
                    String[] isxcode = new String[jsonarr.length()];
                    String[] bankName = new String[jsonarr.length()];

                    for (int i = 0; i < jsonarr.length(); ++i) {
                        String value1 = jsonarr.getString(i);
                        // This uses the same split as mode 1: part 0 is the code and part 1 is the
                        // bank name shown in the list.
                        String[] holder1 = value1.split(StringDecryptor.decrypt(-113485340628477L));
                        isxcode[i] = holder1[0];
                        bankName[i] = holder1[1];
                    }

                    builder1.setAdapter(new ArrayAdapter<>(nonben.getActivity(), 2131558851, bankName),
                            new OtherBankSelectListener(nonben, bankName, isxcode));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the method returns before any title is built or any
                    // dialog is shown.
                    return;
                }

                TextView view1 = new TextView(nonben.getActivity());
                view1.setText(StringDecryptor.decrypt(-113493930563069L));
                view1.setBackgroundColor(nonben.getResources().getColor(2131099722));
                view1.setPadding(10, 20, 10, 20);
                view1.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(view1, nonben.bodyTypeface, Color.WHITE, 18.0F);
                // The title is styled as in mode 1, but the dialog is shown through DialogHelper
                // with true passed as its last argument.
                DialogHelper.showWithTitle(builder1, view1, true);
            }
        }

    }

    public DialogClickHandler(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }
}
