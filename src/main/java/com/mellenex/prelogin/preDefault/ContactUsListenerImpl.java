/*
 * Implements ContactUsActivity.ContactUsListener and only stores the activity passed to its
 * constructor; it declares no methods of its own.
 */
package com.mellenex.prelogin.preDefault;

public final class ContactUsListenerImpl implements ContactUsActivity.ContactUsListener {
    public final ContactUsActivity contactActivity;

    public ContactUsListenerImpl(ContactUsActivity activity) {
        contactActivity = activity;
    }
}
