/*
 * A RecyclerView adapter that draws a list of account items as rows, each with a radio button, and
 * keeps one selected row by position. onCreateViewHolder inflates a data-binding row and wraps it
 * in a BindingViewHolder. onBindViewHolder then sets the two typefaces, fills the title and
 * subtitle from the item at that position, and attaches click listeners that carry the adapter and
 * the position. The radio button is checked only for the row whose position equals
 * selectedPosition, which starts at -1, so at first no row is checked.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AccountItem;
import unnamed.AccountItemBinding;
import unnamed.AdapterClickListener;
import unnamed.BindingViewHolder;
import unnamed.ItemClickListener;
import unnamed.RadioClickListener;
import unnamed.StringDecryptor;
import unnamed.TextClickListener;

public final class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Stays null when the constructor gets a null context, and onCreateViewHolder passes it on as
     * it is.
     */
    public LayoutInflater inflater;

    public AccountAdapter(Context context, ArrayList itemList, Typeface typeface, Typeface typeface2, AccountSelectListener listener) {
        this.items = itemList;
        this.primaryTypeface = typeface;
        this.secondaryTypeface = typeface2;
        this.listener = listener;
        if (context != null) {
            // The inflater is fetched from the context's system services, using a service name
            // that StringDecryptor returns.
            this.inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(-138902957086205L));
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only for holders made by onCreateViewHolder below, which always wraps an
        // AccountItemBinding.
        AccountItemBinding binding = (AccountItemBinding) ((BindingViewHolder) viewHolder).binding;
        binding.primaryText.setTypeface(this.primaryTypeface);
        TextView secondaryTextView = binding.secondaryText;
        secondaryTextView.setTypeface(this.secondaryTypeface);
        // The third text view gets the secondary typeface and a click listener, but no text from
        // the item.
        TextView textView2 = binding.tertiaryText;
        textView2.setTypeface(this.secondaryTypeface);

        binding.primaryText.setText(((AccountItem) this.items.get(position)).title);
        secondaryTextView.setText(((AccountItem) this.items.get(position)).subtitle);

        RadioButton radioButton = binding.radioButton;
        // Each listener is built with this adapter and the bound position, so a recycled row gets
        // new listeners for its new position on every bind.
        radioButton.setOnClickListener(new RadioClickListener(this, position, 1));
        binding.primaryText.setOnClickListener(new TextClickListener(this, position, 1));
        secondaryTextView.setOnClickListener(new ItemClickListener(this, position));

        // Both branches set the checked state, because a recycled row may still carry the state of
        // the position it showed before. With selectedPosition 2, only row 2 is checked and rows
        // 0, 1 and 3 are cleared.
        if (this.selectedPosition == position) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        textView2.setOnClickListener(new AdapterClickListener(this, position, 1));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = AccountItemBinding.layoutId;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        AccountItemBinding inflate = (AccountItemBinding) ViewDataBinding.inflateInternal(this.inflater, 2131558694, parent, false, defaultComponent);
        return new BindingViewHolder<>(inflate);
    }

    @Override
    public final int getItemCount() {
        // Reads the size of the list straight from the field, so the list passed to the
        // constructor must not be null.
        return this.items.size();
    }

    public interface AccountSelectListener {

    }

    /**
     * The list from the constructor is read by position in onBindViewHolder, and each element must
     * be an AccountItem or the casts there fail.
     */
    public final ArrayList<AccountItem> items;
    public final @Nullable
    Typeface primaryTypeface;
    public final @Nullable
    Typeface secondaryTypeface;
    public final AccountSelectListener listener;

    /**
     * -1 means no row is selected. Assigning this field does not by itself rebind any row.
     */
    public int selectedPosition = -1;
}
