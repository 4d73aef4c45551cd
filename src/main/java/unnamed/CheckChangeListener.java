package unnamed;

import android.widget.CompoundButton;

import com.mellenex.prelogin.reg.SelfRegister;

/** SelfRegister's terms checkbox: the submit button works only while the terms are accepted. */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SelfRegister screen;

    public CheckChangeListener(SelfRegister screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        screen.findViewById(com.mellenex.prelogin.reg.R.id.btnSub).setEnabled(checked);
    }
}
