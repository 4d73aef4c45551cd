/*
 * RecyclerView adapter that shows each ItemModel as a title and subtitle row in the given
 * typeface, inflated from action_item through data binding. A tap on a row goes to an
 * AdapterClickListener built with the adapter and the row position. The context is used only to
 * get the inflater and is not kept.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ActionItemBinding;
import unnamed.AdapterClickListener;
import unnamed.BindingViewHolder;
import unnamed.ItemModel;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ItemModel> items;
    public LayoutInflater inflater;
    public final ItemSelectListener listener;

    @Nullable
    public final Typeface typeface;

    /**
     * Declares no methods, so here it only serves as the type of the listener field.
     */
    public interface ItemSelectListener {
    }

    /**
     * The handler is stored in an ItemSelectListener field, so
     * ApplyForNewCardActivity.CardOptionListener has to implement this interface.
     */
    public ItemListAdapter(Context context, ArrayList<ItemModel> arrayList, Typeface typeface, ApplyForNewCardActivity.CardOptionListener itemSelectListener) {
        this.typeface = typeface;
        this.items = arrayList;
        this.listener = itemSelectListener;
        // Rows can only be created when a non-null context was given, since inflater is set
        // nowhere else.
        if (context != null) {
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        ActionItemBinding actionItemBinding = (ActionItemBinding) ((BindingViewHolder) holder).binding;
        actionItemBinding.titleText.setTypeface(this.typeface);
        actionItemBinding.subtitleText.setTypeface(this.typeface);
        String str = this.items.get(i).title;
        actionItemBinding.titleText.setText(str);
        actionItemBinding.subtitleText.setText(this.items.get(i).subtitle);
        // The row position is captured at bind time for the click handler.
        actionItemBinding.getRoot().setOnClickListener(new AdapterClickListener(this, i, 0));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int layoutFlag = ActionItemBinding.LAYOUT_FLAG;
        return new BindingViewHolder((ActionItemBinding) ViewDataBinding.inflateInternal(this.inflater, R.layout.action_item, viewGroup, false, DataBindingUtil.getDefaultComponent()));
    }
}
