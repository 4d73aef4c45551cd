package com.mellenex.commadpter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CustomRecycleTabMenuAdapter$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CustomRecycleTabMenuAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public CustomRecycleTabMenuAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
