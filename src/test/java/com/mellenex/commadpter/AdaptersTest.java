package com.mellenex.commadpter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppMenuEntity;
import unnamed.Constants;
import unnamed.StringDecryptor;

/** The shared adapters bind their rows through their ViewHolder bindings. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Test
    public void menuAccountAndDetailRowsShowTheirItems() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);

        ArrayList<AppMenuEntity> items = new ArrayList<>(Arrays.asList(
                new AppMenuEntity("Accounts", R.drawable.grid_circle_background),
                new AppMenuEntity("Cards", R.drawable.grid_circle_background)));
        CustomRecycleHeaderGridMenuAdapter grid = new CustomRecycleHeaderGridMenuAdapter(items, true, 1, activity);
        CustomRecycleHeaderGridMenuAdapter.ViewHolder cell =
                (CustomRecycleHeaderGridMenuAdapter.ViewHolder) grid.onCreateViewHolder(parent, 0);
        grid.onBindViewHolder(cell, 1);
        assertEquals("Cards", cell.hdrMenu.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.white), cell.hdrMenu.getCurrentTextColor());
        grid.onBindViewHolder(cell, 0);
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), cell.hdrMenu.getCurrentTextColor());

        SourceAccountsRecyclerAdapter accounts = new SourceAccountsRecyclerAdapter(
                new String[] {" 0012 ", "0034"}, new String[] {"Savings", "Current"},
                new String[] {"Main", "City"}, new String[] {"KES", "USD"}, activity);
        SourceAccountsRecyclerAdapter.ViewHolder row =
                (SourceAccountsRecyclerAdapter.ViewHolder) accounts.onCreateViewHolder(parent, 0);
        accounts.onBindViewHolder(row, 0);
        assertEquals("0012", row.accNo.getText().toString());
        assertEquals("Savings", row.accType.getText().toString());
        assertEquals(View.INVISIBLE, row.accSelIcon.getVisibility());
        assertEquals(2, accounts.getItemCount());

        // The rows are one JSON array, as text, under the adapter's (hidden) key.
        String rows = new org.json.JSONArray(Arrays.asList("Amount" + Constants.DELIMITERS[0] + "100")).toString();
        String json = new org.json.JSONObject().put(StringDecryptor.decrypt(-1408169039357L), rows).toString();
        CustomConfirmDetailsRecyclerAdapter details = new CustomConfirmDetailsRecyclerAdapter(activity, json);
        assertEquals(1, details.getItemCount());
        CustomConfirmDetailsRecyclerAdapter.ViewHolder detail =
                (CustomConfirmDetailsRecyclerAdapter.ViewHolder) details.onCreateViewHolder(parent, 0);
        details.onBindViewHolder(detail, 0);
        assertEquals("Amount", detail.confrmTitle.getText().toString());
        assertEquals("100", detail.confrmValue.getText().toString());

        // The confirmation screens fill their list through ListPopulator with the same rows.
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        unnamed.ListPopulator.populate(list, json, activity);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
