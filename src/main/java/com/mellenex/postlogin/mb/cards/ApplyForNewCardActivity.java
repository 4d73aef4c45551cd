package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ItemModel;

/**
 * Apply for a new card (CardsListActivity's button): lists the card kinds, one action_item row
 * each; the first, the debit card, opens its form, DebitCardFromActivity (as
 * unnamed.AdapterClickListener does for ItemListAdapter's rows, which this screen will use once
 * that listener's other users, the accounts screens, are in the build).
 */
public class ApplyForNewCardActivity extends SessionManagement {
    /** The first card kind's position (AdapterClickListener reads it). */
    public static final int INITIAL_VALUE = 0;

    /** The list's selection handler (ItemListAdapter's listener): it holds the screen. */
    public static class CardOptionListener implements ItemListAdapter.ItemSelectListener {
        public final ApplyForNewCardActivity outer;

        public CardOptionListener(ApplyForNewCardActivity outer) {
            this.outer = outer;
        }

        /** A tap on the row at position: the debit card (the first) opens its form. */
        public void onSelect(int position) {
            if (position == INITIAL_VALUE) {
                outer.startActivity(new Intent(outer, DebitCardFromActivity.class));
            }
        }
    }

    public LinearLayout cardKinds;
    public final ArrayList<ItemModel> kinds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_new_card);
        findViewById(R.id.hdrBack).setOnClickListener(view -> finish());
        kinds.add(new ItemModel(getString(R.string.apply_debit_card), getString(R.string.apply_debit_card_text)));
        kinds.add(new ItemModel(getString(R.string.apply_credit_card), getString(R.string.apply_credit_card_text)));
        Typeface typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        CardOptionListener listener = new CardOptionListener(this);
        cardKinds = findViewById(R.id.apply_card_list);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < kinds.size(); i++) {
            View row = inflater.inflate(R.layout.action_item, cardKinds, false);
            TextView title = row.findViewById(R.id.action_item_title);
            TextView subtitle = row.findViewById(R.id.action_item_subtitle);
            title.setText(kinds.get(i).title);
            subtitle.setText(kinds.get(i).subtitle);
            title.setTypeface(typeface);
            subtitle.setTypeface(typeface);
            final int position = i;
            row.setOnClickListener(view -> listener.onSelect(position));
            cardKinds.addView(row);
        }
    }
}
