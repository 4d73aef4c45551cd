package unnamed;

/** An object DepositOTPActivity makes when it is created and does not keep (it holds nothing). */
public final class ResourceHelper {
}
