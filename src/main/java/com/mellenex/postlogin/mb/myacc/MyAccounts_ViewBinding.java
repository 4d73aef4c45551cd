/*
 * Fills the bound view fields of a MyAccounts from an inflated view tree. For each field, the
 * constructor looks up the required id under source with ViewFinder.findRequiredView and casts the
 * view to the field's type with castView. It then writes the result straight into the target's
 * package-private field. The quoted description names the field, and the method for clickable
 * views, for use in the lookup's error text. The back and share images also get listeners that
 * call onViewClicked. unbind does nothing, so the target keeps every reference.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MyAccounts_ViewBinding implements Unbinder {
  @UiThread
  public MyAccounts_ViewBinding(MyAccounts target, View source) {
    // Each lookup requires its id to exist under source, and each cast needs the view to be of the
    // given class.
    target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'",
            RelativeLayout.class);
    // The view is kept in a local so that the same instance gets both the field assignment and the
    // click listener.
    View view = ViewFinder.findRequiredView(source, R.id.img_hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.img_hdr_back, "field 'hdrBack'",
            ImageView.class);
    // Back clicks go through BackClickListener to onViewClicked, which then finishes the activity.
    view.setOnClickListener(new MyAccounts_ViewBinding$BackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.header_title, "field 'hdrTitle'"), R.id.header_title, "field 'hdrTitle'",
            TextView.class);
    target.menusHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.text_titles, "field 'menusHeaderTitle'"), R.id.text_titles, "field 'menusHeaderTitle'",
            TextView.class);
    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.mini_statement_recyclerView, "field 'comRecyList'"), R.id.mini_statement_recyclerView, "field 'comRecyList'",
            RecyclerView.class);
    target.radioGroupAccounts = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_grpaccnt_options, "field 'radioGroupAccounts'"), R.id.radio_grpaccnt_options, "field 'radioGroupAccounts'",
            RadioGroup.class);
    target.radiobtnaccntOptions = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_btn_accntoptions, "field 'radiobtnaccntOptions'"), R.id.radio_btn_accntoptions, "field 'radiobtnaccntOptions'",
            RadioButton.class);
    target.radioBtnLast10 = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_btn_lastten_txn, "field 'radioBtnLast10'"), R.id.radio_btn_lastten_txn, "field 'radioBtnLast10'",
            RadioButton.class);
    View view2 = ViewFinder.findRequiredView(source, R.id.img_cnv_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = ViewFinder.castView(view2, R.id.img_cnv_share, "field 'imageShare'",
            ImageView.class);
    // Share clicks also go to onViewClicked, which tells them apart from back clicks by the view
    // id.
    view2.setOnClickListener(new MyAccounts_ViewBinding$ShareClickListener(target));
    target.textBalance = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.text_balance, "field 'textBalance'"), R.id.text_balance, "field 'textBalance'",
            TextView.class);
    target.txtAccntTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.txt_accnt_title, "field 'txtAccntTitle'"), R.id.txt_accnt_title, "field 'txtAccntTitle'",
            TextView.class);
    target.txtAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.txt_accnt_number, "field 'txtAccntNumber'"), R.id.txt_accnt_number, "field 'txtAccntNumber'",
            TextView.class);
    target.miniStmtErrMsg = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.mini_stmt_error_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_error_msg, "field 'miniStmtErrMsg'",
            TextView.class);
  }

  /**
   * Leaves every field and listener in place; nothing is cleared or set to null.
   */
  @Override // butterknife.Unbinder
  public void unbind() {
  }


}
