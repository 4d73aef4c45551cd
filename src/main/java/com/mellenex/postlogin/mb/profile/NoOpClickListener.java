/*
 * Does nothing on click; the permission dialog uses it for its No button, so pressing No only
 * closes the dialog.
 */
package com.mellenex.postlogin.mb.profile;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
