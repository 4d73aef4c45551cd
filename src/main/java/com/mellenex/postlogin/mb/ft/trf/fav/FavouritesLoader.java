package com.mellenex.postlogin.mb.ft.trf.fav;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

/**
 * Opens the saved favourites (TransferFavourites, which reads its title and rows from stored values
 * its opener writes): asks the bank for them (ActionCodes.FAV_LIST[0]), keeps the title, the rows
 * (Constants.MENU_LIST_KEY) and one record per row (Constants.FAVOURITES_KEY), and opens the list.
 * A refusal (none saved, session ended) shows the bank's message.
 */
public final class FavouritesLoader implements ResponseListener {
    public final Activity activity;
    public UpdateDownloadTask task;

    public FavouritesLoader(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        RequestParams request = RequestBuilder.build(activity, ActionCodes.FAV_LIST[0]);
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showNoNetwork(activity);
            return;
        }
        task = new UpdateDownloadTask();
        task.activity = activity;
        task.listener = this;
        task.execute(RequestParams.encode(request));
    }

    @Override
    public void onResponse(String reply) {
        if (task != null && task.progressDialog != null) {
            task.progressDialog.dismiss();
        }
        if (reply == null || reply.isEmpty()) {
            AppUtils.showGenericError(activity);
            return;
        }
        SettingsStore response = new SettingsStore(activity, reply);
        if (response.getSecondField().isEmpty() && AddBeneficiaryOTPConfirm.SUCCESS_CODE.equals(response.getPreferredValue())) {
            Constants.putString(activity, Constants.MENU_TITLE_KEY, response.resolveDefault());
            Constants.putString(activity, Constants.MENU_LIST_KEY, response.lookupValue(Constants.MENU_LIST_KEY));
            Constants.putString(activity, Constants.FAVOURITES_KEY, response.lookupValue(Constants.FAVOURITES_KEY));
            activity.startActivity(new Intent(activity, TransferFavourites.class));
        } else {
            AppUtils.showMessage(activity, response.getFirstField());
        }
    }
}
