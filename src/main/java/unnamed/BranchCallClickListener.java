package unnamed;

import android.view.View;

import com.mellenex.loc.LocationAdapter;

/**
 * The call button of a branch row (LocationAdapter): opens the dialer on the branch's number.
 */
public final class BranchCallClickListener implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final int position;

    public BranchCallClickListener(LocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContactListAdapter.dial(adapter.context, adapter.items.get(position).phoneNumber);
    }
}
