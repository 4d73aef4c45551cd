/*
 * Dialog button listener whose onClick does nothing, so the button only lets the dialog dismiss
 * itself.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.b2c;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
