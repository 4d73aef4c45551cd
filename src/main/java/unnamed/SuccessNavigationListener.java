/*
 * Click handler for the funds-transfer PIN confirmation screen that opens the common success
 * screen and passes one string extra, whose key and value are both decoded from numeric constants.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

public final class SuccessNavigationListener implements View.OnClickListener {
    public final FundsTransferPinConfirm activity;

    public SuccessNavigationListener(FundsTransferPinConfirm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity serves as the Context both for building the intent and for starting it.
        Context activity = this.activity;
        Intent intent = new Intent(activity.getApplicationContext(), CommonSuccessScreen.class);
        // Key and value are decoded again on every click, not cached.
        String key = StringDecryptor.decrypt(-122285728617981L);
        String value = StringDecryptor.decrypt(-122332973258237L);
        intent.putExtra(key, value);
        // The confirmation activity is not finished here, so it stays on the back stack.
        activity.startActivity(intent);
    }
}
