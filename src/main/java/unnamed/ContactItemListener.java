package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

/** A number chosen among a contact's numbers (MPesaOnceOffTransfer): into the mobile field when it is one. */
public final class ContactItemListener implements DialogInterface.OnClickListener {
    public final CharSequence[] numbers;
    public final String label;
    public final EditText field;
    public final Activity activity;

    public ContactItemListener(CharSequence[] numbers, String label, EditText field, Activity activity) {
        this.numbers = numbers;
        this.label = label;
        this.field = field;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.showError(numbers[which].toString(), label, field, activity);
    }
}
