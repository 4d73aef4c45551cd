package unnamed;

/** Told when an OTP screen's resend countdown has run out (CardsOtpActivity). */
public interface CountdownListener {
    void onCountdownFinished();
}
