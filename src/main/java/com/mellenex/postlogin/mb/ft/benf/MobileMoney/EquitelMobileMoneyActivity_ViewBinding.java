/*
 * Fills the activity's view fields from the layout under source and wires its click handling,
 * implementing Butter Knife's Unbinder. Each field is found by its id and cast to its widget type
 * in one step. The four views whose description also names onViewClicked (hdrBack, btnSub,
 * layoutByBen and layoutByNonBen) each get a BaseClickListener whose doClick forwards the clicked
 * view to that one method. Because all four clicks arrive at the same method, the activity has to
 * tell them apart by the view it receives.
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

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class EquitelMobileMoneyActivity_ViewBinding implements Unbinder {
   @UiThread
   public EquitelMobileMoneyActivity_ViewBinding(final EquitelMobileMoneyActivity activity, View source) {
      // The description string passed with each id names the field and, for clicked views, the
      // bound method as well.
      View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
      activity.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
      // The listener is attached to the same view that was just cast, so doClick receives that
      // view and passes it unchanged to onViewClicked.
      view.setOnClickListener(new BaseClickListener() {
         @Override
         public final void doClick(View p) {
            activity.onViewClicked(p);
         }
      });
      activity.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
      activity.txtAccntDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363477, "field 'txtAccntDetails'"), 2131363477, "field 'txtAccntDetails'", TextView.class);
      activity.txtBenDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363504, "field 'txtBenDetails'"), 2131363504, "field 'txtBenDetails'", TextView.class);
      View view2 = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
      activity.btnSub = ViewFinder.castView(view2, 2131362037, "field 'btnSub'", Button.class);
      view2.setOnClickListener(new BaseClickListener() {
         @Override
         public final void doClick(View p) {
            activity.onViewClicked(p);
         }
      });
      // EquitelAccountDialogListener and EquitelMobileDialogListener set text on these two fields,
      // so those listeners depend on this binding having run first.
      activity.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361960, "field 'autoComToAccsSpin'"), 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
      activity.autoComSpinMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361956, "field 'autoComSpinMobileNumber'"), 2131361956, "field 'autoComSpinMobileNumber'", AutoCompleteTextView.class);
      activity.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362253, "field 'edtAmount'"), 2131362253, "field 'edtAmount'", NoMenuEditText.class);
      activity.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362264, "field 'edtBenMobileNumber'"), 2131362264, "field 'edtBenMobileNumber'", NoMenuEditText.class);
      activity.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
      activity.edtRemarks = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362334, "field 'edtRemarks'"), 2131362334, "field 'edtRemarks'", NoMenuEditText.class);
      // The two layout choices are bound the same way as the header and button: each is both
      // stored in a field and routed to onViewClicked.
      View view4 = ViewFinder.findRequiredView(source, 2131362627, "field 'layoutByBen' and method 'onViewClicked'");
      activity.layoutByBen = ViewFinder.castView(view4, 2131362627, "field 'layoutByBen'", RelativeLayout.class);
      view4.setOnClickListener(new BaseClickListener() {
         @Override
         public final void doClick(View p) {
            activity.onViewClicked(p);
         }
      });
      View view5 = ViewFinder.findRequiredView(source, 2131362629, "field 'layoutByNonBen' and method 'onViewClicked'");
      activity.layoutByNonBen = ViewFinder.castView(view5, 2131362629, "field 'layoutByNonBen'", RelativeLayout.class);
      view5.setOnClickListener(new BaseClickListener() {
         @Override
         public final void doClick(View p) {
            activity.onViewClicked(p);
         }
      });
      activity.textByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363243, "field 'textByNonBen'"), 2131363243, "field 'textByNonBen'", TextView.class);
      activity.imgContact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362543, "field 'imgContact'"), 2131362543, "field 'imgContact'", ImageView.class);
      activity.textByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363241, "field 'textByBen'"), 2131363241, "field 'textByBen'", TextView.class);
      activity.imgByNonBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362536, "field 'imgByNonBen'"), 2131362536, "field 'imgByNonBen'", ImageView.class);
      activity.imgByBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362534, "field 'imgByBen'"), 2131362534, "field 'imgByBen'", ImageView.class);
      activity.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'layoutDetails'"), 2131362643, "field 'layoutDetails'", LinearLayout.class);
      activity.layoutMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362659, "field 'layoutMobileNumber'"), 2131362659, "field 'layoutMobileNumber'", RelativeLayout.class);
   }

   /**
    * Nothing is cleared here, so the activity keeps its view references and click listeners after
    * unbind.
    */
   @Override
   public void unbind() {
   }
}
