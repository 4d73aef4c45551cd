package com.mellenex.commadpter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CustomRecycleHeaderListMenuAdapterOne$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CustomRecycleHeaderListMenuAdapterOne$ViewHolder extends RecyclerView.ViewHolder {
    public CustomRecycleHeaderListMenuAdapterOne$ViewHolder(View itemView) {
        super(itemView);
    }
}
