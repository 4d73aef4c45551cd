package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.loc.AtmBranchScreen;
import com.mellenex.loc.LocationAdapter;
import com.mellenex.loc.LocationModel;

/**
 * The map button of a branch row (LocationAdapter): opens the map screen (loc/AtmBranchScreen) with
 * one marker at the branch's latitude and longitude, titled with its place, in the extras
 * that screen reads.
 */
public final class BranchMapClickListener implements View.OnClickListener {
    /** The extras loc/AtmBranchScreen reads: latitude, longitude and the marker's title. */
    public static final String EXTRA_LATITUDE = StringDecryptor.decrypt(-14516409226749L);
    public static final String EXTRA_LONGITUDE = StringDecryptor.decrypt(-14555063932413L);
    public static final String EXTRA_TITLE = StringDecryptor.decrypt(-14598013605373L);

    public final LocationAdapter adapter;
    public final int position;

    public BranchMapClickListener(LocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LocationModel branch = adapter.items.get(position);
        Intent intent = new Intent(adapter.context, AtmBranchScreen.class);
        intent.putExtra(EXTRA_LATITUDE, branch.latitude);
        intent.putExtra(EXTRA_LONGITUDE, branch.longitude);
        intent.putExtra(EXTRA_TITLE, branch.place);
        adapter.context.startActivity(intent);
    }
}
