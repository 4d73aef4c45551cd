/*
 * Fills the view fields of an OtherBankOnceOffTransfer screen from an inflated layout and wires
 * its two clickable views. For each field it finds the child view by a layout id through
 * ViewFinder, casts it to the field's declared widget type and assigns it directly on the screen
 * object, so the screen's fields hold widgets only after this constructor has run. The back image
 * and the submit button each get a click listener that routes to the screen's one onViewClicked
 * method, which receives the clicked view so it can tell the two apart.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

/**
 * Holds no state of its own; all work happens in the constructor, which writes into the screen
 * passed to it.
 */
public class OtherBankOnceOffTransfer_ViewBinding implements Unbinder {
    /**
     * Expects view to be the root of the inflated layout holding every id looked up below; each
     * lookup passes the id with a label naming the field it feeds, and the two clickable views
     * also name the click method.
     */
    @UiThread
    public OtherBankOnceOffTransfer_ViewBinding(OtherBankOnceOffTransfer otherBankOnceOffTransfer, View view) {
        // The back view is kept in a local so the same instance can be cast into hdrBack and also
        // receive the click listener.
        View hdrBackView = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        otherBankOnceOffTransfer.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        // The listener holds the screen, so a tap on the back view calls onViewClicked with this
        // view.
        hdrBackView.setOnClickListener(new HdrBackClickListener(otherBankOnceOffTransfer));
        // Each remaining field is found, cast and assigned in a single expression, with the same
        // id passed to both ViewFinder calls.
        otherBankOnceOffTransfer.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        otherBankOnceOffTransfer.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362416, "field 'frmHeaderTitle'"), 2131362416, "field 'frmHeaderTitle'", TextView.class);
        otherBankOnceOffTransfer.tvSrcAcc = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363446, "field 'tvSrcAcc'"), 2131363446, "field 'tvSrcAcc'", TextView.class);
        otherBankOnceOffTransfer.commRecySrcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362121, "field 'commRecySrcAccLay'"), 2131362121, "field 'commRecySrcAccLay'", RecyclerView.class);
        otherBankOnceOffTransfer.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361957, "field 'autoComSrcAccsSpin'"), 2131361957, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        otherBankOnceOffTransfer.accNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361826, "field 'accNumber'"), 2131361826, "field 'accNumber'", TextView.class);
        // The beneficiary account, name, branch, address, amount and remarks inputs are
        // NoMenuEditText, the same input type SameBankOnceOffTransfer uses.
        otherBankOnceOffTransfer.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362257, "field 'edtBenAcc'"), 2131362257, "field 'edtBenAcc'", NoMenuEditText.class);
        otherBankOnceOffTransfer.benfName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361999, "field 'benfName'"), 2131361999, "field 'benfName'", TextView.class);
        otherBankOnceOffTransfer.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
        otherBankOnceOffTransfer.trfTypes = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363343, "field 'trfTypes'"), 2131363343, "field 'trfTypes'", TextView.class);
        otherBankOnceOffTransfer.autoComTrfTypesSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361962, "field 'autoComTrfTypesSpin'"), 2131361962, "field 'autoComTrfTypesSpin'", AppCompatAutoCompleteTextView.class);
        otherBankOnceOffTransfer.bank = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361990, "field 'bank'"), 2131361990, "field 'bank'", TextView.class);
        otherBankOnceOffTransfer.autoComBankNamesSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361939, "field 'autoComBankNamesSpin'"), 2131361939, "field 'autoComBankNamesSpin'", AppCompatAutoCompleteTextView.class);
        otherBankOnceOffTransfer.branch = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362015, "field 'branch'"), 2131362015, "field 'branch'", TextView.class);
        otherBankOnceOffTransfer.edtBrName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362271, "field 'edtBrName'"), 2131362271, "field 'edtBrName'", NoMenuEditText.class);
        otherBankOnceOffTransfer.currency = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362169, "field 'currency'"), 2131362169, "field 'currency'", TextView.class);
        otherBankOnceOffTransfer.autoComCurrNamesSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361944, "field 'autoComCurrNamesSpin'"), 2131361944, "field 'autoComCurrNamesSpin'", AppCompatAutoCompleteTextView.class);
        otherBankOnceOffTransfer.address = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361910, "field 'address'"), 2131361910, "field 'address'", TextView.class);
        otherBankOnceOffTransfer.edtAddr = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362252, "field 'edtAddr'"), 2131362252, "field 'edtAddr'", NoMenuEditText.class);
        otherBankOnceOffTransfer.tvAmt = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363366, "field 'tvAmt'"), 2131363366, "field 'tvAmt'", TextView.class);
        otherBankOnceOffTransfer.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362253, "field 'edtAmount'"), 2131362253, "field 'edtAmount'", NoMenuEditText.class);
        otherBankOnceOffTransfer.tvRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363436, "field 'tvRemarks'"), 2131363436, "field 'tvRemarks'", TextView.class);
        otherBankOnceOffTransfer.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362334, "field 'edtRemarks'"), 2131362334, "field 'edtRemarks'", NoMenuEditText.class);
        // Same pattern as the back view: the submit button is found once, cast into btnSub, then
        // given its own listener.
        View btnSubView = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        otherBankOnceOffTransfer.btnSub = ViewFinder.castView(btnSubView, 2131362037, "field 'btnSub'", Button.class);
        // Both listeners forward to the same onViewClicked, so the submit path differs from the
        // back path only by the id of the view passed in.
        btnSubView.setOnClickListener(new BtnSubClickListener(otherBankOnceOffTransfer));
        // ftrLay is bound last as a LinearLayout and gets no listener.
        otherBankOnceOffTransfer.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362429, "field 'ftrLay'"), 2131362429, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
