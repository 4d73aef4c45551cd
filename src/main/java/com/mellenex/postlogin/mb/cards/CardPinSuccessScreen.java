package com.mellenex.postlogin.mb.cards;

import android.os.Bundle;
import android.view.View;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;

/**
 * The result of a card PIN request (CardsListActivity, CreditCardsDetailsActivity and
 * DebitCardsDetailsActivity open it when the PIN service reports success): says the new PIN is on
 * its way; its button goes back to the card screen that asked.
 */
public class CardPinSuccessScreen extends SessionManagement {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_pin_success);
        View done = findViewById(R.id.card_pin_home);
        done.setOnClickListener(view -> finish());
        android.graphics.Typeface typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        ((android.widget.TextView) findViewById(R.id.hdrTitle)).setTypeface(typeface);
    }

    /** Back goes the way the button does. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
