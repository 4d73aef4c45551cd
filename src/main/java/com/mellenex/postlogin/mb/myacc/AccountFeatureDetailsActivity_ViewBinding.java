/*
 * Assigns the five view fields of AccountFeatureDetailsActivity from the root view and attaches
 * two listeners: AccountFeatureDetailsClickListener to the back icon and
 * AccountFeatureDetailsButtonListener to btnSub. Both listeners call the same onViewClicked, which
 * tells the two views apart by id. Each view that gets a listener is fetched once, so the stored
 * field and the clicked view are the same instance.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AccountFeatureDetailsActivity_ViewBinding implements Unbinder {
    @UiThread
    public AccountFeatureDetailsActivity_ViewBinding(AccountFeatureDetailsActivity accountFeatureDetailsActivity, View view) {
        View backView = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        accountFeatureDetailsActivity.hdrBack = (ImageView) ViewFinder.castView(backView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        backView.setOnClickListener(new AccountFeatureDetailsClickListener(accountFeatureDetailsActivity));
        accountFeatureDetailsActivity.hdrTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        accountFeatureDetailsActivity.rcvAccountFeatures = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rcvAccountFeatures, "field 'rcvAccountFeatures'"), R.id.rcvAccountFeatures, "field 'rcvAccountFeatures'", RecyclerView.class);
        accountFeatureDetailsActivity.txtFeatureHeader = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtFeatureHeader, "field 'txtFeatureHeader'"), R.id.txtFeatureHeader, "field 'txtFeatureHeader'", TextView.class);
        // Kept in a local so the same view receives both the btnSub field and its click listener.
        View submitView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        accountFeatureDetailsActivity.btnSub = (Button) ViewFinder.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        submitView.setOnClickListener(new AccountFeatureDetailsButtonListener(accountFeatureDetailsActivity));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
