/*
 * Fills ChangeMpinOne's view fields from an inflated layout. Each required view is looked up by id
 * through ViewFinder and cast to the field's type. Two views also get click listeners: the back
 * icon gets a BackClickListener and the submit button a SubmitClickListener, and both forward to
 * onViewClicked. unbind does nothing, so the bound fields and listeners stay set after it is
 * called.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import unnamed.ViewFinder;

public class ChangeMpinOne_ViewBinding implements Unbinder {
    @UiThread
    public ChangeMpinOne_ViewBinding(final ChangeMpinOne target, final View source) {
        // The view is kept in a local because it is both cast into the field and given a listener.
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new BackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362477, "field 'hdrSubTitle'"), 2131362477, "field 'hdrSubTitle'", TextView.class);
        target.hdrLogOut = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362468, "field 'hdrLogOut'"), 2131362468, "field 'hdrLogOut'", ImageView.class);
        target.tvCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363381, "field 'tvCuMPin'"), 2131363381, "field 'tvCuMPin'", TextView.class);
        target.edtCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362287, "field 'edtCuMPin'"), 2131362287, "field 'edtCuMPin'", PinView.class);
        target.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363420, "field 'tvNewMPin'"), 2131363420, "field 'tvNewMPin'", TextView.class);
        target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362319, "field 'edtNewMPin'"), 2131362319, "field 'edtNewMPin'", PinView.class);
        target.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363372, "field 'tvCNewMPin'"), 2131363372, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362275, "field 'edtCNewMPin'"), 2131362275, "field 'edtCNewMPin'", PinView.class);
        // As with the back icon, the same view is stored in btnSub and given the submit listener.
        final View view2 = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view2, 2131362037, "field 'btnSub'", Button.class);
        view2.setOnClickListener(new SubmitClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
