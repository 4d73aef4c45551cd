/*
 * Wires the views of an AddPesaLinkActivity layout to the activity's fields. Each view is fetched
 * from the source view by its resource id through ViewFinder, cast to the widget type the field
 * expects, and stored on the target. Six of the views (back header, contact image, submit,
 * to-account, to-phone and next) also get a click listener. Every one of those listeners passes
 * the clicked view to the same target.onViewClicked, which must therefore tell them apart by id.
 * The description string given with each lookup names the field, and also the method when a
 * listener is attached.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class AddPesaLinkActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup, cast and listener registration for the screen happens here in one pass, so the
   * source view must already hold the inflated layout.
   */
  @UiThread
  public AddPesaLinkActivity_ViewBinding(AddPesaLinkActivity target, View source) {
    View view;
    // When a view also needs a click handler, the lookup result is kept in the shared local so the
    // listener is set on the looked-up view after it has been cast and stored.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new BackClickListener(target));
    // Views without a handler are looked up and cast in one nested call, and nothing is kept in
    // the local.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361960, "field 'autoComToAccsSpin'"), 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362257, "field 'edtBenAcc'"), 2131362257, "field 'edtBenAcc'", NoMenuEditText.class);
    target.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362659, "field 'layoutMobileNumber'"), 2131362659, "field 'layoutMobileNumber'", RelativeLayout.class);
    target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, 2131362543, "field 'imgContact' and method 'onViewClicked'");
    target.imgContact = ViewFinder.castView(view, 2131362543, "field 'imgContact'", ImageView.class);
    view.setOnClickListener(new ContactClickListener(target));
    view = ViewFinder.findRequiredView(source, 2131362030, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, 2131362030, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    target.textNoBanks = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363260, "field 'textNoBanks'"), 2131363260, "field 'textNoBanks'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131362692, "field 'layoutToAccount' and method 'onViewClicked'");
    target.layoutToAccount = ViewFinder.castView(view, 2131362692, "field 'layoutToAccount'", RelativeLayout.class);
    view.setOnClickListener(new ToAccountClickListener(target));
    view = ViewFinder.findRequiredView(source, 2131362694, "field 'layoutToPhone' and method 'onViewClicked'");
    target.layoutToPhone = ViewFinder.castView(view, 2131362694, "field 'layoutToPhone'", RelativeLayout.class);
    view.setOnClickListener(new ToPhoneClickListener(target));
    target.textToAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363286, "field 'textToAccount'"), 2131363286, "field 'textToAccount'", TextView.class);
    target.textByPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363244, "field 'textByPhone'"), 2131363244, "field 'textByPhone'", TextView.class);
    target.imgByAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362533, "field 'imgByAccount'"), 2131362533, "field 'imgByAccount'", ImageView.class);
    target.imgByPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362537, "field 'imgByPhone'"), 2131362537, "field 'imgByPhone'", ImageView.class);
    target.autoComBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361938, "field 'autoComBankName'"), 2131361938, "field 'autoComBankName'", AutoCompleteTextView.class);
    view = ViewFinder.findRequiredView(source, 2131362032, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = ViewFinder.castView(view, 2131362032, "field 'btnNext'", Button.class);
    view.setOnClickListener(new NextClickListener(target));
    // The field is typed as NestedScrollView, so the view under this id has to be of that class
    // for the cast to match.
    target.layoutFields = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362649, "field 'layoutFields'"), 2131362649, "field 'layoutFields'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
