/*
 * Shows the PesaLink menu as a RecyclerView list, where each MenuItem becomes a row with its icon
 * and label. The label's font is loaded once in the constructor. Binding a row attaches a
 * PositionClickListener that carries the row's position; a tap reaches onClick and then the
 * ActivityCallback, a PesaLinkActivityListener that opens the matching screen. The view holder
 * reads the adapter's typeface field, so the font has to be loaded before any rows are created.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.MenuItem;
import unnamed.PositionClickListener;

public final class PesaLinkItemAdapter extends RecyclerView.Adapter implements unnamed.RecyclerTouchListener.ClickListener {

    /**
     * The rows in display order, held as the caller's own list; onBindViewHolder and getItemCount
     * read it directly.
     */
    @Nullable
    public ArrayList<MenuItem> items;
    public ActivityCallback listener;
    @Nullable
    public Typeface typeface;
    /**
     * The holder made by the latest onCreateViewHolder call, which that method returns.
     */
    @Nullable
    public ItemViewHolder currentHolder;

    public PesaLinkItemAdapter(ArrayList<MenuItem> items, Context context, PesaLinkActivityListener listener) {

        try {
            this.listener = listener;
            this.items = items;
            // The context must be an Activity for this cast to work.
            typeface = AppUtils.loadTypeface((Activity) context, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface((Activity) context, Constants.FONT_NAMES[2]);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, null);
            currentHolder = new ItemViewHolder(view);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The position is captured when the row is bound, and it is the value that onClick later
        // forwards to the listener.
        try {
            ((ItemViewHolder) holder).icon.setImageResource(items.get(position).icon);
            ((ItemViewHolder) holder).title.setText((items.get(position).label));
            ((ItemViewHolder) holder).itemView.setOnClickListener(new PositionClickListener(this, position, 1));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /** A tap on a row (PositionClickListener): it goes to the listener. */
    @Override
    public void onClick(View view, int position) {
        listener.onItemClick(position);
    }

    public interface ActivityCallback {
        /** A tap on the row at the position (PositionClickListener). */
        void onItemClick(int position);
    }

    /**
     * This is an inner class so its constructor can apply the enclosing adapter's typeface to each
     * row title.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            try {
                icon = view.findViewById(R.id.icon);
                title = view.findViewById(R.id.title);
                title.setTypeface(typeface);
            } catch (Exception e) {
            }
        }

    }
}
