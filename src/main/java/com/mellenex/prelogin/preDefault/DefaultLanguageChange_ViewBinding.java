/*
 * Binds DefaultLanguageChange's three view fields from the inflated layout and routes clicks on
 * the header back view to the activity's onViewClicked. It receives the activity together with a
 * root view to search, so the activity's layout must already be set.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class DefaultLanguageChange_ViewBinding implements Unbinder {
    @UiThread
    public DefaultLanguageChange_ViewBinding(DefaultLanguageChange target, View source) {
        // The same view object is cast for the field and given the listener, so the field and the
        // click target are one view.
        View backView = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(backView, 2131362463,
                "field 'hdrBack'", ImageView.class);
        backView.setOnClickListener(new HeaderBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478,
                "field 'hdrTitle'", TextView.class);
        target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362112, "field 'comRecyList'"), 2131362112,
                "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
