/*
 * Connects NewRegisterSetNewMPin's view fields to an inflated layout. For each field, the
 * constructor looks a view up in source by its numeric ID through ViewFinder, casts it to the
 * field's type and assigns it to target. The seven views that onViewClicked handles also get their
 * own listener object, each holding target and forwarding the click there. All the work happens in
 * the constructor, and unbind does nothing.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class NewRegisterSetNewMPin_ViewBinding implements Unbinder {

    /**
     * Each lookup passes, along with the ID, a text naming the field and, where one applies, the
     * click method.
     */
    @UiThread
    public NewRegisterSetNewMPin_ViewBinding(com.mellenex.prelogin.reg.NewRegisterSetNewMPin target, View source) {
        View view;
        // The assignment inside the call keeps the raw view in view, so the next line can attach
        // the listener to that same view.
        target.hdrBack = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'"), 2131362463, "field 'hdrBack'", ImageView.class);
        // The listener holds target, so the header icon keeps the activity reachable while the
        // view exists.
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$HeaderBackListener(target));

        // Fields with no click handling are only looked up and cast, with no listener attached.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.tvPinSetPinCnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363434, "field 'tvPinSetPinCnfMsg'"), 2131363434, "field 'tvPinSetPinCnfMsg'", TextView.class);
        target.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363420, "field 'tvNewMPin'"), 2131363420, "field 'tvNewMPin'", TextView.class);
        // Both PIN entries are cast to NoMenuEditText, so the layout elements with these IDs must
        // be of that type.
        target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362319, "field 'edtNewMPin'"), 2131362319, "field 'edtNewMPin'", NoMenuEditText.class);
        target.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363372, "field 'tvCNewMPin'"), 2131363372, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362275, "field 'edtCNewMPin'"), 2131362275, "field 'edtCNewMPin'", NoMenuEditText.class);
        // view is reused for each clickable lookup, so each listener must be attached right after
        // its own lookup and before the next one.
        target.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'"), 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$SubmitListener(target));

        target.textBackToLogin1 = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131363236, "field 'textBackToLogin1' and method 'onViewClicked'"), 2131363236, "field 'textBackToLogin1'", TextView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$BackToLoginListener(target));

        target.textpasswordVerifyTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363305, "field 'textpasswordVerifyTitle'"), 2131363305, "field 'textpasswordVerifyTitle'", TextView.class);
        target.textPasswordVerifyOne = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363264, "field 'textPasswordVerifyOne'"), 2131363264, "field 'textPasswordVerifyOne'", TextView.class);
        target.textPasswordVerifyTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363266, "field 'textPasswordVerifyTwo'"), 2131363266, "field 'textPasswordVerifyTwo'", TextView.class);
        target.textPasswordVerifyThree = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363265, "field 'textPasswordVerifyThree'"), 2131363265, "field 'textPasswordVerifyThree'", TextView.class);
        target.textPasswordVeriftyFour = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363263, "field 'textPasswordVeriftyFour'"), 2131363263, "field 'textPasswordVeriftyFour'", TextView.class);
        // Each field's hide and show icons get separate listener classes, yet all of them call the
        // same onViewClicked, which tells them apart by view ID.
        target.imageCheckBalance = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362509, "field 'imageCheckBalance' and method 'onViewClicked'"), 2131362509, "field 'imageCheckBalance'", ImageView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$NewPinHideListener(target));

        target.viewicon = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131363741, "field 'viewicon' and method 'onViewClicked'"), 2131363741, "field 'viewicon'", ImageView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$NewPinShowListener(target));

        target.imageCheckBalance1 = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362510, "field 'imageCheckBalance1' and method 'onViewClicked'"), 2131362510, "field 'imageCheckBalance1'", ImageView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$ConfirmPinHideListener(target));

        target.viewicon1 = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131363742, "field 'viewicon1' and method 'onViewClicked'"), 2131363742, "field 'viewicon1'", ImageView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.NewRegisterSetNewMPin_ViewBinding$ConfirmPinShowListener(target));

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
