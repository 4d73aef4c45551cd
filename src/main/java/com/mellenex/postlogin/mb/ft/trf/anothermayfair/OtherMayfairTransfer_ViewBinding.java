/*
 * Wires the OtherMayfairTransfer layout to the screen's fields. Each required view is found by id
 * inside the given root, cast to its widget type and stored on the screen. The header back icon
 * and the submit button also get listeners that call the screen's onViewClicked. All lookups run
 * once, in the constructor, on the UI thread, so the screen's view fields can only be used after
 * this binding has been built. Each description string names the target field and, for clickable
 * views, the method.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class OtherMayfairTransfer_ViewBinding implements Unbinder {
    @UiThread
    public OtherMayfairTransfer_ViewBinding(final OtherMayfairTransfer otherMayfairTransfer, View view) {
        //HEADER DESIGN
        View headBackIcView = ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        // The one looked-up view is both stored in hdrBack and given the back listener, so the
        // field and the click target are the same widget.
        otherMayfairTransfer.hdrBack = ViewFinder.castView(headBackIcView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        headBackIcView.setOnClickListener(new OtherMayfairBackClickListener(otherMayfairTransfer));
        otherMayfairTransfer.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        //FORM DESIGN INIT
        otherMayfairTransfer.hdrTitleForTransfer = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title_for_transfer,
                "field 'hdrTitleForTransfer'"), R.id.hdr_title_for_transfer, "field 'hdrTitleForTransfer'",
                TextView.class);
        // These two fields are where AccountSelectListener and TransferTypeSelectListener write
        // the chosen names, so they must be bound before either dialog can fire.
        otherMayfairTransfer.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.auto_com_to_accs_spin,
                "field 'autoComToAccsSpin'"), R.id.auto_com_to_accs_spin, "field 'autoComToAccsSpin'",
                AutoCompleteTextView.class);
        otherMayfairTransfer.autoCompleteTransferType = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.auto_com_transfer_type,
                "field 'autoCompleteTransferType'"), R.id.auto_com_transfer_type, "field 'autoCompleteTransferType'",
                AutoCompleteTextView.class);
        otherMayfairTransfer.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_account_details,
                "field 'txtAccntDetails'"), R.id.txt_account_details, "field 'txtAccntDetails'", TextView.class);
        otherMayfairTransfer.txtTransferDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_transfer_details,
                "field 'txtTransferDetails'"), R.id.txt_transfer_details, "field 'txtTransferDetails'", TextView.class);
        otherMayfairTransfer.txtConfirmDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_confirm_details,
                "field 'txtConfirmDetails'"), R.id.txt_confirm_details, "field 'txtConfirmDetails'", TextView.class);

        //FOOTER DESIGN
        View subCtView = ViewFinder.findRequiredView(view, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        otherMayfairTransfer.btnSub = ViewFinder.castView(subCtView, R.id.btn_sub, "field 'btnSub'", Button.class);
        // The clicked view is passed through unchanged, and that view is the only thing that
        // separates this call from the back icon's.
        subCtView.setOnClickListener(new OtherMayfairSubmitClickListener(otherMayfairTransfer));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
