package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.othserv.stndord.StandingOrderMenus;

/**
 * One click listener shared by several screens, each passing its own case number. Case 4 on
 * StandingOrderMenus (its orders' area) asks the bank for the orders again; case 4 on
 * FeedBackActivity picks its source account. TransferDetailsFragment's case 2 does nothing.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4 && target instanceof StandingOrderMenus) {
            StandingOrderMenus menus = (StandingOrderMenus) target;
            menus.fetchOrders(ActionCodes.STANDING_ORDER_CODES[0], menus.actionTag);
        } else if (index == 4 && target instanceof com.mellenex.postlogin.mb.profile.FeedBackActivity) {
            pickSourceAccount((com.mellenex.postlogin.mb.profile.FeedBackActivity) target);
        }
    }

    // Case 4 on FeedBackActivity (its source account field): a picker of the accounts stored at
    // login (Constants.ACCOUNT_LIST_KEY, "number separator type"); the pick fills the field and the code sent.
    private static void pickSourceAccount(com.mellenex.postlogin.mb.profile.FeedBackActivity activity) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<String> codes = new java.util.ArrayList<>();
        try {
            org.json.JSONArray accounts = new org.json.JSONArray(AppUtils.getStoredValue(activity, Constants.ACCOUNT_LIST_KEY));
            String separator = StringDecryptor.decrypt(-149163633956349L);
            for (int i = 0; i < accounts.length(); i++) {
                String[] parts = accounts.getString(i).split(java.util.regex.Pattern.quote(separator));
                codes.add(parts[0]);
                labels.add(parts.length > 1 ? parts[0] + " - " + parts[1] : parts[0]);
            }
        } catch (org.json.JSONException e) {
            // no accounts stored: an empty picker
        }
        String[] shown = labels.toArray(new String[0]);
        new android.app.AlertDialog.Builder(activity)
                .setTitle(activity.getString(com.mellenex.mayfair.ui.R.string.feedback_pick_account))
                .setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown),
                        new com.mellenex.postlogin.mb.profile.SourceAccountDialogListener(activity, shown, codes.toArray(new String[0])))
                .setCancelable(true)
                .show();
    }
}
