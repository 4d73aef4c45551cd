package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CustomConfirmDetailsRecyclerAdapterOne$ViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout frmAccLay;

    public CustomConfirmDetailsRecyclerAdapterOne$ViewHolder(View itemView) {
        super(itemView);
    }
}
