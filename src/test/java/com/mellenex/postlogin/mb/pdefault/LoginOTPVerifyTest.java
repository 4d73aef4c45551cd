package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import unnamed.Constants;

/**
 * The login's one-time code: a customer whose login asks for one goes from the login to
 * LoginOTPVerify; a full code is sent by itself, a wrong one is refused, the right one opens the
 * dashboard; resend (after the countdown) gets a new code; back returns to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOTPVerifyTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        server.state().loginOtpUsers.add("user01");
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private static Intent nextScreen(android.app.Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private LoginOTPVerify logIn() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        Button login = customer.getView().findViewById(2131362030);
        assertTrue(login.performClick());
        BankTesting.awaitTasks();
        Intent next = nextScreen(screen);
        assertEquals(LoginOTPVerify.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginOTPVerify.class, next).setup().get();
    }

    @Test
    public void theRightCodeOpensTheDashboard() throws Exception {
        LoginOTPVerify otp = logIn();
        String code = server.state().loginCodes.get("user01");
        otp.edtOtp.setText(code.equals("000000") ? "111111" : "000000");
        BankTesting.awaitTasks();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Wrong code"));
        assertNull(nextScreen(otp));

        otp.edtOtp.setText(code);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.LOGIN_OTP_CODES[0], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(DashBoardActivity.class.getName(), nextScreen(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
        assertNull(server.state().loginCodes.get("user01"));
    }

    @Test
    public void resendAfterTheCountdownGivesANewCodeAndBackLeaves() throws Exception {
        LoginOTPVerify otp = logIn();
        String first = server.state().loginCodes.get("user01");
        assertFalse(otp.reSentCode.isEnabled());
        otp.timer.onFinish();
        assertTrue(otp.reSentCode.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(otp.reSentCode.performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.LOGIN_OTP_CODES[1], server.received().get(server.received().size() - 1).actionCode());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("A new code"));
        assertTrue(server.state().loginCodes.containsKey("user01"));
        assertFalse(otp.reSentCode.isEnabled());

        otp.onBackPressed();
        assertEquals(LoginScreen.class.getName(), nextScreen(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void aLoginWithoutTheCodeStepGoesStraightToTheDashboard() throws Exception {
        server.state().loginOtpUsers.clear();
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        assertTrue(customer.getView().findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        assertEquals(DashBoardActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // The login stored what the screens after it read.
        assertEquals("Demo Customer", unnamed.AppUtils.getStoredValue(screen, Constants.profileKey));
        assertEquals("0700000001", unnamed.AppUtils.getStoredValue(screen, Constants.MOBILE_NUMBER_KEY));
        assertTrue(unnamed.AppUtils.getStoredBoolean(screen, Constants.ENABLED_KEY));
        assertTrue(unnamed.AppUtils.getStoredValue(screen, ActionCodes.QUESTION_KEYS[0]).contains("Question one"));
    }

    @Test
    public void aLoginTheBankWantsANewTpinForOpensTheTpinChangeOnce() throws Exception {
        server.state().loginOtpUsers.clear();
        server.state().tpinChangeUsers.add("user01");
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        assertTrue(customer.getView().findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        Intent next = nextScreen(screen);
        assertEquals(com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.getString(com.mellenex.R.string.reopen), next.getStringExtra(unnamed.StringDecryptor.decrypt(-152298960082429L)));

        // The new T-PIN is saved; the result page's done button opens the dashboard.
        com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin tpin =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin.class, next).setup().get();
        ((EditText) tpin.findViewById(R.id.edtCurrentMpin)).setText("123456");
        ((EditText) tpin.findViewById(R.id.edtNewMPin)).setText("246810");
        ((EditText) tpin.findViewById(R.id.edtConfirmNewMPin)).setText("246810");
        ProfileTesting.click(tpin, R.id.btnSubmit);
        BankTesting.awaitTasks();
        assertEquals("246810", server.state().profileBook.tpins.get("user01"));
        Intent result = nextScreen(tpin);
        com.mellenex.postlogin.mb.cards.CardsSuccessScreen page =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.cards.CardsSuccessScreen.class, result).setup().get();
        page.findViewById(com.mellenex.R.id.btnSub).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextScreen(page).getComponent().getClassName());
        // The next login, on the returning-user PIN screen, is not asked again.
        com.mellenex.prelogin.login.LoginTesting.logInAgain(server, "123456");
    }
}
