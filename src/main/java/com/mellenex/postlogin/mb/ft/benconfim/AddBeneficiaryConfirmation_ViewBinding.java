/*
 * Wires AddBeneficiaryConfirmation to its layout when constructed with the screen and its root
 * view. Each annotated view is found by id, cast to its field type and stored on the screen. The
 * back icon and confirm button each get a click listener that forwards to onViewClicked. Each
 * lookup passes a label naming the field, and also the method for views that take clicks.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.R;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class AddBeneficiaryConfirmation_ViewBinding implements Unbinder {
    @UiThread
    public AddBeneficiaryConfirmation_ViewBinding(final AddBeneficiaryConfirmation target, View source) {
        View view;
        // The found view is kept in a local so the same object is both cast into the field and
        // given the click listener.
        view = ViewFinder.findRequiredView(source, 2131362464, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362464, "field 'hdrBack'", ImageView.class);
        // The listener passes the clicked view on, so onViewClicked can pick its branch from the
        // id.
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362479, "field 'hdrTitle'"), 2131362479, "field 'hdrTitle'", TextView.class);
        target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362137, "field 'confrmTitle'"), 2131362137, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362133, "field 'confirmRecyLay'"), 2131362133, "field 'confirmRecyLay'", RecyclerView.class);
        target.confirmRecyLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362134, "field 'confirmRecyLay1'"), 2131362134, "field 'confirmRecyLay1'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, 2131362025, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = ViewFinder.castView(view, 2131362025, "field 'btnConfirmSub'", Button.class);
        view.setOnClickListener(new BtnConfirmClickListener(target));
        // Uses the Material library's R.id.layout, matching the @BindView on the screen's field.
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.hdrLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362467, "field 'hdrLay1'"), 2131362467, "field 'hdrLay1'", RelativeLayout.class);
        target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362466, "field 'hdrLay'"), 2131362466, "field 'hdrLay'", RelativeLayout.class);
        target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'layoutDetails'"), 2131362643, "field 'layoutDetails'", RelativeLayout.class);
        target.layoutText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362690, "field 'layoutText'"), 2131362690, "field 'layoutText'", LinearLayout.class);
        target.layoutCardView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362634, "field 'layoutCardView'"), 2131362634, "field 'layoutCardView'", CardView.class);
        target.layoutCardView1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362635, "field 'layoutCardView1'"), 2131362635, "field 'layoutCardView1'", CardView.class);
    }

    /**
     * Forwards confirm-button clicks to the screen. The same onViewClicked serves both buttons and
     * sorts them by view id.
     */
    private static final class BtnConfirmClickListener extends BaseClickListener {

        /**
         * Holds the screen for as long as the button keeps this listener.
         */
        public final AddBeneficiaryConfirmation target;

        BtnConfirmClickListener(AddBeneficiaryConfirmation target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }

    }

    /**
     * Forwards back-icon clicks to the same onViewClicked as the confirm button.
     */
    private static final class HdrBackClickListener extends BaseClickListener {

        public final AddBeneficiaryConfirmation target;

        HdrBackClickListener(AddBeneficiaryConfirmation target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
