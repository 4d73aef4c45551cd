/*
 * Wires the PesaLinkSendPhoneActivity layout to the activity: the constructor looks up each
 * required view under source by id, casts it to the field's declared widget type and stores it on
 * target. Six views (header back, submit, next, the two recipient-type rows and the read-contacts
 * image) also get a listener object that calls target.onViewClicked, so one method on the activity
 * handles every click and branches on the view. The constructor must run after the layout is
 * inflated into source, and on the UI thread as annotated.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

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

public class PesaLinkSendPhoneActivity_ViewBinding implements Unbinder {
    /**
     * A missing view or one of the wrong type is handled inside ViewFinder; this constructor does
     * no checks of its own.
     */
    @UiThread
    public PesaLinkSendPhoneActivity_ViewBinding(PesaLinkSendPhoneActivity target, View source) {
        // Reused for each clickable view: one lookup serves both the cast into the field and the
        // listener attachment, so the listener lands on exactly the view stored in the field.
        View view;
        // The description string names both the field and the handler, since this view feeds both.
        view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$HeaderBackListener(target));
        // Views without a click handler are looked up and cast in one nested expression, and only
        // the field keeps the result.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$SubmitListener(target));
        view = ViewFinder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = ViewFinder.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view.setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$NextListener(target));
        target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'"), R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
        target.autoComBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComBankName, "field 'autoComBankName'"), R.id.autoComBankName, "field 'autoComBankName'", AutoCompleteTextView.class);
        target.edtAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAccntNumber, "field 'edtAccntNumber'"), R.id.edtAccntNumber, "field 'edtAccntNumber'", NoMenuEditText.class);
        target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.autoComMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComMobileNumber, "field 'autoComMobileNumber'"), R.id.autoComMobileNumber, "field 'autoComMobileNumber'", AutoCompleteTextView.class);
        // The two recipient-type rows each get their own listener instance, but both forward to
        // the same onViewClicked.
        view = ViewFinder.findRequiredView(source, R.id.layout_by_Ben, "field 'layoutByBen' and method 'onViewClicked'");
        target.layoutByBen = ViewFinder.castView(view, R.id.layout_by_Ben, "field 'layoutByBen'", RelativeLayout.class);
        view.setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$ByBenListener(target));
        view = ViewFinder.findRequiredView(source, R.id.layout_by_Non_Ben, "field 'layoutByNonBen' and method 'onViewClicked'");
        target.layoutByNonBen = ViewFinder.castView(view, R.id.layout_by_Non_Ben, "field 'layoutByNonBen'", RelativeLayout.class);
        view.setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$ByNonBenListener(target));
        // The text and icon views inside those rows are bound as plain fields with no listener of
        // their own.
        target.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_by_Non_ben, "field 'textByNonBen'"), R.id.text_by_Non_ben, "field 'textByNonBen'", TextView.class);
        target.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_by_ben, "field 'textByBen'"), R.id.text_by_ben, "field 'textByBen'", TextView.class);
        target.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_by_nonben, "field 'imgByNonBen'"), R.id.img_by_nonben, "field 'imgByNonBen'", ImageView.class);
        target.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_by_ben, "field 'imgByBen'"), R.id.img_by_ben, "field 'imgByBen'", ImageView.class);
        target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutDetails, "field 'layoutDetails'"), R.id.layoutDetails, "field 'layoutDetails'", LinearLayout.class);
        target.edtMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtMobileNumber, "field 'edtMobileNumber'"), R.id.edtMobileNumber, "field 'edtMobileNumber'", NoMenuEditText.class);
        target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'"), R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
        target.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutMobileNumber, "field 'layoutMobileNumber'"), R.id.layoutMobileNumber, "field 'layoutMobileNumber'", RelativeLayout.class);
        // imgReadContacts gets a listener but no field, so the activity can react to it only
        // through the view passed to onViewClicked.
        ViewFinder.findRequiredView(source, R.id.imgReadContacts, "method 'onViewClicked'").setOnClickListener(new PesaLinkSendPhoneActivity_ViewBinding$ActionListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
