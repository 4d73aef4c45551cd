package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a list row, by the adapter's mode. (i11) Mode 1 is a fixed deposit of DepositsAdapter:
 * the row is marked as picked (DepositsAdapter.selectedPosition). AccountAdapter's two-argument
 * form (AddNewAccountActivty's account list) picks its row the same way.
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
        if (mode == 1 && adapter instanceof com.mellenex.postlogin.mb.deposits.DepositsAdapter) {
            ((com.mellenex.postlogin.mb.deposits.DepositsAdapter) adapter).selectedPosition = position;
        }
    }
}
