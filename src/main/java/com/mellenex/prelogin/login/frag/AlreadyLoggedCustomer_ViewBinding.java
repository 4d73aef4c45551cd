/*
 * Finds each required view of an AlreadyLoggedCustomer in sourceView, casts it to the field's type
 * and assigns it, then gives the forgot-PIN view a listener that passes clicks to onViewClicked.
 * All work is done in the constructor, so it must run after the layout is inflated and before the
 * fragment uses its fields.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class AlreadyLoggedCustomer_ViewBinding implements Unbinder {
    @UiThread
    public AlreadyLoggedCustomer_ViewBinding(AlreadyLoggedCustomer targetView,
                                             View sourceView) {
        targetView.cusProfPic = ViewFinder.castView(ViewFinder.findRequiredView
                        (sourceView, R.id.mer_profile_image, "field 'cusProfPic'"),
                R.id.mer_profile_image, "field 'cusProfPic'", CircleImageView.class);
        targetView.cusName = ViewFinder.castView(ViewFinder.findRequiredView
                        (sourceView, R.id.mer_name, "field 'cusName'"),
                R.id.mer_name, "field 'cusName'", TextView.class);
        targetView.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView
                        (sourceView, R.id.confirm_msg, "field 'cnfMsg'"),
                R.id.confirm_msg, "field 'cnfMsg'", TextView.class);
        targetView.tvUserMpin = ViewFinder.castView(ViewFinder.findRequiredView
                        (sourceView, R.id.pin_msg, "field 'tvUserMpin'"),
                R.id.pin_msg, "field 'tvUserMpin'", TextView.class);
        targetView.edtMPin = ViewFinder.castView(ViewFinder.findRequiredView
                        (sourceView, R.id.edt_mPin, "field 'edtMPin'"),
                R.id.edt_mPin, "field 'edtMPin'", PinView.class);
        // The forgot-PIN view is found once and used for both the tvFrgMPin field and the click
        // listener.
        View view = ViewFinder.findRequiredView(sourceView, R.id.pin_forget_mpin,
                "field 'tvFrgMPin' and method 'onViewClicked'");
        targetView.tvFrgMPin = ViewFinder.castView(view, R.id.pin_forget_mpin,
                "field 'tvFrgMPin'", TextView.class);
        // The listener keeps the fragment and forwards the clicked view, which onViewClicked
        // checks by id.
        view.setOnClickListener(new AlreadyLoggedForgotPinClick(targetView));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
