/*
 * Binds the bill payment menu screen's views into the menu's fields and sends clicks on three of
 * them to menus.onViewClicked. The constructor looks up each required view under the given root,
 * casts it and stores it. nav_back and nav_home are looked up only to attach a listener and are
 * kept in no field, while layoutBillPayment is both stored and clickable.
 */
package com.mellenex.postlogin.mb.bpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class BillPayMenus_ViewBinding implements Unbinder {
    /**
     * menus is final so the three anonymous listeners can capture it.
     */
    @UiThread
    public BillPayMenus_ViewBinding(final BillPayMenus menus, View view) {
        menus.navNtf = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nav_ntf, "field 'navNtf'"), R.id.nav_ntf, "field 'navNtf'", ImageView.class);
        menus.navHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nav_hdr_title, "field 'navHdrTitle'"), R.id.nav_hdr_title, "field 'navHdrTitle'", TextView.class);
        menus.navHdrName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.nav_hdr_name, "field 'navHdrName'"), R.id.nav_hdr_name, "field 'navHdrName'", TextView.class);
        menus.textManageBen = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textManageBen, "field 'textManageBen'"), R.id.textManageBen, "field 'textManageBen'", TextView.class);
        // comRecyList is only bound here; this class sets no adapter or layout manager on it.
        menus.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        View billPaymentView = ViewFinder.findRequiredView(view, R.id.layoutBillPayment, "field 'layoutBillPayment' and method 'onViewClicked'");
        menus.layoutBillPayment = ViewFinder.castView(billPaymentView, R.id.layoutBillPayment, "field 'layoutBillPayment'", LinearLayout.class);
        billPaymentView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                menus.onViewClicked(view);
            }
        });
        // These two views are never stored on menus; after this call they are reachable only
        // through the layout, and their clicks go to the same onViewClicked as layoutBillPayment.
        ViewFinder.findRequiredView(view, R.id.nav_back, "method 'onViewClicked'").setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                menus.onViewClicked(view);
            }
        });
        ViewFinder.findRequiredView(view, R.id.nav_home, "method 'onViewClicked'").setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                menus.onViewClicked(view);
            }
        });
    }

    @UiThread
    public void unbind() {
    }
}
