/*
 * Connects a FundsTransferMenus screen to its inflated layout: the constructor looks up each
 * required view under the source root by resource id, casts it through ViewFinder to the widget
 * type of the matching screen field and stores it there. Twelve of the views also get a click
 * listener, and each listener class keeps the screen and forwards the clicked view to the same
 * onViewClicked method, which therefore has to tell the controls apart by the view it receives.
 * The screen's view fields are filled here, so this constructor has to run before code that reads
 * them, such as FundsTransferTypeChangeListener using comRecyList.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Implements butterknife's Unbinder so the owner can call unbind when the views go away; it stores
 * nothing itself, neither the screen nor the source view.
 */
public class FundsTransferMenus_ViewBinding implements Unbinder {

    /**
     * Annotated to run on the UI thread. targetFragment receives every field, and source is the
     * root all lookups search in, so each id listed here is expected to be present in the layout
     * inflated under source.
     */
    @UiThread
    public FundsTransferMenus_ViewBinding(FundsTransferMenus targetFragment, View source) {
        // For clickable controls the view is looked up once into a local, then used both for the
        // typed field and for the listener, which avoids a second lookup; the description text
        // names both the field and onViewClicked.
        View hdrBackView = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        targetFragment.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new FundsTransferHdrBackClickListener(targetFragment));
        // Display-only views are found and cast in one expression, and their description mentions
        // only the field because no listener is attached.
        targetFragment.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        View view = ViewFinder.findRequiredView(source, R.id.navNtf, "field 'navNtf' and method 'onViewClicked'");
        targetFragment.navNtf = ViewFinder.castView(view, R.id.navNtf, "field 'navNtf'", ImageView.class);
        view.setOnClickListener(new FundsTransferNavNtfClickListener(targetFragment));
        targetFragment.navHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.navHdrTitle, "field 'navHdrTitle'"), R.id.navHdrTitle, "field 'navHdrTitle'", TextView.class);
        targetFragment.navHdrName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.navHdrName, "field 'navHdrName'"), R.id.navHdrName, "field 'navHdrName'", TextView.class);
        // comRecyList is cast to RecyclerView, which FundsTransferTypeChangeListener relies on
        // when it calls getAdapter().notifyDataSetChanged(). comRecyList1 on the next line is cast
        // to GridView: the Class argument decides the type, not the field name.
        targetFragment.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        targetFragment.comRecyList1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.comRecyList1, "field 'comRecyList1'"), R.id.comRecyList1, "field 'comRecyList1'", GridView.class);
        targetFragment.recentTrxLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recentTrxLay, "field 'recentTrxLay'"), R.id.recentTrxLay, "field 'recentTrxLay'", LinearLayout.class);
        View ftMenuLayView = ViewFinder.findRequiredView(source, R.id.ftMenuLay, "field 'ftMenuLay' and method 'onViewClicked'");
        targetFragment.ftMenuLay = ViewFinder.castView(ftMenuLayView, R.id.ftMenuLay, "field 'ftMenuLay'", LinearLayout.class);
        ftMenuLayView.setOnClickListener(new FundsTransferMenuLayClickListener(targetFragment));
        // The view with id layoutAnotherMayfair gets FundsTransferSameBankClickListener; the
        // listener's class name and the id differ, so trace a click by this line rather than by
        // name.
        View sameBankView = ViewFinder.findRequiredView(source, R.id.layoutAnotherMayfair, "field 'layoutAnotherMayfair' and method 'onViewClicked'");
        targetFragment.layoutAnotherMayfair = ViewFinder.castView(sameBankView, R.id.layoutAnotherMayfair, "field 'layoutAnotherMayfair'", LinearLayout.class);
        sameBankView.setOnClickListener(new FundsTransferSameBankClickListener(targetFragment));
        View otherLocalBankView = ViewFinder.findRequiredView(source, R.id.otherLocalBank, "field 'otherLocalBank' and method 'onViewClicked'");
        targetFragment.otherLocalBank = ViewFinder.castView(otherLocalBankView, R.id.otherLocalBank, "field 'otherLocalBank'", LinearLayout.class);
        otherLocalBankView.setOnClickListener(new FundsTransferOtherLocalBankClickListener(targetFragment));
        View internationalBankView = ViewFinder.findRequiredView(source, R.id.layoutInternationalBank, "field 'layoutInternationalBank' and method 'onViewClicked'");
        targetFragment.layoutInternationalBank = ViewFinder.castView(internationalBankView, R.id.layoutInternationalBank, "field 'layoutInternationalBank'", LinearLayout.class);
        internationalBankView.setOnClickListener(new FundsTransferInternationalBankClickListener(targetFragment));
        targetFragment.txtOwnAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtOwnAcc, "field 'txtOwnAcc'"), R.id.txtOwnAcc, "field 'txtOwnAcc'", TextView.class);
        targetFragment.txtanotherMayfair = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtanotherMayfair, "field 'txtanotherMayfair'"), R.id.txtanotherMayfair, "field 'txtanotherMayfair'", TextView.class);
        targetFragment.txtOtherLocalBank = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtOtherLocalBank, "field 'txtOtherLocalBank'"), R.id.txtOtherLocalBank, "field 'txtOtherLocalBank'", TextView.class);
        targetFragment.txtInternationBank = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtInternationBank, "field 'txtInternationBank'"), R.id.txtInternationBank, "field 'txtInternationBank'", TextView.class);
        targetFragment.textTotalBalance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textTotalBalance, "field 'textTotalBalance'"), R.id.textTotalBalance, "field 'textTotalBalance'", TextView.class);
        // typesFilterContainer takes the click, while typesFilter, bound further down, is a
        // separate TextView with no listener of its own.
        View view2 = ViewFinder.findRequiredView(source, R.id.typesFilterContainer, "field 'typesFilterContainer' and method 'onViewClicked'");
        targetFragment.typesFilterContainer = ViewFinder.castView(view2, R.id.typesFilterContainer, "field 'typesFilterContainer'", RelativeLayout.class);
        view2.setOnClickListener(new FundsTransferTypesFilterClickListener(targetFragment));
        targetFragment.layoutTotalBalance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutTotalBalance, "field 'layoutTotalBalance'"), R.id.layoutTotalBalance, "field 'layoutTotalBalance'", LinearLayout.class);
        View view3 = ViewFinder.findRequiredView(source, R.id.transactionLimits, "field 'transactionLimits' and method 'onViewClicked'");
        targetFragment.transactionLimits = ViewFinder.castView(view3, R.id.transactionLimits, "field 'transactionLimits'", LinearLayout.class);
        view3.setOnClickListener(new FundsTransferTransactionLimitsClickListener(targetFragment));
        targetFragment.typesFilter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.typesFilter, "field 'typesFilter'"), R.id.typesFilter, "field 'typesFilter'", TextView.class);
        targetFragment.dbHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dbHdrTitle, "field 'dbHdrTitle'"), R.id.dbHdrTitle, "field 'dbHdrTitle'", TextView.class);
        targetFragment.textBalance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textBalance, "field 'textBalance'"), R.id.textBalance, "field 'textBalance'", TextView.class);
        targetFragment.textTitleBalanceEnq = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textTitleBalanceEnq, "field 'textTitleBalanceEnq'"), R.id.textTitleBalanceEnq, "field 'textTitleBalanceEnq'", TextView.class);
        targetFragment.txtTransactionLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransactionLimit, "field 'txtTransactionLimit'"), R.id.txtTransactionLimit, "field 'txtTransactionLimit'", TextView.class);
        targetFragment.textServTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textServTwo, "field 'textServTwo'"), R.id.textServTwo, "field 'textServTwo'", TextView.class);
        // layoutStatments and layoutManageBen are cast to RelativeLayout, unlike the LinearLayout
        // transfer rows above, so the Class passed to castView must match the widget declared for
        // each id in the layout.
        View view4 = ViewFinder.findRequiredView(source, R.id.layoutStatments, "field 'layoutStatments' and method 'onViewClicked'");
        targetFragment.layoutStatments = ViewFinder.castView(view4, R.id.layoutStatments, "field 'layoutStatments'", RelativeLayout.class);
        view4.setOnClickListener(new FundsTransferStatementsClickListener(targetFragment));
        View view5 = ViewFinder.findRequiredView(source, R.id.layoutManageBen, "field 'layoutManageBen' and method 'onViewClicked'");
        targetFragment.layoutManageBen = ViewFinder.castView(view5, R.id.layoutManageBen, "field 'layoutManageBen'", RelativeLayout.class);
        view5.setOnClickListener(new FundsTransferManageBenClickListener(targetFragment));
        targetFragment.textServOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textServOne, "field 'textServOne'"), R.id.textServOne, "field 'textServOne'", TextView.class);
        // This view and navLayHome are not stored in any field; only their click listeners are
        // set. This one is looked up by a plain numeric id rather than an R.id constant.
        ViewFinder.findRequiredView(source, 2131362851, "method 'onViewClicked'").setOnClickListener(new FundsTransferNavActionClickListener(targetFragment));
        ViewFinder.findRequiredView(source, R.id.navLayHome, "method 'onViewClicked'").setOnClickListener(new FundsTransferNavHomeClickListener(targetFragment));
    }

    /**
     * Nothing is cleared here, so the screen's fields and the views' listeners set by the
     * constructor stay in place after unbind.
     */
    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
