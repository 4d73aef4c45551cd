/*
 * Binds the upload fragment's views. The constructor finds each required view by the id in the
 * fragment's @BindView, casts it to the field's type and stores it in that field. unbind later
 * clears the same fields. An instance of this class is the Unbinder that ButterKnife.bind returns
 * to the fragment, which calls unbind from onDestroyView. The ids here must match the annotations,
 * or the fragment's fields will refer to the wrong views.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class LocalBankBenDocUploadFragment_ViewBinding implements Unbinder
{
    /**
     * Held from construction until the first unbind, which sets it to null.
     */
    private LocalBankBenDocUploadFragment target;
    @UiThread
    public LocalBankBenDocUploadFragment_ViewBinding(LocalBankBenDocUploadFragment localBankBenDocUploadFragment, View view)
    {
        this.target = localBankBenDocUploadFragment;
        // Each lookup passes the view id and a description naming the field. The cast checks the
        // view against the field's declared type, here TextView.
        localBankBenDocUploadFragment.txtUploadDocument = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtUploadDoc1, "field 'txtUploadDocument'"), R.id.txtUploadDoc1,
                "field 'txtUploadDocument'", TextView.class);
        localBankBenDocUploadFragment.txtUploadDocument1 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtUploadDoc2, "field 'txtUploadDocument1'"), R.id.txtUploadDoc2,
                "field 'txtUploadDocument1'", TextView.class);
        localBankBenDocUploadFragment.txtUploadDocument2 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtUploadDoc3, "field 'txtUploadDocument2'"), R.id.txtUploadDoc3,
                "field 'txtUploadDocument2'", TextView.class);
        localBankBenDocUploadFragment.txtUploadDocument3 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtUploadDoc4, "field 'txtUploadDocument3'"), R.id.txtUploadDoc4,
                "field 'txtUploadDocument3'", TextView.class);
        localBankBenDocUploadFragment.txtUploadDocument4 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtUploadDoc5, "field 'txtUploadDocument4'"), R.id.txtUploadDoc5,
                "field 'txtUploadDocument4'", TextView.class);
        localBankBenDocUploadFragment.txtInfor = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtInformation, "field 'txtInfor'"), R.id.txtInformation,
                "field 'txtInfor'", TextView.class);
        localBankBenDocUploadFragment.txtdisc = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtDis, "field 'txtdisc'"), R.id.txtDis,
                "field 'txtdisc'", TextView.class);
        // The two layout fields are bound as LinearLayout, matching their declared type in the
        // fragment.
        localBankBenDocUploadFragment.layoutSelectDocument = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.layoutImgUploadDoc1, "field 'layoutSelectDocument'"), R.id.layoutImgUploadDoc1,
                "field 'layoutSelectDocument'", LinearLayout.class);
        localBankBenDocUploadFragment.layoutSelectDocument1 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.layoutImgUploadDoc2, "field 'layoutSelectDocument1'"), R.id.layoutImgUploadDoc2,
                "field 'layoutSelectDocument1'", LinearLayout.class);
        localBankBenDocUploadFragment.imageDocument = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtImgDoc1, "field 'imageDocument'"), R.id.txtImgDoc1,
                "field 'imageDocument'", TextView.class);
        localBankBenDocUploadFragment.imageDocument1 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtImgDoc2, "field 'imageDocument1'"), R.id.txtImgDoc2,
                "field 'imageDocument1'", TextView.class);
        localBankBenDocUploadFragment.imageDocument2 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtImgDoc3, "field 'imageDocument2'"), R.id.txtImgDoc3,
                "field 'imageDocument2'", TextView.class);
        localBankBenDocUploadFragment.imageDocument3 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtImgDoc4, "field 'imageDocument3'"), R.id.txtImgDoc4,
                "field 'imageDocument3'", TextView.class);
        localBankBenDocUploadFragment.imageDocument4 = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.txtImgDoc5, "field 'imageDocument4'"), R.id.txtImgDoc5,
                "field 'imageDocument4'", TextView.class);
        // The submit button is bound as Button. Its click listener is set by the fragment after
        // binding.
        localBankBenDocUploadFragment.btnSubmitDocument = ViewFinder.castView(
                ViewFinder.findRequiredView(view, R.id.btnSubmitDoc, "field 'btnSubmitDocument'"), R.id.btnSubmitDoc,
                "field 'btnSubmitDocument'", Button.class);
    }

    @Override
    public void unbind() {
        // Clears the screen's bound view fields so the destroyed view hierarchy can be released.
        LocalBankBenDocUploadFragment target = this.target;
        // A null target means unbind already ran, so calling it again does nothing.
        if (target == null) {
            return;
        }
        // Cleared before the fields, so even a repeated call made while this one is running
        // returns early.
        this.target = null;
        // Exactly the fifteen fields bound in the constructor are cleared, so any field added
        // there must also be nulled here.
        target.txtUploadDocument = null;
        target.txtUploadDocument1 = null;
        target.txtUploadDocument2 = null;
        target.txtUploadDocument3 = null;
        target.txtUploadDocument4 = null;
        target.txtInfor = null;
        target.txtdisc = null;
        target.layoutSelectDocument = null;
        target.layoutSelectDocument1 = null;
        target.imageDocument = null;
        target.imageDocument1 = null;
        target.imageDocument2 = null;
        target.imageDocument3 = null;
        target.imageDocument4 = null;
        target.btnSubmitDocument = null;
    }
}
