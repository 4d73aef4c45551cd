/*
 * Fills the dialog's four view fields from the inflated layout by id. Each lookup goes through
 * ViewFinder, which finds the required view under source and casts it to TextView or Button. The
 * quoted text passed along names the field being bound. Each field is assigned exactly once, in
 * the constructor.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class LogoutConfirmCustomDialog_ViewBinding implements Unbinder {

    @UiThread
    public LogoutConfirmCustomDialog_ViewBinding(LogoutConfirmCustomDialog target, View source) {
        // The id is passed twice, once to find the view and once to the cast, with the same field
        // text in both calls.
        target.comDialogTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'comDialogTitle'"), R.id.title, "field 'comDialogTitle'", TextView.class);
        target.comDialogMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.comDialogMsg, "field 'comDialogMsg'"), R.id.comDialogMsg, "field 'comDialogMsg'", TextView.class);
        target.acceptBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accept, "field 'acceptBtn'"), R.id.accept, "field 'acceptBtn'", Button.class);

        target.denyBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.deny, "field 'denyBtn'"), R.id.deny, "field 'denyBtn'", Button.class);

    }

    /**
     * Nothing is cleared here, so the dialog keeps its view fields after unbind.
     */
    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
