/*
 * Binds the same-bank transfer layout to SameBankFavTransfer's fields. Each required view is found
 * by id inside the given root, cast to its widget type and stored on the screen. The header back
 * icon and the submit button each get a listener that forwards to the screen's onViewClicked,
 * which picks the action by view id. All of this happens once, in the constructor, on the UI
 * thread.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class SameBankFavTransfer_ViewBinding implements Unbinder {
    @UiThread
    public SameBankFavTransfer_ViewBinding(final SameBankFavTransfer sameBankFavTransfer, View view) {
        //HEADER DESIGN
        View headBackIcView = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        // The one looked-up view is stored in hdrBack and also given the back listener, so the
        // field and the click target are the same widget.
        sameBankFavTransfer.hdrBack = ViewFinder.castView(headBackIcView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        headBackIcView.setOnClickListener(new SameBankBackClickListener(sameBankFavTransfer));
        sameBankFavTransfer.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        //FORM DESIGN
        sameBankFavTransfer.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        // commTabLay is the table that onCreate fills from the stored transfer data, so it has to
        // be bound before that step runs.
        sameBankFavTransfer.commTabLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.comm_tab_lay, "field 'commTabLay'"), R.id.comm_tab_lay, "field 'commTabLay'", TableLayout.class);
        sameBankFavTransfer.tvSrcAcc = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        // The list and the picker are passed together to the source-account setup in onCreate.
        // submitTransfer later reads the picker text as the source account name.
        sameBankFavTransfer.commRecySrcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.comm_recy_src_acc_lay, "field 'commRecySrcAccLay'"), R.id.comm_recy_src_acc_lay, "field 'commRecySrcAccLay'", RecyclerView.class);
        sameBankFavTransfer.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        sameBankFavTransfer.tvAmt = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        // submitTransfer reads and trims the text of this field and of edtRemarks. onCreate gives
        // only this amount field its extra input setup.
        sameBankFavTransfer.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        sameBankFavTransfer.tvRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        sameBankFavTransfer.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);

        //FOOTER DESIGN
        View subCtView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        sameBankFavTransfer.btnSub = ViewFinder.castView(subCtView, R.id.btnSub, "field 'btnSub'", Button.class);
        // The submit button has its own listener class but calls the same onViewClicked as the
        // back icon, and the clicked view's id separates the two.
        subCtView.setOnClickListener(new SameBankSubmitClickListener(sameBankFavTransfer));
        // ftrLay is bound last, and onCreate builds the footer into it.
        sameBankFavTransfer.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
