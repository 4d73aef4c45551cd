package com.mellenex.postlogin.mb.ft.trf.fav;

import android.content.Intent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RecyclerTouchListener;

/**
 * A tapped row of TransferFavourites: its record (Constants.FAVOURITES_KEY, in the rows' order) is
 * kept where SameBankFavTransfer reads the favourite (Constants.TRANSFER_DATA_KEY), which then opens.
 */
public final class FavouriteClickListener implements RecyclerTouchListener.ClickListener {
    public final TransferFavourites favourites;

    public FavouriteClickListener(TransferFavourites favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onClick(View view, int position) {
        try {
            JSONArray records = new JSONArray(AppUtils.getStoredValue(favourites, Constants.FAVOURITES_KEY));
            Constants.putString(favourites, Constants.TRANSFER_DATA_KEY, records.getJSONObject(position).toString());
            favourites.startActivity(new Intent(favourites, SameBankFavTransfer.class));
        } catch (JSONException e) {
            AppUtils.showGenericError(favourites);
        }
    }
}
