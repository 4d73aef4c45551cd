package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** MyAccounts' mini statement: narration, date and running balance, and the signed amount. */
public class MiniStatementAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    private final ArrayList<StatementItem> items;
    private final Typeface titleFont;
    private final Typeface bodyFont;

    public MiniStatementAdapter(Context context, ArrayList<StatementItem> items, Typeface titleFont, Typeface bodyFont) {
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
        StatementItem item = items.get(position);
        holder.show(item.narration, item.date + "  " + item.runningBalance, item.debitCredit + " " + item.amount, titleFont, bodyFont);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
