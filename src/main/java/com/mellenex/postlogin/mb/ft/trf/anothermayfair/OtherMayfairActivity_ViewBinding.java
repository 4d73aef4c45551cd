/*
 * Binds the activity's header back icon and header title. ButterKnife.bind(this) in onCreate
 * reaches this constructor, which finds each view by id, casts it to the field's type and assigns
 * it. This must happen before onCreate styles the title or sets the back icon's listener.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class OtherMayfairActivity_ViewBinding implements Unbinder {
    @UiThread
    public OtherMayfairActivity_ViewBinding(OtherMayfairActivity otherMayfairActivity, View view) {
        otherMayfairActivity.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        otherMayfairActivity.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
