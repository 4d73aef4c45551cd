/*
 * Fills the bound view fields of a MySpendsActivity from an inflated view tree. Each id is found
 * with ViewFinder.findRequiredView under source, then cast to the field's class. The back image
 * also gets BackClickListener. unbind leaves all fields set.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;

import unnamed.ViewFinder;

public class MySpendsActivity_ViewBinding implements Unbinder {
  @UiThread
  public MySpendsActivity_ViewBinding(MySpendsActivity target, View source) {
    // Kept in a local so that one instance is both assigned to hdrBack and given the click
    // listener.
    View view = ViewFinder.findRequiredView(source, R.id.img_hdr_back, "field 'hdrBack' and method 'onClick'");
    target.hdrBack = ViewFinder.castView(view, R.id.img_hdr_back, "field 'hdrBack'",
            ImageView.class);
    // Back clicks are passed to MySpendsActivity.onClick.
    view.setOnClickListener(new MySpendsActivity_ViewBinding$BackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.header_title, "field 'hdrTitle'"), R.id.header_title, "field 'hdrTitle'",
            TextView.class);
    target.radioGroupDays = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_group_days, "field 'radioGroupDays'"), R.id.radio_group_days, "field 'radioGroupDays'",
            RadioGroup.class);
    target.radiobtnDay = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_btn_day, "field 'radiobtnDay'"), R.id.radio_btn_day, "field 'radiobtnDay'",
            RadioButton.class);
    target.radioBtnLastWeek = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_btn_lastweek, "field 'radioBtnLastWeek'"), R.id.radio_btn_lastweek, "field 'radioBtnLastWeek'",
            RadioButton.class);
    target.radioBtnLastMonth = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.radio_btn_lastmonth, "field 'radioBtnLastMonth'"), R.id.radio_btn_lastmonth, "field 'radioBtnLastMonth'",
            RadioButton.class);
    // The pie_chart id must be a PieChart, or the cast in castView fails.
    target.pieChart = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.pie_chart, "field 'pieChart'"), R.id.pie_chart, "field 'pieChart'",
            PieChart.class);
  }

  /**
   * Leaves every field and listener in place; nothing is cleared or set to null.
   */
  @Override // butterknife.Unbinder
  public void unbind() {
  }


}
