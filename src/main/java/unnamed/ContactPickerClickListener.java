package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileMoneyActivity;

/**
 * A screen's contact button by type: 1 is EquitelMobileMoneyActivity's, which opens the contact
 * picker once the contacts permission is held (otherwise the screen asks for it, and its permission
 * answer opens the picker).
 */
public final class ContactPickerClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ContactPickerClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            EquitelMobileMoneyActivity activity = (EquitelMobileMoneyActivity) target;
            if (activity.requestMissingPermissions()) {
                activity.pickContact();
            }
        }
    }
}
