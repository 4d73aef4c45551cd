/*
 * Binds CardRepaymentActivity's views by id and wires its two clickable views, as an Unbinder.
 * Each view is found with findRequiredView and cast with castView to its declared field type,
 * along with a description naming the field and, for clickable views, the handler method. The back
 * icon and submit button also get listeners that forward taps to onViewClicked. The source view
 * must already contain every id looked up here.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class CardRepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Assigns every bound field of target; hdrBack and btnSub keep the found view in a local so that
   * the same view gets both the field and the click listener.
   */
  @UiThread
  public CardRepaymentActivity_ViewBinding(CardRepaymentActivity target,
                                           View source) {
    View view;
    // The description names both the field and onViewClicked, because this view also gets a
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    // HeaderBackClickListener forwards the tap to target.onViewClicked, which finishes the screen
    // for this id.
    view.setOnClickListener(new HeaderBackClickListener(target));
    // The remaining views are bound in one expression each: find by id, then cast to the field's
    // type.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.radiobtnaccntOptions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiobtnaccntOptions, "field 'radiobtnaccntOptions'"), R.id.radiobtnaccntOptions, "field 'radiobtnaccntOptions'", RadioButton.class);
    // The layout id auto2_comTOAccsSpin differs from the field name; the description uses the
    // field name autoComToAccsSpin.
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.auto2_comTOAccsSpin, "field 'autoComToAccsSpin'"), R.id.auto2_comTOAccsSpin, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.radioBtnLast10 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radioBtnLast10, "field 'radioBtnLast10'"), R.id.radioBtnLast10, "field 'radioBtnLast10'", RadioButton.class);
    target.txtCreditCardLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCreditCardLimit, "field 'txtCreditCardLimit'"), R.id.txtCreditCardLimit, "field 'txtCreditCardLimit'", TextView.class);
    target.txtCreditCardLimitValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCreditCardLimitValue, "field 'txtCreditCardLimitValue'"), R.id.txtCreditCardLimitValue, "field 'txtCreditCardLimitValue'", TextView.class);
    target.txtExpiryDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtExpiryDate, "field 'txtExpiryDate'"), R.id.txtExpiryDate, "field 'txtExpiryDate'", TextView.class);
    target.txtExpriryDateValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtExpriryDateValue, "field 'txtExpriryDateValue'"), R.id.txtExpriryDateValue, "field 'txtExpriryDateValue'", TextView.class);
    target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAvailableBal, "field 'txtAvailableBal'"), R.id.txtAvailableBal, "field 'txtAvailableBal'", TextView.class);
    target.txtAvailableBalvalue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAvailableBalvalue, "field 'txtAvailableBalvalue'"), R.id.txtAvailableBalvalue, "field 'txtAvailableBalvalue'", TextView.class);
    target.txtCardStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardStatus, "field 'txtCardStatus'"), R.id.txtCardStatus, "field 'txtCardStatus'", TextView.class);
    target.txtCardStatusValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtCardStatusValue, "field 'txtCardStatusValue'"), R.id.txtCardStatusValue, "field 'txtCardStatusValue'", TextView.class);
    target.txtPaymentDue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtPaymentDue, "field 'txtPaymentDue'"), R.id.txtPaymentDue, "field 'txtPaymentDue'", TextView.class);
    target.txtPaymentDueValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtPaymentDueValue, "field 'txtPaymentDueValue'"), R.id.txtPaymentDueValue, "field 'txtPaymentDueValue'", TextView.class);
    target.txtDueDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDueDate, "field 'txtDueDate'"), R.id.txtDueDate, "field 'txtDueDate'", TextView.class);
    target.txtDueDatevalue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDueDatevalue, "field 'txtDueDatevalue'"), R.id.txtDueDatevalue, "field 'txtDueDatevalue'", TextView.class);
    target.txtDue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDue, "field 'txtDue'"), R.id.txtDue, "field 'txtDue'", TextView.class);
    target.txtTotalAmountDue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTotalAmountDue, "field 'txtTotalAmountDue'"), R.id.txtTotalAmountDue, "field 'txtTotalAmountDue'", TextView.class);
    target.txtMinimumPaymentDue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMinimumPaymentDue, "field 'txtMinimumPaymentDue'"), R.id.txtMinimumPaymentDue, "field 'txtMinimumPaymentDue'", TextView.class);
    target.txtMinimumValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMinimumValue, "field 'txtMinimumValue'"), R.id.txtMinimumValue, "field 'txtMinimumValue'", TextView.class);
    target.txtMinimumAmountDue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMinimumAmountDue, "field 'txtMinimumAmountDue'"), R.id.txtMinimumAmountDue, "field 'txtMinimumAmountDue'", TextView.class);
    target.txtChooseOtherPayment = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtChooseOtherPayment, "field 'txtChooseOtherPayment'"), R.id.txtChooseOtherPayment, "field 'txtChooseOtherPayment'", TextView.class);
    target.txtStatment = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtStatment, "field 'txtStatment'"), R.id.txtStatment, "field 'txtStatment'", TextView.class);
    target.txtSourceAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtSourceAccount, "field 'txtSourceAccount'"), R.id.txtSourceAccount, "field 'txtSourceAccount'", TextView.class);
    target.txtLatestStatement = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtLatestStatement, "field 'txtLatestStatement'"), R.id.txtLatestStatement, "field 'txtLatestStatement'", TextView.class);
    // edtAmount is cast to NoMenuEditText, matching its declared field type.
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    // btnSub is bound last and, like hdrBack, uses the local view so it can get a listener.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // SubmitClickListener forwards taps to onViewClicked, whose btnSub case checks the amount
    // before submitting.
    view.setOnClickListener(new SubmitClickListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
