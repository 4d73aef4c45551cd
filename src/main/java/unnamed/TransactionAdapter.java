package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** AllTransactionsHistory's list: title, date, id and status, and the amount of each transaction. */
public class TransactionAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ArrayList<TransactionItem> items;
    private final Typeface titleFont;
    private final Typeface bodyFont;

    public TransactionAdapter(Context context, ArrayList<TransactionItem> items, Typeface titleFont, Typeface bodyFont) {
        this.items = items;
        this.titleFont = titleFont;
        this.bodyFont = bodyFont;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        TransactionItem item = items.get(position);
        holder.show(item.title, item.date + "  " + item.transId + "  " + item.status, item.amount, titleFont, bodyFont);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
