package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.prelogin.login.frag.AlreadyLoggedCustomer;
import com.mellenex.prelogin.login.frag.Customer;

import org.robolectric.Robolectric;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.Constants;

/** A customer login through the app's own login screen, for the tests of the screens after it. */
public final class LoginTesting {
    private LoginTesting() {
    }

    /**
     * Types the user id and mPIN into LoginScreen's customer tab and presses Login; the login reply
     * is stored as the app stores it. Checks that the dashboard is opened next, and forgets the
     * login request and the screens started (the caller's test counts its own from the first).
     */
    public static void logIn(BankServer server, String userId, String mpin) throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText(userId);
        ((EditText) customer.getView().findViewById(2131362308)).setText(mpin);
        Button login = customer.getView().findViewById(2131362030);
        enableClicks();
        assertTrue(login.performClick());
        BankTesting.awaitTasks();
        dashboardOpened(server, screen);
    }

    /**
     * The next login of the customer who logged in last, as the app offers it: LoginScreen shows the
     * returning-user tab (AlreadyLoggedCustomer), where the full mPIN logs in by itself with the
     * stored user id. Checks that the dashboard is opened next, as logIn does.
     */
    public static void logInAgain(BankServer server, String mpin) throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AlreadyLoggedCustomer pin = (AlreadyLoggedCustomer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) pin.getView().findViewById(R.id.edt_mPin)).setText(mpin);
        BankTesting.awaitTasks();
        dashboardOpened(server, screen);
    }

    private static void dashboardOpened(BankServer server, LoginScreen screen) throws ReflectiveOperationException {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", next.getComponent().getClassName());
        shadowOf(screen).clearNextStartedActivities();
        server.received().clear();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        enableClicks();
    }

    /**
     * ButterKnife's debounce flag set again, as the click's own re-enabling does (a looper reset
     * between tests can leave it off and swallow clicks; see CardsTesting.click).
     */
    private static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
