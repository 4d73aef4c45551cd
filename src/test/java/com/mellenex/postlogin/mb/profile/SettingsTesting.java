package com.mellenex.postlogin.mb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Shared steps of the tests of the settings screens reached from the dashboard's drawer or the
 * profile menu: the login's stored state, the ways there, clicks and the last message.
 */
public final class SettingsTesting {
    private SettingsTesting() {
    }

    /** What a login of user01 leaves: the session, the name, the mPIN limits and the accounts. */
    public static BankState.Account logIn(BankServer server) {
        BankState.Customer customer = server.state().customers.get("user01");
        BankState.Account account = null;
        for (BankState.Account a : server.state().accounts.values()) {
            if (a.userId.equals(customer.userId)) {
                account = a;
                break;
            }
        }
        String session = server.state().openSession(customer.userId);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.USER_NAME_KEY, customer.name)
                .putString(Constants.MIN_PIN_LENGTH_KEY, "4")
                .putString(Constants.MAX_PIN_LENGTH_KEY, "6")
                .putString(Constants.USER_ID_KEY, new JSONArray().put(account.number + Constants.STORE_NAMES[0] + account.type).toString())
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray()
                        .put(account.number + StringDecryptor.decrypt(-149163633956349L) + account.type).toString())
                .commit();
        return account;
    }

    /** The dashboard as login opens it. */
    public static DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    /** The screen the dashboard's drawer entry at this position opens, started. */
    public static <T extends Activity> T fromDrawer(int position, Class<T> screen) {
        DashBoardActivity dashboard = dashboard();
        ListView menu = dashboard.findViewById(R.id.menuList);
        shadowOf(menu).performItemClick(position);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The profile as the dashboard's profile icon opens it. */
    public static ProfileActivity profile() {
        DashBoardActivity dashboard = dashboard();
        assertTrue(dashboard.findViewById(R.id.view_0423).performClick());
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    /** Taps the profile menu's row of this code (a down and up in its middle). */
    public static void tapRow(ProfileActivity profile, String code) {
        int position = -1;
        for (int i = 0; i < profile.menuItems.size(); i++) {
            if (profile.menuItems.get(i).code.equals(code)) {
                position = i;
            }
        }
        assertTrue(code, position >= 0);
        RecyclerView list = profile.findViewById(R.id.comRecyList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen the profile menu's row of this code opens, started. */
    public static <T extends Activity> T fromProfileMenu(String code, Class<T> screen) {
        ProfileActivity profile = profile();
        tapRow(profile, code);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Clicks a view. ButterKnife's forwarders take one click per frame (a static flag set again by a
     * message on the main looper): the flag is set first and the looper runs after the click.
     */
    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The message of the dialog shown last. */
    public static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The action codes the bank received, in order. */
    public static java.util.List<String> received(BankServer server) {
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (bankserver.Request request : server.received()) {
            codes.add(request.actionCode());
        }
        return codes;
    }
}
