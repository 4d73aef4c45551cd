/*
 * Connects an AirtelMobileMoneyActivity to its inflated layout. The constructor finds each
 * required view by resource id inside the given source view, casts it to the expected widget type
 * and stores it in the matching field of the target. Five of the views also get a click listener.
 * The listener classes shown here all forward to the target's single onViewClicked method, which
 * therefore has to tell clicks apart by the view it receives. The order of the lookups does not
 * matter, because no binding step reads another's result.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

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

public class AirtelMobileMoneyActivity_ViewBinding implements Unbinder {
  @UiThread
  public AirtelMobileMoneyActivity_ViewBinding(final AirtelMobileMoneyActivity target, View source) {
    // The found view is kept in a local because it is used twice: once cast into the hdrBack field
    // and once to attach its click listener.
    View hdrBackView = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
    hdrBackView.setOnClickListener(new HdrBackClickListener(target));
    // Views that need no listener are found and cast in one nested expression, with the same id
    // passed to both the lookup and the cast.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363477, "field 'txtAccntDetails'"), 2131363477, "field 'txtAccntDetails'", TextView.class);
    target.txtBenDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363504, "field 'txtBenDetails'"), 2131363504, "field 'txtBenDetails'", TextView.class);
    // As with hdrBack, the submit button is held in a local so the same view instance gets both
    // the field and the listener.
    View btnSubView = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(btnSubView, 2131362037, "field 'btnSub'", Button.class);
    btnSubView.setOnClickListener(new SubmitClickListener(target));
    target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361960, "field 'autoComToAccsSpin'"), 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    target.autoComSpinMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361956, "field 'autoComSpinMobileNumber'"), 2131361956, "field 'autoComSpinMobileNumber'", AutoCompleteTextView.class);
    // The four text inputs are bound as NoMenuEditText, so the cast only succeeds if the layout
    // declares that widget type for these ids.
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362253, "field 'edtAmount'"), 2131362253, "field 'edtAmount'", NoMenuEditText.class);
    target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362264, "field 'edtBenMobileNumber'"), 2131362264, "field 'edtBenMobileNumber'", NoMenuEditText.class);
    target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
    target.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362334, "field 'edtRemarks'"), 2131362334, "field 'edtRemarks'", NoMenuEditText.class);
    // The two layoutBy views are bound as RelativeLayout fields and are also clickable. Each gets
    // its own listener class, but both route to the same onViewClicked handler.
    View layoutByBenView = ViewFinder.findRequiredView(source, 2131362627, "field 'layoutByBen' and method 'onViewClicked'");
    target.layoutByBen = ViewFinder.castView(layoutByBenView, 2131362627, "field 'layoutByBen'", RelativeLayout.class);
    layoutByBenView.setOnClickListener(new PayByBenClickListener(target));
    View layoutByNonBenView = ViewFinder.findRequiredView(source, 2131362629, "field 'layoutByNonBen' and method 'onViewClicked'");
    target.layoutByNonBen = ViewFinder.castView(layoutByNonBenView, 2131362629, "field 'layoutByNonBen'", RelativeLayout.class);
    layoutByNonBenView.setOnClickListener(new PayByNonBenClickListener(target));
    target.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363243, "field 'textByNonBen'"), 2131363243, "field 'textByNonBen'", TextView.class);
    target.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363241, "field 'textByBen'"), 2131363241, "field 'textByBen'", TextView.class);
    target.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362536, "field 'imgByNonBen'"), 2131362536, "field 'imgByNonBen'", ImageView.class);
    target.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362534, "field 'imgByBen'"), 2131362534, "field 'imgByBen'", ImageView.class);
    target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'layoutDetails'"), 2131362643, "field 'layoutDetails'", LinearLayout.class);
    target.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362659, "field 'layoutMobileNumber'"), 2131362659, "field 'layoutMobileNumber'", RelativeLayout.class);
    // This view goes into no field. It is looked up only to attach a listener, so the activity
    // reacts to its clicks through onViewClicked without holding a reference to it.
    ViewFinder.findRequiredView(source, 2131362543, "method 'onViewClicked'").setOnClickListener(new ViewClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
