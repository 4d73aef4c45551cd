/*
 * Wires the layout's views into an OwnAccountTransfer. Each field is found by id with
 * ViewFinder.findRequiredView, cast to its declared type with castView, and assigned to the
 * screen. The back icon and the submit button also get click listeners that pass the click on to
 * onViewClicked, so both reach one handler that switches on the view id. All of this work is done
 * in the constructor.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class OwnAccountTransfer_ViewBinding implements Unbinder {

    /**
     * Runs on the UI thread, and every field the screen reads is assigned by the time this
     * returns.
     */
    @UiThread
    public OwnAccountTransfer_ViewBinding(OwnAccountTransfer target, View view) {
        target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrLay, "field 'hdrLay'"), R.id.hdrLay, "field 'hdrLay'", RelativeLayout.class);

        // The lookup is kept in a local so the same view gets both the cast field and the
        // HdrBackClickListener.
        View view2 = ViewFinder.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view2, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        view2.setOnClickListener(new HdrBackClickListener(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdrTitleForTransfer, "field 'hdrTitleForTransfer'"), R.id.hdrTitleForTransfer, "field 'hdrTitleForTransfer'", TextView.class);
        target.tvAccDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvAccDetails, "field 'tvAccDetails'"), R.id.tvAccDetails, "field 'tvAccDetails'", TextView.class);
        target.tvCnfDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvCnfDetails, "field 'tvCnfDetails'"), R.id.tvCnfDetails, "field 'tvCnfDetails'", TextView.class);
        target.commRecySrcAccLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'"), R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
        target.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);

        // As with hdrBack, the submit view gets both its field and a BtnSubClickListener.
        View view3 = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view3, R.id.btnSub, "field 'btnSub'", Button.class);
        view3.setOnClickListener(new BtnSubClickListener(target));

        // btnCancel is bound but gets no listener here.
        target.btnCancel = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.autoComToAccount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autoComToAccount, "field 'autoComToAccount'"), R.id.autoComToAccount, "field 'autoComToAccount'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
