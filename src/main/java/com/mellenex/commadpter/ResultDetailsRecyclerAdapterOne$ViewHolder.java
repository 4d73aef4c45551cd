/*
 * Declares a RecyclerView view holder whose protected no-argument constructor passes no item view
 * to its base class.
 */
package com.mellenex.commadpter;

import androidx.recyclerview.widget.RecyclerView;

public class ResultDetailsRecyclerAdapterOne$ViewHolder extends RecyclerView.ViewHolder {
    protected ResultDetailsRecyclerAdapterOne$ViewHolder() {
        super(null);
    }
}
