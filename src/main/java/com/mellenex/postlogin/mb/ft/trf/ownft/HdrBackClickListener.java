/*
 * Click listener for the header back icon that passes the view on to
 * OwnAccountTransfer.onViewClicked, where the back id opens the ErrorDialogHelper dialog.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {

    public HdrBackClickListener(OwnAccountTransfer viewInstance) {
        super();
        transferFragment = viewInstance;
    }

    @Override
    public final void doClick(View view0) {
        this.transferFragment.onViewClicked(view0);
    }

    public final OwnAccountTransfer transferFragment;
}
