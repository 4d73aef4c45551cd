package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

/**
 * Holds the activity. ActivityCallback declares no methods, so nothing is overridden here.
 */
public final class PesaLinkActivityListener implements PesaLinkItemAdapter.ActivityCallback {

    public final PesaLinkActivity activity;

    public PesaLinkActivityListener(PesaLinkActivity activity) {
        this.activity = activity;
    }
}
