/*
 * Binds the beneficiary list screen's views onto BeneficiaryActivity's fields, using the same
 * resource ids as the screen's @BindView annotations. ViewFinder finds each view in `source`,
 * casts it to the field's type and stores it on the target, passing a text that names the field.
 * Unlike the airtime binding, this one attaches no click listeners. BeneficiaryActivity.onCreate
 * sets its own listeners on hdrBack, layoutFilter and btnConfirmSub after ButterKnife.bind has run
 * this constructor, so those fields must be filled here first.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class BeneficiaryActivity_ViewBinding implements Unbinder {
    @UiThread
    public BeneficiaryActivity_ViewBinding(BeneficiaryActivity target, View source) {
        // hdrBack is bound without a listener here; onCreate attaches one later.
        target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        // comRecyList and textNoBenFound are the two views that loadBeneficiaries switches
        // between, so both must be bound before the first load.
        target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);
        target.btnConfirmSub = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362026, "field 'btnConfirmSub'"), 2131362026, "field 'btnConfirmSub'", Button.class);
        target.textAllBen = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363233, "field 'textAllBen'"), 2131363233, "field 'textAllBen'", TextView.class);
        target.textFilter = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363253, "field 'textFilter'"), 2131363253, "field 'textFilter'", TextView.class);
        target.textNoBenFound = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363261, "field 'textNoBenFound'"), 2131363261, "field 'textNoBenFound'", TextView.class);
        target.layoutFilter = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362650, "field 'layoutFilter'"), 2131362650, "field 'layoutFilter'", LinearLayout.class);
        target.layoutTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362691, "field 'layoutTitle'"), 2131362691, "field 'layoutTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
