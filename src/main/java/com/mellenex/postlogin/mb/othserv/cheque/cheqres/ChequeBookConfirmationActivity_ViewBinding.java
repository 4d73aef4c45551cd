/*
 * Connects ChequeBookConfirmationActivity's fields to the views under a given root: each view is
 * found by id, cast to the field's type and assigned. Only the header back arrow and the confirm
 * button get click listeners, and both forward to onViewClicked, which tells them apart by the
 * same ids. The layout field takes its id from the material library's R class. The other fields
 * use fixed numeric ids that must match those in the activity's @BindView and @OnClick
 * annotations.
 */
package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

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

import unnamed.ViewFinder;

public class ChequeBookConfirmationActivity_ViewBinding implements Unbinder {
    @UiThread
    public ChequeBookConfirmationActivity_ViewBinding(ChequeBookConfirmationActivity target, View source) {
        // The two clickable views are kept in locals, so the listener goes on the same view just
        // assigned to the field.
        View view1 = ViewFinder.findRequiredView(source, 2131362464, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view1, 2131362464, "field 'hdrBack'", ImageView.class);
        view1.setOnClickListener(new ChequeBookConfirmationActivity_ViewBinding$a(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362479, "field 'hdrTitle'"), 2131362479, "field 'hdrTitle'", TextView.class);
        target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362137, "field 'confrmTitle'"), 2131362137, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362133, "field 'confirmRecyLay'"), 2131362133, "field 'confirmRecyLay'", RecyclerView.class);
        target.confirmRecyLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362134, "field 'confirmRecyLay1'"), 2131362134, "field 'confirmRecyLay1'", RecyclerView.class);
        View view2 = ViewFinder.findRequiredView(source, 2131362025, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = ViewFinder.castView(view2, 2131362025, "field 'btnConfirmSub'", Button.class);
        view2.setOnClickListener(new ChequeBookConfirmationActivity_ViewBinding$b(target));

        // R here is the material library's class, the same one the activity's @BindView for layout
        // uses, so both resolve the same id.
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);

        // The header and card containers are bound because onCreate switches their visibility to
        // pick which parts of the layout show.
        target.hdrLay1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362467, "field 'hdrLay1'"), 2131362467, "field 'hdrLay1'", RelativeLayout.class);
        target.hdrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362466, "field 'hdrLay'"), 2131362466, "field 'hdrLay'", RelativeLayout.class);
        target.layoutDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'layoutDetails'"), 2131362643, "field 'layoutDetails'", RelativeLayout.class);
        target.layoutText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362690, "field 'layoutText'"), 2131362690, "field 'layoutText'", LinearLayout.class);
        target.layoutCardView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362634, "field 'layoutCardView'"), 2131362634, "field 'layoutCardView'", CardView.class);
        target.layoutCardView1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362635, "field 'layoutCardView1'"), 2131362635, "field 'layoutCardView1'", CardView.class);

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
