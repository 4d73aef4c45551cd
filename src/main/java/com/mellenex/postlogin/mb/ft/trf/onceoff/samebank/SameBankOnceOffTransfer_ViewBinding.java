/*
 * Binds the same-bank once-off transfer screen's view fields from an inflated layout and later
 * releases them. The constructor finds each required view by id, stores it on the target and gives
 * the submit button a SubmitClickListener. unbind clears those same fields and that listener, so
 * the target keeps no references to destroyed views.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellenex.utils.NoMenuEditText;

public class SameBankOnceOffTransfer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SameBankOnceOffTransfer target;

  /**
   * The submit button is kept here only so unbind can detach its click listener, because no other
   * view gets a listener in this class.
   */
  private View viewSubmit;
  @UiThread
  public SameBankOnceOffTransfer_ViewBinding(SameBankOnceOffTransfer target, View source) {
    this.target = target;
    // Each findRequiredViewAsType call looks up the id in source and casts it to the given class.
    // A missing view or a wrong type throws, and the quoted string names the field in that error.
    target.hdrBack = Utils.findRequiredViewAsType(source, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.findRequiredViewAsType(source, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.findRequiredViewAsType(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.findRequiredViewAsType(source, R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    target.commRecySrcAccLay = Utils.findRequiredViewAsType(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
    target.autoComSrcAccsSpin = Utils.findRequiredViewAsType(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.tvSrcAccType = Utils.findRequiredViewAsType(source, R.id.tvSrcAccType, "field 'tvSrcAccType'", TextView.class);
    target.tvSelSrcAccNo = Utils.findRequiredViewAsType(source, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.checkBal = Utils.findRequiredViewAsType(source, R.id.checkBal, "field 'checkBal'", TextView.class);
    target.tvBenAccNo = Utils.findRequiredViewAsType(source, R.id.tvBenAccNo, "field 'tvBenAccNo'", TextView.class);
    target.edtBenAcc = Utils.findRequiredViewAsType(source, R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
    target.ftSubFrmLay = Utils.findRequiredViewAsType(source, R.id.ftSubFrmLay, "field 'ftSubFrmLay'", LinearLayout.class);
    target.tvBenName = Utils.findRequiredViewAsType(source, R.id.tvBenName, "field 'tvBenName'", TextView.class);
    target.edtBenName = Utils.findRequiredViewAsType(source, R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", NoMenuEditText.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.savFavFrmlay = Utils.findRequiredViewAsType(source, R.id.savFavFrmlay, "field 'savFavFrmlay'", LinearLayout.class);
    target.favEnableDisable = Utils.findRequiredViewAsType(source, R.id.favEnableDisable, "field 'favEnableDisable'", SwitchCompat.class);
    target.tvFavName = Utils.findRequiredViewAsType(source, R.id.tvFavName, "field 'tvFavName'", TextView.class);
    target.edtFavName = Utils.findRequiredViewAsType(source, R.id.edtFavName, "field 'edtFavName'", NoMenuEditText.class);
    View view;
    // The button is first looked up as a plain view, because that one object both receives the
    // click listener and is cast for the btnSub field.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Clicks reach the screen through SubmitClickListener, which calls the target's onViewClicked.
    view.setOnClickListener(new SubmitClickListener(target));
    viewSubmit = view;
    // The cancel button is only bound here; this class attaches no click handler to it.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    // Clears the bound view fields and the submit listener so the destroyed views can be released.
    SameBankOnceOffTransfer target = this.target;
    // A null target means unbind already ran, so a repeated call returns here instead of failing.
    if (target == null) return;
    this.target = null;

    // Fields are cleared in the order the constructor bound them, covering every view field it
    // set.
    target.hdrBack = null;
    target.hdrTitle = null;
    target.frmHeaderTitle = null;
    target.tvSrcAcc = null;
    target.commRecySrcAccLay = null;
    target.autoComSrcAccsSpin = null;
    target.tvSrcAccType = null;
    target.tvSelSrcAccNo = null;
    target.change = null;
    target.checkBal = null;
    target.tvBenAccNo = null;
    target.edtBenAcc = null;
    target.ftSubFrmLay = null;
    target.tvBenName = null;
    target.edtBenName = null;
    target.tvNickName = null;
    target.edtNickName = null;
    target.tvAmt = null;
    target.edtAmount = null;
    target.tvRemarks = null;
    target.edtRemarks = null;
    target.savFavFrmlay = null;
    target.favEnableDisable = null;
    target.tvFavName = null;
    target.edtFavName = null;
    target.btnSub = null;
    target.btnCancel = null;

    // Removing the listener drops the reference to the target that the button view holds through
    // it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
