package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffPinConfirm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.Constants;
import unnamed.RequestBuilder;

/** Shared steps of the once-off, favourite and international transfer tests (i13c). */
final class OnceOffTesting {
    private OnceOffTesting() {
    }

    /** user1's mPIN (what the PIN step takes). */
    static String mpin(BankServer server) {
        return server.state().customers.get("user1").mpin;
    }

    /** user1's first account (the source of the transfers). */
    static BankState.Account source(BankServer server) {
        return server.state().accounts.values().iterator().next();
    }

    /**
     * Logs user1 in as login would store it: the session and the account list; and the lists the
     * other-bank form picks from and the default account the international form shows.
     */
    static void signIn(BankServer server) throws Exception {
        String session = server.state().openSession("user1");
        BankState.Account account = source(server);
        String separator = Constants.separators[0];
        JSONObject defaultAccount = new JSONObject().put(Constants.accountTypeKeys, account.type).put(Constants.accountNoKeys, account.number);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(account.number + separator + account.type).toString())
                .putString(Constants.bankListKey, new JSONArray().put("B01" + separator + "First Local Bank").put("B02" + separator + "Second Local Bank").toString())
                .putString(Constants.transferTypeListKey, new JSONArray().put("RTGS" + separator + "RTGS").put("EFT" + separator + "EFT").toString())
                .putString(Constants.currencyListKey, new JSONArray().put("KES" + separator + "Kenya shilling").toString())
                .putString(Constants.DEFAULT_ACCOUNT_KEY, new JSONArray().put(defaultAccount).toString())
                .commit();
    }

    /** A click, as ButterKnife's debounced listeners take it, and the replies of the requests it sent. */
    static void click(View view) throws Exception {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap (down, up) in the middle of a list's row. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The steps after a validated once-off transfer: the confirmation lists it, Confirm opens the
     * PIN step, and the PIN posts it. Returns the PIN step.
     */
    static FundsTransferOnceOffPinConfirm confirmWithPin(Activity form, String pin) throws Exception {
        Intent confirmation = shadowOf(form).getNextStartedActivity();
        assertNotNull("no confirmation opened: " + message(), confirmation);
        assertEquals(FundsTransferOnceOffConfirmation.class.getName(), confirmation.getComponent().getClassName());
        FundsTransferOnceOffConfirmation review = Robolectric.buildActivity(FundsTransferOnceOffConfirmation.class, confirmation).setup().get();
        RecyclerView rows = review.findViewById(2131362133);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        click(review.findViewById(2131362024));
        Intent pinStep = shadowOf(review).getNextStartedActivity();
        assertEquals(FundsTransferOnceOffPinConfirm.class.getName(), pinStep.getComponent().getClassName());
        FundsTransferOnceOffPinConfirm step = Robolectric.buildActivity(FundsTransferOnceOffPinConfirm.class, pinStep).setup().get();
        step.pin.setText(pin);
        click(step.submit);
        return step;
    }

    /**
     * The screen an entry of the once-off menu (OtherBankMenus, as the Bank tab's once-off entry
     * opens it) starts: the intent it starts it with (after the request it sends, if any).
     */
    static Intent fromOnceOffMenu(int entry) throws Exception {
        unnamed.AppUtils.selectedIndex = -1;
        com.mellenex.postlogin.mb.ft.trf.OtherBankMenus menus =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.ft.trf.OtherBankMenus.class).setup().get();
        ShadowLooper.idleMainLooper();
        tapRow(menus.findViewById(com.mellenex.R.id.comRecyMenuList), entry);
        BankTesting.awaitTasks();
        Intent opened = shadowOf(menus).getNextStartedActivity();
        assertNotNull(opened);
        return opened;
    }

    /** The text of the last dialog shown ("" when none). */
    static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return "";
        }
        TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
