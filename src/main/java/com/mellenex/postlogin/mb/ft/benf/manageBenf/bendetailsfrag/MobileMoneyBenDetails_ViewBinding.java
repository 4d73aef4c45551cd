/*
 * Connects a MobileMoneyBenDetails screen to its inflated layout. Each view is looked up by
 * resource id under the source view, cast to the widget class its field expects, and stored in
 * that field of the target. Six views also get a click listener; each listener does no work of its
 * own and passes the clicked view to the target's onViewClicked, so all click handling meets in
 * that one method. The quoted strings passed to ViewFinder name the field or method each lookup
 * serves.
 */
package com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag;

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

public class MobileMoneyBenDetails_ViewBinding implements Unbinder {
   @UiThread
   public MobileMoneyBenDetails_ViewBinding(MobileMoneyBenDetails target, View source) {
      // For a view that has both a field and a click method, the found view is held in the local
      // so the same instance is first cast into the field and then given its listener.
      View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
      view.setOnClickListener(new HdrBackClickListener(target));
      target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
      target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363477, "field 'txtAccntDetails'"), 2131363477, "field 'txtAccntDetails'", TextView.class);
      target.txtBenDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363504, "field 'txtBenDetails'"), 2131363504, "field 'txtBenDetails'", TextView.class);
      // The local is reused for the next field-and-method view; the hdrBack listener is already
      // set on its own view, so reassigning the local does not affect it.
      view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
      target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
      view.setOnClickListener(new SubmitClickListener(target));
      view = ViewFinder.findRequiredView(source, 2131361960, "field 'autoComToAccsSpin' and method 'onViewClicked'");
      target.autoComToAccsSpin = ViewFinder.castView(view, 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
      view.setOnClickListener(new AccountsSpinClickListener(target));
      // Views with no click method are found and cast in a single expression and get no listener.
      target.autoComSpinMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361956, "field 'autoComSpinMobileNumber'"), 2131361956, "field 'autoComSpinMobileNumber'", AutoCompleteTextView.class);
      target.autoSpinAirtime = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361975, "field 'autoSpinAirtime'"), 2131361975, "field 'autoSpinAirtime'", AutoCompleteTextView.class);
      // The four edit fields are cast against NoMenuEditText rather than a plain EditText, so the
      // layout must hold that class at each of these ids.
      target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
      target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362253, "field 'edtAmount'"), 2131362253, "field 'edtAmount'", NoMenuEditText.class);
      target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362334, "field 'edtRemarks'"), 2131362334, "field 'edtRemarks'", NoMenuEditText.class);
      target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362264, "field 'edtBenMobileNumber'"), 2131362264, "field 'edtBenMobileNumber'", NoMenuEditText.class);
      target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363498, "field 'txtAvailableBal'"), 2131363498, "field 'txtAvailableBal'", TextView.class);
      // layoutByBen and layoutByNonBen each get their own listener class, though both end in the
      // same onViewClicked call.
      view = ViewFinder.findRequiredView(source, 2131362627, "field 'layoutByBen' and method 'onViewClicked'");
      target.layoutByBen = ViewFinder.castView(view, 2131362627, "field 'layoutByBen'", RelativeLayout.class);
      view.setOnClickListener(new ByBenClickListener(target));
      view = ViewFinder.findRequiredView(source, 2131362629, "field 'layoutByNonBen' and method 'onViewClicked'");
      target.layoutByNonBen = ViewFinder.castView(view, 2131362629, "field 'layoutByNonBen'", RelativeLayout.class);
      view.setOnClickListener(new ByNonBenClickListener(target));
      target.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363243, "field 'textByNonBen'"), 2131363243, "field 'textByNonBen'", TextView.class);
      target.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363241, "field 'textByBen'"), 2131363241, "field 'textByBen'", TextView.class);
      target.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362536, "field 'imgByNonBen'"), 2131362536, "field 'imgByNonBen'", ImageView.class);
      target.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362534, "field 'imgByBen'"), 2131362534, "field 'imgByBen'", ImageView.class);
      target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'layoutDetails'"), 2131362643, "field 'layoutDetails'", LinearLayout.class);
      target.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362659, "field 'layoutMobileNumber'"), 2131362659, "field 'layoutMobileNumber'", RelativeLayout.class);
      // This view is needed only for its click, so it is found but neither cast nor kept in a
      // field of the target.
      ViewFinder.findRequiredView(source, 2131362543, "method 'onViewClicked'").setOnClickListener(new OnViewClickListener(target));
   }

   @Override
   public void unbind() {
      // Bound views are not released.
   }
}
