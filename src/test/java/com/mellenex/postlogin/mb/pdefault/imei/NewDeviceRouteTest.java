package com.mellenex.postlogin.mb.pdefault.imei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.mellenex.dialogs.ResetDeviceIdConfirmCustomDialog;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.login.frag.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.ForgotHandlers;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;

/**
 * The new-device route: a customer with security questions who logs in from an unknown device
 * answers them (RegisterNewDeviceSecurityQuestionVerify), says yes to moving the registration
 * (ResetDeviceIdConfirmCustomDialog), and the code the bank sends (RegisterNewDeviceOtpVerify)
 * registers the device and opens the dashboard. Wrong answers and a wrong code are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceRouteTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        ForgotHandlers.seed(server.state(), server.state().customers.get("user01"));
        server.state().customers.get("user01").deviceId = "another-phone";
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

    private static RegisterNewDeviceSecurityQuestionVerify logIn() throws Exception {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer customer = (Customer) screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        ((EditText) customer.getView().findViewById(2131362356)).setText("user01");
        ((EditText) customer.getView().findViewById(2131362308)).setText("123456");
        Button login = customer.getView().findViewById(2131362030);
        assertTrue(login.performClick());
        BankTesting.awaitTasks();
        Intent next = nextScreen(screen);
        assertEquals(RegisterNewDeviceSecurityQuestionVerify.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterNewDeviceSecurityQuestionVerify.class, next).setup().get();
    }

    private static void answer(RegisterNewDeviceSecurityQuestionVerify screen, String... answers) throws Exception {
        screen.edtSecQuesAns.setText(answers[0]);
        screen.edtSecQuesOneAns.setText(answers[1]);
        screen.edtSecQuesTwoAns.setText(answers[2]);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.btnSub.performClick());
        BankTesting.awaitTasks();
    }

    @Test
    public void answersThenYesThenTheCodeRegisterTheDevice() throws Exception {
        RegisterNewDeviceSecurityQuestionVerify questions = logIn();
        // The login stored the customer's questions; the screen shows their texts.
        assertEquals("Name of your first school", questions.secQues.getText().toString());
        assertEquals("Name of your first pet", questions.secQuesTwo.getText().toString());

        answer(questions, "hillside", "nairobi", "simba");
        assertEquals(ActionCodes.requestActions[1], server.received().get(server.received().size() - 1).actionCode());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ResetDeviceIdConfirmCustomDialog);
        ResetDeviceIdConfirmCustomDialog confirm = (ResetDeviceIdConfirmCustomDialog) offer;
        assertEquals("New device", ((android.widget.TextView) confirm.findViewById(com.mellenex.dialogs.R.id.title)).getText().toString());
        assertFalse(confirm.resetFlag);

        assertTrue(confirm.findViewById(com.mellenex.dialogs.R.id.accept).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.defaultKeys[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = nextScreen(questions);
        assertEquals(RegisterNewDeviceOtpVerify.class.getName(), next.getComponent().getClassName());
        String device = AppUtils.getStoredValue(questions, Constants.KEY_STORED_VALUES);
        assertEquals(device, next.getStringExtra(Constants.NEW_DEVICE_EXTRAS[1]));

        RegisterNewDeviceOtpVerify code = Robolectric.buildActivity(RegisterNewDeviceOtpVerify.class, next).setup().get();
        assertEquals("Verify this device", code.cnfTitle.getText().toString());
        String sent = server.state().pendingDevices.get("user01").code;
        // A wrong code is refused; the device stays unregistered.
        code.edtOtp.setText(sent.equals("000000") ? "111111" : "000000");
        BankTesting.awaitTasks();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Wrong code"));
        assertEquals("another-phone", server.state().customers.get("user01").deviceId);
        assertNull(nextScreen(code));

        // A full code is sent by itself (the screen has no submit button).
        code.edtOtp.setText(sent);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.requestActions[0], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(device, server.state().customers.get("user01").deviceId);
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(code).getComponent().getClassName());
        assertTrue(code.isFinishing());
    }

    @Test
    public void wrongAnswersAreRefusedAndNoOfferIsMade() throws Exception {
        RegisterNewDeviceSecurityQuestionVerify questions = logIn();
        answer(questions, "hillside", "nairobi", "tiger");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Your answers do not match"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ResetDeviceIdConfirmCustomDialog);
        assertEquals("another-phone", server.state().customers.get("user01").deviceId);
    }

    @Test
    public void aBlankAnswerIsNotSent() throws Exception {
        RegisterNewDeviceSecurityQuestionVerify questions = logIn();
        int sent = server.received().size();
        answer(questions, "hillside", "", "simba");
        assertEquals(sent, server.received().size());
    }

    @Test
    public void noToTheOfferLeavesTheDeviceAsItWas() throws Exception {
        RegisterNewDeviceSecurityQuestionVerify questions = logIn();
        answer(questions, "Hillside", "NAIROBI", "simba");
        ResetDeviceIdConfirmCustomDialog confirm = (ResetDeviceIdConfirmCustomDialog) ShadowDialog.getLatestDialog();
        int sent = server.received().size();
        assertTrue(confirm.findViewById(com.mellenex.dialogs.R.id.deny).performClick());
        assertFalse(confirm.isShowing());
        assertEquals(sent, server.received().size());
        assertNull(nextScreen(questions));
    }
}
