/*
 * Assigns LoansActivity's five view fields from the given root view and sends back-icon clicks to
 * LoansActivity.onViewClicked through LoansClickListener. ViewFinder finds each view by id and
 * casts it to the field's type; the text arguments name the field, and where one applies, the
 * method being bound. All work happens in the constructor on the UI thread, so these ids and field
 * names must stay in step with the activity and its layout.
 */
package com.mellenex.postlogin.mb.loans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class LoansActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoansActivity_ViewBinding(LoansActivity loansActivity, View view) {
        // The back view is fetched once and used for both the field and the listener, so the
        // stored hdrBack is the same instance that reports clicks.
        View backView = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        loansActivity.hdrBack = (ImageView) ViewFinder.castView(backView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        backView.setOnClickListener(new LoansClickListener(loansActivity));
        loansActivity.hdrTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        loansActivity.recyclerViewLoans = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.recyclerViewLoans, "field 'recyclerViewLoans'"), R.id.recyclerViewLoans, "field 'recyclerViewLoans'", RecyclerView.class);
        loansActivity.txtLoans = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtLoans, "field 'txtLoans'"), R.id.txtLoans, "field 'txtLoans'", TextView.class);
        loansActivity.txtLoansCount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtLoansCount, "field 'txtLoansCount'"), R.id.txtLoansCount, "field 'txtLoansCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
