/*
 * Does nothing on click; an AlertDialog closes itself after a button press, so this button only
 * dismisses.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
