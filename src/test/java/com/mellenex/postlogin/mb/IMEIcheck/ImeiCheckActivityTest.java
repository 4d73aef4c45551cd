package com.mellenex.postlogin.mb.IMEIcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.login.frag.Customer;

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
 * The device check: a login from a device the customer has not registered goes to
 * ImeiCheckActivity; a wrong code is refused, the right one registers the device and opens the
 * dashboard (a login from a known device goes straight there: AlreadyLoggedCustomerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ImeiCheckActivityTest {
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

    /** The next screen the activity started, past the permission requests it makes on start. */
    private static Intent nextScreen(android.app.Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static Intent logIn() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        Button login = customer.getView().findViewById(2131362030);
        assertTrue(login.performClick());
        BankTesting.awaitTasks();
        return nextScreen(screen);
    }

    private static void submit(ImeiCheckActivity check, String code) throws Exception {
        check.edtOtp.setText(code);
        ShadowLooper.idleMainLooper();
        assertTrue(check.btnSub.performClick());
        BankTesting.awaitTasks();
    }

    @Test
    public void newDeviceIsRegisteredWithTheCodeAndTheLoginReachesTheDashboard() throws Exception {
        server.state().customers.get("user01").deviceId = "another-phone";

        Intent next = logIn();
        assertEquals(ImeiCheckActivity.class.getName(), next.getComponent().getClassName());
        String code = server.state().pendingDevices.get("user01").code;
        ImeiCheckActivity check = Robolectric.buildActivity(ImeiCheckActivity.class, next).setup().get();

        // A wrong code is refused with the bank's message; the device stays unregistered.
        submit(check, code.equals("000000") ? "111111" : "000000");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Wrong code"));
        assertEquals("another-phone", server.state().customers.get("user01").deviceId);
        assertNull(nextScreen(check));

        submit(check, code);
        assertEquals(ActionCodes.requestActions[0], server.received().get(server.received().size() - 1).actionCode());
        String device = AppUtils.getStoredValue(check, Constants.KEY_STORED_VALUES);
        assertEquals(device, server.state().customers.get("user01").deviceId);
        Intent dashboard = nextScreen(check);
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", dashboard.getComponent().getClassName());
        assertTrue(check.isFinishing());
        assertNull(server.state().pendingDevices.get("user01"));
    }

    @Test
    public void resendGivesANewCodeAfterTheTimerAndBackReturnsToTheLogin() throws Exception {
        server.state().customers.get("user01").deviceId = "another-phone";
        ImeiCheckActivity check = Robolectric.buildActivity(ImeiCheckActivity.class, logIn()).setup().get();
        // The resend link shows once the countdown has run out.
        assertEquals(android.view.View.GONE, check.reSentCode.getVisibility());
        check.countDownTimer.onFinish();
        assertEquals(android.view.View.VISIBLE, check.reSentCode.getVisibility());
        assertTrue(check.reSentCode.isEnabled());

        ShadowLooper.idleMainLooper();
        assertTrue(check.reSentCode.performClick());
        BankTesting.awaitTasks();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("A new code"));
        assertEquals(android.view.View.GONE, check.reSentCode.getVisibility());
        assertEquals("another-phone", server.state().customers.get("user01").deviceId);

        ShadowLooper.idleMainLooper();
        assertTrue(check.textBackToLogin1.performClick());
        assertEquals(LoginScreen.class.getName(), nextScreen(check).getComponent().getClassName());
        assertTrue(check.isFinishing());
    }
}
