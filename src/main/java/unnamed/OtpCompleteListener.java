package unnamed;

/** Told when a code field (com.mellenex.otp.OtpView) holds a full code. */
public interface OtpCompleteListener {
    void onOtpFinished();
}
