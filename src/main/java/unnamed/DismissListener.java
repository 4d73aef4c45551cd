package unnamed;

/** Told when the thing it waits on (a dialog, an OTP screen's input) is dismissed. */
public interface DismissListener {
    void onDismissed();
}
