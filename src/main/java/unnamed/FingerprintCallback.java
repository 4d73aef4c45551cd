package unnamed;

import android.app.Dialog;

import com.mellenex.prelogin.login.frag.Customer;

/**
 * What the customer tab's fingerprint prompt does with the sensor's outcome: a match closes the
 * prompt and sends the fingerprint login; a miss asks again.
 */
public class FingerprintCallback {
    public final Customer customer;
    public final Dialog dialog;

    public FingerprintCallback(Customer customer, Dialog dialog) {
        this.customer = customer;
        this.dialog = dialog;
    }

    public void onSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }
        customer.requestType = StringDecryptor.decrypt(-173060831991293L);
        customer.submitRequest(ActionCodes.fieldKeys[0]);
    }

    public void onFailure() {
        AppUtils.showToast(customer.getActivity(), customer.getString(com.mellenex.mayfair.ui.R.string.fingerprint_not_recognised));
    }
}
