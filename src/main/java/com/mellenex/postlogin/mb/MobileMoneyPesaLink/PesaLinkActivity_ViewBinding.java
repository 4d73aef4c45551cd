/*
 * Connects a PesaLinkActivity to its inflated layout. The constructor finds each required view in
 * source by id, casts it to the field's type, and stores it on the target. Two of those views also
 * get click listeners that pass the clicked view to target.onViewClicked, which then chooses an
 * action by the view's id. The description string given with each lookup names the field or method
 * the view serves.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class PesaLinkActivity_ViewBinding implements Unbinder {
    @UiThread
    public PesaLinkActivity_ViewBinding(PesaLinkActivity target, View source) {

        // The back view is both a field and a click target, so this one lookup is reused for the
        // cast and the listener.
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        target.navNtf = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362867, "field 'navNtf'"), 2131362867, "field 'navNtf'", ImageView.class);

        target.navHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362861, "field 'navHdrTitle'"), 2131362861, "field 'navHdrTitle'", TextView.class);

        target.navHdrName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362858, "field 'navHdrName'"), 2131362858, "field 'navHdrName'", TextView.class);

        target.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363676, "field 'txtTitle'"), 2131363676, "field 'txtTitle'", TextView.class);

        target.comBenDetailsRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362106, "field 'comBenDetailsRecyList'"), 2131362106, "field 'comBenDetailsRecyList'", RecyclerView.class);

        // This view has no field, so it is only found and given a listener. The local variable is
        // reused for it.
        view = ViewFinder.findRequiredView(source, 2131362851, "method 'onViewClicked'");
        view.setOnClickListener(new ProfileClickListener(target));
    }

    /**
     * Keeps the target screen. doClick passes the clicked view on unchanged, so onViewClicked
     * decides what happens from the view's id.
     */
    static class HdrBackClickListener extends BaseClickListener {
		private final PesaLinkActivity target;

        HdrBackClickListener(PesaLinkActivity target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    /**
     * Forwards exactly as HdrBackClickListener does. Only the id of the view it is attached to
     * makes the outcome different.
     */
    static class ProfileClickListener extends BaseClickListener {
		private final PesaLinkActivity target;

        ProfileClickListener(PesaLinkActivity target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
