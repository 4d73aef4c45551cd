/*
 * Binds the views of the forgot-user-ID form's layout to the fields of a ForgotUserIdMainForm
 * instance and wires its clickable views to it. Each lookup result is cast to the widget class the
 * field expects. Three views (the header back icon, the submit button and the back-to-login text)
 * send their clicks to the same target.onViewClicked, which must tell them apart by view id.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ForgotUserIdMainForm_ViewBinding implements Unbinder {
  /**
   * All binding happens in the constructor, in layout order. The local view holds the most recent
   * clickable view only until the next clickable lookup reassigns it, so each setOnClickListener
   * call must come straight after its own assignment.
   */
  @UiThread
  public ForgotUserIdMainForm_ViewBinding(ForgotUserIdMainForm target, View source) {
    View view;
    target.hdrBack = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Forwards the clicked view unchanged, so onViewClicked gets the header back icon here and
    // must branch on its id.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lt_resetPasswordtxt, "field 'tvResetPasswordTitle'"), R.id.lt_resetPasswordtxt, "field 'tvResetPasswordTitle'", TextView.class);
    target.edtAccNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAccountNumber, "field 'edtAccNo'"), R.id.edtAccountNumber, "field 'edtAccNo'", NoMenuEditText.class);
    target.edtIdNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_id_passport, "field 'edtIdNo'"), R.id.edt_id_passport, "field 'edtIdNo'", NoMenuEditText.class);
    target.edtUserName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mb_user_name, "field 'edtUserName'"), R.id.mb_user_name, "field 'edtUserName'", NoMenuEditText.class);
    target.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.btnSubmit, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSubmit, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // typesFilter and typesFilterContainer are bound with no listener here; any item handling for
    // the dropdown has to be attached elsewhere.
    target.typesFilter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.auto_complete_filter, "field 'typesFilter'"), R.id.auto_complete_filter, "field 'typesFilter'", AutoCompleteTextView.class);
    target.typesFilterContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.payment_types_filter_container, "field 'typesFilterContainer'"), R.id.payment_types_filter_container, "field 'typesFilterContainer'", RelativeLayout.class);
    target.textBackToLogin = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.backToLogin, "field 'textBackToLogin' and method 'onViewClicked'"), R.id.backToLogin, "field 'textBackToLogin'", TextView.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // The security-question field is bound as the AppCompat variant of the autocomplete view,
    // unlike typesFilter above, so the two casts are not interchangeable.
    target.autoCompSecQuesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.auto_comp_sec_ques, "field 'autoCompSecQuesSpin'"), R.id.auto_comp_sec_ques, "field 'autoCompSecQuesSpin'", AppCompatAutoCompleteTextView.class);
  }

  /**
   * Empty: the target's fields keep their view references and the click listeners stay attached
   * after unbind.
   */
  @Override
  public void unbind() {
  }
}
