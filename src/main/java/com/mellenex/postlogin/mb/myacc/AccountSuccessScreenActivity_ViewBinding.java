/*
 * Connects the success screen's two text views and its button to the activity's fields by looking
 * each one up by id in source. The button gets a SubClickListener and a second view gets an
 * OtherClickListener; both pass the tapped view to onViewClicked, which filters by id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AccountSuccessScreenActivity_ViewBinding implements Unbinder {
    @UiThread
    public AccountSuccessScreenActivity_ViewBinding(AccountSuccessScreenActivity target, View source) {
        target.textAccntCreated =  ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363224, "field 'textAccntCreated'"), 2131363224, "field 'textAccntCreated'", TextView.class);
        target.textDescription =  ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363249, "field 'textDescription'"), 2131363249, "field 'textDescription'", TextView.class);
        View view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub =  ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
        // The view found for the button is reused for its listener, so it is looked up only once.
        view.setOnClickListener(new SubClickListener(target));
        ViewFinder.findRequiredView(source, 2131362031, "method 'onViewClicked'").setOnClickListener(new OtherClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
