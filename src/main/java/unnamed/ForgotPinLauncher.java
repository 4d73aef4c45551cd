package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The returning user's "forgot PIN" link (AlreadyLoggedCustomer): sends the same forgot request as
 * the Customer tab's link, and LoginResponseHandler opens ForgotPinMainForm with the bank's reply.
 */
public final class ForgotPinLauncher {
    private ForgotPinLauncher() {
    }

    /** userId: the returning user's id when known (null: none). */
    public static void launch(FragmentActivity activity, String userId) {
        RequestParams params = RequestBuilder.build(activity, ActionCodes.actions[4]);
        params.put(ActionCodes.dataKeys[1], StringDecryptor.decrypt(-173013587351037L));
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showNoNetwork(activity);
            return;
        }
        UpdateDownloadTask task = new UpdateDownloadTask();
        task.activity = activity;
        task.listener = response -> {
            if (task.progressDialog != null) {
                task.progressDialog.dismiss();
            }
            if (response == null || response.isEmpty()) {
                AppUtils.showGenericError(activity);
                return;
            }
            new LoginResponseHandler().handle(StringDecryptor.decrypt(-172287737878013L), response,
                    userId == null ? "" : userId, activity);
        };
        task.execute(RequestParams.encode(params));
    }
}
