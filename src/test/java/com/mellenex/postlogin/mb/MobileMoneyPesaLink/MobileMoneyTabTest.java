package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;
import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.prelogin.login.LoginScreen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

/**
 * The dashboard's Mobile tab (MobileMoneyFragment) against the bank stand-in: its menu opens the
 * mobile-money and airtime payments, manage beneficiaries lists the saved ones, the bell the
 * notifications, and the exit dialog logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyTabTest {
    private BankServer server;
    private BankState.Account account;
    private String session;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = server.state().accounts.values().iterator().next();
        session = server.state().openSession(account.userId);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.USER_NAME_KEY, "Demo Customer")
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray()
                        .put(account.number + StringDecryptor.decrypt(-149163633956349L) + account.type).toString())
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** The dashboard, as the login opens it, with its Mobile tab chosen. */
    private DashBoardActivity openMobileTab() {
        Application app = RuntimeEnvironment.getApplication();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, new Intent(app, DashBoardActivity.class)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        assertTrue(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_mobile_transfer).performClick());
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    private static MobileMoneyFragment tab(DashBoardActivity dashboard) {
        Fragment fragment = dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        assertTrue(fragment instanceof MobileMoneyFragment);
        return (MobileMoneyFragment) fragment;
    }

    /** A tap on a row of the tab's menu (the list takes its taps through RecyclerTouchListener). */
    private static void tapRow(MobileMoneyFragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(2131362106);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theMobileTabShowsTheMobileMoneyMenu() {
        DashBoardActivity dashboard = openMobileTab();
        MobileMoneyFragment tab = tab(dashboard);
        // The first commit's two rows first (MobileMoneyScreens' Equitel, EazzyPay and Airtel rows follow).
        assertTrue(tab.menuItems.size() >= 2);
        assertEquals(dashboard.getString(2131821403), tab.menuItems.get(0).label);
        assertEquals(dashboard.getString(2131820647), tab.menuItems.get(1).label);
        assertEquals(View.VISIBLE, dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.img_layout_1).getVisibility());
    }

    @Test
    public void aMenuRowOpensThePaymentInItsMode() {
        DashBoardActivity dashboard = openMobileTab();
        tapRow(tab(dashboard), 1);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MobileMoneyBenDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(dashboard.getString(2131820647), next.getStringExtra(Constants.EXTRA_MODE));
    }

    @Test
    public void manageBeneficiariesListsTheSavedOnes() throws Exception {
        BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Jane Wanjiku", "254712345678", "SAF");
        DashBoardActivity dashboard = openMobileTab();
        assertTrue(dashboard.findViewById(2131362658).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BENEFICIARY_CODES[1], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BeneficiaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dashboard.getString(2131821480), next.getStringExtra(StringDecryptor.decrypt(-82909468448253L)));
        assertTrue(next.getStringExtra(StringDecryptor.decrypt(-83021137597949L)).contains("Jane Wanjiku"));
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        server.state().notify("user01", "Your statement is ready");
        DashBoardActivity dashboard = openMobileTab();
        assertTrue(dashboard.findViewById(2131362867).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.NOTIFICATION_CODES[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(StringDecryptor.decrypt(-139972403942909L)).contains("Your statement is ready"));
    }

    @Test
    public void theExitDialogStaysOrLogsOut() throws Exception {
        DashBoardActivity dashboard = openMobileTab();
        assertTrue(dashboard.findViewById(2131362864).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" only closes it.
        dialog.findViewById(2131362205).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        dashboard.findViewById(2131362864).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(2131361830).performClick();
        BankTesting.awaitTasks();
        assertFalse(dialog.isShowing());
        assertEquals(ActionCodes.MODES[0], server.received().get(server.received().size() - 1).actionCode());
        assertNull(server.state().customerOf(session));
        assertEquals(LoginScreen.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
