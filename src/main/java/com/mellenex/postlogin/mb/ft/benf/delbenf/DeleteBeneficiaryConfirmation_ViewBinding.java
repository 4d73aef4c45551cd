/*
 * Connects DeleteBeneficiaryConfirmation's layout views to its fields and sends clicks on hdrBack,
 * btn_pay and btn_delete to its onViewClicked. The constructor looks up each id with
 * ViewFinder.findRequiredView, casts the result with castView and stores it on the target. The
 * three nested listener classes are identical forwarders that hold the target and pass along the
 * clicked view, so onViewClicked's switch on the view id chooses the action. unbind does nothing,
 * so the target keeps its view references and the listeners stay attached.
 */
package com.mellenex.postlogin.mb.ft.benf.delbenf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class DeleteBeneficiaryConfirmation_ViewBinding implements Unbinder {
  @UiThread
  public DeleteBeneficiaryConfirmation_ViewBinding(DeleteBeneficiaryConfirmation target,
      View source) {
    View view;
    // The view variable is reused for the three clickable views, so the same View object is cast
    // into the field and given a listener; the text names both the field and the handler method.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    // onCreate later replaces this listener on hdrBack with its own lambda, because
    // ButterKnife.bind runs before that lambda is set.
    view.setOnClickListener(new BackClickListener(target));
    // Views that only display text are looked up and cast in one expression and get no listener.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.textName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textName, "field 'textName'"), R.id.textName, "field 'textName'", TextView.class);
    target.textAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textAccntNumber, "field 'textAccntNumber'"), R.id.textAccntNumber, "field 'textAccntNumber'", TextView.class);
    target.textDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textDate, "field 'textDate'"), R.id.textDate, "field 'textDate'", TextView.class);
    target.textBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textBankName, "field 'textBankName'"), R.id.textBankName, "field 'textBankName'", TextView.class);
    target.textBranchName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textBranchName, "field 'textBranchName'"), R.id.textBranchName, "field 'textBranchName'", TextView.class);
    target.txtName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = ViewFinder.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // Both the pay and the delete listeners forward to the same onViewClicked; the view id passed
    // along tells them apart.
    view.setOnClickListener(new PayClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = ViewFinder.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view.setOnClickListener(new DeleteClickListener(target));
  }

  /**
   * Empty: the fields set by the constructor are not cleared and the listeners are not removed.
   */
  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Holds the target screen and forwards each click on hdrBack; PayClickListener and
   * DeleteClickListener below have the same body.
   */
  public static final class BackClickListener extends BaseClickListener {
    private final DeleteBeneficiaryConfirmation confirmation;

    public BackClickListener(DeleteBeneficiaryConfirmation confirmation) {

      this.confirmation = confirmation;
    }

    @Override
    public final void doClick(View view) {
      this.confirmation.onViewClicked(view);
    }
  }

  public static final class PayClickListener extends BaseClickListener {
    private final DeleteBeneficiaryConfirmation confirmation;

    public PayClickListener(DeleteBeneficiaryConfirmation confirmation) {

      this.confirmation = confirmation;
    }

    @Override
    public final void doClick(View view) {
      this.confirmation.onViewClicked(view);
    }
  }

  public static final class DeleteClickListener extends BaseClickListener {
    private final DeleteBeneficiaryConfirmation confirmation;

    public DeleteClickListener(DeleteBeneficiaryConfirmation confirmation) {

      this.confirmation = confirmation;
    }

    @Override
    public final void doClick(View view) {
      this.confirmation.onViewClicked(view);
    }
  }
}
