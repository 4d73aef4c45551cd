package com.mellenex.postlogin.mb.cards;

import android.graphics.Typeface;
import android.os.Bundle;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ItemModel;

/**
 * Apply for a new card (CardsListActivity's button): lists the card kinds in ItemListAdapter's
 * action_item rows; a tap goes through unnamed.AdapterClickListener (mode 0), which opens the
 * first kind's form, the debit card's (DebitCardFromActivity).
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
    }

    public androidx.recyclerview.widget.RecyclerView cardKinds;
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
        cardKinds.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        cardKinds.setAdapter(new ItemListAdapter(this, kinds, typeface, listener));
    }
}
