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
 * My spends: the pie of the spending shares (1, 1, 1 and 5 parts) is drawn by the chart stand-in,
 * with the hole and no legend or description; the day/week/month tabs switch their highlight.
 */
@RunWith(RobolectricTestRunner.class)
public class MySpendsActivityTest {
    @Test
    public void drawsTheSpendsPie() {
        MySpendsActivity screen = Robolectric.buildActivity(MySpendsActivity.class).setup().get();
        PieChart chart = screen.findViewById(R.id.pie_chart);
        assertEquals(4, chart.getData().getDataSet().getEntryCount());
        assertEquals(225f, chart.sliceAngle(3), 0.01f);
        assertEquals(45f, chart.sliceAngle(0), 0.01f);
        assertFalse(chart.getLegend().isEnabled());
        assertFalse(chart.getDescription().isEnabled());
        assertEquals(80f, chart.getHoleRadius(), 0f);

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // The ring (the biggest slice, drawn from twelve o'clock clockwise) is painted in its colour;
        // inside it is the white hole (the centre text aside).
        int ring = bitmap.getPixel(200 - 190, 200);
        assertNotEquals(0, Color.alpha(ring));
        assertEquals(chart.getData().getDataSet().getColor(3), ring);
        assertEquals(Color.WHITE, bitmap.getPixel(200, 90));
    }

    @Test
    public void theTabsSwitchTheirHighlight() {
        MySpendsActivity screen = Robolectric.buildActivity(MySpendsActivity.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.radio_group_days)).check(R.id.radio_btn_lastweek);
        assertEquals(0.99f, screen.findViewById(R.id.radio_btn_lastweek).getAlpha(), 0.001f);
        assertEquals(0.4f, screen.findViewById(R.id.radio_btn_day).getAlpha(), 0.001f);
    }
}
