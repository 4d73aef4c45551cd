package com.mellenex.postlogin.mb.othserv.stndord.createstdord;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * No view is stored in a field. Both views only get listeners that call onViewClicked.
 */
public class CreateStandingOrderForm_ViewBinding implements Unbinder {
    @UiThread
    public CreateStandingOrderForm_ViewBinding(CreateStandingOrderForm target, View source) {
        ViewFinder.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'")
                .setOnClickListener(new FirstClickForwarder(target));
        ViewFinder.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'")
                .setOnClickListener(new SecondClickForwarder(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
