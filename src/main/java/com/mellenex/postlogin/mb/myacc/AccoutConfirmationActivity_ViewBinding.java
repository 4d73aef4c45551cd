package com.mellenex.postlogin.mb.myacc;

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

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

/**
 * Binds AccoutConfirmationActivity's layout (the first commit has no binding for it): its views,
 * and the confirm button and header back arrow to onViewClicked, which tells them apart by id.
 */
public class AccoutConfirmationActivity_ViewBinding implements Unbinder {
    @UiThread
    public AccoutConfirmationActivity_ViewBinding(AccoutConfirmationActivity target, View source) {
        View view = ViewFinder.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = ViewFinder.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
        view.setOnClickListener(new ClickForwarder(target));
        view = ViewFinder.findRequiredView(source, R.id.hdrBack1, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdrBack1, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new ClickForwarder(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrLay1, "field 'hdrLay1'"), R.id.hdrLay1, "field 'hdrLay1'", RelativeLayout.class);
        target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrLay, "field 'hdrLay'"), R.id.hdrLay, "field 'hdrLay'", RelativeLayout.class);
        target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confrmTitle, "field 'confrmTitle'"), R.id.confrmTitle, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmRecyLay, "field 'confirmRecyLay'"), R.id.confirmRecyLay, "field 'confirmRecyLay'", RecyclerView.class);
        target.confirmRecyLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmRecyLay1, "field 'confirmRecyLay1'"), R.id.confirmRecyLay1, "field 'confirmRecyLay1'", RecyclerView.class);
        target.layoutCardView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutCardView, "field 'layoutCardView'"), R.id.layoutCardView, "field 'layoutCardView'", CardView.class);
        target.layoutCardView1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutCardView1, "field 'layoutCardView1'"), R.id.layoutCardView1, "field 'layoutCardView1'", CardView.class);
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.layoutText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutText, "field 'layoutText'"), R.id.layoutText, "field 'layoutText'", LinearLayout.class);
        target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutDetails, "field 'layoutDetails'"), R.id.layoutDetails, "field 'layoutDetails'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views.
    }

    /** Forwards a click to the screen's onViewClicked. */
    static final class ClickForwarder extends BaseClickListener {
        private final AccoutConfirmationActivity target;

        ClickForwarder(AccoutConfirmationActivity target) {
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            target.onViewClicked(view);
        }
    }
}
