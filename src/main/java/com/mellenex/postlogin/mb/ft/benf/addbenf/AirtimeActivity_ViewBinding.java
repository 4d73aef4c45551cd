/*
 * Binds the airtime screen's layout views onto AirtimeActivity's fields and wires its click
 * handlers. ViewFinder finds each view in `source` by resource id, casts it to the field's type
 * and stores it on the target, passing a text that names the field. Three views get listeners: the
 * back header, the submit button and one view bound only for clicks. Each listener forwards the
 * click to the same onViewClicked method, so that method has to tell the clicked views apart by
 * the view it receives.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class AirtimeActivity_ViewBinding implements Unbinder {
    @UiThread
    public AirtimeActivity_ViewBinding(AirtimeActivity target, View source) {
        // The back header is kept in a local because it is used twice: once cast into the hdrBack
        // field, and once given the forwarding listener.
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.edtBenAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362257, "field 'edtBenAcc'"), 2131362257, "field 'edtBenAcc'", NoMenuEditText.class);
        target.edtBenConformAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362261, "field 'edtBenConformAcc'"), 2131362261, "field 'edtBenConformAcc'", NoMenuEditText.class);
        target.edtBenName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362265, "field 'edtBenName'"), 2131362265, "field 'edtBenName'", NoMenuEditText.class);
        target.edtBenMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362264, "field 'edtBenMobileNumber'"), 2131362264, "field 'edtBenMobileNumber'", NoMenuEditText.class);
        // The submit button follows the same pattern as the back header: it is both stored in a
        // field and given a listener that calls onViewClicked.
        View view2 = ViewFinder.findRequiredView(source, 2131362030, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view2, 2131362030, "field 'btnSub'", Button.class);
        view2.setOnClickListener(new AirtimeSubmitClickListener(target));
        target.textNoBanks = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363260, "field 'textNoBanks'"), 2131363260, "field 'textNoBanks'", TextView.class);
        target.layoutFields = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362649, "field 'layoutFields'"), 2131362649, "field 'layoutFields'", NestedScrollView.class);
        target.autoSpinAirtime = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361975, "field 'autoSpinAirtime'"), 2131361975, "field 'autoSpinAirtime'", AutoCompleteTextView.class);
        // This view is looked up only so it can receive a click listener; no field on the screen
        // holds it.
        View view3 = ViewFinder.findRequiredView(source, 2131362543, "method 'onViewClicked'");
        view3.setOnClickListener(new ViewClickListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
