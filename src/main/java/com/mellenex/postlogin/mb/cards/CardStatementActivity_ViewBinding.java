/*
 * Binds the views of CardStatementActivity by finding each one in the given root view by numeric
 * id, casting it to its widget type and assigning it to the target's field. The header back icon,
 * the two date fields and the confirm button also get a click listener that forwards to
 * target.onViewClicked; the other views are only assigned. unbind is empty, so fields and
 * listeners stay set for the activity's lifetime.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CardStatementActivity_ViewBinding implements Unbinder {
  @UiThread
  public CardStatementActivity_ViewBinding(CardStatementActivity target, View source) {
    // Reused for each clickable view, so the same found instance is cast, stored and given its
    // listener.
    View view;
    // The id and description string are both passed to ViewFinder; the description names the field
    // and, for clickable views, the handler method.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new HdrBackClickListener(target));
    // Views without a click handler are found and cast in one expression, with no listener
    // attached.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.layoutStartDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362687, "field 'layoutStartDate'"), 2131362687, "field 'layoutStartDate'", RelativeLayout.class);
    target.layoutEndDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362648, "field 'layoutEndDate'"), 2131362648, "field 'layoutEndDate'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, 2131363709, "field 'typesFilterStartDate' and method 'onViewClicked'");
    target.typesFilterStartDate = ViewFinder.castView(view, 2131363709, "field 'typesFilterStartDate'", AutoCompleteTextView.class);
    view.setOnClickListener(new StartDateClickListener(target));
    view = ViewFinder.findRequiredView(source, 2131363708, "field 'typesFilterEndDate' and method 'onViewClicked'");
    target.typesFilterEndDate = ViewFinder.castView(view, 2131363708, "field 'typesFilterEndDate'", AutoCompleteTextView.class);
    view.setOnClickListener(new EndDateClickListener(target));
    target.txtSelectSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363656, "field 'txtSelectSourceAccnt'"), 2131363656, "field 'txtSelectSourceAccnt'", TextView.class);
    target.txtAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363476, "field 'txtAccnt'"), 2131363476, "field 'txtAccnt'", TextView.class);
    target.txtSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363660, "field 'txtSourceAccnt'"), 2131363660, "field 'txtSourceAccnt'", TextView.class);
    target.txtBal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363501, "field 'txtBal'"), 2131363501, "field 'txtBal'", TextView.class);
    target.txtFromDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363582, "field 'txtFromDate'"), 2131363582, "field 'txtFromDate'", TextView.class);
    target.txtToDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363677, "field 'txtToDate'"), 2131363677, "field 'txtToDate'", TextView.class);
    target.txtEmailID = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363563, "field 'txtEmailID'"), 2131363563, "field 'txtEmailID'", TextView.class);
    target.ViewEmailID = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361810, "field 'ViewEmailID'"), 2131361810, "field 'ViewEmailID'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131362030, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = ViewFinder.castView(view, 2131362030, "field 'btnLogin'", Button.class);
    // Each listener class keeps the target and calls the same onViewClicked, which tells the views
    // apart by id.
    view.setOnClickListener(new LoginClickListener(target));
  }

  /**
   * Clears nothing; bound fields and listeners remain in place.
   */
  @Override
  public void unbind() {
  }
}
