/*
 * Connects the AddBenBillPayment layout to that screen's fields, using ViewFinder to look up each
 * view by its numeric id and cast it to the field's type. It also gives the header back image a
 * HdrBackClickListener, which is how that click reaches onViewClicked.
 */
package com.mellenex.postlogin.mb.bpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AddBenBillPayment_ViewBinding implements Unbinder {
    @UiThread
    public AddBenBillPayment_ViewBinding(AddBenBillPayment addBenBillPayment, View view) {
        // The back view is looked up once and used both as the hdrBack field and as the click
        // target.
        View view2 = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        addBenBillPayment.hdrBack = (ImageView) ViewFinder.castView(view2, 2131362463, "field 'hdrBack'", ImageView.class);
        // The listener keeps the screen and forwards each click to its onViewClicked.
        view2.setOnClickListener(new HdrBackClickListener(addBenBillPayment));
        addBenBillPayment.hdrTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        addBenBillPayment.recylerviewBeneficiary = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363011, "field 'recylerviewBeneficiary'"), 2131363011, "field 'recylerviewBeneficiary'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
