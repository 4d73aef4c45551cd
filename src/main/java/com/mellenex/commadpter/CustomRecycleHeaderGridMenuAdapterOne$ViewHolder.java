package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CustomRecycleHeaderGridMenuAdapterOne$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CustomRecycleHeaderGridMenuAdapterOne$ViewHolder extends RecyclerView.ViewHolder {
    public ImageView hrdMenuIcon;

    public CustomRecycleHeaderGridMenuAdapterOne$ViewHolder(View itemView) {
        super(itemView);
    }
}
