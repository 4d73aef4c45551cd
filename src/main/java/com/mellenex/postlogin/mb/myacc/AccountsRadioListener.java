/*
 * Switches an accounts screen between its assets and account-info views when the radio group
 * changes. The checked button gets the white background and 0.99 alpha, while the other gets the
 * disabled border and 0.5 alpha. The matching layout is then shown and the other hidden. Any other
 * checked id changes nothing.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.RadioGroup;

public final class AccountsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public AccountsRadioListener(AccountsActivity m) {
        this.activity = m;
    }

    public final AccountsActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        AccountsActivity m = activity;

        if (checkedId == R.id.radiobtn_assets) {
            m.radiobtnAssets.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radioBtnAccntInfo.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnAccntInfo.setAlpha((float) 0.5);
            m.radiobtnAssets.setAlpha((float) 0.99);

            m.layoutAssets.setVisibility(View.VISIBLE);
            // Here the liability layout is removed with GONE and gives up its space.
            m.layoutLiability.setVisibility(View.GONE);

        } else if (checkedId == R.id.radiobtn_accntinfo) {


            m.radioBtnAccntInfo.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radiobtnAssets.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radiobtnAssets.setAlpha((float) 0.5);
            m.radioBtnAccntInfo.setAlpha((float) 0.99);

            // The assets layout is hidden with INVISIBLE here, so it still takes its space in the
            // screen.
            m.layoutAssets.setVisibility(View.INVISIBLE);
            m.layoutLiability.setVisibility(View.VISIBLE);


        }
    }
}
