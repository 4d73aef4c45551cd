/*
 * Fills every view field of MPesaOnceOffTransfer from the given source view in one constructor
 * call. Each id is found with ViewFinder.findRequiredView and cast to the field's type with
 * ViewFinder.castView. The back image and the submit button also get listeners that pass clicks on
 * to onViewClicked. ButterKnife.bind in the activity's onCreate locates this class by its name and
 * runs the constructor, so the activity's view fields are usable only after that call.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.b2c;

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

public class MPesaOnceOffTransfer_ViewBinding implements Unbinder {

    @UiThread
    public MPesaOnceOffTransfer_ViewBinding(MPesaOnceOffTransfer target2, View source) {
        // The back image is looked up once into view, so the same object receives both the field
        // assignment and the BackClickListener.
        View view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target2.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new BackClickListener(target2));
        target2.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target2.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
        target2.tvSrcAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
        target2.commRecySrcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'"), R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
        target2.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target2.tvMbNoCountryCd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'"), R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'", TextView.class);
        target2.edtMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
        target2.imgSelMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_sel_mb_no, "field 'imgSelMbNo'"), R.id.img_sel_mb_no, "field 'imgSelMbNo'", ImageView.class);
        target2.tvAmt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target2.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target2.tvRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target2.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        View view2 = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target2.btnSub = ViewFinder.castView(view2, R.id.btn_sub, "field 'btnSub'", Button.class);
        // SubmitClickListener calls the same onViewClicked as the back listener; that method then
        // tells the two buttons apart by view id.
        view2.setOnClickListener(new SubmitClickListener(target2));
        target2.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Leaves every field and listener in place; nothing is cleared when the binding ends.
     */
    @Override
    public void unbind() {
    }
}
