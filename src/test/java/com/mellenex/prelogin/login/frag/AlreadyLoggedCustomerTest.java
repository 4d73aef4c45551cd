package com.mellenex.prelogin.login.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.prelogin.login.LoginScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * The returning user: once a customer has logged in, the login screen shows AlreadyLoggedCustomer
 * (the customer's name and a PIN) instead of the user id form; the full PIN logs in by itself with
 * the stored user id, from the device the first login registered, straight to the dashboard. A
 * wrong PIN shows the bank's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AlreadyLoggedCustomerTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        // Lets ButterKnife's click debounce re-enable itself before the next test's looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    private static Intent nextScreen(android.app.Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static Fragment customerTab(LoginScreen screen) {
        return screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
    }

    /**
     * What a login leaves stored (LoginResponseHandler): the encoded user id and the name, stored
     * as a login would store them.
     */
    private static void storeLogin(String userId, String name) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Constants.putString(app, Constants.prefKeyUser, unnamed.AppUtils.encodeUserId(userId));
        Constants.putString(app, Constants.USER_NAME_KEY, name);
    }

    @Test
    public void afterALoginTheLoginScreenAsksOnlyForThePin() throws Exception {
        LoginScreen first = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) customerTab(first);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        assertTrue(customer.getView().findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(first).getComponent().getClassName());

        LoginScreen again = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AlreadyLoggedCustomer pin = (AlreadyLoggedCustomer) customerTab(again);
        assertEquals("Demo Customer", ((TextView) pin.getView().findViewById(R.id.mer_name)).getText().toString());
    }

    @Test
    public void returningCustomerTypesThePinAndReachesTheDashboard() throws Exception {
        storeLogin("user01", "Demo Customer");

        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AlreadyLoggedCustomer pin = (AlreadyLoggedCustomer) customerTab(screen);
        assertEquals("Demo Customer", ((TextView) pin.getView().findViewById(R.id.mer_name)).getText().toString());
        pin.edtMPin.setText("123456");
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.codes[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = nextScreen(screen);
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", next.getComponent().getClassName());
        assertEquals("user01", next.getStringExtra(unnamed.LoginResponseHandler.EXTRA_USER_ID));
    }

    @Test
    public void wrongPinShowsTheBanksMessage() throws Exception {
        storeLogin("user01", "Demo Customer");

        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AlreadyLoggedCustomer pin = (AlreadyLoggedCustomer) customerTab(screen);
        pin.edtMPin.setText("999999");
        BankTesting.awaitTasks();

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Wrong mPIN"));
        assertNull(nextScreen(screen));
        assertEquals(1, server.state().customers.get("user01").failedAttempts);
    }

    @Test
    public void forgotPinLinkOpensTheForgotPinForm() throws Exception {
        storeLogin("user01", "Demo Customer");

        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        AlreadyLoggedCustomer pin = (AlreadyLoggedCustomer) customerTab(screen);
        // ButterKnife's debounced click (its flag is set back first, see CardsTesting.click).
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(pin.getView().findViewById(R.id.pin_forget_mpin).performClick());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.actions[4], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(com.mellenex.prelogin.frgmpin.mb.ForgotPinMainForm.class.getName(),
                nextScreen(screen).getComponent().getClassName());
    }
}
