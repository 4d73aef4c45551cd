/*
 * Single click handler whose integer action picks what a click does to its target. Actions 0, 1
 * and 3 parse a list of entries from the target's data, split each entry into a code and a display
 * name, and show a titled list dialog whose item listener gets both arrays. Action 2 flags a
 * pending document and opens the target's picker, and any other value dismisses a Dialog. The
 * target is stored under a broad interface type and cast to the class each action expects, so a
 * mismatched target and action throws ClassCastException on click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayAccountDialogListener;
import com.mellenex.postlogin.mb.ft.trf.LimitItemClickListener;
import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.NonBenPurposeListener;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {
	// Each action opens a selection dialog for its target; the default one closes a dialog.
	@Override
	public final void onClick(View v) {
		switch (action){
			case 0: {
				EazzyPayActivity activity = (EazzyPayActivity) target;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				try {
					// The activity's defaultAccount string is read as a JSON object, and one of
					// its fields holds the text of a JSON array.
					String json = activity.defaultAccount;
					String string = new JSONObject(json).getString(StringDecryptor.decrypt(-92233842447869L));
					JSONArray array = new JSONArray(string);
					String[] codes = new String[array.length()];
					String[] names = new String[array.length()];
					for (int i = 0; i < array.length(); i++) {
						// Each entry is split on a separator: the first part becomes the code and
						// the second the name shown in the list, so codes[i] and names[i] always
						// describe the same row handed to the listener.
						String[] parts = array.getString(i).split(StringDecryptor.decrypt(-92311151859197L));
						codes[i] = parts[0];
						names[i] = parts[1];
					}
					builder.setAdapter(new ArrayAdapter<>(activity, 2131558851, names),
							new EazzyPayAccountDialogListener(activity, names, codes));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				TextView title = new TextView(activity);
				title.setText(2131822020);
				title.setBackgroundColor(activity.getResources().getColor(2131099722));
				title.setPadding(10, 20, 10, 20);
				title.setGravity(Gravity.CENTER);
				TextStyler.styleWithTypeface(title, activity.regularFont, Color.WHITE, 18.0F);
				DialogHelper.showWithTitle(builder, title, true);
				return;
			}
			case 1: {
				TransactionLimitActivity activity2 = (TransactionLimitActivity) target;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
				try {
					// The stored value is wrapped in a SettingsStore kept on the activity as
					// payloadReader, then turned back into JSON text for the same parse-and-split
					// steps as action 0.
					String stored = AppUtils.getStoredValue(activity2, StringDecryptor.decrypt(-116534767408637L));
					activity2.payloadReader = new SettingsStore(activity2, stored);
					String json = activity2.payloadReader.toJsonString();
					String string = new JSONObject(json).getString(StringDecryptor.decrypt(-116577717081597L));
					JSONArray array = new JSONArray(string);
					String[] codes = new String[array.length()];
					String[] names = new String[array.length()];
					for (int i = 0; i < array.length(); i++) {
						String[] parts = array.getString(i).split(StringDecryptor.decrypt(-116633551656445L));
						codes[i] = parts[0];
						names[i] = parts[1];
					}
					builder.setAdapter(new ArrayAdapter<>(activity2, 2131558851, names),
							new LimitItemClickListener(activity2, names, codes));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Context applicationContext = activity2.getApplicationContext();
				// This title is built from the application context rather than the activity, and
				// it is styled inline instead of through TextStyler.
				TextView title = new TextView(applicationContext);
				title.setText(StringDecryptor.decrypt(-116642141591037L));
				title.setBackgroundColor(activity2.getResources().getColor(2131099722));
				title.setPadding(10, 20, 10, 20);
				title.setGravity(Gravity.CENTER);
				title.setTextColor(-1);
				title.setTypeface(activity2.headerFont);
				title.setTextSize(18.0F);
				builder.setCustomTitle(title);
				// Unlike actions 0 and 3, this dialog is created and shown directly, with
				// cancelable set to true.
				Dialog dialog = builder.create();
				dialog.setCancelable(true);
				dialog.show();
				return;
			}
			case 2: {
				LocalBankBenDocUploadFragment activity4 = (LocalBankBenDocUploadFragment) target;
				// The flag is set before showPickerDialog runs, so any code reached from the
				// picker already sees it as TRUE.
				activity4.doc2Pending = Boolean.TRUE;
				activity4.showPickerDialog();
				return;
			}
			case 3: {
				// Here the target is a fragment, so the builder, adapter and title all use its
				// host activity from getActivity().
				otherLocalbankNonben activity3 = (otherLocalbankNonben) target;
				FragmentActivity activity = activity3.getActivity();
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				try {
					// The fragment's arguments supply the source string, and the SettingsStore
					// built from it is kept on the fragment as response; parseItems then gives the
					// values that are wrapped as a JSONArray.
					String string = activity3.getArguments().getString(StringDecryptor.decrypt(-111041504237053L));
					FragmentActivity readerActivity = activity3.getActivity();
					activity3.response = new SettingsStore(readerActivity, string);
					ConfigList values = activity3.response.parseItems(StringDecryptor.decrypt(-111131698550269L));
					JSONArray array = new JSONArray(values);
					String[] codes = new String[array.length()];
					String[] names = new String[array.length()];
					for (int i = 0; i < array.length(); i++) {
						String[] parts = array.getString(i).split(StringDecryptor.decrypt(-111183238157821L));
						codes[i] = parts[0];
						names[i] = parts[1];
					}
					FragmentActivity adapterActivity = activity3.getActivity();
					builder.setAdapter(new ArrayAdapter<>(adapterActivity, 2131558851, names),
							new NonBenPurposeListener(activity3, names, codes));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				FragmentActivity titleActivity = activity3.getActivity();
				TextView title = new TextView(titleActivity);
				title.setText(StringDecryptor.decrypt(-111191828092413L));
				title.setBackgroundColor(activity3.getResources().getColor(2131099722));
				title.setPadding(10, 20, 10, 20);
				title.setGravity(Gravity.CENTER);
				TextStyler.styleWithTypeface(title, activity3.bodyTypeface, Color.WHITE, 18.0F);
				DialogHelper.showWithTitle(builder, title, true);
				return;
			}
			default: {
				// Every action value other than 0 to 3 lands here and needs a Dialog target.
				Dialog dialog = (Dialog) target;
				dialog.dismiss();
				return;
			}
		}
	}

	/**
	 * Typed as View.OnCreateContextMenuListener, which each target has to implement; every case
	 * downcasts it to its own class.
	 */
	public final View.OnCreateContextMenuListener target;
	public final int action;

	public DialogClickListener(View.OnCreateContextMenuListener target, int action) {
		this.action = action;
		this.target = target;
	}
}
