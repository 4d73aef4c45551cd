/*
 * Wires NewAccountReviewActivity's views by hand. Each view is found by id in the source view,
 * cast through ViewFinder to its expected type and stored in the matching field of the target.
 * Each lookup passes ViewFinder a text naming the field, and for the two tappable views the method
 * too. The back arrow and the submit button also get click listeners. Both listeners forward to
 * target.onViewClicked, so both taps go through one handler that tells them apart by view id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class NewAccountReviewActivity_ViewBinding implements Unbinder {
    @UiThread
    public NewAccountReviewActivity_ViewBinding(final NewAccountReviewActivity target, View source) {
        // The back view is kept in a local because it is both cast into hdrBack and given its
        // listener.
        View backView = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Taps on the arrow reach onViewClicked with this view, whose id selects the finish path.
        backView.setOnClickListener(new NewAccountReviewHdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.txtFromAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_from_ac, "field 'txtFromAccnt'"), R.id.txt_from_ac, "field 'txtFromAccnt'", TextView.class);
        target.autoComSourceAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.auto_com_source_account, "field 'autoComSourceAccount'"), R.id.auto_com_source_account, "field 'autoComSourceAccount'", TextView.class);
        target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_available_bal, "field 'txtAvailableBal'"), R.id.txt_available_bal, "field 'txtAvailableBal'", TextView.class);
        target.txtEnterAmntHere = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_enter_amnt_hear, "field 'txtEnterAmntHere'"), R.id.txt_enter_amnt_hear, "field 'txtEnterAmntHere'", TextView.class);
        target.edtEnterAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_enter_amount, "field 'edtEnterAmount'"), R.id.edt_enter_amount, "field 'edtEnterAmount'", NoMenuEditText.class);
        target.txtMinimumAmt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_sub_minimun_amt, "field 'txtMinimumAmt'"), R.id.txt_sub_minimun_amt, "field 'txtMinimumAmt'", TextView.class);
        // Like the back arrow, the submit view is kept so it can be both stored and given a
        // listener.
        View submitView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        // A separate listener class, but it ends in the same onViewClicked handler as the back
        // arrow.
        submitView.setOnClickListener(new SubmitClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
