package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog and logs the customer out (AppUtils.handleSpecialResponse). */
public final class DialogLogoutListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogLogoutListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.handleSpecialResponse(activity);
    }
}
