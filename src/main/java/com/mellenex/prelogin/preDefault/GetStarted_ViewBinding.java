/*
 * Assigns GetStarted's five view fields from the inflated layout and attaches click listeners to
 * the submit button and the skip text, each forwarding to the activity's onClick. Each required
 * view is found by id and cast to the field's widget type, with a text naming the field passed
 * along for both steps.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class GetStarted_ViewBinding implements Unbinder {
    @UiThread
    public GetStarted_ViewBinding(GetStarted target, View source) {
        target.tvGetStartDesc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363404, "field 'tvGetStartDesc'"), 2131363404, "field 'tvGetStartDesc'", TextView.class);
        target.tvAppYourTxt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363367, "field 'tvAppYourTxt'"), 2131363367, "field 'tvAppYourTxt'", TextView.class);
        // Looked up once and reused for both the cast and the listener.
        View subView = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onClick'");
        target.btnSub = ViewFinder.castView(subView, 2131362037, "field 'btnSub'", Button.class);
        subView.setOnClickListener(new SubButtonClickListener(target));
        // btnCancel is only assigned; it gets no listener here, so its clicks do not reach
        // onClick.
        target.btnCancel = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362023, "field 'btnCancel'"), 2131362023, "field 'btnCancel'", Button.class);
        View skipView = ViewFinder.findRequiredView(source, 2131363444, "field 'tvSkip' and method 'onClick'");
        target.tvSkip = ViewFinder.castView(skipView, 2131363444, "field 'tvSkip'", TextView.class);
        skipView.setOnClickListener(new SkipClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
