/*
 * Wires up FeedBackPrelogin's views: ButterKnife.bind finds this class by its name and calls the
 * constructor with the screen and its content view. For each bound field it looks up the required
 * view by ID, casts it to the field's type and assigns it to the screen. Four views also get a
 * listener that forwards clicks to onViewClicked. The quoted strings name the field or method that
 * each view serves.
 */
package com.mellenex.prelogin.FeedBack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class FeedBackPrelogin_ViewBinding implements Unbinder {

    @UiThread
    public FeedBackPrelogin_ViewBinding(FeedBackPrelogin target, View source) {
        View view;
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new FeedBackPrelogin_ViewBinding$HdrBackClick(target));

        // Views with no click handling need only a field assignment.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.edtAccountNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_accountNumber, "field 'edtAccountNumber'"), R.id.edt_accountNumber, "field 'edtAccountNumber'", NoMenuEditText.class);
        target.edtEmailID = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_EmailID, "field 'edtEmailID'"), R.id.edt_EmailID, "field 'edtEmailID'", NoMenuEditText.class);
        target.edtFirstName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_FirstName, "field 'edtFirstName'"), R.id.edt_FirstName, "field 'edtFirstName'", NoMenuEditText.class);
        target.edtLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_LastName, "field 'edtLastName'"), R.id.edt_LastName, "field 'edtLastName'", NoMenuEditText.class);
        target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_BenMobileNumber, "field 'edtBenMobileNumber'"), R.id.edt_BenMobileNumber, "field 'edtBenMobileNumber'", NoMenuEditText.class);
        target.edtNationalID = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_NationalID, "field 'edtNationalID'"), R.id.edt_NationalID, "field 'edtNationalID'", NoMenuEditText.class);
        target.edtFeedBackDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_FeedBackDescription, "field 'edtFeedBackDescription'"), R.id.edt_FeedBackDescription, "field 'edtFeedBackDescription'", NoMenuEditText.class);
        view = ViewFinder.findRequiredView(source, R.id.auto_com_requestType, "field 'autoComRequestType' and method 'onViewClicked'");
        target.autoComRequestType = ViewFinder.castView(view, R.id.auto_com_requestType, "field 'autoComRequestType'", AppCompatAutoCompleteTextView.class);
        view.setOnClickListener(new FeedBackPrelogin_ViewBinding$AutoComClick(target));

        view = ViewFinder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = ViewFinder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view.setOnClickListener(new FeedBackPrelogin_ViewBinding$LoginClick(target));

        // root_button has no field on the screen, so it is looked up only to attach the picker
        // listener.
        ViewFinder.findRequiredView(source, R.id.root_button, "method 'onViewClicked'").setOnClickListener(new FeedBackPrelogin_ViewBinding$FilePickerClick(target));

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
