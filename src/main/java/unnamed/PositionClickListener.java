package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.cards.CardListAdapter;

/** A tap on an option row of CardListAdapter: its position goes to the adapter's listener. */
public final class PositionClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    public final int position;
    /** The adapter's row kind (1 for the option rows). */
    public final int mode;

    public PositionClickListener(CardListAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    // A row of another adapter that takes its taps itself (PesaLinkItemAdapter, the PesaLink
    // menu): the tap and its position go to the adapter.
    public RecyclerTouchListener.ClickListener rowAdapter;

    public PositionClickListener(RecyclerTouchListener.ClickListener adapter, int position, int mode) {
        this.adapter = null;
        this.position = position;
        this.mode = mode;
        this.rowAdapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (rowAdapter != null) {
            rowAdapter.onClick(view, position);
            return;
        }
        adapter.listener.onItemClick(position);
    }
}
