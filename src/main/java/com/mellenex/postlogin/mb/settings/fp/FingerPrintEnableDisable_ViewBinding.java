/*
 * Wires the activity's views. The constructor looks up each view by ID in the given root, casts it
 * to its field's type and assigns it to the target activity. It also attaches a click listener to
 * the back header that calls onViewClicked. Nothing is held after construction, and unbind does
 * nothing.
 */
package com.mellenex.postlogin.mb.settings.fp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FingerPrintEnableDisable_ViewBinding implements Unbinder {

    /**
     * Runs on the UI thread with the activity's root view. Each lookup is required, so every field
     * below is assigned before the activity uses it.
     */
    @UiThread
    public FingerPrintEnableDisable_ViewBinding(FingerPrintEnableDisable target, View view) {

        View hdrBackView;

        // The back header view is looked up once and used both for the field and for the click
        // listener. The text argument names the field and method it is bound to.
        hdrBackView = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);

        hdrBackView.setOnClickListener(new FingerPrintEnableDisable_ViewBinding$ViewClickListener(target));

        // The remaining views are found by ID and cast to each field's declared type. None of them
        // gets a listener here, so the switch's listener is set in onCreate.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.txtSecurityRecomend = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtSecurityRecomend, "field 'txtSecurityRecomend'"), R.id.txtSecurityRecomend, "field 'txtSecurityRecomend'", TextView.class);
        target.txtEnableMsgOne = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsgOne, "field 'txtEnableMsgOne'"), R.id.txtEnableMsgOne, "field 'txtEnableMsgOne'", TextView.class);
        target.txtEnableMsgTwo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsgTwo, "field 'txtEnableMsgTwo'"), R.id.txtEnableMsgTwo, "field 'txtEnableMsgTwo'", TextView.class);
        target.txtPrivacy = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtPrivacy, "field 'txtPrivacy'"), R.id.txtPrivacy, "field 'txtPrivacy'", TextView.class);
        target.txtEnableMsgThree = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsgThree, "field 'txtEnableMsgThree'"), R.id.txtEnableMsgThree, "field 'txtEnableMsgThree'", TextView.class);
        target.txtEnableMsgfour = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsgfour, "field 'txtEnableMsgfour'"), R.id.txtEnableMsgfour, "field 'txtEnableMsgfour'", TextView.class);
        target.txtEnableMsgFive = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsgFive, "field 'txtEnableMsgFive'"), R.id.txtEnableMsgFive, "field 'txtEnableMsgFive'", TextView.class);
        target.txtEnableMsg = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtEnableMsg, "field 'txtEnableMsg'"), R.id.txtEnableMsg, "field 'txtEnableMsg'", TextView.class);
        target.fpEnableDisable = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.fpEnableDisable, "field 'fpEnableDisable'"), R.id.fpEnableDisable, "field 'fpEnableDisable'", SwitchCompat.class);
    }

    /**
     * Holds no references, so there is nothing to release; the activity keeps its bound fields.
     */
    @Override
    public void unbind() {
    }
}
