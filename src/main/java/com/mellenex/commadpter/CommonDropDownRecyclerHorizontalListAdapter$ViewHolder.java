package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CommonDropDownRecyclerHorizontalListAdapter$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CommonDropDownRecyclerHorizontalListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView itemValue;

    public CommonDropDownRecyclerHorizontalListAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
