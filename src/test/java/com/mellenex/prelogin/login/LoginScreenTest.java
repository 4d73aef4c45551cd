package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.mayfair.ui.Launcher;
import com.mellenex.prelogin.login.frag.Customer;
import com.mellenex.prelogin.promoscreens.PromotionalScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.LoginResponseHandler;
import unnamed.RequestBuilder;

/**
 * Onboarding to the login screen, and the customer login against the bank stand-in: the right mPIN
 * reaches LoginResponseHandler, which stores the session and opens the dashboard; a wrong mPIN shows
 * the bank's message, and the third in a row blocks the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static LoginScreen openLogin() {
        return Robolectric.buildActivity(LoginScreen.class).setup().get();
    }

    private static Customer customerTab(LoginScreen screen) {
        return (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
    }

    /** The next screen the activity started, past the permission requests it makes on start. */
    private static Intent nextScreen(android.app.Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Types the user id and mPIN into the customer tab and presses Login. */
    private static void logIn(LoginScreen screen, String userId, String mpin) throws Exception {
        Customer customer = customerTab(screen);
        EditText user = customer.getView().findViewById(2131362356);
        EditText pin = customer.getView().findViewById(2131362308);
        user.setText(userId);
        pin.setText(mpin);
        Button login = customer.getView().findViewById(2131362030);
        assertTrue(login.performClick());
        BankTesting.awaitTasks();
    }

    @Test
    public void skippingTheOnboardingOpensTheLoginScreen() throws Exception {
        PromotionalScreens promo = (PromotionalScreens) Launcher.start();
        promo.findViewById(com.mellenex.mayfair.ui.R.id.btnSkip).performClick();
        Intent next = shadowOf(promo).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class, next).setup().get();
        assertNotNull(customerTab(screen));
    }

    @Test
    public void rightMpinOpensTheDashboard() throws Exception {
        LoginScreen screen = openLogin();
        logIn(screen, "user01", "123456");

        assertEquals(1, server.received().size());
        assertEquals(ActionCodes.fieldKeys[0], server.received().get(0).actionCode());
        Intent next = nextScreen(screen);
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", next.getComponent().getClassName());
        assertEquals("user01", next.getStringExtra(LoginResponseHandler.EXTRA_USER_ID));
        SharedPreferences prefs = screen.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE);
        String session = prefs.getString(RequestBuilder.SESSION_PREF, "");
        assertEquals("user01", server.state().customerOf(session).userId);
        assertEquals("user01", prefs.getString(Constants.userIdKey, ""));
        assertTrue(screen.isFinishing());
    }

    /** The third seeded customer's mPIN has six digits, as the customer tab takes. */
    @Test
    public void theThirdSeededCustomerLogsIn() throws Exception {
        LoginTesting.logIn(server, "user03", "345678");
    }

    @Test
    public void fingerprintLoginSendsTheDeviceIdTheAppStored() throws Exception {
        LoginScreen screen = openLogin();
        // The device id arrives from the fingerprinter's executor through the main looper.
        SharedPreferences prefs = screen.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE);
        long end = System.currentTimeMillis() + 10000;
        while (!Customer.devId.equals(prefs.getString(Constants.KEY_DEV_ID, "")) && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The sensor's match (the prompt looks its services up by hidden names) sends the fingerprint login.
        new unnamed.FingerprintCallback(customerTab(screen), null).onSuccess();
        BankTesting.awaitTasks();
        assertEquals(prefs.getString(Constants.KEY_DEV_ID, null), server.received().get(0).field(ActionCodes.headerKeys[0]));
    }

    @Test
    public void wrongMpinShowsTheBanksMessageAndTheThirdBlocks() throws Exception {
        LoginScreen screen = openLogin();
        logIn(screen, "user01", "999999");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Wrong mPIN"));
        assertNull(nextScreen(screen));
        assertEquals(1, server.state().customers.get("user01").failedAttempts);

        logIn(screen, "user01", "999998");
        logIn(screen, "user01", "999997");
        assertEquals("BLOCKED", server.state().customers.get("user01").status);
        // Blocked: even the right mPIN is refused.
        logIn(screen, "user01", "123456");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("blocked"));
        assertNull(nextScreen(screen));
    }

    @Test
    public void shortMpinIsNotSent() throws Exception {
        LoginScreen screen = openLogin();
        logIn(screen, "user01", "12");
        // The mPIN has six digits (FormValidator's mPIN rows; the tab's fallback minimum).
        logIn(screen, "user01", "1234");
        assertEquals(0, server.received().size());
    }

    @Test
    public void agentTabLogsInAndStoresTheSession() throws Exception {
        // The agent tab's rules: a user id of 10 characters and a 6-digit PIN.
        server.state().addCustomer("agent00001", "123456", "Demo Agent", "0700000002");
        LoginScreen screen = openLogin();
        assertTrue(screen.findViewById(R.id.agentLoginLay).performClick());
        // Clicks are debounced until the main looper runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment agent = screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[4]);
        assertTrue(agent instanceof com.mellenex.prelogin.login.frag.Agent);
        android.view.View view = agent.getView();
        ((EditText) view.findViewById(com.mellenex.prelogin.login.frag.R.id.edt_user_id)).setText("agent00001");
        EditText pin = view.findViewById(com.mellenex.prelogin.login.frag.R.id.edt_mPin);
        // The PIN is hidden as it is typed, as on the customer tab.
        assertTrue(pin.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        pin.setText("123456");
        assertTrue(view.findViewById(com.mellenex.prelogin.login.frag.R.id.btn_proceed).performClick());
        BankTesting.awaitTasks();

        assertEquals(1, server.received().size());
        assertEquals(ActionCodes.loginActions[0], server.received().get(0).actionCode());
        // The agent tab keeps the session: the login flag and the encoded user id.
        assertTrue(unnamed.AppUtils.getStoredBoolean(screen, Constants.prefKeyLoginFlag));
        assertEquals(unnamed.AppUtils.encodeUserId("agent00001"), unnamed.AppUtils.getStoredValue(screen, Constants.prefKeyUser));
    }

    /** Taps a link of the customer tab and waits for the bank's answer. */
    private static void tap(LoginScreen screen, int id) throws Exception {
        assertTrue(customerTab(screen).getView().findViewById(id).performClick());
        BankTesting.awaitTasks();
    }

    @Test
    public void forgotMpinOpensItsFormWithTheBanksReply() throws Exception {
        LoginScreen screen = openLogin();
        tap(screen, 2131363399);
        assertEquals(ActionCodes.actions[4], server.received().get(0).actionCode());
        Intent next = nextScreen(screen);
        assertEquals("com.mellenex.prelogin.frgmpin.mb.ForgotPinMainForm", next.getComponent().getClassName());
        assertTrue(next.getStringExtra(LoginResponseHandler.EXTRA_RESPONSE).length() > 0);
    }

    @Test
    public void forgotUserIdOpensItsForm() throws Exception {
        LoginScreen screen = openLogin();
        tap(screen, 2131363400);
        Intent next = nextScreen(screen);
        assertEquals("com.mellenex.prelogin.frguid.mb.ForgotUserIdMainForm", next.getComponent().getClassName());
    }

    @Test
    public void customerReachesTheDashboardAndLogsOutToTheLogin() throws Exception {
        LoginScreen screen = openLogin();
        logIn(screen, "user01", "123456");
        String session = screen.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getString(RequestBuilder.SESSION_PREF, "");
        com.mellenex.postlogin.mb.pdefault.DashBoardActivity dashboard = Robolectric.buildActivity(
                com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class, nextScreen(screen)).setup().get();
        BankTesting.awaitTasks();
        shadowOf(dashboard).clearNextStartedActivities();
        // The dashboard's home shows the customer's account that the login stored.
        String account = server.state().accounts.values().iterator().next().number;
        assertTrue(unnamed.AppUtils.getStoredValue(dashboard, Constants.ACCOUNT_LIST_KEY).contains(account));

        // The drawer's last entry asks to log out; accepting sends the logout and goes back to the login.
        android.widget.ListView menu = dashboard.findViewById(R.id.menuList);
        shadowOf(menu).performItemClick(menu.getAdapter().getCount() - 1);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof com.mellenex.dialogs.LogoutConfirmCustomDialog);
        assertTrue(confirm.findViewById(R.id.accept).performClick());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.logoutKeys[0], server.received().get(server.received().size() - 1).actionCode());
        assertNull(server.state().customerOf(session));
        Intent back = nextScreen(dashboard);
        assertEquals(LoginScreen.class.getName(), back.getComponent().getClassName());
    }
}
