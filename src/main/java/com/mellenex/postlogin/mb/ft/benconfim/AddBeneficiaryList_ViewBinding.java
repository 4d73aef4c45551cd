/*
 * Wires AddBeneficiaryList to its layout. It finds and casts the back icon, the header title and
 * the beneficiary RecyclerView into the screen's fields, then gives the back icon a listener that
 * forwards to onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class AddBeneficiaryList_ViewBinding implements Unbinder {
    @UiThread
    public AddBeneficiaryList_ViewBinding(final AddBeneficiaryList target, View source) {
        View view;
        // The local view is reused, so the icon stored in hdrBack is the same object that receives
        // the click listener.
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.recylerviewBeneficiary = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363011, "field 'recylerviewBeneficiary'"), 2131363011, "field 'recylerviewBeneficiary'", RecyclerView.class);
    }

    /**
     * Forwards back-icon clicks to the screen's onViewClicked, which hides the keyboard and
     * finishes.
     */
    private static final class HdrBackClickListener extends BaseClickListener {

        public final AddBeneficiaryList target;

        HdrBackClickListener(AddBeneficiaryList target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
