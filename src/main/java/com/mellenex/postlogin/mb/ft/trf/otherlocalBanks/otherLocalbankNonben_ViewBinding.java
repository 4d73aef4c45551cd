/*
 * Connects otherLocalbankNonben to its inflated layout. The constructor looks up each view by its
 * R.id, casts it to the field's type through ViewFinder, and stores it in the matching field of
 * the fragment. The submit button also gets a ButtonClickListener, so taps on it reach the
 * fragment's onViewClicked. ButterKnife.bind, called in the fragment's onCreateView, creates this
 * binding, so every field is set before the rest of that method runs.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

/**
 * This instance is the Unbinder that the fragment stores and calls in onDestroyView.
 */
public class otherLocalbankNonben_ViewBinding implements Unbinder {
    @UiThread
    public otherLocalbankNonben_ViewBinding(otherLocalbankNonben target, View source) {
        target.edtToAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtToAcc, "field 'edtToAcc'"), R.id.edtToAcc, "field 'edtToAcc'", NoMenuEditText.class);
        target.edtbeneficiaryName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtbeneficiaryName, "field 'edtbeneficiaryName'"), R.id.edtbeneficiaryName, "field 'edtbeneficiaryName'", NoMenuEditText.class);
        target.edtBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBankName, "field 'edtBankName'"), R.id.edtBankName, "field 'edtBankName'", NoMenuEditText.class);
        target.edtBranchName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBranchName, "field 'edtBranchName'"), R.id.edtBranchName, "field 'edtBranchName'", NoMenuEditText.class);
        target.edtSwiftCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtSwiftCode, "field 'edtSwiftCode'"), R.id.edtSwiftCode, "field 'edtSwiftCode'", NoMenuEditText.class);
        target.autoComSelectCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'"), R.id.autoComSelectCurrency, "field 'autoComSelectCurrency'", AutoCompleteTextView.class);
        target.autoComSelectPurpose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSelectPurpose, "field 'autoComSelectPurpose'"), R.id.autoComSelectPurpose, "field 'autoComSelectPurpose'", AutoCompleteTextView.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtPurpose = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtPurpose, "field 'edtPurpose'"), R.id.edtPurpose, "field 'edtPurpose'", NoMenuEditText.class);
        target.edtKesCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtKesCurrency, "field 'edtKesCurrency'"), R.id.edtKesCurrency, "field 'edtKesCurrency'", NoMenuEditText.class);
        target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitleForTransfer, "field 'hdrTitleForTransfer'"), R.id.hdrTitleForTransfer, "field 'hdrTitleForTransfer'", TextView.class);
        // btnSub's view is found once and used twice: it is cast into the field, and it gets a
        // ButtonClickListener that forwards clicks through doClick to onViewClicked. Its label
        // names both the field and that method.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new ButtonClickListener(target));
        target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAccntDetails, "field 'txtAccntDetails'"), R.id.txtAccntDetails, "field 'txtAccntDetails'", TextView.class);
        target.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTransferDetails, "field 'txtTransferDetails'"), R.id.txtTransferDetails, "field 'txtTransferDetails'", TextView.class);
        target.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtConfirmDetails, "field 'txtConfirmDetails'"), R.id.txtConfirmDetails, "field 'txtConfirmDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
