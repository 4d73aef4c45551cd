/*
 * Finds each bound view of the transfer details layout by id, casts it to its field type and
 * stores it in the matching TransferDetailsFragment field, as ButterKnife.bind expects of a
 * binding class. The submit button is the only view that also gets a listener: a
 * ButtonClickListener that forwards its clicks to the fragment's onViewClicked. All work happens
 * in the constructor.
 */
package com.mellenex.postlogin.mb.ft.trf;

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

public class TransferDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread with the fragment and the root view just inflated; each field is
     * assigned in the order listed, and all of them are set before ButterKnife.bind returns to
     * onCreateView.
     */
    @UiThread
    public TransferDetailsFragment_ViewBinding(TransferDetailsFragment transferDetailsFragment, View view) {
        // The submit button is looked up once, and that single view is used both for the field and
        // for the click listener.
        View withTag = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        transferDetailsFragment.btnSub = (Button) ViewFinder.castView(withTag, 2131362037, "field 'btnSub'", Button.class);
        // The listener goes on the found view itself, so it is in place as soon as binding
        // finishes, before onCreateView wires the other pickers.
        withTag.setOnClickListener(new ButtonClickListener(transferDetailsFragment));
        // Each remaining view follows the same pattern: look it up by id, cast it to the field's
        // declared type, and assign it.
        View withTag2 = ViewFinder.findRequiredView(view, 2131362466, "field 'hdrLay'");
        transferDetailsFragment.hdrLay = (RelativeLayout) ViewFinder.castView(withTag2, 2131362466, "field 'hdrLay'", RelativeLayout.class);
        View withTag3 = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack'");
        transferDetailsFragment.hdrBack = (ImageView) ViewFinder.castView(withTag3, 2131362463, "field 'hdrBack'", ImageView.class);
        View withTag4 = ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'");
        transferDetailsFragment.hdrTitle = (TextView) ViewFinder.castView(withTag4, 2131362478, "field 'hdrTitle'", TextView.class);
        // The two pickers are cast to AutoCompleteTextView and the text fields to NoMenuEditText,
        // matching the types the fragment declares for them.
        View withTag5 = ViewFinder.findRequiredView(view, 2131361960, "field 'autoComToAccsSpin'");
        transferDetailsFragment.autoComToAccsSpin = (AutoCompleteTextView) ViewFinder.castView(withTag5, 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
        View withTag6 = ViewFinder.findRequiredView(view, 2131362253, "field 'edtAmount'");
        transferDetailsFragment.edtAmount = (NoMenuEditText) ViewFinder.castView(withTag6, 2131362253, "field 'edtAmount'", NoMenuEditText.class);
        View withTag7 = ViewFinder.findRequiredView(view, 2131362334, "field 'edtRemarks'");
        transferDetailsFragment.edtRemarks = (NoMenuEditText) ViewFinder.castView(withTag7, 2131362334, "field 'edtRemarks'", NoMenuEditText.class);
        View withTag8 = ViewFinder.findRequiredView(view, 2131362350, "field 'edtToAcc'");
        transferDetailsFragment.edtToAcc = (NoMenuEditText) ViewFinder.castView(withTag8, 2131362350, "field 'edtToAcc'", NoMenuEditText.class);
        View withTag9 = ViewFinder.findRequiredView(view, 2131362360, "field 'edtbeneficiaryName'");
        transferDetailsFragment.edtbeneficiaryName = (NoMenuEditText) ViewFinder.castView(withTag9, 2131362360, "field 'edtbeneficiaryName'", NoMenuEditText.class);
        View withTag10 = ViewFinder.findRequiredView(view, 2131362256, "field 'edtBankName'");
        transferDetailsFragment.edtBankName = (NoMenuEditText) ViewFinder.castView(withTag10, 2131362256, "field 'edtBankName'", NoMenuEditText.class);
        View withTag11 = ViewFinder.findRequiredView(view, 2131362272, "field 'edtBranchName'");
        transferDetailsFragment.edtBranchName = (NoMenuEditText) ViewFinder.castView(withTag11, 2131362272, "field 'edtBranchName'", NoMenuEditText.class);
        View withTag12 = ViewFinder.findRequiredView(view, 2131362347, "field 'edtSwiftCode'");
        transferDetailsFragment.edtSwiftCode = (NoMenuEditText) ViewFinder.castView(withTag12, 2131362347, "field 'edtSwiftCode'", NoMenuEditText.class);
        View withTag13 = ViewFinder.findRequiredView(view, 2131362333, "field 'edtPurpose'");
        transferDetailsFragment.edtPurpose = (NoMenuEditText) ViewFinder.castView(withTag13, 2131362333, "field 'edtPurpose'", NoMenuEditText.class);
        View withTag14 = ViewFinder.findRequiredView(view, 2131361953, "field 'autoComSelectCurrency'");
        transferDetailsFragment.autoComSelectCurrency = (AutoCompleteTextView) ViewFinder.castView(withTag14, 2131361953, "field 'autoComSelectCurrency'", AutoCompleteTextView.class);
    }

    /**
     * After unbind the fragment's fields still hold their views, because this method clears none
     * of them.
     */
    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
