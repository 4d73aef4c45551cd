/*
 * Wires StandingOrderMenus to its layout. The constructor finds each view by id in source, casts
 * it to the field's type and assigns it to the target. It also attaches forwarders to the header
 * back and add-order views, so their clicks reach onViewClicked. The description strings name the
 * field and, where there is one, the method tied to each lookup.
 */
package com.mellenex.postlogin.mb.othserv.stndord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class StandingOrderMenus_ViewBinding implements Unbinder {
    @UiThread
    public StandingOrderMenus_ViewBinding(StandingOrderMenus target, View source) {
        // The same numeric id goes to findRequiredView and castView, and onViewClicked switches on
        // these raw numbers, so a change here must be made there too.
        View hdrBackView = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new HdrBackClickForwarder(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        target.stndOrdTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363177, "field 'stndOrdTitle'"), 2131363177, "field 'stndOrdTitle'", TextView.class);
        // The add-order layout is the second clickable view; AddOrdLayClickForwarder sends its
        // clicks to the same onViewClicked as the back image.
        View addStndOrdLayView = ViewFinder.findRequiredView(source, 2131361908, "field 'addStndOrdLay' and method 'onViewClicked'");
        target.addStndOrdLay = ViewFinder.castView(addStndOrdLayView, 2131361908, "field 'addStndOrdLay'", LinearLayout.class);
        addStndOrdLayView.setOnClickListener(new AddOrdLayClickForwarder(target));
        target.addStndOrdIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361907, "field 'addStndOrdIcon'"), 2131361907, "field 'addStndOrdIcon'", ImageView.class);
        // add is found through R.id.add from the imported R class rather than a raw number.
        target.add = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.add, "field 'add'"), R.id.add, "field 'add'", TextView.class);

        target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);

        target.stndOrdErrMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363176, "field 'stndOrdErrMsg'"), 2131363176, "field 'stndOrdErrMsg'", TextView.class);
        target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362429, "field 'ftrLay'"), 2131362429, "field 'ftrLay'", LinearLayout.class);

        // layStandingOrder and sevNamesLay get their click listeners later, in
        // StandingOrderMenus.onCreate, not here.
        target.layStandingOrder = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362597, "field 'layStandingOrder'"), 2131362597, "field 'layStandingOrder'", LinearLayout.class);
        target.sevNamesLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363127, "field 'sevNamesLay'"), 2131363127, "field 'sevNamesLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
