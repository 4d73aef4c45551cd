/*
 * Binds the bill payment form's views from an inflated layout into the form's fields and wires its
 * click handlers. The constructor does all the work in one pass: it looks up each required view by
 * id, casts it to its expected widget type and stores it on the form. The header back button, the
 * submit button and the two beneficiary option rows also get a listener that forwards the click to
 * form.onViewClicked. Because the fields are assigned directly from this class, they cannot be
 * private in BillPayMenusForm, and they stay unset until this constructor has run.
 */
package com.mellenex.postlogin.mb.bpay;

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

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class BillPayMenusForm_ViewBinding implements Unbinder {
    /**
     * form is final so the anonymous listeners below can capture it; view is the root passed to
     * every lookup.
     */
    @UiThread
    public BillPayMenusForm_ViewBinding(final BillPayMenusForm form, View view) {
        // A view that gets a click handler is kept in a local first, because the same View is
        // needed both for the cast into the field and for setOnClickListener; its description
        // names both the field and the handler.
        View hdrBackView = ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        form.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                // All four clickable views call the same onViewClicked with the clicked View, so
                // any distinction between them rests on the View passed in.
                form.onViewClicked(view);
            }
        });
        form.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // The source account and beneficiary fields are AutoCompleteTextView; the pickers in this
        // package write the chosen label into them with setText.
        form.autoComSrcAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AutoCompleteTextView.class);
        form.autoComBenType = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.autoComBenType, "field 'autoComBenType'"), R.id.autoComBenType, "field 'autoComBenType'", AutoCompleteTextView.class);
        // The five text inputs are cast to the NoMenuEditText class rather than to a plain
        // EditText.
        form.edtBillerName = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBillerName, "field 'edtBillerName'"), R.id.edtBillerName, "field 'edtBillerName'", NoMenuEditText.class);
        form.edtBillerRefNo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBillerRefNo, "field 'edtBillerRefNo'"), R.id.edtBillerRefNo, "field 'edtBillerRefNo'", NoMenuEditText.class);
        form.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        form.edtBenAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtBenAmount, "field 'edtBenAmount'"), R.id.edtBenAmount, "field 'edtBenAmount'", NoMenuEditText.class);
        form.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        // billDetailsLay is the panel that the amount watcher, the beneficiary picker and the
        // focus listener hide.
        form.billDetailsLay = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.billDetailsLay, "field 'billDetailsLay'"), R.id.billDetailsLay, "field 'billDetailsLay'", LinearLayout.class);
        form.tvDueAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvDueAmount, "field 'tvDueAmount'"), R.id.tvDueAmount, "field 'tvDueAmount'", TextView.class);
        form.tvDueDate = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvDueDate, "field 'tvDueDate'"), R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
        View btnSubView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        form.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                form.onViewClicked(view);
            }
        });
        View layoutByBenView = ViewFinder.findRequiredView(view, R.id.layoutByBen, "field 'layoutByBen' and method 'onViewClicked'");
        form.layoutByBen = ViewFinder.castView(layoutByBenView, R.id.layoutByBen, "field 'layoutByBen'", RelativeLayout.class);
        layoutByBenView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                form.onViewClicked(view);
            }
        });
        View layoutByNonBenView = ViewFinder.findRequiredView(view, R.id.layoutByNonBen, "field 'layoutByNonBen' and method 'onViewClicked'");
        form.layoutByNonBen = ViewFinder.castView(layoutByNonBenView, R.id.layoutByNonBen, "field 'layoutByNonBen'", RelativeLayout.class);
        layoutByNonBenView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                form.onViewClicked(view);
            }
        });
        // The text and image views of the two option rows are bound without listeners; only their
        // enclosing layouts react to clicks.
        form.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textByNonBen, "field 'textByNonBen'"), R.id.textByNonBen, "field 'textByNonBen'", TextView.class);
        form.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textByBen, "field 'textByBen'"), R.id.textByBen, "field 'textByBen'", TextView.class);
        form.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.imgByNonBen, "field 'imgByNonBen'"), R.id.imgByNonBen, "field 'imgByNonBen'", ImageView.class);
        form.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.imgByBen, "field 'imgByBen'"), R.id.imgByBen, "field 'imgByBen'", ImageView.class);
        form.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layoutDetails, "field 'layoutDetails'"), R.id.layoutDetails, "field 'layoutDetails'", LinearLayout.class);
    }

    @UiThread
    public void unbind() {
    }
}
