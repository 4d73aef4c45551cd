/*
 * Binds TransactionLimitsActivity's fields to views inside a given root view: each required view
 * is looked up by resource id, cast to the field's declared type and stored on the activity. Three
 * of them, hdrBack, txtContactUs and btnSub, also get click listeners. All three listeners forward
 * to the activity's onViewClicked, so that method has to tell them apart by the view it receives.
 * The binding keeps no references of its own, and unbind does nothing.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Implements butterknife's Unbinder so it can serve as the unbind handle; all of the work happens
 * in the constructor.
 */
public class TransactionLimitsActivity_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread, after a layout containing every listed id has been inflated under
     * source, because each lookup is required.
     */
    @UiThread
    public TransactionLimitsActivity_ViewBinding(TransactionLimitsActivity target, View source) {
        // One local is reused for every lookup, and each listener is set on it right after its
        // cast, while it still refers to that view.
        View view;
        // The description names the field and, where the view also gets a listener, the method it
        // drives.
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        // The same id goes to both the lookup and the cast, so changing one without the other
        // makes them disagree.
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        // Clicks on the header back view forward to onViewClicked.
        view.setOnClickListener(new TransactionLimitsHdrBackClickListener(target));

        view = ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'");
        target.hdrTitle = ViewFinder.castView(view, 2131362478, "field 'hdrTitle'", TextView.class);

        // The Cout group follows: a label, a maximum label and its maximum value.
        view = ViewFinder.findRequiredView(source, 2131363580, "field 'txtFromAccnt'");
        target.txtFromAccnt = ViewFinder.castView(view, 2131363580, "field 'txtFromAccnt'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363520, "field 'txtCout'");
        target.txtCout = ViewFinder.castView(view, 2131363520, "field 'txtCout'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363524, "field 'txtCoutMaximum'");
        target.txtCoutMaximum = ViewFinder.castView(view, 2131363524, "field 'txtCoutMaximum'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363525, "field 'txtCoutMaximumValue'");
        target.txtCoutMaximumValue = ViewFinder.castView(view, 2131363525, "field 'txtCoutMaximumValue'", TextView.class);

        // The same label, maximum and value pattern repeats for the OT group.
        view = ViewFinder.findRequiredView(source, 2131363622, "field 'txtOnlineTransaction'");
        target.txtOnlineTransaction = ViewFinder.castView(view, 2131363622, "field 'txtOnlineTransaction'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363617, "field 'txtOTMaximum'");
        target.txtOTMaximum = ViewFinder.castView(view, 2131363617, "field 'txtOTMaximum'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363618, "field 'txtOTMaximumValue'");
        target.txtOTMaximumValue = ViewFinder.castView(view, 2131363618, "field 'txtOTMaximumValue'", TextView.class);

        // The pattern repeats once more for the PointOfSale group, whose maximum fields are named
        // POS.
        view = ViewFinder.findRequiredView(source, 2131363635, "field 'txtPointOfSale'");
        target.txtPointOfSale = ViewFinder.castView(view, 2131363635, "field 'txtPointOfSale'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363625, "field 'txtPOSMaximum'");
        target.txtPOSMaximum = ViewFinder.castView(view, 2131363625, "field 'txtPOSMaximum'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363627, "field 'txtPOSMaximumValue'");
        target.txtPOSMaximumValue = ViewFinder.castView(view, 2131363627, "field 'txtPOSMaximumValue'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363585, "field 'txtInfo'");
        target.txtInfo = ViewFinder.castView(view, 2131363585, "field 'txtInfo'", TextView.class);

        // txtContactUs is both a bound field and a click source.
        view = ViewFinder.findRequiredView(source, 2131363519, "field 'txtContactUs' and method 'onViewClicked'");
        target.txtContactUs = ViewFinder.castView(view, 2131363519, "field 'txtContactUs'", TextView.class);
        view.setOnClickListener(new ContactUsClickListener(target));

        // Value fields for the Atm, OT and Pos rows follow, then a current-limit field for each of
        // those rows.
        view = ViewFinder.findRequiredView(source, 2131363494, "field 'txtAtmValue'");
        target.txtAtmValue = ViewFinder.castView(view, 2131363494, "field 'txtAtmValue'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363619, "field 'txtOTValue'");
        target.txtOTValue = ViewFinder.castView(view, 2131363619, "field 'txtOTValue'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363637, "field 'txtPosValue'");
        target.txtPosValue = ViewFinder.castView(view, 2131363637, "field 'txtPosValue'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363495, "field 'txtAtmValueCurrentLimit'");
        target.txtAtmValueCurrentLimit = ViewFinder.castView(view, 2131363495, "field 'txtAtmValueCurrentLimit'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363620, "field 'txtOTValueCurrentLimit'");
        target.txtOTValueCurrentLimit = ViewFinder.castView(view, 2131363620, "field 'txtOTValueCurrentLimit'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363638, "field 'txtPosValueCurrenLimit'");
        target.txtPosValueCurrenLimit = ViewFinder.castView(view, 2131363638, "field 'txtPosValueCurrenLimit'", TextView.class);

        // Three currency labels and three currency maximum labels, numbered 1 to 3.
        view = ViewFinder.findRequiredView(source, 2131363532, "field 'txtCurrency1'");
        target.txtCurrency1 = ViewFinder.castView(view, 2131363532, "field 'txtCurrency1'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363533, "field 'txtCurrency2'");
        target.txtCurrency2 = ViewFinder.castView(view, 2131363533, "field 'txtCurrency2'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363534, "field 'txtCurrency3'");
        target.txtCurrency3 = ViewFinder.castView(view, 2131363534, "field 'txtCurrency3'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363535, "field 'txtCurrencyMax1'");
        target.txtCurrencyMax1 = ViewFinder.castView(view, 2131363535, "field 'txtCurrencyMax1'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363536, "field 'txtCurrencyMax2'");
        target.txtCurrencyMax2 = ViewFinder.castView(view, 2131363536, "field 'txtCurrencyMax2'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363537, "field 'txtCurrencyMax3'");
        target.txtCurrencyMax3 = ViewFinder.castView(view, 2131363537, "field 'txtCurrencyMax3'", TextView.class);

        // The submit button is the third and last click source.
        view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new TransactionLimitsSubmitClickListener(target));

        // Seek bars for the OT, CashWith and Pos rows.
        view = ViewFinder.findRequiredView(source, 2131363113, "field 'seekBarOTLimit'");
        target.seekBarOTLimit = ViewFinder.castView(view, 2131363113, "field 'seekBarOTLimit'", AppCompatSeekBar.class);

        view = ViewFinder.findRequiredView(source, 2131363110, "field 'seekBarCashWith'");
        target.seekBarCashWith = ViewFinder.castView(view, 2131363110, "field 'seekBarCashWith'", AppCompatSeekBar.class);

        view = ViewFinder.findRequiredView(source, 2131363114, "field 'seekBarPos'");
        target.seekBarPos = ViewFinder.castView(view, 2131363114, "field 'seekBarPos'", AppCompatSeekBar.class);

        // Switches for the Cout, OT and PointOfSale rows.
        view = ViewFinder.findRequiredView(source, 2131363190, "field 'switchCompatCout'");
        target.switchCompatCout = ViewFinder.castView(view, 2131363190, "field 'switchCompatCout'", SwitchCompat.class);

        view = ViewFinder.findRequiredView(source, 2131363191, "field 'switchCompatOT'");
        target.switchCompatOT = ViewFinder.castView(view, 2131363191, "field 'switchCompatOT'", SwitchCompat.class);

        view = ViewFinder.findRequiredView(source, 2131363192, "field 'switchCompatPointOfSale'");
        target.switchCompatPointOfSale = ViewFinder.castView(view, 2131363192, "field 'switchCompatPointOfSale'", SwitchCompat.class);

    }

    /**
     * After unbind, every field stays set and every listener stays attached on the activity.
     */
    @Override
    public void unbind() {
        // Nothing is released here
    }
}
