/*
 * Connects a DepositsActivity to the views of its layout. For each field, the constructor looks up
 * the view by id under the given source view, casts it to the widget type the field expects and
 * stores it in that field. Three views, hdrBack, txtTermsAndConditions and btnSub, also get click
 * handlers, and each of them passes the clicked view to DepositsActivity.onViewClicked. The
 * activity's fields are written directly, so they must be visible from this package. The layout
 * must already be in place under source when the constructor runs.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class DepositsActivity_ViewBinding implements Unbinder {
    /**
     * target receives every lookup and source is the view tree that is searched. Each ViewFinder
     * call passes the id together with a description naming the field, and for clickable views the
     * method as well.
     */
    @UiThread
    public DepositsActivity_ViewBinding(final DepositsActivity target, View source) {
        // For clickable views the found view is kept in view, so the same object is both cast into
        // the field and given its listener.
        View view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        // The listener holds this target, so its clicks reach the activity that was bound here.
        view.setOnClickListener(new DepositsActivity_ViewBinding$HdrBackClickListener(target));
        // Plain fields are found and cast in one expression. The id appears twice, once for the
        // lookup and once for the cast, so when editing a line both must name the same view.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        // The layout id is spelled recylerviewDeposits while the field is recyclerViewDeposits.
        // The id has to follow the layout's spelling, not the field's.
        target.recyclerViewDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recylerviewDeposits, "field 'recyclerViewDeposits'"), R.id.recylerviewDeposits, "field 'recyclerViewDeposits'", RecyclerView.class);
        target.txtDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDeposits, "field 'txtDeposits'"), R.id.txtDeposits, "field 'txtDeposits'", TextView.class);
        target.txtEmptyTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtEmptyTitle, "field 'txtEmptyTitle'"), R.id.txtEmptyTitle, "field 'txtEmptyTitle'", TextView.class);
        target.txtEmptyTxtValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtEmptyTxtValue, "field 'txtEmptyTxtValue'"), R.id.txtEmptyTxtValue, "field 'txtEmptyTxtValue'", TextView.class);
        target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtAvailableBal, "field 'txtAvailableBal'"), R.id.txtAvailableBal, "field 'txtAvailableBal'", TextView.class);
        target.radioGroupDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.depositsRadioGroup, "field 'radioGroupDeposits'"), R.id.depositsRadioGroup, "field 'radioGroupDeposits'", RadioGroup.class);
        target.radiobtnViewDeposit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiobtnViewDeposit, "field 'radiobtnViewDeposit'"), R.id.radiobtnViewDeposit, "field 'radiobtnViewDeposit'", RadioButton.class);
        target.radioBtnNewReq = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radioBtnNewReq, "field 'radioBtnNewReq'"), R.id.radioBtnNewReq, "field 'radioBtnNewReq'", RadioButton.class);
        target.layNewReq = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layNewReq, "field 'layNewReq'"), R.id.layNewReq, "field 'layNewReq'", LinearLayout.class);
        target.layViewDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layViewDeposits, "field 'layViewDeposits'"), R.id.layViewDeposits, "field 'layViewDeposits'", RelativeLayout.class);
        target.layoutEmptyDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutEmptyDeposits, "field 'layoutEmptyDeposits'"), R.id.layoutEmptyDeposits, "field 'layoutEmptyDeposits'", LinearLayout.class);
        target.txtSelectSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtSelectSourceAccnt, "field 'txtSelectSourceAccnt'"), R.id.txtSelectSourceAccnt, "field 'txtSelectSourceAccnt'", TextView.class);
        target.txtDepositPeriod = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDepositPeriod, "field 'txtDepositPeriod'"), R.id.txtDepositPeriod, "field 'txtDepositPeriod'", TextView.class);
        target.txtMaturityInstructions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMaturityInstructions, "field 'txtMaturityInstructions'"), R.id.txtMaturityInstructions, "field 'txtMaturityInstructions'", TextView.class);
        target.autoComSourceAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComSourceAccount, "field 'autoComSourceAccount'"), R.id.autoComSourceAccount, "field 'autoComSourceAccount'", AutoCompleteTextView.class);
        target.autoComDepositPeriod = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComDepositPeriod, "field 'autoComDepositPeriod'"), R.id.autoComDepositPeriod, "field 'autoComDepositPeriod'", AutoCompleteTextView.class);
        target.autoComMaturityInstrucations = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoComMaturityInstrucations, "field 'autoComMaturityInstrucations'"), R.id.autoComMaturityInstrucations, "field 'autoComMaturityInstrucations'", AutoCompleteTextView.class);
        target.txtEnterAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtEnterAmount, "field 'txtEnterAmount'"), R.id.txtEnterAmount, "field 'txtEnterAmount'", TextView.class);
        target.txtEnterAmountHere = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtEnterAmountHere, "field 'txtEnterAmountHere'"), R.id.txtEnterAmountHere, "field 'txtEnterAmountHere'", TextView.class);
        target.txtTenure = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTenure, "field 'txtTenure'"), R.id.txtTenure, "field 'txtTenure'", TextView.class);
        target.txtDepositTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtDepositTitle, "field 'txtDepositTitle'"), R.id.txtDepositTitle, "field 'txtDepositTitle'", TextView.class);
        target.txtTenureInMonthsVal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTenureInMonthsVal, "field 'txtTenureInMonthsVal'"), R.id.txtTenureInMonthsVal, "field 'txtTenureInMonthsVal'", TextView.class);
        // The class passed here is NoMenuEditText rather than a framework widget, so
        // DepositsActivity's edtEnterAmount field must accept that type.
        target.edtEnterAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtEnterAmount, "field 'edtEnterAmount'"), R.id.edtEnterAmount, "field 'edtEnterAmount'", NoMenuEditText.class);
        target.checkBoxDeposits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkBoxDeposits, "field 'checkBoxDeposits'"), R.id.checkBoxDeposits, "field 'checkBoxDeposits'", CheckBox.class);
        // view is reassigned before this listener is set, so the listener lands on
        // txtTermsAndConditions and hdrBack keeps its own.
        view = ViewFinder.findRequiredView(source, R.id.txtTermsAndConditions, "field 'txtTermsAndConditions' and method 'onViewClicked'");
        target.txtTermsAndConditions = ViewFinder.castView(view, R.id.txtTermsAndConditions, "field 'txtTermsAndConditions'", TextView.class);
        view.setOnClickListener(new DepositsActivity_ViewBinding$TermsClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        // btnSub is bound last. All three listeners call the same onViewClicked, and the view they
        // pass is the only thing that tells the clicks apart.
        view.setOnClickListener(new DepositsActivity_ViewBinding$SubmitClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
