/*
 * Shows a list of DepositItem rows in a RecyclerView, each filled with a name, an amount and a
 * month count in one shared typeface. onCreateViewHolder inflates the row layout through data
 * binding with the inflater set up in the constructor and wraps the binding in a
 * BindingViewHolder. onBindViewHolder unwraps that same binding, so both methods must agree on
 * DepositItemBinding. The constructor stores the caller's list itself, and item count and row
 * contents are read from it at bind time. A tap on a row is routed through an ItemClickListener
 * built from the adapter and that row's position.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.BindingViewHolder;
import unnamed.DepositItem;
import unnamed.DepositItemBinding;
import unnamed.ItemClickListener;
import unnamed.StringDecryptor;

public final class DepositsAdapter extends RecyclerView.Adapter {
   public final ArrayList<DepositItem> items;
   public DepositsAdapter.Callback callback;
   @Nullable
   public final Typeface typeface;
   public LayoutInflater inflater;
   /** The row last tapped (ItemClickListener); -1 for none. */
   public int selectedPosition = -1;

   /**
    * The inflater is only looked up when context is non-null; with a null context it stays null,
    * so a context is needed before any row is created.
    */
   public DepositsAdapter(Context context, ArrayList itemsArray, Typeface typeface, DepositsAdapter.Callback callback) {
       this.items = itemsArray;
       this.callback = callback;
       this.typeface = typeface;
       this.callback = callback;
       if(context != null) {
           // Asks the context for a system service keyed by a decrypted name and casts the result
           // to LayoutInflater.
           this.inflater = (LayoutInflater)context.getSystemService(StringDecryptor.decrypt(-64806181295613L));
       }

   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder wrapping a
      // DepositItemBinding.
      DepositItemBinding binding = (DepositItemBinding)((BindingViewHolder)holder).binding;
      binding.primaryLabel.setTypeface(this.typeface);
      binding.primaryValue.setTypeface(this.typeface);
      binding.secondaryLabel.setTypeface(this.typeface);
      binding.secondaryValue.setTypeface(this.typeface);
      binding.tertiaryLabel.setTypeface(this.typeface);
      binding.tertiaryValue.setTypeface(this.typeface);
      binding.extraLabel.setTypeface(this.typeface);
      // Each value is read from the item at this position and set as text as-is, with no
      // formatting.
      binding.primaryValue.setText(((DepositItem)this.items.get(position)).name);
      binding.secondaryValue.setText(((DepositItem)this.items.get(position)).amount);
      binding.tertiaryValue.setText(((DepositItem)this.items.get(position)).months);
      // The position is captured when the row is bound, so the listener reports the row index as
      // it was at bind time.
      ItemClickListener clickListener = new ItemClickListener(this, position, 1);
      binding.rowLayout.setOnClickListener(clickListener);
   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
      // attachToParent is false because RecyclerView adds the returned row view to its parent
      // itself.
      DepositItemBinding binding = (DepositItemBinding)DataBindingUtil.inflate(this.inflater, 2131558699, viewGroup, false);
      return new BindingViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Declares no methods; the adapter only stores the instance it is given.
    */
   public interface Callback {
   }
}
