/*
 * Holds one TransferFavourites screen and, each time BaseClickListener calls doClick, hands the
 * clicked view to it unchanged; the binding class creates one for the header back image.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.view.View;

import unnamed.BaseClickListener;

/**
 *  Forwards clicks to TransferFavourites#onViewClicked
 */

public final class ViewClickListener extends BaseClickListener {
  public final TransferFavourites favourites;

  public ViewClickListener(TransferFavourites favourites) {
    this.favourites = favourites;
  }

  @Override
  public final void doClick(View view) {
    this.favourites.onViewClicked(view);
  }
}
