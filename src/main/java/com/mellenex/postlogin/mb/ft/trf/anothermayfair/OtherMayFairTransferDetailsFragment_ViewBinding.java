/*
 * Connects the details fragment's annotated view fields to its inflated layout.
 * ButterKnife.bind(this, view) in the fragment creates this class by its _ViewBinding name and
 * passes the fragment and its root view here. The constructor then looks up each view by id, casts
 * it to the field's widget type and assigns it. It also attaches a ClickListener to the submit
 * button, so button clicks reach the fragment's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class OtherMayFairTransferDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Must finish before the fragment touches any bound field. Each lookup goes through
     * findRequiredView, whose text argument names the field the id is for; for the button it also
     * names the handler method.
     */
    @UiThread
    public OtherMayFairTransferDetailsFragment_ViewBinding(OtherMayFairTransferDetailsFragment otherMayFairTransferDetailsFragment, View view) {
        // The button view is kept in a local so the same view both fills btnSub and receives the
        // ClickListener that holds the fragment.
        View btnSubView = ViewFinder.findRequiredView(view, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        otherMayFairTransferDetailsFragment.btnSub = ViewFinder.castView(btnSubView, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new ClickListener(otherMayFairTransferDetailsFragment));
        // The remaining fields follow one pattern: find by id, cast to the declared type, assign.
        // The ids match the fragment's @BindView annotations.
        otherMayFairTransferDetailsFragment.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
        otherMayFairTransferDetailsFragment.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        otherMayFairTransferDetailsFragment.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        otherMayFairTransferDetailsFragment.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title_for_transfer, "field 'hdrTitleForTransfer'"), R.id.hdr_title_for_transfer, "field 'hdrTitleForTransfer'", TextView.class);
        otherMayFairTransferDetailsFragment.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'"), R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
        otherMayFairTransferDetailsFragment.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        otherMayFairTransferDetailsFragment.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        otherMayFairTransferDetailsFragment.edtToAcc = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edt_to_acc, "field 'edtToAcc'"), R.id.edt_to_acc, "field 'edtToAcc'", NoMenuEditText.class);
        otherMayFairTransferDetailsFragment.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_acc_details, "field 'txtAccntDetails'"), R.id.txt_acc_details, "field 'txtAccntDetails'", TextView.class);
        otherMayFairTransferDetailsFragment.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_tranfer_details, "field 'txtTransferDetails'"), R.id.txt_tranfer_details, "field 'txtTransferDetails'", TextView.class);
        otherMayFairTransferDetailsFragment.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_confirm_details, "field 'txtConfirmDetails'"), R.id.txt_confirm_details, "field 'txtConfirmDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
