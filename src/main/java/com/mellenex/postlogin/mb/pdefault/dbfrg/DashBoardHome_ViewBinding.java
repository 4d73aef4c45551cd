/*
 * Fills the dashboard fragment's view fields by finding each view in a given root by its numeric
 * id and casting it to the field's widget type. It also wires the clickable views to listeners
 * that all call the fragment's onViewClicked. All the work happens in the constructor, so the root
 * must already contain every listed view when the binding is built. Some views get both a field
 * and a listener, three get only a listener, and the rest get only a field. unbind leaves every
 * field and listener in place.
 */
package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import unnamed.ViewFinder;

/**
 * Implements Butterknife's Unbinder so callers can hold it like other bindings, though it stores
 * no reference to the target or the root itself.
 */
public class DashBoardHome_ViewBinding implements Unbinder {
    /**
     * Marked for the UI thread because it writes view fields and calls setOnClickListener. target
     * is written on the first statement, so a null target fails with a NullPointerException before
     * any view is bound.
     */
    @UiThread
    public DashBoardHome_ViewBinding(DashBoardHome target, View view) {
        // Each field line looks the view up once, then hands castView the same id and a label
        // naming the field, and gets the view back typed as the field's class.
        target.tvAccNo = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363358, "field 'tvAccNo'"), 2131363358, "field 'tvAccNo'", TextView.class);
        target.availBalance = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361985, "field 'availBalance'"), 2131361985, "field 'availBalance'", TextView.class);
        // The plain field lines repeat one pattern and differ only in id, label and target type,
        // so adding a field means adding one such line with matching id and label.
        target.accAvailBal = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361811, "field 'accAvailBal'"), 2131361811, "field 'accAvailBal'", TextView.class);
        target.noOfAccounts = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362882, "field 'noOfAccounts'"), 2131362882, "field 'noOfAccounts'", TextView.class);
        target.navHdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362861, "field 'navHdrTitle'"), 2131362861, "field 'navHdrTitle'", TextView.class);
        target.navHdrName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362858, "field 'navHdrName'"), 2131362858, "field 'navHdrName'", TextView.class);
        target.textSavingsTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363273, "field 'textSavingsTitle'"), 2131363273, "field 'textSavingsTitle'", TextView.class);
        target.textNetBalance = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363259, "field 'textNetBalance'"), 2131363259, "field 'textNetBalance'", TextView.class);
        // For a view that is both a field and a click target, the found view is kept in clickView
        // so the cast field and the listener end up on the same object. The label names both the
        // field and onViewClicked.
        View clickView = ViewFinder.findRequiredView(view, 2131363227, "field 'textAccountNumber' and method 'onViewClicked'");
        target.textAccountNumber = ViewFinder.castView(clickView, 2131363227, "field 'textAccountNumber'", TextView.class);
        // A new listener per view holds the target, and every such listener forwards to the same
        // onViewClicked with the tapped view as its argument.
        clickView.setOnClickListener(new AccountNumberClickListener(target));
        // logOut is only cast to ImageView here and gets no listener from this binding.
        target.logOut = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362775, "field 'logOut'"), 2131362775, "field 'logOut'", ImageView.class);
        // clickView is reassigned for each clickable view; the earlier view keeps its listener
        // because setOnClickListener was already called on it.
        clickView = ViewFinder.findRequiredView(view, 2131362509, "field 'imageCheckBalance' and method 'onViewClicked'");
        target.imageCheckBalance = ViewFinder.castView(clickView, 2131362509, "field 'imageCheckBalance'", ImageView.class);
        clickView.setOnClickListener(new CheckBalanceClickListener(target));
        clickView = ViewFinder.findRequiredView(view, 2131363741, "field 'viewicon' and method 'onViewClicked'");
        target.viewicon = ViewFinder.castView(clickView, 2131363741, "field 'viewicon'", ImageView.class);
        clickView.setOnClickListener(new ViewIconClickListener(target));
        target.tvPromos = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363435, "field 'tvPromos'"), 2131363435, "field 'tvPromos'", TextView.class);
        // RecyclerView fields are only located and cast; no adapter or layout manager is set here.
        target.recyclePromotions = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362998, "field 'recyclePromotions'"), 2131362998, "field 'recyclePromotions'", RecyclerView.class);
        target.tvGoals = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363406, "field 'tvGoals'"), 2131363406, "field 'tvGoals'", TextView.class);
        target.tvAddNewGoal = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363362, "field 'tvAddNewGoal'"), 2131363362, "field 'tvAddNewGoal'", TextView.class);
        target.recycleGoals = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362997, "field 'recycleGoals'"), 2131362997, "field 'recycleGoals'", RecyclerView.class);
        target.viewAccNosLay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363719, "field 'viewAccNosLay'"), 2131363719, "field 'viewAccNosLay'", LinearLayout.class);
        target.quickServ = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362966, "field 'quickServ'"), 2131362966, "field 'quickServ'", TextView.class);
        // The listener goes on the LinearLayout container ftMenuLay rather than on the TextView
        // ftMenu bound just after, so the layout is the view handed to onViewClicked.
        clickView = ViewFinder.findRequiredView(view, 2131362422, "field 'ftMenuLay' and method 'onViewClicked'");
        target.ftMenuLay = ViewFinder.castView(clickView, 2131362422, "field 'ftMenuLay'", LinearLayout.class);
        clickView.setOnClickListener(new FooterMenuClickListener(target));
        target.ftMenu = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362421, "field 'ftMenu'"), 2131362421, "field 'ftMenu'", TextView.class);
        target.tvForignexc = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363398, "field 'tvForignexc'"), 2131363398, "field 'tvForignexc'", TextView.class);
        target.tvOtherserv = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363426, "field 'tvOtherserv'"), 2131363426, "field 'tvOtherserv'", TextView.class);
        // Bill pay, air time and cash out follow the same pairing: the clickable container layout
        // gets the listener and its label TextView is bound separately as a plain field.
        clickView = ViewFinder.findRequiredView(view, 2131361988, "field 'bPayLay' and method 'onViewClicked'");
        target.bPayLay = ViewFinder.castView(clickView, 2131361988, "field 'bPayLay'", LinearLayout.class);
        clickView.setOnClickListener(new BillPayClickListener(target));
        target.bPay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361987, "field 'bPay'"), 2131361987, "field 'bPay'", TextView.class);
        clickView = ViewFinder.findRequiredView(view, 2131361916, "field 'airTimeLay' and method 'onViewClicked'");
        target.airTimeLay = ViewFinder.castView(clickView, 2131361916, "field 'airTimeLay'", LinearLayout.class);
        clickView.setOnClickListener(new AirTimeClickListener(target));
        target.airTime = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361915, "field 'airTime'"), 2131361915, "field 'airTime'", TextView.class);
        clickView = ViewFinder.findRequiredView(view, 2131362046, "field 'cOutLay' and method 'onViewClicked'");
        target.cOutLay = ViewFinder.castView(clickView, 2131362046, "field 'cOutLay'", LinearLayout.class);
        clickView.setOnClickListener(new CashOutClickListener(target));
        // The request and customer care layouts are made clickable here, while their text fields
        // txtRequest and txtCustomerCare are bound further down without listeners.
        clickView = ViewFinder.findRequiredView(view, 2131362672, "field 'layoutRequest' and method 'onViewClicked'");
        target.layoutRequest = ViewFinder.castView(clickView, 2131362672, "field 'layoutRequest'", LinearLayout.class);
        clickView.setOnClickListener(new LayoutRequestClickListener(target));
        clickView = ViewFinder.findRequiredView(view, 2131362640, "field 'layoutCustomerCare' and method 'onViewClicked'");
        target.layoutCustomerCare = ViewFinder.castView(clickView, 2131362640, "field 'layoutCustomerCare'", LinearLayout.class);
        clickView.setOnClickListener(new CustomerCareClickListener(target));
        target.cOut = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362045, "field 'cOut'"), 2131362045, "field 'cOut'", TextView.class);
        // scanPayLay takes the listener; scanPay on the next line is only a field.
        clickView = ViewFinder.findRequiredView(view, 2131363085, "field 'scanPayLay' and method 'onViewClicked'");
        target.scanPayLay = ViewFinder.castView(clickView, 2131363085, "field 'scanPayLay'", LinearLayout.class);
        clickView.setOnClickListener(new ScanPayLayClickListener(target));
        target.scanPay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363084, "field 'scanPay'"), 2131363084, "field 'scanPay'", TextView.class);
        target.txtCustomerCare = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363539, "field 'txtCustomerCare'"), 2131363539, "field 'txtCustomerCare'", TextView.class);
        target.txtRequest = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363651, "field 'txtRequest'"), 2131363651, "field 'txtRequest'", TextView.class);
        // view_pager and dot1 are bound as separate fields, and this binding does not attach the
        // indicator to the pager.
        target.view_pager = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363735, "field 'view_pager'"), 2131363735, "field 'view_pager'", ViewPager.class);
        target.dot1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362227, "field 'dot1'"), 2131362227, "field 'dot1'", WormDotsIndicator.class);
        // navNtf is an ImageView that is both a field and a click source.
        clickView = ViewFinder.findRequiredView(view, 2131362867, "field 'navNtf' and method 'onViewClicked'");
        target.navNtf = ViewFinder.castView(clickView, 2131362867, "field 'navNtf'", ImageView.class);
        clickView.setOnClickListener(new NavNotificationClickListener(target));
        // layoutDeposits is the last view that gets both a field and a listener.
        clickView = ViewFinder.findRequiredView(view, 2131362642, "field 'layoutDeposits' and method 'onViewClicked'");
        target.layoutDeposits = ViewFinder.castView(clickView, 2131362642, "field 'layoutDeposits'", LinearLayout.class);
        clickView.setOnClickListener(new LayoutDepositsClickListener(target));
        // The last three views are looked up only to attach a listener: no field receives them,
        // and their labels name the method alone.
        clickView = ViewFinder.findRequiredView(view, 2131362864, "method 'onViewClicked'");
        clickView.setOnClickListener(new NavHeaderTitleClickListener(target));
        // Same listener-only pattern as the lookup before it, with its own listener class.
        clickView = ViewFinder.findRequiredView(view, 2131362910, "method 'onViewClicked'");
        clickView.setOnClickListener(new NavHeaderNameClickListener(target));
        // This view is separate from the logOut field above, which has a different id and no
        // listener.
        clickView = ViewFinder.findRequiredView(view, 2131362851, "method 'onViewClicked'");
        clickView.setOnClickListener(new NavHeaderLogoutClickListener(target));
    }

    /**
     * Does nothing, so after unbind the target still holds every bound view. Each view also keeps
     * its listener, which in turn keeps a reference to the target.
     */
    @Override
    public void unbind() {
    }
}
