/*
 * Connects an already inflated view tree to a ForgotPinSetNewPin instance. Each required view is
 * looked up by id in the source view, cast to the field's declared type and stored in the target's
 * field. The two tappable views, the header back icon and the submit button, also get listener
 * objects that hand the tapped view to the target's onViewClicked. The constructor does all the
 * work at once, so it must run after the target's layout exists.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ForgotPinSetNewPin_ViewBinding implements Unbinder {
    /**
     * Takes the target and the root of its layout, and assigns every field before returning; a
     * field set earlier is overwritten by the value found here.
     */
    @UiThread
    public ForgotPinSetNewPin_ViewBinding(ForgotPinSetNewPin target, View source) {

        // A tappable view is found once into a local, so the same object is cast into the field
        // and also receives the listener.
        View view7f0a029f = ViewFinder.findRequiredView(source, 0x7f0a029f, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view7f0a029f, 0x7f0a029f, "field 'hdrBack'", ImageView.class);
        view7f0a029f.setOnClickListener(new HdrBackClickListener(target));
        // Views with no click handling nest the lookup inside the cast, since nothing else needs
        // the raw View.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a02ae, "field 'hdrTitle'"), 0x7f0a02ae, "field 'hdrTitle'", TextView.class);
        target.tvPinSetPinCnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a066a, "field 'tvPinSetPinCnfMsg'"), 0x7f0a066a, "field 'tvPinSetPinCnfMsg'", TextView.class);
        target.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a065c, "field 'tvNewMPin'"), 0x7f0a065c, "field 'tvNewMPin'", TextView.class);
        // Both PIN entry fields are cast to NoMenuEditText, so the layout must hold that class at
        // these ids for the cast to match.
        target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a020f, "field 'edtNewMPin'"), 0x7f0a020f, "field 'edtNewMPin'", NoMenuEditText.class);
        target.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a062c, "field 'tvCNewMPin'"), 0x7f0a062c, "field 'tvCNewMPin'", TextView.class);
        target.textPasswordVerifyOne = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a05c0, "field 'textPasswordVerifyOne'"), 0x7f0a05c0, "field 'textPasswordVerifyOne'", TextView.class);
        target.textpasswordVerifyTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a05e9, "field 'textpasswordVerifyTitle'"), 0x7f0a05e9, "field 'textpasswordVerifyTitle'", TextView.class);
        target.textPasswordVerifyTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a05c2, "field 'textPasswordVerifyTwo'"), 0x7f0a05c2, "field 'textPasswordVerifyTwo'", TextView.class);
        target.textPasswordVerifyThree = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a05c1, "field 'textPasswordVerifyThree'"), 0x7f0a05c1, "field 'textPasswordVerifyThree'", TextView.class);
        target.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a01e3, "field 'edtCNewMPin'"), 0x7f0a01e3, "field 'edtCNewMPin'", NoMenuEditText.class);

        // Same pattern as the back icon: one lookup feeds both the btnSub field and its listener.
        View view7f0a00f5 = ViewFinder.findRequiredView(source, 0x7f0a00f5, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view7f0a00f5, 0x7f0a00f5, "field 'btnSub'", Button.class);
        // Both listeners pass the clicked view to the same onViewClicked, so any difference in
        // handling has to come from that view argument.
        view7f0a00f5.setOnClickListener(new BtnSubClickListener(target));
    }

    /**
     * The body is empty, so fields stay assigned and listeners stay attached after unbind is
     * called.
     */
    @Override
    public void unbind() {

    }

    /**
     * Holds a final reference to the target; the target stays reachable for as long as the back
     * icon keeps this listener.
     */
    public static final class HdrBackClickListener extends BaseClickListener {
        public final ForgotPinSetNewPin pin;

        public HdrBackClickListener(ForgotPinSetNewPin pin) {
            this.pin = pin;
        }

        /**
         * Passes the tapped view through unchanged to the target.
         */
        @Override
        public final void doClick(View view) {
            pin.onViewClicked(view);
        }
    }

    /**
     * Same shape as the back icon listener, attached to the submit button instead.
     */
    public static final class BtnSubClickListener extends BaseClickListener {
        public final ForgotPinSetNewPin pin;

        public BtnSubClickListener(ForgotPinSetNewPin pin) {
            this.pin = pin;
        }

        @Override
        public final void doClick(View view) {
            pin.onViewClicked(view);
        }
    }
}
