package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.Constants;
import unnamed.MenuItemClickListener;

/**
 * MyAccounts' menu entries past the details and the statement, reached from the dashboard's
 * accounts tile: the spends chart, and the product's features.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuScreensTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** ButterKnife's debounced click (its flag is set back first, see CardsTesting.click). */
    private static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    /** Dashboard (after login), accounts tile, first account: its MyAccounts screen. */
    private MyAccounts openFirstAccount() throws Exception {
        AccountsTesting.logIn(server);
        BankState.Account account = AccountsTesting.current(server);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.USER_ID_KEY, new JSONArray().put(account.number + Constants.STORE_NAMES[0] + account.type).toString())
                .putString(Constants.USER_NAME_KEY, server.state().customers.get(account.userId).name)
                .commit();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        assertTrue(dashboard.findViewById(2131362642).performClick());
        ShadowLooper.idleMainLooper();
        BankTesting.awaitTasks();
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertTrue(row(accounts.findViewById(R.id.recycler_accounts), 0).performClick());
        return Robolectric.buildActivity(MyAccounts.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
    }

    /** Picks the menu entry with the code; gives the screen it opened. */
    private static Intent pick(MyAccounts account, String code) {
        int position = -1;
        for (int i = 0; i < account.itemList.size(); i++) {
            if (code.equals(account.itemList.get(i).code)) {
                position = i;
            }
        }
        new MenuItemClickListener(account).onClick(row(account.findViewById(R.id.mini_statement_recyclerView), position), position);
        return shadowOf(account).getNextStartedActivity();
    }

    @Test
    public void theSpendsEntryOpensTheSpendsChart() throws Exception {
        Intent opened = pick(openFirstAccount(), MenuItemClickListener.SPENDS);
        assertEquals(MySpendsActivity.class.getName(), opened.getComponent().getClassName());
        MySpendsActivity spends = Robolectric.buildActivity(MySpendsActivity.class, opened).setup().get();
        assertEquals(4, ((PieChart) spends.findViewById(R.id.pie_chart)).getData().getDataSet().getEntryCount());
        click(spends.findViewById(R.id.img_hdr_back));
        assertTrue(spends.isFinishing());
    }

    @Test
    public void theFeaturesEntryOpensTheFeaturesScreenWhichHasNoReplyToShow() throws Exception {
        Intent opened = pick(openFirstAccount(), MenuItemClickListener.FEATURES);
        assertEquals(AccountFeatureDetailsActivity.class.getName(), opened.getComponent().getClassName());
        AccountFeatureDetailsActivity features = Robolectric.buildActivity(AccountFeatureDetailsActivity.class, opened).setup().get();
        assertEquals(features.getString(R.string.cap_accounts), ((TextView) features.findViewById(R.id.hdrTitle)).getText().toString());
        // Nothing hands the screen the bank reply it reads its header and features from.
        assertEquals(0, features.features.size());
        assertNull(((RecyclerView) features.findViewById(R.id.rcvAccountFeatures)).getAdapter());
        click(features.findViewById(R.id.btnSub));
        assertTrue(features.isFinishing());
    }
}
