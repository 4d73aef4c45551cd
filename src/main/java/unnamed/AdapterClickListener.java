/*
 * Handles taps on RecyclerView rows for two kinds of adapter, with the behaviour chosen by a mode
 * fixed at construction. Mode 0 treats the adapter as an ItemListAdapter and starts
 * DebitCardFromActivity from the context held by its card-option listener. Any other mode reads
 * the tapped row's account number from an AccountAdapter and passes it to that adapter's
 * account-select listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.cards.ApplyForNewCardActivity;
import com.mellenex.postlogin.mb.cards.DebitCardFromActivity;
import com.mellenex.postlogin.mb.cards.ItemListAdapter;
import com.mellenex.postlogin.mb.myacc.AccountAdapter;
import com.mellenex.postlogin.mb.myacc.AddNewAccountActivty;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ApplyForNewCardActivity.CardOptionListener listener = (ApplyForNewCardActivity.CardOptionListener) (((ItemListAdapter) adapter).listener);
                int initialValue = ApplyForNewCardActivity.INITIAL_VALUE;
                Context ctx = listener.outer;

                // Only row 0 opens the debit card screen, so taps on other rows in mode 0 do
                // nothing.
                if (position == 0) {
                    Intent i = new Intent(ctx, DebitCardFromActivity.class);
                    ctx.startActivity(i);
                }
                break;
            }
            default: {
                // Every mode other than 0 lands here, so the adapter must be an AccountAdapter or
                // this cast throws ClassCastException.
                AccountAdapter adapter = (AccountAdapter) this.adapter;
                String acno = adapter.items.get(position).accountNumber;
                AddNewAccountActivty.AccountSelectListener callback = (AddNewAccountActivty.AccountSelectListener) adapter.listener;
                callback.onAccountSelected(acno, false, true);
            }
        }

    }

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
