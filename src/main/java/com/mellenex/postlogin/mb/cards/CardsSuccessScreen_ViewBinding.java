/*
 * Wires CardsSuccessScreen's views after its layout is set: the constructor looks up each required
 * view in source, casts it into the matching field of target, and attaches click listeners. The
 * submit button, the receipt text and the back view each get their own listener class, but all
 * three route to onViewClicked.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CardsSuccessScreen_ViewBinding implements Unbinder {

    @UiThread
    public CardsSuccessScreen_ViewBinding(CardsSuccessScreen target, View source) {
        View view;

        // The quoted description names the field or method the view is bound for.
        target.textAccntCreated = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textAccntCreated, "field 'textAccntCreated'"), R.id.textAccntCreated, "field 'textAccntCreated'", TextView.class);
        target.textDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textDescription, "field 'textDescription'"), R.id.textDescription, "field 'textDescription'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new CardsSuccessScreenSubmitClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.txtDownloadReceipt, "field 'txtDownloadReceipt' and method 'onViewClicked'");
        target.txtDownloadReceipt = ViewFinder.castView(view, R.id.txtDownloadReceipt, "field 'txtDownloadReceipt'", TextView.class);
        view.setOnClickListener(new ReceiptClickListener(target));
        // The back view only gets a listener; no field holds it.
        ViewFinder.findRequiredView(source, R.id.back, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
    }

    @Override
    public void unbind() {
        // Bound views and listeners are left in place.
    }
}
