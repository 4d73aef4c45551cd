/*
 * Looks up each view named by the activity's @BindView fields, casts it to the field's type and
 * stores it on the activity. It also attaches a forwarding click listener to the four views listed
 * in the activity's @OnClick. Each clickable view gets its own listener class, and every one calls
 * the same onViewClicked, so click behaviour lives only in the activity. Ids are numeric literals
 * here, while the activity switches on R.id constants, so the two must hold the same values for
 * clicks to reach the right case.
 */
package com.mellenex.postlogin.mb.cards;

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

public class DebitCardsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread during ButterKnife.bind in onCreate; source is the view tree searched
     * by the lookups, and the target's fields are filled before onCreate reads any of them.
     */
    @UiThread
    public DebitCardsDetailsActivity_ViewBinding(DebitCardsDetailsActivity target, View source) {
        View view;
        // The local view is reused for each clickable view, so the listener attaches to the same
        // instance stored on the field; the description string names both the field and the
        // handler.
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new DebitCardsDetailsHdrBackClickListener(target));
        // Views without click handlers are looked up and cast in one expression, so no local is
        // kept.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        view = ViewFinder.findRequiredView(source, 2131362699, "field 'layoutViewDetails' and method 'onViewClicked'");
        target.layoutViewDetails = ViewFinder.castView(view, 2131362699, "field 'layoutViewDetails'", LinearLayout.class);
        view.setOnClickListener(new LayoutViewDetailsClickListener(target));
        target.layoutBeforeView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362623, "field 'layoutBeforeView'"), 2131362623, "field 'layoutBeforeView'", LinearLayout.class);
        // layoutAfterView also gets a listener even though onViewClicked does nothing for it;
        // setting a listener makes the view clickable, so taps on the revealed panel are consumed.
        view  = ViewFinder.findRequiredView(source, 2131362613, "field 'layoutAfterView' and method 'onViewClicked'");
        target.layoutAfterView = ViewFinder.castView(view, 2131362613, "field 'layoutAfterView'", LinearLayout.class);
        view.setOnClickListener(new LayoutAfterViewClickListener(target));
        target.layoutViewOne = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362700, "field 'layoutViewOne'"), 2131362700, "field 'layoutViewOne'", RelativeLayout.class);
        target.txtDebitCard = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363543, "field 'txtDebitCard'"), 2131363543, "field 'txtDebitCard'", TextView.class);
        target.txtDebitCardNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363545, "field 'txtDebitCardNumber'"), 2131363545, "field 'txtDebitCardNumber'", TextView.class);
        target.txtSourceAccnt = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363660, "field 'txtSourceAccnt'"), 2131363660, "field 'txtSourceAccnt'", TextView.class);
        target.txtSourceAcntValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363662, "field 'txtSourceAcntValue'"), 2131363662, "field 'txtSourceAcntValue'", TextView.class);
        target.txtClickToView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363517, "field 'txtClickToView'"), 2131363517, "field 'txtClickToView'", TextView.class);
        target.txtDebitCard1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363544, "field 'txtDebitCard1'"), 2131363544, "field 'txtDebitCard1'", TextView.class);
        target.txtBankName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363502, "field 'txtBankName'"), 2131363502, "field 'txtBankName'", TextView.class);
        target.txtAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363479, "field 'txtAccntNumber'"), 2131363479, "field 'txtAccntNumber'", TextView.class);
        target.txtCardHolderName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363506, "field 'txtCardHolderName'"), 2131363506, "field 'txtCardHolderName'", TextView.class);
        target.txtValidThrough = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363694, "field 'txtValidThrough'"), 2131363694, "field 'txtValidThrough'", TextView.class);
        target.txtDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363540, "field 'txtDate'"), 2131363540, "field 'txtDate'", TextView.class);
        target.txtSrcAccntNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363663, "field 'txtSrcAccntNumber'"), 2131363663, "field 'txtSrcAccntNumber'", TextView.class);
        target.txtAvailableBal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363498, "field 'txtAvailableBal'"), 2131363498, "field 'txtAvailableBal'", TextView.class);
        target.txtMayfairDebitCard = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363601, "field 'txtMayfairDebitCard'"), 2131363601, "field 'txtMayfairDebitCard'", TextView.class);
        // The hide button's listener lets onViewClicked swap the after layout back to the before
        // layout.
        view = ViewFinder.findRequiredView(source, 2131362029, "field 'btnHideDetails' and method 'onViewClicked'");
        target.btnHideDetails = ViewFinder.castView(view, 2131362029, "field 'btnHideDetails'", Button.class);
        view.setOnClickListener(new BtnHideDetailsClickListener(target));
        // Both card images are bound so onCreate can load the same card picture into the before
        // and after panels.
        target.imageBeforeView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362508, "field 'imageBeforeView'"), 2131362508, "field 'imageBeforeView'", ImageView.class);
        target.imageAfterView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362504, "field 'imageAfterView'"), 2131362504, "field 'imageAfterView'", ImageView.class);
        // The RecyclerView must be found here, since setupOptionsList sets its adapter without a
        // null check.
        target.recyclerViewCardsList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363003, "field 'recyclerViewCardsList'"), 2131363003, "field 'recyclerViewCardsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
