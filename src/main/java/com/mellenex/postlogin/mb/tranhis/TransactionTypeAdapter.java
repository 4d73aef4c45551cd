package com.mellenex.postlogin.mb.tranhis;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AccountsRowHolder;
import unnamed.MenuItem;

/**
 * StatementListActivity's statement types: one row per entry (icon and label); a tap tells the
 * callback its position.
 */
public class TransactionTypeAdapter extends RecyclerView.Adapter<AccountsRowHolder> {
    /** Told which entry was tapped. */
    public interface PositionCallback {
        void onItemSelected(int position);
    }

    private final ArrayList<MenuItem> items;
    private final Typeface typeface;
    private final PositionCallback callback;

    public TransactionTypeAdapter(Context context, ArrayList<MenuItem> items, Typeface typeface, PositionCallback callback) {
        this.items = items;
        this.typeface = typeface;
        this.callback = callback;
    }

    @NonNull
    @Override
    public AccountsRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AccountsRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsRowHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.show(item.label, "", "", typeface, null);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        holder.itemView.setOnClickListener(v -> callback.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
