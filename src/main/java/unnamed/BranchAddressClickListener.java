package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mellenex.loc.LocationAdapter;
import com.mellenex.loc.LocationModel;

/**
 * The address button of a branch row (LocationAdapter): shows the branch's address in the
 * device's map app, at the branch's position (latitude, longitude) with its place and area as the query.
 */
public final class BranchAddressClickListener implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final int position;

    public BranchAddressClickListener(LocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LocationModel branch = adapter.items.get(position);
        Uri address = Uri.parse("geo:" + branch.latitude + "," + branch.longitude + "?q=" + Uri.encode(branch.place + ", " + branch.area));
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, address));
        } catch (RuntimeException e) {
            // No map app: the address is shown instead.
            Toast.makeText(adapter.context, branch.place + ", " + branch.area, Toast.LENGTH_LONG).show();
        }
    }
}
