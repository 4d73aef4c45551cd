package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.myacc.AccountAdapter;
import com.mellenex.postlogin.mb.myacc.AddNewAccountActivty;

/**
 * A tap on an AccountAdapter row's radio button (mode 1): the row becomes the checked one and the
 * adapter's listener hears of the pick (checked, not yet confirmed).
 */
public final class RadioClickListener implements View.OnClickListener {
    public final AccountAdapter adapter;
    public final int position;
    public final int mode;

    public RadioClickListener(AccountAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        select(adapter, position);
    }

    /** Checks the row and tells the listener (TextClickListener does the same for the row's title). */
    static void select(AccountAdapter adapter, int position) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener instanceof AddNewAccountActivty.AccountSelectListener) {
            ((AddNewAccountActivty.AccountSelectListener) adapter.listener)
                    .onAccountSelected(adapter.items.get(position).accountNumber, true, false);
        }
    }
}
