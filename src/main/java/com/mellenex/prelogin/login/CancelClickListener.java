/*
 * Dialog listener that does nothing. As the negative button in LoginScreen's permission dialog, it
 * only dismisses that dialog.
 */
package com.mellenex.prelogin.login;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
