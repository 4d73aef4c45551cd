package com.mellenex.postlogin.mb.cards;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ItemModel;

/**
 * Apply for a new card (CardsListActivity's button): lists the card kinds (ItemListAdapter); a tap
 * on the debit card opens its form, DebitCardFromActivity (unnamed.AdapterClickListener).
 */
public class ApplyForNewCardActivity extends SessionManagement {
    /** The first card kind's position (AdapterClickListener reads it). */
    public static final int INITIAL_VALUE = 0;

    /** The list's selection handler: it holds the screen, which starts the form. */
    public static final class CardOptionListener implements ItemListAdapter.ItemSelectListener {
        public final ApplyForNewCardActivity outer;

        public CardOptionListener(ApplyForNewCardActivity outer) {
            this.outer = outer;
        }
    }

    public RecyclerView cardKinds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_new_card);
        findViewById(R.id.hdrBack).setOnClickListener(view -> finish());
        ArrayList<ItemModel> kinds = new ArrayList<>();
        kinds.add(new ItemModel(getString(R.string.apply_debit_card), getString(R.string.apply_debit_card_text)));
        kinds.add(new ItemModel(getString(R.string.apply_credit_card), getString(R.string.apply_credit_card_text)));
        cardKinds = findViewById(R.id.apply_card_list);
        cardKinds.setLayoutManager(new LinearLayoutManager(this));
        cardKinds.setAdapter(new ItemListAdapter(this, kinds, AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]),
                new CardOptionListener(this)));
    }
}
