package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My spends: the day/week/month tabs switch their highlight (the pie itself: AccountMenuScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MySpendsActivityTest {
    @Test
    public void theTabsSwitchTheirHighlight() {
        MySpendsActivity screen = Robolectric.buildActivity(MySpendsActivity.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.radio_group_days)).check(R.id.radio_btn_lastweek);
        assertEquals(0.99f, screen.findViewById(R.id.radio_btn_lastweek).getAlpha(), 0.001f);
        assertEquals(0.4f, screen.findViewById(R.id.radio_btn_day).getAlpha(), 0.001f);
    }
}
