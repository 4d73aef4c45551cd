/*
 * Wires a ForgotPinMainForm to its inflated layout: the constructor finds each required view in
 * source, casts it to the field's type and stores it on target. Four views also get click
 * listeners, and each listener holds target and passes the click to onViewClicked, so the form's
 * switch on view id decides what happens. The listener types used are the package-level classes,
 * because this binding declares no nested ones. unbind does nothing, so fields and listeners stay
 * set after it is called.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForgotPinMainForm_ViewBinding implements Unbinder {
    /**
     * Annotated to run on the UI thread, and source must already hold every required id used
     * below.
     */
    @UiThread
    public ForgotPinMainForm_ViewBinding(final ForgotPinMainForm target, View source) {
        // Reused for each clickable view so that the listener goes on the same instance that was
        // stored in the field.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'"), R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'", TextView.class);
        target.tvMbNoCountryCd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_mb_no_country_cd, "field 'tvMbNoCountryCd'"), R.id.tv_mb_no_country_cd, "field 'tvMbNoCountryCd'", TextView.class);
        target.edtMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtAccNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_acc_no, "field 'edtAccNo'"), R.id.edt_acc_no, "field 'edtAccNo'", NoMenuEditText.class);
        target.edtIdNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
        target.edtUserName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'"), R.id.edt_user_name, "field 'edtUserName'", NoMenuEditText.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        target.typesFilter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.types_filter, "field 'typesFilter'"), R.id.types_filter, "field 'typesFilter'", AutoCompleteTextView.class);
        target.typesFilterContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.types_filter_container, "field 'typesFilterContainer'"), R.id.types_filter_container, "field 'typesFilterContainer'", RelativeLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.text_back_to_login, "field 'textBackToLogin' and method 'onViewClicked'");
        target.textBackToLogin = ViewFinder.castView(view, R.id.text_back_to_login, "field 'textBackToLogin'", TextView.class);
        view.setOnClickListener(new BackToLoginClickListener(target));
        // This view gets a click listener but no field, so the form can respond to it only through
        // onViewClicked.
        ViewFinder.findRequiredView(source, 2131362562, "method 'onViewClicked'").setOnClickListener(new MiscClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
