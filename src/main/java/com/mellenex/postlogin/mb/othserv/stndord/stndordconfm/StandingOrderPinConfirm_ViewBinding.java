/*
 * Finds each required view in the inflated layout by its numeric ID, casts it to the field's type
 * and assigns it to the matching StandingOrderPinConfirm field. The header back icon also gets a
 * ConfirmHeaderBackClickListener, so its taps reach onViewClicked.
 */
package com.mellenex.postlogin.mb.othserv.stndord.stndordconfm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class StandingOrderPinConfirm_ViewBinding implements Unbinder {
    /**
     * Annotated to run on the UI thread, because it touches views and sets a click listener.
     */
    @UiThread
    public StandingOrderPinConfirm_ViewBinding(final StandingOrderPinConfirm target, final View source) {
        // The back icon view is kept in a local because it is used twice: it is cast into hdrBack
        // and it also receives the click listener.
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new ConfirmHeaderBackClickListener(target));
        // The remaining fields only need lookup and casting; none of them gets a listener here.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.cusProfPic = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362179, "field 'cusProfPic'"), 2131362179, "field 'cusProfPic'", CircleImageView.class);
        target.cusName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362176, "field 'cusName'"), 2131362176, "field 'cusName'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362098, "field 'cnfMsg'"), 2131362098, "field 'cnfMsg'", TextView.class);
        target.edtMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362308, "field 'edtMPin'"), 2131362308, "field 'edtMPin'", PinView.class);
    }

    /**
     * Nothing is released here; the fields and the back icon listener stay as assigned.
     */
    public void unbind() {
    }
}
