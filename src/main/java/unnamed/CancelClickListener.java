package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.prelogin.login.frag.Customer;

/** Cancel of the fingerprint prompt: stops listening for a finger and closes the prompt. */
public class CancelClickListener implements View.OnClickListener {
    public final Customer customer;
    public final Dialog dialog;

    public CancelClickListener(Customer customer, Dialog dialog) {
        this.customer = customer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (customer != null && customer.fingerprintHelper != null) { // none: a dialog's cancel
            customer.fingerprintHelper.stop();
        }
        dialog.dismiss();
    }
}
