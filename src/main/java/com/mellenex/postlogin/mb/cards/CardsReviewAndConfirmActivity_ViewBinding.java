/*
 * Connects each view field of CardsReviewAndConfirmActivity to its view in the inflated layout and
 * wires the two clickable views. The constructor looks up every id in source with
 * ViewFinder.findRequiredView and casts the result to the field's type with castView, passing a
 * string that names the field. The hdrBack image and btnSub button also get click listeners that
 * forward to target.onViewClicked, so both taps reach one dispatcher that branches on the view id.
 * unbind does nothing, so the fields keep their views afterwards.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CardsReviewAndConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread after the layout holding these ids has been set as the content of
     * source, since every lookup expects the view to exist.
     */
    @UiThread
    public CardsReviewAndConfirmActivity_ViewBinding(CardsReviewAndConfirmActivity target, View source) {

        View view;

        // The raw view is kept in a local, because the same object must both be cast into the
        // field and receive the click listener.
        view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        // The listener holds the target activity and passes the clicked view through, letting
        // onViewClicked compare its id with hdrBack.
        view.setOnClickListener(new CardsReviewAndConfirmHdrBackClickListener(target));

        // Views without click handling are found and cast in a single expression, since nothing
        // else needs the raw view.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.txtFromAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtFromAccnt, "field 'txtFromAccnt'"), R.id.txtFromAccnt, "field 'txtFromAccnt'", TextView.class);
        target.txtFromAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtFromAccntNumber, "field 'txtFromAccntNumber'"), R.id.txtFromAccntNumber, "field 'txtFromAccntNumber'", TextView.class);
        target.txtAccntType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccntType, "field 'txtAccntType'"), R.id.txtAccntType, "field 'txtAccntType'", TextView.class);
        target.txtBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtBal, "field 'txtBal'"), R.id.txtBal, "field 'txtBal'", TextView.class);
        target.txtPayTo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtPayTo, "field 'txtPayTo'"), R.id.txtPayTo, "field 'txtPayTo'", TextView.class);
        target.txtPayBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtPayBankName, "field 'txtPayBankName'"), R.id.txtPayBankName, "field 'txtPayBankName'", TextView.class);
        target.txtCardHolderName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardHolderName, "field 'txtCardHolderName'"), R.id.txtCardHolderName, "field 'txtCardHolderName'", TextView.class);
        target.txtCardHolderValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardHolderValue, "field 'txtCardHolderValue'"), R.id.txtCardHolderValue, "field 'txtCardHolderValue'", TextView.class);
        target.txtCardHolderNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardHolderNumber, "field 'txtCardHolderNumber'"), R.id.txtCardHolderNumber, "field 'txtCardHolderNumber'", TextView.class);
        target.txtCardHolderNumberValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardHolderNumberValue, "field 'txtCardHolderNumberValue'"), R.id.txtCardHolderNumberValue, "field 'txtCardHolderNumberValue'", TextView.class);
        target.txtAmountDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmountDetails, "field 'txtAmountDetails'"), R.id.txtAmountDetails, "field 'txtAmountDetails'", TextView.class);
        target.txtAmountToPay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmountToPay, "field 'txtAmountToPay'"), R.id.txtAmountToPay, "field 'txtAmountToPay'", TextView.class);
        target.txtAmountValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAmountValue, "field 'txtAmountValue'"), R.id.txtAmountValue, "field 'txtAmountValue'", TextView.class);
        target.txtTransactionCharges = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransactionCharges, "field 'txtTransactionCharges'"), R.id.txtTransactionCharges, "field 'txtTransactionCharges'", TextView.class);
        target.txtTransactionChargeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransactionChargeValue, "field 'txtTransactionChargeValue'"), R.id.txtTransactionChargeValue, "field 'txtTransactionChargeValue'", TextView.class);
        target.txtTotalValueTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTotalValueTitle, "field 'txtTotalValueTitle'"), R.id.txtTotalValueTitle, "field 'txtTotalValueTitle'", TextView.class);
        target.txtTotalValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTotalValue, "field 'txtTotalValue'"), R.id.txtTotalValue, "field 'txtTotalValue'", TextView.class);
        // The local is reused for the second clickable view, after the hdrBack listener has
        // already been attached to the first one.
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        // The submit listener forwards to the same onViewClicked method as the back listener,
        // which then starts submitPayment.
        view.setOnClickListener(new CardsReviewAndConfirmSubmitClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
