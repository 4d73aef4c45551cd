package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.deposits.DepositsActivity;
import com.mellenex.postlogin.mb.deposits.DepositsAdapter;

/**
 * A tap on a list row, by the adapter's mode. Mode 1 is a fixed deposit of DepositsAdapter:
 * the row is marked as picked (DepositsAdapter.selectedPosition) and the deposits screen asks the
 * bank for its details (VIEW_TYPES), which open ViewDepositsActivity.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int mode;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    public ItemClickListener(RecyclerView.Adapter adapter, int position) {
        this(adapter, position, 0);
    }

    @Override
    public void onClick(View view) {
        if (mode == 1 && adapter instanceof DepositsAdapter) {
            DepositsAdapter deposits = (DepositsAdapter) adapter;
            deposits.selectedPosition = position;
            // The deposits screen is the one whose list request is the screen's last task.
            if (DepositsActivity.loader != null && DepositsActivity.loader.activity instanceof DepositsActivity) {
                DepositsActivity owner = (DepositsActivity) DepositsActivity.loader.activity;
                owner.accountNumber = deposits.items.get(position).name;
                owner.submitRequest(ActionCodes.VIEW_TYPES[0]);
            }
        }
    }
}
