package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.Intent;

import unnamed.Constants;

/**
 * Holds the activity. ActivityCallback declares no methods, so nothing is overridden here.
 */
public final class PesaLinkActivityListener implements PesaLinkItemAdapter.ActivityCallback {

    public final PesaLinkActivity activity;

    public PesaLinkActivityListener(PesaLinkActivity activity) {
        this.activity = activity;
    }

    // The PesaLink menu's entries, in its order: register, update, de-register, send to an
    // account, send to a phone.
    static final Class<?>[] SCREENS = {PesaLinkRegistrationActivity.class, PesaLinkUpdateActivity.class,
            PesaLinkDeleteActivity.class, PesaLinkSendAccountActivity.class, PesaLinkSendPhoneActivity.class};

    /**
     * Opens the tapped entry's screen with the entry's label as its title (stored under TITLE_KEY,
     * where the register, update and de-register screens read it, and passed as that extra, where
     * the send screens read it).
     */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= SCREENS.length || activity.menuItems == null) {
            return;
        }
        String title = activity.menuItems.get(position).label;
        Constants.putString(activity, Constants.TITLE_KEY, title);
        activity.startActivity(new Intent(activity, SCREENS[position]).putExtra(Constants.TITLE_KEY, title));
    }
}
