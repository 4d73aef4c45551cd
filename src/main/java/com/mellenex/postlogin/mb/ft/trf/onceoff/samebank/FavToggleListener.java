/*
 * Each change of the favourite switch clears the favourite name, then picks trfType from the
 * channel codes and shows or hides the save-favourite layout to match.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.view.View;
import android.widget.CompoundButton;

import unnamed.AppUtils;
import unnamed.Constants;

public final class FavToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SameBankOnceOffTransfer target;

  public FavToggleListener(SameBankOnceOffTransfer target) {
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Clearing first means a name typed earlier is gone when the switch is turned back on.
    target.edtFavName.setText(null);
    try {
      if (isChecked) {
        target.trfType = Constants.CHANNEL_CODES[0];
        target.savFavFrmlay.setVisibility(View.VISIBLE);
      } else {
        target.trfType = Constants.CHANNEL_CODES[1];
        target.savFavFrmlay.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      String tag = AppUtils.TAG;
    }
  }
}
