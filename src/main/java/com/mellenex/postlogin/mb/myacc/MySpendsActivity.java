/*
 * Shows a spends screen with a header, three period radio buttons and a pie chart. onCreate binds
 * the views, gives the first period button the selected look and hands period changes to
 * MySpendsRadioListener. The chart is built from four fixed entries with values 1, 1, 1 and 5, so
 * the slices take 1/8 (12.5 percent) each and 5/8 (62.5 percent) of the ring. Four fixed colors
 * are applied in entry order. Value text and entry labels are set to size zero, and the legend and
 * description are turned off, so only the colored ring and the center text are seen. The header
 * back image finishes the activity, while the system back key is ignored.
 */
package com.mellenex.postlogin.mb.myacc;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public class MySpendsActivity extends SessionManagement {

    @BindView(R.id.header_title)
    TextView hdrTitle;
    @BindView(R.id.img_hdr_back)
    ImageView hdrBack;

    @BindView(R.id.radio_group_days)
    RadioGroup radioGroupDays;
    @BindView(R.id.radio_btn_day)
    RadioButton radiobtnDay;
    @BindView(R.id.radio_btn_lastweek)
    RadioButton radioBtnLastWeek;
    @BindView(R.id.radio_btn_lastmonth)
    RadioButton radioBtnLastMonth;
    @Nullable
    public Typeface headerTypeface;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares the activity after super.onCreate here, unlike MyAccounts, where it runs
        // before.
        AppUtils.prepareActivity(this);
        setContentView(R.layout.activity_my_spends);
        ButterKnife.bind(this);
        AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        // Font index 2 is kept and used for the pie-chart entry labels. The font at index 1 is
        // loaded but not kept.
        headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        hdrTitle.setText(R.string.my_spends);
        // Day starts as the selected tab (white at 0.99 alpha). Week and month look unselected
        // (transparent at 0.4 alpha).
        radiobtnDay.setBackground(getResources().getDrawable(R.drawable.bg_white_20));
        radioBtnLastWeek.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
        radioBtnLastMonth.setBackground(getResources().getDrawable(R.drawable.bg_transparent));
        radioBtnLastWeek.setAlpha(0.4f);
        radioBtnLastMonth.setAlpha(0.4f);
        radiobtnDay.setAlpha(0.99f);

        radioGroupDays.setOnCheckedChangeListener(new MySpendsRadioListener(this));

        //Create pie chart
        ArrayList<PieEntry> yvalues = new ArrayList<>();
        // Fixed sample data. A slice's share is its value over the total of 8, so the last entry
        // fills 62.5 percent.
        yvalues.add(new PieEntry(1f, StringDecryptor.decrypt(-138636669113853L)));
        yvalues.add(new PieEntry(1f, StringDecryptor.decrypt(-138640964081149L)));
        yvalues.add(new PieEntry(1f, StringDecryptor.decrypt(-138645259048445L)));
        yvalues.add(new PieEntry(5f, StringDecryptor.decrypt(-138649554015741L)));
        // The null label gives the data set no name, and the legend that would show it is turned
        // off below.
        PieDataSet dataSet = new PieDataSet(yvalues, null);
        PieData data = new PieData(dataSet);
        // A value text size of zero hides the per-slice numbers.
        dataSet.setValueTextSize(0f);
        // setColors applies these colors to the slices in the order the entries were added.
        dataSet.setColors(Color.parseColor(StringDecryptor.decrypt(-138653848983037L)), Color.parseColor(StringDecryptor.decrypt(-138688208721405L)), Color.parseColor(StringDecryptor.decrypt(-138722568459773L)), Color.parseColor(StringDecryptor.decrypt(-138756928198141L)));
        pieChart.setData(data);
        dataSet.setSliceSpace(5f);
        // An 80 percent hole radius leaves a thin ring, with the center text inside it.
        pieChart.setHoleRadius(80f);
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
        pieChart.setCenterText(StringDecryptor.decrypt(-138791287936509L));
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTypeface(headerTypeface);
        // An entry label size of zero hides the slice labels, whatever their color and typeface.
        pieChart.setEntryLabelTextSize(0f);

    }

    /**
     * Only the back image is wired here, and it finishes the activity.
     */
    @OnClick(R.id.img_hdr_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_hdr_back:
                finish();

        }

    }

    @Override
    public final void onBackPressed() {
        // The back key is ignored on this screen.
    }

}
