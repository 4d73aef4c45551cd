/*
 * Looks up each view that ViewDepositsActivity needs inside a source view and assigns it to the
 * activity's field. Each lookup calls findRequiredView with the resource id and then castView to
 * the field's class, passing a string that names the field being bound. Every id here equals the
 * one in the matching @BindView on the activity, so a layout change must update both. Only the
 * back button gets a click listener, which routes its taps to onViewClicked.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewDepositsActivity_ViewBinding implements Unbinder {

    /**
     * Marked for the UI thread because it reads views and attaches a listener.
     */
    @UiThread
    public ViewDepositsActivity_ViewBinding(ViewDepositsActivity target, View source) {
        View view;
        // The back button is kept in a local variable so that the same view is both cast into
        // hdrBack and given the click listener. Its description names both the field and the
        // method because it serves both.
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new ViewDepositsActivity_ViewBinding$ClickListener(target));
        // Each of the other fields finds and casts its view in a single expression, since none of
        // them needs the view again.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.txtFD = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363577, "field 'txtFD'"), 2131363577, "field 'txtFD'", TextView.class);
        target.txtRefNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363649, "field 'txtRefNo'"), 2131363649, "field 'txtRefNo'", TextView.class);
        target.txtRefNoValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363650, "field 'txtRefNoValue'"), 2131363650, "field 'txtRefNoValue'", TextView.class);
        target.txtDepositAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363546, "field 'txtDepositAmount'"), 2131363546, "field 'txtDepositAmount'", TextView.class);
        target.txtDepositAmountValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363547, "field 'txtDepositAmountValue'"), 2131363547, "field 'txtDepositAmountValue'", TextView.class);
        target.txtRateOfInterest = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363645, "field 'txtRateOfInterest'"), 2131363645, "field 'txtRateOfInterest'", TextView.class);
        target.txtRateOfInterestValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363646, "field 'txtRateOfInterestValue'"), 2131363646, "field 'txtRateOfInterestValue'", TextView.class);
        target.txtCreationDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363528, "field 'txtCreationDate'"), 2131363528, "field 'txtCreationDate'", TextView.class);
        target.txtCreationDateValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363529, "field 'txtCreationDateValue'"), 2131363529, "field 'txtCreationDateValue'", TextView.class);
        target.txtMaturityDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363596, "field 'txtMaturityDate'"), 2131363596, "field 'txtMaturityDate'", TextView.class);
        target.txtMaturityDateValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363597, "field 'txtMaturityDateValue'"), 2131363597, "field 'txtMaturityDateValue'", TextView.class);
        target.txtMaturityAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363594, "field 'txtMaturityAmount'"), 2131363594, "field 'txtMaturityAmount'", TextView.class);
        target.txtMaturityAmountValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363595, "field 'txtMaturityAmountValue'"), 2131363595, "field 'txtMaturityAmountValue'", TextView.class);
        target.txtMaturityInstructions = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363598, "field 'txtMaturityInstructions'"), 2131363598, "field 'txtMaturityInstructions'", TextView.class);
        target.txtMaturityInstructionsValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363599, "field 'txtMaturityInstructionsValue'"), 2131363599, "field 'txtMaturityInstructionsValue'", TextView.class);
        target.txtRequestStatement = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363652, "field 'txtRequestStatement'"), 2131363652, "field 'txtRequestStatement'", TextView.class);
        target.txtRequestStatementValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363653, "field 'txtRequestStatementValue'"), 2131363653, "field 'txtRequestStatementValue'", TextView.class);
        target.txtRedeemTermDeposit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363648, "field 'txtRedeemTermDeposit'"), 2131363648, "field 'txtRedeemTermDeposit'", TextView.class);
        target.txtRedeemDepositValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363647, "field 'txtRedeemDepositValue'"), 2131363647, "field 'txtRedeemDepositValue'", TextView.class);
        target.txtEditMaturityInstructions = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363561, "field 'txtEditMaturityInstructions'"), 2131363561, "field 'txtEditMaturityInstructions'", TextView.class);
        target.txtEditMaturityInstructionsValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363562, "field 'txtEditMaturityInstructionsValue'"), 2131363562, "field 'txtEditMaturityInstructionsValue'", TextView.class);
        // The three action icons are bound as ImageView fields but get no click listener here.
        target.imgRequestStatement = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362560, "field 'imgRequestStatement'"), 2131362560, "field 'imgRequestStatement'", ImageView.class);
        target.imgRedeemDeposit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362559, "field 'imgRedeemDeposit'"), 2131362559, "field 'imgRedeemDeposit'", ImageView.class);
        target.imgEditMaturityInstructions = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362545, "field 'imgEditMaturityInstructions'"), 2131362545, "field 'imgEditMaturityInstructions'", ImageView.class);
    }

    /**
     * Leaves all view fields and the back button's listener in place.
     */
    @Override
    public void unbind() {
    }
}
