package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding names; the adapter itself is not in the first commit.
 */
public class CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView fieldName;

    public CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
