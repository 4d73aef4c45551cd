/*
 * RecyclerView adapter that binds each CardsDataModel to a data-bound card row, showing product
 * name, number, status and image in the given typeface. statusFlag picks the row look: "N" gives
 * black status text with the details button hidden, "Y" gives black text with it shown, and any
 * other value gives red text with it hidden. Row and details taps go to click handlers built with
 * the adapter and the row position.
 */
package com.mellenex.postlogin.mb.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BindingViewHolder;
import unnamed.CardItemBinding;
import unnamed.CardDetailsClickListener;
import unnamed.CardSelectClickListener;

public final class CardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so getItemCount and binding always read the caller's current list.
     */
    public final ArrayList<CardsDataModel> cards;
    public final Context context;
    public LayoutInflater inflater;
    public final OnCardSelectListener listener;

    @Nullable
    public final Typeface typeface;

    /**
     * Receives a card id, the card and a flag; both listeners in this package use the flag to
     * choose between the first PIN action and their other path.
     */
    public interface OnCardSelectListener {
        void onCardSelected(String str, CardsDataModel cardsDataModel, boolean z);
    }

    public CardsListAdapter(Context context, ArrayList<CardsDataModel> arrayList, Typeface typeface, OnCardSelectListener onCardSelectListener) {
        this.context = context;
        this.cards = arrayList;
        this.typeface = typeface;
        this.listener = onCardSelectListener;
        // Rows can only be created when a non-null context was given, since inflater is set
        // nowhere else; "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE.
        if (context != null) {
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        CardItemBinding cardItemBinding = (CardItemBinding) ((BindingViewHolder) holder).binding;
        cardItemBinding.cardNameText.setTypeface(this.typeface);
        cardItemBinding.cardNumberText.setTypeface(this.typeface);
        cardItemBinding.cardStatusText.setTypeface(this.typeface);
        String str = this.cards.get(i).productName;
        cardItemBinding.cardNameText.setText(str);
        cardItemBinding.cardNumberText.setText(this.cards.get(i).cardNumber);
        cardItemBinding.cardStatusText.setText(this.cards.get(i).cardStatus);
        // context is cast to Activity for image loading, so the adapter must be built with an
        // Activity rather than an application context.
        AppUtils.loadImage(cardItemBinding.cardImage, this.cards.get(i).cardImage, (Activity) this.context);
        if (this.cards.get(i).statusFlag.equals("N")) {
            cardItemBinding.cardStatusText.setTextColor(this.context.getResources().getColor(R.color.black));
            cardItemBinding.detailsButton.setVisibility(View.GONE);
        } else if (this.cards.get(i).statusFlag.equals("Y")) {
            cardItemBinding.detailsButton.setVisibility(View.VISIBLE);
            cardItemBinding.cardStatusText.setTextColor(this.context.getResources().getColor(R.color.black));
        } else {
            cardItemBinding.cardContainer.setClickable(true);
            cardItemBinding.cardRow.setEnabled(true);
            cardItemBinding.cardStatusText.setTextColor(this.context.getResources().getColor(R.color.red));
            cardItemBinding.detailsButton.setVisibility(View.GONE);
        }
        // The position is taken when the row is bound and handed to both click handlers.
        cardItemBinding.cardRow.setOnClickListener(new CardSelectClickListener(this, i, 0));
        cardItemBinding.detailsButton.setOnClickListener(new CardDetailsClickListener(this, i, 0));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int layoutFlag = CardItemBinding.LAYOUT_FLAG;
        return new BindingViewHolder((CardItemBinding) ViewDataBinding.inflateInternal(this.inflater, R.layout.granted_info_item, viewGroup, false, DataBindingUtil.getDefaultComponent()));
    }
}
