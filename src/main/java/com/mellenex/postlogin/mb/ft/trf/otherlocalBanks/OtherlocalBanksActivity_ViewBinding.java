package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Binds the header back arrow and title of OtherlocalBanksActivity. Both ids must exist in the
 * activity's layout.
 */
public class OtherlocalBanksActivity_ViewBinding implements Unbinder {
  @UiThread
  public OtherlocalBanksActivity_ViewBinding(OtherlocalBanksActivity target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Back, "field 'hdrBack'"), R.id.hdr_Back, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_Title, "field 'hdrTitle'"), R.id.hdr_Title, "field 'hdrTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
