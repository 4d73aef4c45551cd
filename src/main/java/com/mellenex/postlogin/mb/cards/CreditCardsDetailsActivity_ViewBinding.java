/*
 * Wires a CreditCardsDetailsActivity to its inflated layout. For each required view under the
 * given root, the constructor finds it by resource id, casts it to the expected widget type and
 * stores it in the matching field of the activity. Two views also get click listeners: the header
 * back icon and the pay-now button. Both listeners forward to the activity's onViewClicked, so
 * that one method receives both kinds of click. The activity's view fields are only filled once
 * this constructor has run.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CreditCardsDetailsActivity_ViewBinding implements Unbinder {
  @UiThread
  public CreditCardsDetailsActivity_ViewBinding(CreditCardsDetailsActivity target, View source) {
    View view;
    // This view serves both a field and a click listener, so it is kept in the local variable
    // instead of being found inline like the single-use lookups below.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    // The listener keeps a reference to the activity and passes the clicked view on to
    // onViewClicked.
    view.setOnClickListener(new CreditCardsDetailsHdrBackClickListener(target));
    // Each remaining binding finds and casts in one expression. The id given to castView matches
    // the id used for the lookup, and the class argument sets the widget type the field gets.
    target.imageCreditCard = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362511, "field 'imageCreditCard'"), 2131362511, "field 'imageCreditCard'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.txtTotalOutStanding = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363679, "field 'txtTotalOutStanding'"), 2131363679, "field 'txtTotalOutStanding'", TextView.class);
    target.txtTotalOutStandingAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363680, "field 'txtTotalOutStandingAmount'"), 2131363680, "field 'txtTotalOutStandingAmount'", TextView.class);
    target.txtAvailableCreditLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363500, "field 'txtAvailableCreditLimit'"), 2131363500, "field 'txtAvailableCreditLimit'", TextView.class);
    target.txtCardRepayment = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363511, "field 'txtCardRepayment'"), 2131363511, "field 'txtCardRepayment'", TextView.class);
    target.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363676, "field 'txtTitle'"), 2131363676, "field 'txtTitle'", TextView.class);
    target.txtCardNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363510, "field 'txtCardNumber'"), 2131363510, "field 'txtCardNumber'", TextView.class);
    target.txtMinimumPaymentDue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363605, "field 'txtMinimumPaymentDue'"), 2131363605, "field 'txtMinimumPaymentDue'", TextView.class);
    target.txtMinimumValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363606, "field 'txtMinimumValue'"), 2131363606, "field 'txtMinimumValue'", TextView.class);
    // The radio group and two of its buttons are bound separately, so the activity can reach the
    // group as a whole and also each bound button directly.
    target.radioGroupAccounts = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362977, "field 'radioGroupAccounts'"), 2131362977, "field 'radioGroupAccounts'", RadioGroup.class);
    target.radiobtnaccntOptions = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362983, "field 'radiobtnaccntOptions'"), 2131362983, "field 'radiobtnaccntOptions'", RadioButton.class);
    target.radioBtnLast10 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362969, "field 'radioBtnLast10'"), 2131362969, "field 'radioBtnLast10'", RadioButton.class);
    target.recyclerViewCardsList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363003, "field 'recyclerViewCardsList'"), 2131363003, "field 'recyclerViewCardsList'", RecyclerView.class);
    target.layoutCardDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362632, "field 'layoutCardDetails'"), 2131362632, "field 'layoutCardDetails'", LinearLayout.class);
    // The local view is reused here, because the pay-now button, like the back icon, needs both a
    // field and a click listener.
    view = ViewFinder.findRequiredView(source, 2131362034, "field 'btnPayNow' and method 'onViewClicked'");
    target.btnPayNow = ViewFinder.castView(view, 2131362034, "field 'btnPayNow'", Button.class);
    // The pay-now button and the back icon both end up calling the same onViewClicked, so any new
    // branch there must check the view id.
    view.setOnClickListener(new PayNowClickListener(target));
    target.txtCreditCardLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363530, "field 'txtCreditCardLimit'"), 2131363530, "field 'txtCreditCardLimit'", TextView.class);
    target.txtCreditCardLimitValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363531, "field 'txtCreditCardLimitValue'"), 2131363531, "field 'txtCreditCardLimitValue'", TextView.class);
    target.txtExpiryDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363575, "field 'txtExpiryDate'"), 2131363575, "field 'txtExpiryDate'", TextView.class);
    target.txtExpriryDateValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363576, "field 'txtExpriryDateValue'"), 2131363576, "field 'txtExpriryDateValue'", TextView.class);
    target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363498, "field 'txtAvailableBal'"), 2131363498, "field 'txtAvailableBal'", TextView.class);
    target.txtAvailableBalvalue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363499, "field 'txtAvailableBalvalue'"), 2131363499, "field 'txtAvailableBalvalue'", TextView.class);
    target.txtCardStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363512, "field 'txtCardStatus'"), 2131363512, "field 'txtCardStatus'", TextView.class);
    target.txtCardStatusValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363513, "field 'txtCardStatusValue'"), 2131363513, "field 'txtCardStatusValue'", TextView.class);
    target.txtOnlineTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363622, "field 'txtOnlineTransaction'"), 2131363622, "field 'txtOnlineTransaction'", TextView.class);
    // The bindings do not follow id order; each field is tied only to its own id, so lines can be
    // reordered freely.
    target.txtOnlineTransactValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363621, "field 'txtOnlineTransactValue'"), 2131363621, "field 'txtOnlineTransactValue'", TextView.class);
    target.txtAtmLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363490, "field 'txtAtmLimit'"), 2131363490, "field 'txtAtmLimit'", TextView.class);
    target.txtAtmLimitValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363491, "field 'txtAtmLimitValue'"), 2131363491, "field 'txtAtmLimitValue'", TextView.class);
    target.txtPosLimitValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363636, "field 'txtPosLimitValue'"), 2131363636, "field 'txtPosLimitValue'", TextView.class);
    target.txtPaymentDue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363633, "field 'txtPaymentDue'"), 2131363633, "field 'txtPaymentDue'", TextView.class);
    target.txtPaymentDueValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363634, "field 'txtPaymentDueValue'"), 2131363634, "field 'txtPaymentDueValue'", TextView.class);
    target.txtDueDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363557, "field 'txtDueDate'"), 2131363557, "field 'txtDueDate'", TextView.class);
    target.txtDueDatevalue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363558, "field 'txtDueDatevalue'"), 2131363558, "field 'txtDueDatevalue'", TextView.class);
    target.txtDue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363556, "field 'txtDue'"), 2131363556, "field 'txtDue'", TextView.class);
  }

  /**
   * The body is empty, so calling unbind leaves every field and both click listeners attached to
   * the activity.
   */
  @Override
  public void unbind() {
  }
}
