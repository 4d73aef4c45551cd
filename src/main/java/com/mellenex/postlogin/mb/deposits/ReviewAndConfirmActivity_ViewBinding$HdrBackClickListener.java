/*
 * Click handler that ReviewAndConfirmActivity_ViewBinding attaches to hdrBack. It keeps the
 * activity it was created with and forwards each clicked view to onViewClicked, which finishes the
 * screen.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class ReviewAndConfirmActivity_ViewBinding$HdrBackClickListener extends BaseClickListener {
    public final ReviewAndConfirmActivity activity;

    public ReviewAndConfirmActivity_ViewBinding$HdrBackClickListener(ReviewAndConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
