/*
 * Binds the views of a debit card limits screen to fields of a DebitCardLimitsActivity and wires
 * three of those views to its click handler. The constructor finds each view in the given source
 * view by resource id, casts it to the field's declared widget type and assigns it straight onto
 * the target. Text labels, seek bars and switches are only assigned, while the back image, the
 * contact text and the submit button also get a listener. Every lookup happens once, in a fixed
 * order, while the binding is built, so the activity can rely on its fields only after this
 * constructor returns.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

/**
 * Implements Unbinder so the code that creates the binding can keep it under that interface and
 * call unbind on it later.
 */
public class DebitCardLimitsActivity_ViewBinding implements Unbinder {
  /**
   * Meant to run on the UI thread. target is final because the anonymous listeners below capture
   * it, and source is the view that every id is looked up from.
   */
  @UiThread
  public DebitCardLimitsActivity_ViewBinding(final DebitCardLimitsActivity target, View source) {
    // Holds the found view for each of the three clickable controls and is reused for each one, so
    // the same object is both cast into the field and given the listener.
    View view;
    // The description names both the field and the handler method because this view feeds both;
    // the id here must match the one given to castView on the next line.
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    // The listener overrides doClick from BaseClickListener rather than onClick directly, so taps
    // reach the activity only through that class.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View v) {
        // hdrBack, txtContactUs and btnSub all forward to this same onViewClicked, so the activity
        // must tell them apart by the view v it receives, for example by comparing its id.
        target.onViewClicked(v);
      }
    });
    // Plain fields pass the found view straight into castView. Each id appears twice on its line,
    // so both copies must change together if the layout's id changes.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.txtFromAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363580, "field 'txtFromAccnt'"), 2131363580, "field 'txtFromAccnt'", TextView.class);
    target.txtCout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363520, "field 'txtCout'"), 2131363520, "field 'txtCout'", TextView.class);
    target.txtCoutMaximum = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363524, "field 'txtCoutMaximum'"), 2131363524, "field 'txtCoutMaximum'", TextView.class);
    target.txtCoutMaximumValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363525, "field 'txtCoutMaximumValue'"), 2131363525, "field 'txtCoutMaximumValue'", TextView.class);
    target.txtOnlineTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363622, "field 'txtOnlineTransaction'"), 2131363622, "field 'txtOnlineTransaction'", TextView.class);
    target.txtOTMaximum = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363617, "field 'txtOTMaximum'"), 2131363617, "field 'txtOTMaximum'", TextView.class);
    target.txtOTMaximumValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363618, "field 'txtOTMaximumValue'"), 2131363618, "field 'txtOTMaximumValue'", TextView.class);
    target.txtPointOfSale = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363635, "field 'txtPointOfSale'"), 2131363635, "field 'txtPointOfSale'", TextView.class);
    target.txtPOSMaximum = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363625, "field 'txtPOSMaximum'"), 2131363625, "field 'txtPOSMaximum'", TextView.class);
    target.txtPOSMaximumValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363627, "field 'txtPOSMaximumValue'"), 2131363627, "field 'txtPOSMaximumValue'", TextView.class);
    target.txtInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363585, "field 'txtInfo'"), 2131363585, "field 'txtInfo'", TextView.class);
    // Second clickable view. txtContactUs is a TextView, yet it is wired with the same listener
    // pattern as hdrBack.
    view = ViewFinder.findRequiredView(source, 2131363519, "field 'txtContactUs' and method 'onViewClicked'");
    target.txtContactUs = ViewFinder.castView(view, 2131363519, "field 'txtContactUs'", TextView.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binds the value, current-limit and maximum labels for the three limit kinds. Field names
    // such as txtPosValueCurrenLimit are spelled exactly as on the activity, so renaming one there
    // means renaming it here too.
    target.txtAtmValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363494, "field 'txtAtmValue'"), 2131363494, "field 'txtAtmValue'", TextView.class);
    target.txtOTValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363619, "field 'txtOTValue'"), 2131363619, "field 'txtOTValue'", TextView.class);
    target.txtPosValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363637, "field 'txtPosValue'"), 2131363637, "field 'txtPosValue'", TextView.class);
    target.txtAtmValueCurrentLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363495, "field 'txtAtmValueCurrentLimit'"), 2131363495, "field 'txtAtmValueCurrentLimit'", TextView.class);
    target.txtOTValueCurrentLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363620, "field 'txtOTValueCurrentLimit'"), 2131363620, "field 'txtOTValueCurrentLimit'", TextView.class);
    target.txtPosValueCurrenLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363638, "field 'txtPosValueCurrenLimit'"), 2131363638, "field 'txtPosValueCurrenLimit'", TextView.class);
    target.txtCoutAtAtmLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363521, "field 'txtCoutAtAtmLimit'"), 2131363521, "field 'txtCoutAtAtmLimit'", TextView.class);
    target.txtAtmValueCurrentTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363496, "field 'txtAtmValueCurrentTransaction'"), 2131363496, "field 'txtAtmValueCurrentTransaction'", TextView.class);
    target.txtAtmTransactionValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363492, "field 'txtAtmTransactionValue'"), 2131363492, "field 'txtAtmTransactionValue'", TextView.class);
    target.txtCoutAtmMaximum = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363522, "field 'txtCoutAtmMaximum'"), 2131363522, "field 'txtCoutAtmMaximum'", TextView.class);
    target.txtCoutMaximumValueAtm = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363526, "field 'txtCoutMaximumValueAtm'"), 2131363526, "field 'txtCoutMaximumValueAtm'", TextView.class);
    target.txtPOSMaximumValueTransact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363628, "field 'txtPOSMaximumValueTransact'"), 2131363628, "field 'txtPOSMaximumValueTransact'", TextView.class);
    target.txtPOSMaximumTransact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363626, "field 'txtPOSMaximumTransact'"), 2131363626, "field 'txtPOSMaximumTransact'", TextView.class);
    // Third and last clickable view. btnSub is cast to Button, so the layout element with this id
    // must be a Button for the field's type to fit.
    view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five AppCompatSeekBar fields are bound but get no listener here, so any handling of their
    // changes has to be set up by the activity after binding.
    target.seekBarOTLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363113, "field 'seekBarOTLimit'"), 2131363113, "field 'seekBarOTLimit'", AppCompatSeekBar.class);
    target.seekBarCashWith = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363110, "field 'seekBarCashWith'"), 2131363110, "field 'seekBarCashWith'", AppCompatSeekBar.class);
    target.seekBarPos = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363114, "field 'seekBarPos'"), 2131363114, "field 'seekBarPos'", AppCompatSeekBar.class);
    target.seekBarCashWithAtmTransact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363111, "field 'seekBarCashWithAtmTransact'"), 2131363111, "field 'seekBarCashWithAtmTransact'", AppCompatSeekBar.class);
    target.seekBarPosTransact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363115, "field 'seekBarPosTransact'"), 2131363115, "field 'seekBarPosTransact'", AppCompatSeekBar.class);
    target.txtPosValueTransact = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363640, "field 'txtPosValueTransact'"), 2131363640, "field 'txtPosValueTransact'", TextView.class);
    target.txtPosValueCurrenLimitTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363639, "field 'txtPosValueCurrenLimitTransaction'"), 2131363639, "field 'txtPosValueCurrenLimitTransaction'", TextView.class);
    target.txtPOintofScaleLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363629, "field 'txtPOintofScaleLimit'"), 2131363629, "field 'txtPOintofScaleLimit'", TextView.class);
    // The three SwitchCompat fields likewise get no listener in this class; reading or reacting to
    // their state is left to the activity.
    target.switchCompatCout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363190, "field 'switchCompatCout'"), 2131363190, "field 'switchCompatCout'", SwitchCompat.class);
    target.switchCompatOT = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363191, "field 'switchCompatOT'"), 2131363191, "field 'switchCompatOT'", SwitchCompat.class);
    target.switchCompatPointOfSale = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363192, "field 'switchCompatPointOfSale'"), 2131363192, "field 'switchCompatPointOfSale'", SwitchCompat.class);
    // Binds six currency labels, three named txtCurrency and three named txtCurrencyMax, each
    // numbered 1 to 3 and each with its own id.
    target.txtCurrency1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363532, "field 'txtCurrency1'"), 2131363532, "field 'txtCurrency1'", TextView.class);
    target.txtCurrency2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363533, "field 'txtCurrency2'"), 2131363533, "field 'txtCurrency2'", TextView.class);
    target.txtCurrency3 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363534, "field 'txtCurrency3'"), 2131363534, "field 'txtCurrency3'", TextView.class);
    target.txtCurrencyMax1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363535, "field 'txtCurrencyMax1'"), 2131363535, "field 'txtCurrencyMax1'", TextView.class);
    target.txtCurrencyMax2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363536, "field 'txtCurrencyMax2'"), 2131363536, "field 'txtCurrencyMax2'", TextView.class);
    target.txtCurrencyMax3 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363537, "field 'txtCurrencyMax3'"), 2131363537, "field 'txtCurrencyMax3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
