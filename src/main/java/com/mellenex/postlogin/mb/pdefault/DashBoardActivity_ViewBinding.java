/*
 * Connects DashBoardActivity to its views: the constructor looks up each required view under the
 * given root, casts it to LinearLayout or TextView and stores it in the matching activity field.
 * The four tab layouts also get a listener that holds the activity and forwards clicks to
 * onViewClicked. ButterKnife.bind in DashBoardActivity.onCreate creates this binding, so the
 * fields are filled only after setContentView.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class DashBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public DashBoardActivity_ViewBinding(DashBoardActivity activity, View view) {
        activity.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        // Each tab layout is looked up once into a local, so the same view receives both the field
        // assignment and its click listener.
        View view2 = ViewFinder.findRequiredView(view, R.id.layout_home, "field 'layoutHome' and method 'onViewClicked'");
        activity.layoutHome = ViewFinder.castView(view2, R.id.layout_home, "field 'layoutHome'", LinearLayout.class);
        // A view holds only one click listener, so a later setOnClickListener on layoutHome would
        // replace this forwarding one.
        view2.setOnClickListener(new HomeClickListener(activity));
        View view3 = ViewFinder.findRequiredView(view, R.id.layout_mobile_transfer, "field 'layoutMobileTransfer' and method 'onViewClicked'");
        activity.layoutMobileTransfer = ViewFinder.castView(view3, R.id.layout_mobile_transfer, "field 'layoutMobileTransfer'", LinearLayout.class);
        view3.setOnClickListener(new MobileTransferClickListener(activity));
        View view4 = ViewFinder.findRequiredView(view, R.id.layout_bank_transfer, "field 'layoutBankTransfer' and method 'onViewClicked'");
        activity.layoutBankTransfer = ViewFinder.castView(view4, R.id.layout_bank_transfer, "field 'layoutBankTransfer'", LinearLayout.class);
        view4.setOnClickListener(new BankTransferClickListener(activity));
        View view5 = ViewFinder.findRequiredView(view, R.id.layout_bill_payment, "field 'layoutBillPayment' and method 'onViewClicked'");
        activity.layoutBillPayment = ViewFinder.castView(view5, R.id.layout_bill_payment, "field 'layoutBillPayment'", LinearLayout.class);
        view5.setOnClickListener(new BillPaymentClickListener(activity));
        // Marker layouts and label TextViews only get fields and no listeners; the activity
        // toggles the markers' visibility and sets the labels' typeface.
        activity.imgLayout4 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_layout_4, "field 'imgLayout4'"), R.id.img_layout_4, "field 'imgLayout4'", LinearLayout.class);
        activity.imgLayout2 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_layout_2, "field 'imgLayout2'"), R.id.img_layout_2, "field 'imgLayout2'", LinearLayout.class);
        activity.imgLayout1 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_layout_1, "field 'imgLayout1'"), R.id.img_layout_1, "field 'imgLayout1'", LinearLayout.class);
        activity.imgLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_layout, "field 'imgLayout'"), R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
        activity.txtHome = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_home, "field 'txtHome'"), R.id.txt_home, "field 'txtHome'", TextView.class);
        activity.txtMobileTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_mobile_transfer, "field 'txtMobileTransfer'"), R.id.txt_mobile_transfer, "field 'txtMobileTransfer'", TextView.class);
        activity.txtBillTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_bill_transfer, "field 'txtBillTransfer'"), R.id.txt_bill_transfer, "field 'txtBillTransfer'", TextView.class);
        activity.txtBankTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_bank_transfer, "field 'txtBankTransfer'"), R.id.txt_bank_transfer, "field 'txtBankTransfer'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
