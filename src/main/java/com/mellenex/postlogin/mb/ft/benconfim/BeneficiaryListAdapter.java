/*
 * RecyclerView adapter that shows a list of MenuOption rows with an icon and a title.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder fills its icon, title and
 * typeface. onBindViewHolder also attaches an OptionClickListener built from this adapter and the
 * row position. The screen supplies the OptionSelectListener held in listener, and the list is
 * read by position on each bind.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BeneficiaryOptionItemBinding;
import unnamed.BindingViewHolder;
import unnamed.MenuOption;
import unnamed.OptionClickListener;
import unnamed.StringDecryptor;

public final class BeneficiaryListAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    @NonNull
    public List<MenuOption> items;
    @Nullable
    public Typeface typeface;
    public OptionSelectListener listener;

    /**
     * The list is kept by reference, so changes the caller makes to it show up here after a
     * notify. The inflater is set only when the context is non-null.
     */
    public BeneficiaryListAdapter(Context context, @NonNull List<MenuOption> items,
                                  @Nullable Typeface customTf, OptionSelectListener listener) {
        try {
            this.items = items;
            this.typeface = customTf;
            this.listener = listener;
            if (context != null) {
                // The inflater is obtained from the context's system services and cast to
                // LayoutInflater. onCreateViewHolder uses it for every row.
                inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(-68538507875837L));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder returns only this holder type.
        BindingViewHolder<BeneficiaryOptionItemBinding> holder = (BindingViewHolder<BeneficiaryOptionItemBinding>) viewHolder;
        BeneficiaryOptionItemBinding binding = holder.binding;
        binding.imageIcon.setImageResource(items.get(i).iconRes);
        binding.textTitle.setText(items.get(i).title);
        binding.textTitle.setTypeface(typeface);
        // A new listener is created on each bind, holding this adapter and position i.
        binding.getRoot().setOnClickListener(new OptionClickListener(this, i));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself.
        BeneficiaryOptionItemBinding binding = (BeneficiaryOptionItemBinding) DataBindingUtil.inflate(
                this.inflater, 2131558700, viewGroup, false, DataBindingUtil.getDefaultComponent()
        );
        RecyclerView.ViewHolder v = new BindingViewHolder<BeneficiaryOptionItemBinding>(binding);
        return v;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Each position gets its own view type.
    @Override
    public final int getItemViewType(int position) {
        // As a result, a holder is reused only for the same position. onCreateViewHolder ignores
        // the type it receives.
        return position;
    }

    /**
     * Implemented by AddBeneficiaryList, which receives the tapped row's title string.
     */
    public interface OptionSelectListener {

        void onOptionSelected(String option);
    }
}
