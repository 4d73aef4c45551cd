/*
 * Fills EazzyPayActivity's view fields with views found by id in a source view, and attaches click
 * listeners to the four clickable ones. Each view is looked up with ViewFinder.findRequiredView
 * and cast with ViewFinder.castView to the field's type. The string argument names the field, and
 * for clickable views it also names the handler method. hdr_back, btnSub, layoutByBen and
 * layoutByNonBen each get a listener class that forwards to onViewClicked, so all four clicks meet
 * in one switch on the view id.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class EazzyPayActivity_ViewBinding implements Unbinder {
    @UiThread
    public EazzyPayActivity_ViewBinding(EazzyPayActivity target, View source) {
        // For each clickable view, the found view is kept in view so that the same object is cast
        // into the field and then given its listener.
        View view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new EazzyPayActivity_ViewBinding$HdrBackClickListener(target));
        // Views with no click handler are found and cast in a single expression.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccntDetails, "field 'txtAccntDetails'"), R.id.txtAccntDetails, "field 'txtAccntDetails'", TextView.class);
        target.txtBenDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtBenDetails, "field 'txtBenDetails'"), R.id.txtBenDetails, "field 'txtBenDetails'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new EazzyPayActivity_ViewBinding$SubmitClickListener(target));
        target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
        target.autoComSpinMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSpinMobileNumber, "field 'autoComSpinMobileNumber'"), R.id.autoComSpinMobileNumber, "field 'autoComSpinMobileNumber'", AutoCompleteTextView.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        view = ViewFinder.findRequiredView(source, R.id.layoutByBen, "field 'layoutByBen' and method 'onViewClicked'");
        target.layoutByBen = ViewFinder.castView(view, R.id.layoutByBen, "field 'layoutByBen'", RelativeLayout.class);
        view.setOnClickListener(new EazzyPayActivity_ViewBinding$BenClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.layoutByNonBen, "field 'layoutByNonBen' and method 'onViewClicked'");
        target.layoutByNonBen = ViewFinder.castView(view, R.id.layoutByNonBen, "field 'layoutByNonBen'", RelativeLayout.class);
        view.setOnClickListener(new EazzyPayActivity_ViewBinding$NonBenClickListener(target));
        target.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textByNonBen, "field 'textByNonBen'"), R.id.textByNonBen, "field 'textByNonBen'", TextView.class);
        target.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textByBen, "field 'textByBen'"), R.id.textByBen, "field 'textByBen'", TextView.class);
        target.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imgByNonBen, "field 'imgByNonBen'"), R.id.imgByNonBen, "field 'imgByNonBen'", ImageView.class);
        target.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imgByBen, "field 'imgByBen'"), R.id.imgByBen, "field 'imgByBen'", ImageView.class);
        target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutDetails, "field 'layoutDetails'"), R.id.layoutDetails, "field 'layoutDetails'", LinearLayout.class);
        target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.edtTillNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtTillNumber, "field 'edtTillNumber'"), R.id.edtTillNumber, "field 'edtTillNumber'", NoMenuEditText.class);
    }

    /**
     * Does nothing, so the fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }

}
