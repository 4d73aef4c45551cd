package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mellenex.loc.AtmBranchScreen;

/**
 * The search button of the branch map (loc/AtmBranchScreen): searches the device's map app for the
 * branch at its position (the screen has no action bar, so its options menu is not shown).
 */
public final class AtmSearchClickListener implements View.OnClickListener {
    public final AtmBranchScreen activity;
    public final int action;

    public AtmSearchClickListener(AtmBranchScreen activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        String position = activity.latitude + "," + activity.longitude;
        Uri search = Uri.parse("geo:" + position + "?q=" + Uri.encode(position + "(" + activity.title + ")"));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, search));
        } catch (RuntimeException e) {
            // No map app: the branch's name and position are shown instead.
            Toast.makeText(activity, activity.title + " " + position, Toast.LENGTH_LONG).show();
        }
    }
}
