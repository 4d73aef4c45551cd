/*
 * Connects TreasuryRatesActivity's fields to the views under a given root view and wires its two
 * clickable views. Each field's view is looked up by id, cast to the field's type and assigned.
 * The header back arrow and the submit button also get listeners that forward to onViewClicked.
 * Each description string names the field, plus the method where one is wired, and is passed along
 * with the lookup.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class TreasuryRatesActivity_ViewBinding implements Unbinder  {
    @UiThread
    public TreasuryRatesActivity_ViewBinding(TreasuryRatesActivity target, View source) {
    // The arrow and the submit button keep their View in a local, so the same object that was cast
    // into the field also receives the listener.
    View view1 =   ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view1.setOnClickListener(new TreasuryRatesActivity_ViewBinding$a(target));

        View view3 =   ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = ViewFinder.castView(view3, R.id.hdr_title, "field 'hdrTitle'", TextView.class);


        View view23 =    ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub =   ViewFinder.castView(view23, R.id.btn_sub, "field 'btnSub'", Button.class);
        view23.setOnClickListener(new TreasuryRatesActivity_ViewBinding$b(target));

        // The currency fields, title and response views get no listeners here; the currency fields
        // receive theirs in onCreate.
        target.autoComFromCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCom_fromCurrency, "field 'autoComFromCurrency'"), R.id.autoCom_fromCurrency, "field 'autoComFromCurrency'", AutoCompleteTextView.class);

        target.autoComToCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.autoCom_toCurrency, "field 'autoComToCurrency'"), R.id.autoCom_toCurrency, "field 'autoComToCurrency'", AutoCompleteTextView.class);


        target.txtTreasuryResponse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtTreasuryResponse, "field 'txtTreasuryResponse'"), R.id.txtTreasuryResponse, "field 'txtTreasuryResponse'", TextView.class);

        target.layoutResponse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_response, "field 'layoutResponse'"), R.id.layout_response, "field 'layoutResponse'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
