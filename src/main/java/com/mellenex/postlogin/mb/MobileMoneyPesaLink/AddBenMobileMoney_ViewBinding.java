/*
 * Connects the AddBenMobileMoney layout to its fields: each required view is looked up by ID, cast
 * to the field's type and stored on the screen. The header back view also gets a
 * BackClickListener. ButterKnife.bind creates this class by name.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AddBenMobileMoney_ViewBinding implements Unbinder {
    @UiThread
    public AddBenMobileMoney_ViewBinding(AddBenMobileMoney target, View source) {
        View view;
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        // At run time only this listener routes the back view to onViewClicked; the @OnClick
        // annotation adds none by itself.
        view.setOnClickListener(new BackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.recylerviewBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363011, "field 'recylerviewBeneficiary'"), 2131363011, "field 'recylerviewBeneficiary'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
