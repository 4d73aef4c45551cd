/*
 * Connects MobileMoneyFragment's layout to its fields and click handlers. Five required views are
 * looked up by ID, cast and stored on the fragment, and three more views each get a listener that
 * forwards to onViewClicked. ButterKnife.bind(this, rootView) in onCreateView creates this class
 * by name and returns it as the fragment's unbinder.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MobileMoneyFragment_ViewBinding implements Unbinder {
    @UiThread
    public MobileMoneyFragment_ViewBinding(MobileMoneyFragment target, View source) {
        // navNtf gets no listener here; onCreateView attaches one itself.
        target.navNtf = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362867, "field 'navNtf'"), 2131362867, "field 'navNtf'", ImageView.class);
        target.navHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362861, "field 'navHdrTitle'"), 2131362861, "field 'navHdrTitle'", TextView.class);
        target.navHdrName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362858, "field 'navHdrName'"), 2131362858, "field 'navHdrName'", TextView.class);
        target.textManageBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363257, "field 'textManageBen'"), 2131363257, "field 'textManageBen'", TextView.class);
        target.comBenDetailsRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362106, "field 'comBenDetailsRecyList'"), 2131362106, "field 'comBenDetailsRecyList'", RecyclerView.class);
        // The three listener classes differ only in name: each calls the same onViewClicked, which
        // tells the views apart by ID.
        ViewFinder.findRequiredView(source, 2131362851, "method 'onViewClicked'").setOnClickListener(new ProfileClickListener(target));
        ViewFinder.findRequiredView(source, 2131362658, "method 'onViewClicked'").setOnClickListener(new TabClickListener(target));
        ViewFinder.findRequiredView(source, 2131362864, "method 'onViewClicked'").setOnClickListener(new DialogClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
