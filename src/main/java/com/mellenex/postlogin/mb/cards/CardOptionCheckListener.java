/*
 * Switches CreditCardsDetailsActivity between a card details panel and a transaction list as the
 * radio selection changes, restyling the two buttons so one gets eg_rightbtn_background at 0.99
 * alpha and the other switch_trcks_selected at 0.4 alpha.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.RadioGroup;

public final class CardOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CreditCardsDetailsActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CreditCardsDetailsActivity activity = this.activity;
        // btn_balance_all shows layoutCardDetails and hides the list, while btn_transaction_last10
        // does the reverse; any other checked id leaves the screen unchanged.
        if (checkedId == R.id.btn_balance_all) {
            activity.radiobtnaccntOptions.setBackground(activity.getResources().getDrawable(R.drawable.eg_rightbtn_background));
            activity.radioBtnLast10.setBackground(activity.getResources().getDrawable(R.drawable.switch_trcks_selected));
            activity.radioBtnLast10.setAlpha(0.4f);
            activity.radiobtnaccntOptions.setAlpha(0.99f);
            activity.recyclerViewCardsList.setVisibility(View.GONE);
            activity.layoutCardDetails.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.btn_transaction_last10) {
            activity.radioBtnLast10.setBackground(activity.getResources().getDrawable(R.drawable.eg_rightbtn_background));
            activity.radiobtnaccntOptions.setBackground(activity.getResources().getDrawable(R.drawable.switch_trcks_selected));
            activity.radiobtnaccntOptions.setAlpha(0.4f);
            activity.radioBtnLast10.setAlpha(0.99f);
            activity.recyclerViewCardsList.setVisibility(View.VISIBLE);
            activity.layoutCardDetails.setVisibility(View.GONE);
        }
    }

    public CardOptionCheckListener(CreditCardsDetailsActivity activity) {
        this.activity = activity;
    }
}
