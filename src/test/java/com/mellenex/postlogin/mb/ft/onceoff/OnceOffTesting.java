package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffPinConfirm;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

/** Shared steps of the once-off, favourite and international transfer tests. */
final class OnceOffTesting {
    private OnceOffTesting() {
    }

    /** user01's mPIN (what the PIN step takes). */
    static String mpin(BankServer server) {
        return server.state().customers.get("user01").mpin;
    }

    /** user01's first account (the source of the transfers). */
    static BankState.Account source(BankServer server) {
        return server.state().accounts.values().iterator().next();
    }

    /**
     * Logs user01 in through the login screen: the login stores the session, the account list,
     * the lists the other-bank form picks from and the default account the international form shows.
     */
    static void signIn(BankServer server) throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", mpin(server));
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
