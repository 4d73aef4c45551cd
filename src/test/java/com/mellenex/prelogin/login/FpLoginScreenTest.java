package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;

/**
 * The fingerprint login, as far as it runs here: LoginScreen's fingerprint row opens FpLoginScreen.
 * The screen looks the fingerprint and keyguard services up by hidden names, which the stand-in's
 * placeholders do not name, so no sensor listener starts (fingerprintHandler stays null) — that
 * is where it stops under Robolectric. The sensor's match is stood in for by the request it
 * triggers (sendLoginRequest): the bank checks the fingerprint key, the screen keeps the session
 * and opens the dashboard; a reply without the login's data (a refusal) ends in the generic error.
 */
@RunWith(RobolectricTestRunner.class)
public class FpLoginScreenTest {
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

    private static FpLoginScreen openFromLogin() {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The screen's own fingerprint row (the customer tab below has one under the same id).
        assertTrue(login.findViewById(R.id.fpLayMain).findViewById(R.id.fpLay).performClick());
        Intent next = nextScreen(login);
        assertEquals(FpLoginScreen.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FpLoginScreen.class, next).setup().get();
    }

    @Test
    public void fingerprintMatchLogsInToTheDashboard() throws Exception {
        Constants.putString(org.robolectric.RuntimeEnvironment.getApplication(), Constants.userIdKey, "user01");
        FpLoginScreen screen = openFromLogin();
        // Where it stops: no sensor listener (the services are looked up by hidden names).
        assertNull(screen.fingerprintHandler);

        screen.sendLoginRequest(ActionCodes.codes[0]);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.codes[0], server.received().get(server.received().size() - 1).actionCode());
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(screen).getComponent().getClassName());
        assertEquals("user01", server.state().sessions.get(AppUtils.getStoredValue(screen, Constants.SESSION_KEY_NAME)));
    }

    @Test
    public void refusalShowsTheGenericErrorAndUseMpinGoesBackToTheLogin() throws Exception {
        Constants.putString(org.robolectric.RuntimeEnvironment.getApplication(), Constants.userIdKey, "nobody");
        FpLoginScreen screen = openFromLogin();
        screen.sendLoginRequest(ActionCodes.codes[0]);
        BankTesting.awaitTasks();
        assertEquals(screen.getString(R.string.msg_generic_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(nextScreen(screen));

        ShadowLooper.idleMainLooper();
        assertTrue(screen.findViewById(R.id.tv_use_mpin_login).performClick());
        assertEquals(LoginScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
    }
}
