/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only
 * the members the app calls (MySpendsActivity's pie chart).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * A pie (doughnut) chart: draws one arc per slice, sized by its share of the values' sum, with the
 * slice gap, a hole of the given radius (percent of the chart's radius), the centre text and, when
 * their text size is above 0, the slices' labels.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private PieData data;
    private float holeRadius = 50f;
    private CharSequence centerText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        holePaint.setColor(Color.WHITE);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setTextSize(13f * getResources().getDisplayMetrics().density);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelPaint.setTypeface(typeface);
    }

    /** Label text size in dp; 0 hides the labels. */
    public void setEntryLabelTextSize(float size) {
        entryLabelPaint.setTextSize(size * getResources().getDisplayMetrics().density);
    }

    /** The sweep angle (degrees) of slice i, or 0 without data. */
    public float sliceAngle(int index) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getYValueSum() == 0f) {
            return 0f;
        }
        return 360f * Math.abs(set.getEntryForIndex(index).getValue()) / set.getYValueSum();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float density = getResources().getDisplayMetrics().density;
        // The gap is an angle whose arc at the rim is the slice space.
        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sliceAngle(i);
            slicePaint.setColor(set.getColor(i));
            float drawn = Math.max(0f, sweep - gapDegrees);
            canvas.drawArc(bounds, start + (sweep - drawn) / 2f, drawn, true, slicePaint);
            PieEntry entry = set.getEntryForIndex(i);
            if (entryLabelPaint.getTextSize() > 0f && entry.getLabel() != null) {
                double middle = Math.toRadians(start + sweep / 2f);
                float labelRadius = radius * (1f + holeRadius / 100f) / 2f;
                canvas.drawText(entry.getLabel(), cx + (float) Math.cos(middle) * labelRadius, cy + (float) Math.sin(middle) * labelRadius, entryLabelPaint);
            }
            start += sweep;
        }
        if (holeRadius > 0f) {
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, holePaint);
        }
        if (centerText.length() > 0) {
            canvas.drawText(centerText.toString(), cx, cy - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f, centerTextPaint);
        }
    }
}
