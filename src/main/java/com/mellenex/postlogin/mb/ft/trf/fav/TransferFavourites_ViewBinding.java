/*
 * Connects a TransferFavourites screen to its layout. The constructor finds five views in the
 * given root view by resource id, casts each one to its field's type and stores it on the target.
 * The header back image also gets a ViewClickListener, so taps on it reach the screen's
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class TransferFavourites_ViewBinding implements Unbinder {
  @UiThread
  public TransferFavourites_ViewBinding(final TransferFavourites target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    // The listener is created for each binding and keeps the target in a field, so the screen
    // stays reachable from the back image for as long as that view holds the listener.
    view.setOnClickListener(new ViewClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    target.menusHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362812, "field 'menusHeaderTitle'"), 2131362812, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);
    target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362429, "field 'ftrLay'"), 2131362429, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
