package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.function.BiFunction;

/**
 * The other-local-bank forms' choosers (beneficiary, bank, currency): a list of "code separator
 * label" entries from the reply the form was opened with (its argument under replyKey) is shown,
 * and the picked entry's label and code go to the form through the form's own choice listener.
 */
public final class LocalBankPickers {
    private LocalBankPickers() {
    }

    public static void show(Fragment form, String replyKey, String listKey, String separator, int title, Typeface typeface,
                            BiFunction<String[], String[], DialogInterface.OnClickListener> choice) {
        String reply = form.getArguments() == null ? null : form.getArguments().getString(replyKey);
        ConfigList entries = new SettingsStore(form.getActivity(), reply).parseItems(listKey);
        String[] codes = new String[entries.size()];
        String[] labels = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            String[] parts = String.valueOf(entries.get(i)).split(separator);
            codes[i] = parts[0];
            labels[i] = parts.length > 1 ? parts[1] : parts[0];
        }
        if (codes.length == 0) {
            AppUtils.showGenericError(form.getActivity());
            return;
        }
        AlertDialog.Builder chooser = new AlertDialog.Builder(form.getActivity());
        chooser.setAdapter(new ArrayAdapter<>(form.getActivity(), android.R.layout.simple_list_item_1, labels),
                choice.apply(labels, codes));
        TextView heading = new TextView(form.getActivity());
        heading.setText(title);
        heading.setPadding(10, 20, 10, 20);
        TextStyler.styleWithGravity(heading, Gravity.CENTER, Color.BLACK, 18f);
        heading.setTypeface(typeface);
        DialogHelper.showWithTitle(chooser, heading, true);
    }
}
