/*
 * Shows a list of MenuItem rows in a RecyclerView. onCreateViewHolder inflates one data-bound row
 * and wraps its binding in a BindingViewHolder. onBindViewHolder then fills the row's title and
 * subtitle in the shared typeface and attaches a PositionClickListener for that position. The list
 * is kept by reference, so getItemCount and each bind read whatever the caller's list holds at
 * that moment.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.BindingViewHolder;
import unnamed.MenuItem;
import unnamed.ListEntryBinding;
import unnamed.PositionClickListener;

public final class CardListAdapter extends RecyclerView.Adapter {

    public interface ItemClickListener
    {
        public abstract void onItemClick(int i);
    }

    /**
     * May be null; TextView.setTypeface(null) then draws both texts in the default typeface.
     */
    @Nullable
    public final Typeface typeface;
    public final ItemClickListener listener;
    /**
     * Typed as MenuItem but filled from a raw list, so an element of another type only fails, with
     * ClassCastException, when its row is bound.
     */
    public final ArrayList<MenuItem> items;
    public LayoutInflater inflater;


    /**
     * @noinspection rawtypes
     */
    public CardListAdapter(Context context, ArrayList items,
                           Typeface typeface, ItemClickListener listener)
    {
        this.typeface = typeface;
        this.items = items;
        this.listener = listener;
        // With a null context the inflater stays null, so a non-null context is needed before any
        // row is created.
        if (context != null) {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        ViewDataBinding binding = ((BindingViewHolder)viewHolder).binding;
        ListEntryBinding adapterBinding = (ListEntryBinding)binding;
        adapterBinding.titleView.setTypeface(typeface);
        adapterBinding.subtitleView.setTypeface(typeface);

        ArrayList<MenuItem> items = this.items;
        String title = items.get(i).label;
        TextView text1 = adapterBinding.titleView;
        text1.setText(title);
        adapterBinding.subtitleView.setText(items.get(i).subtitle);

        // A new listener on each bind holds this adapter and position i as of this bind.
        adapterBinding.getRoot().setOnClickListener(new PositionClickListener(this, i, 1));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        int flag = ListEntryBinding.layoutFlag;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // false lets RecyclerView add the row to the parent itself.
        boolean attachToRoot = false;
        // Inflates the layout of a single list row
        ListEntryBinding binding = DataBindingUtil.inflate(
                inflater,
                2131558688,
                viewGroup,
                attachToRoot,
                defaultComponent
        );

        return new BindingViewHolder<ListEntryBinding>(binding);
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }
}
