package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Fills only the header fields. The back click is wired in onCreate through
 * SwitchingClickListener.
 */
public class TransferActivity_ViewBinding implements Unbinder {
  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
  }

  

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
