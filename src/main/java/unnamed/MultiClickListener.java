/*
 * One click listener shared by four screens. action picks the branch at click time, and owner,
 * cast to the matching screen type, is the object that branch acts on. A mismatched action and
 * owner fails with ClassCastException on the first click. Case 0 submits a beneficiary, case 1
 * shows a list dialog built from response data, case 2 marks a second document as pending and
 * opens the upload dialog, and any other value opens the dashboard.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBeneficiaryMenus;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.AccountSpinnerListener;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBank;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.myacc.RemoveAccountSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiClickListener implements View.OnClickListener {

    public final Object owner;
    public final int action;


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddBeneficiaryMenus menus = (AddBeneficiaryMenus)this.owner;
                // The operation field is assigned first, and the same value is then passed on
                // together with the session token.
                menus.submitBeneficiary(menus.operation = ActionCodes.BRANCH_LIST[0], menus.sessionToken);
                return;
            }
            case 1: {
                InternationalBank bank = (InternationalBank)this.owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(bank.getActivity());
                try {
                    // responseData must parse as a JSON object whose named field holds a JSON
                    // array as text. A parse failure is logged and the method returns without
                    // showing a dialog.
                    JSONObject response = new JSONObject(bank.responseData);
                    JSONArray entries = new JSONArray(response.getString(StringDecryptor.decrypt(-100054977893885L)));
                    String[] values = new String[entries.length()];
                    String[] labels = new String[entries.length()];
                    // each entry holds a value and its label, joined by a separator
                    for (int i = 0; i < entries.length(); i++) {
                        // Each entry needs the separator. With only one part, parts[1] throws
                        // ArrayIndexOutOfBoundsException, which the JSONException catch does not
                        // handle.
                        String[] parts = entries.getString(i).split(StringDecryptor.decrypt(-100132287305213L));
                        values[i] = parts[0];
                        labels[i] = parts[1];
                    }
                    // labels and values share indexes, so the listener can map a chosen label back
                    // to its value.
                    builder.setAdapter(new ArrayAdapter<>(bank.getActivity(), 2131558851, labels),
                            new AccountSpinnerListener(bank, labels, values));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // The title view is built on every click once the list parses, so it always
                // appears with the list.
                TextView title = new TextView(bank.getActivity());
                title.setText(2131822020);
                title.setBackgroundColor(bank.getResources().getColor(2131099722));
                // Pixel padding of 10 on the left and right and 20 on the top and bottom.
                title.setPadding(10, 20, 10, 20);
                TextStyler.styleWithGravity(title, Gravity.CENTER, Color.WHITE, 18.0F);
                title.setTypeface(bank.headerTypeface);
                builder.setCustomTitle(title);
                Dialog dialog = builder.create();
                // Cancelable, so the back key can dismiss the dialog.
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 2: {
                LocalBankNonBenDocUploadFragment fragment = (LocalBankNonBenDocUploadFragment)this.owner;
                // The flag is set before showUploadDialog runs, so it is already TRUE when the
                // dialog opens.
                fragment.pendingDocument2 = Boolean.TRUE;
                fragment.showUploadDialog();
                return;
            }
            default: {
                // Any action other than 0, 1 or 2 ends up here.
                RemoveAccountSuccessScreen screen = (RemoveAccountSuccessScreen)this.owner;
                screen.startActivity(new Intent(screen, DashBoardActivity.class));
            }
        }

    }

    /**
     * Argument order is owner first, then action.
     */
    public MultiClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }
}
