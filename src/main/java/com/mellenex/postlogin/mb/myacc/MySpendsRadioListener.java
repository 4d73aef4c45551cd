/*
 * Restyles a three-button period selector (day, last week, last month) when the checked radio
 * changes. The chosen button gets the white background and 0.99 alpha, while the other two get the
 * disabled border and 0.4 alpha. Only the looks change here; no data is reloaded.
 */
package com.mellenex.postlogin.mb.myacc;

import android.widget.RadioGroup;

public final class MySpendsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public MySpendsRadioListener(MySpendsActivity m) {
        this.activity = m;
    }

    public final MySpendsActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        MySpendsActivity m = activity;

        // The branches differ only in which button is treated as chosen; each one sets all three
        // backgrounds and alphas, so no earlier styling is left behind.
        if (checkedId == R.id.radio_btn_day) {
            m.radiobtnDay.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radioBtnLastWeek.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastMonth.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastWeek.setAlpha((float) 0.4);
            m.radioBtnLastMonth.setAlpha((float) 0.4);
            m.radiobtnDay.setAlpha((float) 0.99);
        } else if (checkedId == R.id.radio_btn_lastweek) {
            m.radioBtnLastWeek.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radiobtnDay.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastMonth.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastMonth.setAlpha((float) 0.4);
            m.radiobtnDay.setAlpha((float) 0.4);
            m.radioBtnLastWeek.setAlpha((float) 0.99);
        } else {
            m.radioBtnLastMonth.setBackground(m.getResources().getDrawable(R.drawable.bgmid_square_white));
            m.radiobtnDay.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastWeek.setBackground(m.getResources().getDrawable(R.drawable.splashprodview_disabled_borders));
            m.radioBtnLastWeek.setAlpha((float) 0.4);
            m.radiobtnDay.setAlpha((float) 0.4);
            m.radioBtnLastMonth.setAlpha((float) 0.99);
        }
    }
}
