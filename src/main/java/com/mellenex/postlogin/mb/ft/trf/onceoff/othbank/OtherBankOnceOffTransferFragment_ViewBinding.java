/*
 * Connects the fragment's fields and clicks to its inflated layout, as the Unbinder that
 * ButterKnife.bind returns for this fragment. The constructor finds each required view by id under
 * the source view, casts it to the field's type and stores it on the fragment. btnSub and
 * toolbarDone also get listeners, and both listeners call onViewClicked. unbind reverses this
 * once: it nulls every field and removes both listeners. The fragment holds the instance in its
 * unbinder field and calls unbind from onDestroyView.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class OtherBankOnceOffTransferFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it first, so any later unbind call returns at once.
     */
    private OtherBankOnceOffTransferFragment target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View btnSubView;

    private View toolbarDoneView;

    @UiThread
    public OtherBankOnceOffTransferFragment_ViewBinding(OtherBankOnceOffTransferFragment target, View source) {
        this.target = target;
        target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        target.tvSrcAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        target.commRecySrcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'"), R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
        target.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.accNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accNumber, "field 'accNumber'"), R.id.accNumber, "field 'accNumber'", TextView.class);
        target.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenAcc, "field 'edtBenAcc'"), R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
        target.benfName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.benfName, "field 'benfName'"), R.id.benfName, "field 'benfName'", TextView.class);
        target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
        target.trfTypes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.trf_types, "field 'trfTypes'"), R.id.trf_types, "field 'trfTypes'", TextView.class);
        target.autoComTrfTypesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComTrfTypesSpin, "field 'autoComTrfTypesSpin'"), R.id.autoComTrfTypesSpin, "field 'autoComTrfTypesSpin'", AppCompatAutoCompleteTextView.class);
        target.bank = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bank, "field 'bank'"), R.id.bank, "field 'bank'", TextView.class);
        target.autoComBankNamesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComBankNamesSpin, "field 'autoComBankNamesSpin'"), R.id.autoComBankNamesSpin, "field 'autoComBankNamesSpin'", AppCompatAutoCompleteTextView.class);
        target.branch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        target.edtBrName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBrName, "field 'edtBrName'"), R.id.edtBrName, "field 'edtBrName'", NoMenuEditText.class);
        target.currency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currency, "field 'currency'"), R.id.currency, "field 'currency'", TextView.class);
        target.autoComCurrNamesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComCurrNamesSpin, "field 'autoComCurrNamesSpin'"), R.id.autoComCurrNamesSpin, "field 'autoComCurrNamesSpin'", AppCompatAutoCompleteTextView.class);
        target.address = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        target.edtAddr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAddr, "field 'edtAddr'"), R.id.edtAddr, "field 'edtAddr'", NoMenuEditText.class);
        target.tvAmt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // Found once and used both as the btnSub field and as the click source, so the field and
        // the listener refer to the same view.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        btnSubView = view;
        target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        // toolbarDone is not stored on the fragment; only its click is wired, to the same
        // onViewClicked through a separate listener.
        toolbarDoneView = ViewFinder.findRequiredView(source, R.id.toolbarDone, "method 'onViewClicked'");
        toolbarDoneView.setOnClickListener(new SecondaryClickListener(target));
    }

    /**
     * Clearing this.target before any other work makes a repeated call a no-op. Every field is
     * then nulled, so the fragment keeps no view after its view is destroyed.
     */
    @Override
    public void unbind() {
        OtherBankOnceOffTransferFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.frmHeaderTitle = null;
        target.tvSrcAcc = null;
        target.commRecySrcAccLay = null;
        target.autoComSrcAccsSpin = null;
        target.accNumber = null;
        target.edtBenAcc = null;
        target.benfName = null;
        target.edtBenName = null;
        target.trfTypes = null;
        target.autoComTrfTypesSpin = null;
        target.bank = null;
        target.autoComBankNamesSpin = null;
        target.branch = null;
        target.edtBrName = null;
        target.currency = null;
        target.autoComCurrNamesSpin = null;
        target.address = null;
        target.edtAddr = null;
        target.tvAmt = null;
        target.edtAmount = null;
        target.tvRemarks = null;
        target.edtRemarks = null;
        target.btnSub = null;
        target.ftrLay = null;

        // The listeners hold the fragment, so removing them stops the detached views from calling
        // into it.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        toolbarDoneView.setOnClickListener(null);
        toolbarDoneView = null;
    }
}
