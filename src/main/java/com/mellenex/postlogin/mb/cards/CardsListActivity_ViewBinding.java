/*
 * Binds CardsListActivity's annotated view fields to views found under a root view and wires the
 * two clickable views to the activity's click handler. Each view is looked up with
 * ViewFinder.findRequiredView and cast to its field's type. hdr_back and btn_sub also get listener
 * objects that call onViewClicked, so their clicks reach the method the OnClick annotation names.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CardsListActivity_ViewBinding implements Unbinder {
    @UiThread
    public CardsListActivity_ViewBinding(CardsListActivity cardsListActivity, View view) {
        View hdrBackView = ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        cardsListActivity.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Clicks go through CardsListHdrBackClickListener to onViewClicked, which finishes the
        // activity for this id.
        hdrBackView.setOnClickListener(new CardsListHdrBackClickListener(cardsListActivity));
        cardsListActivity.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        View btnSubView = ViewFinder.findRequiredView(view, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        cardsListActivity.btnSub = ViewFinder.castView(btnSubView, R.id.btn_sub, "field 'btnSub'", Button.class);
        // Clicks go through BtnSubClickListener to onViewClicked, which opens
        // ApplyForNewCardActivity for this id.
        btnSubView.setOnClickListener(new BtnSubClickListener(cardsListActivity));
        // recyclerViewCardsList later receives the list built from the first parsed array in
        // onCreate, and recyclerViewCreditCardsList the list from the second.
        cardsListActivity.recyclerViewCardsList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.recycler_view_cards_list, "field 'recyclerViewCardsList'"), R.id.recycler_view_cards_list, "field 'recyclerViewCardsList'", RecyclerView.class);
        cardsListActivity.recyclerViewCreditCardsList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.recycler_view_credit_cards_list, "field 'recyclerViewCreditCardsList'"), R.id.recycler_view_credit_cards_list, "field 'recyclerViewCreditCardsList'", RecyclerView.class);
        cardsListActivity.debitCardTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.debit_card_title, "field 'debitCardTitle'"), R.id.debit_card_title, "field 'debitCardTitle'", TextView.class);
        cardsListActivity.creditCardTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.credit_card_title, "field 'creditCardTitle'"), R.id.credit_card_title, "field 'creditCardTitle'", TextView.class);
        cardsListActivity.layoutCreditCards = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layout_credit_cards, "field 'layoutCreditCards'"), R.id.layout_credit_cards, "field 'layoutCreditCards'", LinearLayout.class);
        cardsListActivity.layoutDebitCards = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layout_debit_cards, "field 'layoutDebitCards'"), R.id.layout_debit_cards, "field 'layoutDebitCards'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No bound state is kept here to release.
    }
}
