package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.FtConstants;
import unnamed.LogTag;

public final class FavToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SameBankOnceOffTransfer target;

  public FavToggleListener(SameBankOnceOffTransfer target) {
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The favourite name is cleared on every toggle, so a name typed before switching off is not
    // kept.
    target.edtFavName.setText(null);
    try {
      if (isChecked) {
        // Flag index 0 means on and 1 means off. The name form is visible only while on.
        target.favFlag = FtConstants.FAV_FLAGS[0];
        target.savFavFrmlay.setVisibility(View.VISIBLE);
      } else {
        target.favFlag = FtConstants.FAV_FLAGS[1];
        target.savFavFrmlay.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      String tag = LogTag.TAG;
    }
  }
}
