/*
 * Connects a ReviewAndConfirmActivity to its layout. For each field, the constructor finds the
 * view with the matching id under source, casts it to the field's widget type and assigns it.
 * hdrBack and btnSub also get click handlers that forward to onViewClicked, which either closes
 * the screen or opens DepositOTPActivity. ButterKnife.bind in onCreate reaches this constructor
 * after setContentView, so the ids are searched in the activity_review__and_confirm layout.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ReviewAndConfirmActivity_ViewBinding implements Unbinder {
    @UiThread
    public ReviewAndConfirmActivity_ViewBinding(final ReviewAndConfirmActivity target, View source) {
        // Clickable views are held in view, so the cast field and the listener refer to the same
        // object. The description string also names onViewClicked.
        View view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        // The listener keeps target, so its clicks reach this activity instance.
        view.setOnClickListener(new ReviewAndConfirmActivity_ViewBinding$HdrBackClickListener(target));
        // Plain text views are found and cast in one expression. The field name appears in the
        // description string for both steps, and the id must be the same in both.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.txtSelectSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtSelectSourceAccnt, "field 'txtSelectSourceAccnt'"), R.id.txtSelectSourceAccnt, "field 'txtSelectSourceAccnt'", TextView.class);
        target.txtSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtSourceAccnt, "field 'txtSourceAccnt'"), R.id.txtSourceAccnt, "field 'txtSourceAccnt'", TextView.class);
        target.txtAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccnt, "field 'txtAccnt'"), R.id.txtAccnt, "field 'txtAccnt'", TextView.class);
        target.txtBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtBal, "field 'txtBal'"), R.id.txtBal, "field 'txtBal'", TextView.class);
        target.txtHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtHeader, "field 'txtHeader'"), R.id.txtHeader, "field 'txtHeader'", TextView.class);
        target.txtSubHeader = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtSubHeader, "field 'txtSubHeader'"), R.id.txtSubHeader, "field 'txtSubHeader'", TextView.class);
        target.txtTenureInMonths = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTenureInMonths, "field 'txtTenureInMonths'"), R.id.txtTenureInMonths, "field 'txtTenureInMonths'", TextView.class);
        target.txtTenureInMonthsVal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTenureInMonthsVal, "field 'txtTenureInMonthsVal'"), R.id.txtTenureInMonthsVal, "field 'txtTenureInMonthsVal'", TextView.class);
        target.txtMaturityInstructions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMaturityInstructions, "field 'txtMaturityInstructions'"), R.id.txtMaturityInstructions, "field 'txtMaturityInstructions'", TextView.class);
        target.txtMaturityInstructionsValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMaturityInstructionsValue, "field 'txtMaturityInstructionsValue'"), R.id.txtMaturityInstructionsValue, "field 'txtMaturityInstructionsValue'", TextView.class);
        target.txtRateOfInterest = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtRateOfInterest, "field 'txtRateOfInterest'"), R.id.txtRateOfInterest, "field 'txtRateOfInterest'", TextView.class);
        target.txtRateOfInterestValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtRateOfInterestValue, "field 'txtRateOfInterestValue'"), R.id.txtRateOfInterestValue, "field 'txtRateOfInterestValue'", TextView.class);
        target.txtAmountDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmountDetails, "field 'txtAmountDetails'"), R.id.txtAmountDetails, "field 'txtAmountDetails'", TextView.class);
        target.txtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmount, "field 'txtAmount'"), R.id.txtAmount, "field 'txtAmount'", TextView.class);
        target.txtAmountValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmountValue, "field 'txtAmountValue'"), R.id.txtAmountValue, "field 'txtAmountValue'", TextView.class);
        target.txtInterestAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtInterestAmount, "field 'txtInterestAmount'"), R.id.txtInterestAmount, "field 'txtInterestAmount'", TextView.class);
        target.txtIntrestAmountValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtIntrestAmountValue, "field 'txtIntrestAmountValue'"), R.id.txtIntrestAmountValue, "field 'txtIntrestAmountValue'", TextView.class);
        target.txtMaturity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMaturity, "field 'txtMaturity'"), R.id.txtMaturity, "field 'txtMaturity'", TextView.class);
        target.txtMaturityValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMaturityValue, "field 'txtMaturityValue'"), R.id.txtMaturityValue, "field 'txtMaturityValue'", TextView.class);
        // view is reassigned to btnSub before its listener is set, so hdrBack keeps the listener
        // it was given above.
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        // Both listeners call the same onViewClicked, which uses the passed view's id to choose
        // between finishing and starting DepositOTPActivity.
        view.setOnClickListener(new ReviewAndConfirmActivity_ViewBinding$SubmitClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
