/*
 * Routes one click to one of several screens. The constructor stores a target object and a mode
 * number, and onClick casts the target to the type that mode expects and runs that screen's
 * action. Mode 0 sends a funds-transfer request. Mode 1 marks the second document as pending and
 * opens a picker. Mode 2 builds a purpose-choice dialog from the fragment's arguments. Any other
 * mode selects the first security question option. Each branch casts the target, so the mode and
 * the target's type must match at construction or onClick throws ClassCastException.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.postlogin.mb.ft.FundsTransferMenus;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBenPurposeListener;
import com.mellenex.postlogin.mb.pdefault.DefaultSetSecurityQuestions;

import org.json.JSONArray;
import org.json.JSONException;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                FundsTransferMenus menus = (FundsTransferMenus) target;
                // The assignment inside the argument stores the first notification action code as
                // the menu's current action before sendRequest runs, so the menu already holds
                // that action when the request goes out.
                menus.sendRequest(menus.currentAction = ActionCodes.NOTIFICATION_ACTION[0], StringDecryptor.decrypt(-95888859616765L));
                return;
            }
            case 1: {
                LocalBankBenDocUploadFragment fragment = (LocalBankBenDocUploadFragment) target;
                // The flag is set before showPickerDialog, so it is already true while the picker
                // is showing.
                fragment.doc2Pending = Boolean.TRUE;
                fragment.showPickerDialog();
                return;
            }
            case 2: {
                OtherLocalBankBen ben = (OtherLocalBankBen) target;
                FragmentActivity activity = ben.getActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    // getArguments() must be non-null and hold this key. Only JSONException is
                    // caught below, so a null here escapes onClick.
                    String response = ben.getArguments().getString(StringDecryptor.decrypt(-107532515956221L));
                    ben.response = new SettingsStore(ben.getActivity(), response);
                    ConfigList list = ben.response.parseItems(StringDecryptor.decrypt(-107622710269437L));
                    JSONArray array = new JSONArray(list);
                    String[] codes = new String[array.length()];
                    String[] labels = new String[array.length()];
                    // each entry holds a code and its label
                    for (int i = 0; i < array.length(); i++) {
                        // Each entry must contain the separator, because parts[1] is read
                        // unconditionally. An entry "X<sep>Y" gives code X and label Y. An entry
                        // without it throws ArrayIndexOutOfBoundsException.
                        String[] parts = array.getString(i).split(StringDecryptor.decrypt(-107674249876989L));
                        codes[i] = parts[0];
                        labels[i] = parts[1];
                    }
                    // The adapter shows only the labels. The listener gets both arrays, in the
                    // same order, so a tapped index maps back to its code.
                    builder.setAdapter(new ArrayAdapter<>(ben.getActivity(), 2131558851, labels),
                            new OtherLocalBankBenPurposeListener(ben, labels, codes));
                } catch (JSONException e) {
                    // On a JSON failure the builder has no adapter, but the title is still set and
                    // the dialog is still shown below.
                    e.printStackTrace();
                }
                // A custom TextView is used as the dialog title so it can carry the fragment's
                // typeface, a colour-resource background, and centred white text at size 18.
                TextView titleView = new TextView(ben.getActivity());
                titleView.setText(StringDecryptor.decrypt(-107682839811581L));
                titleView.setBackgroundColor(ben.getResources().getColor(2131099722));
                titleView.setPadding(10, 20, 10, 20);
                titleView.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(titleView, ben.bodyTypeface, Color.WHITE, 18.0F);
                DialogHelper.showWithTitle(builder, titleView, true);
                return;
            }
            default: {
                DefaultSetSecurityQuestions questions = (DefaultSetSecurityQuestions) target;
                questions.selectQuestion(RequestConstants.QUESTION_OPTIONS[0]);
                return;
            }
        }
    }

    public ActionClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
