package unnamed;

import android.os.CountDownTimer;

/**
 * The wait before a code may be sent again (ChequePinConfirm makes one and keeps none: its code
 * has no resend). Counts two minutes and does nothing at each tick or at the end.
 */
public class OtpTimer extends CountDownTimer {
    public static final long DURATION = 120000L;

    public OtpTimer() {
        super(DURATION, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
