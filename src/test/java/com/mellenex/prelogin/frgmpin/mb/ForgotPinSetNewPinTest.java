package com.mellenex.prelogin.frgmpin.mb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.prelogin.login.LoginScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * Forgot mPIN for a customer without security questions: after the code, ForgotPinSetNewPin takes
 * the new mPIN twice (six digits, FormValidator's mPIN rule); mismatched ones are not sent; the bank
 * sets the PIN and the result's OK goes back to the login, where the new mPIN logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinSetNewPinTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
    }

    private static Intent nextScreen(Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, new Intent(started).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static View customerTab(LoginScreen screen) {
        return screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]).getView();
    }

    private ForgotPinSetNewPin openNewPin() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        click(customerTab(login).findViewById(2131363399));
        ForgotPinMainForm form = open(ForgotPinMainForm.class, nextScreen(login));
        ListView types = new ListView(form);
        types.setAdapter(form.typesFilter.getAdapter());
        form.typesFilter.setText(types.getAdapter().getItem(0).toString(), false);
        form.typesFilter.getOnItemClickListener().onItemClick(types, null, 0, 0);
        form.edtAccNo.setText(server.state().accounts.values().iterator().next().number);
        click(form.btnSub);
        ForgotPinOtpVerify otp = open(ForgotPinOtpVerify.class, nextScreen(form));
        otp.edtOtp.setText(server.state().forgot.latest("user01").otp);
        click(otp.btnSub);
        return open(ForgotPinSetNewPin.class, nextScreen(otp));
    }

    @Test
    public void theNewPinIsSetAndLogsIn() throws Exception {
        ForgotPinSetNewPin pin = openNewPin();
        pin.edtNewMPin.setText("246810");
        pin.edtCNewMPin.setText("246810");
        click(pin.btnSub);
        assertEquals(ActionCodes.SERVICE_CODES[4], server.received().get(server.received().size() - 1).actionCode());
        assertEquals("246810", server.state().customers.get("user01").mpin);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        LoginScreen again = open(LoginScreen.class, nextScreen(pin));

        View tab = customerTab(again);
        ((EditText) tab.findViewById(2131362356)).setText("user01");
        ((EditText) tab.findViewById(2131362308)).setText("246810");
        click(tab.findViewById(2131362030));
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void mismatchedOrShortPinsAreNotSent() throws Exception {
        ForgotPinSetNewPin pin = openNewPin();
        int sent = server.received().size();
        pin.edtNewMPin.setText("246810");
        pin.edtCNewMPin.setText("246811");
        click(pin.btnSub);
        pin.edtNewMPin.setText("2468");
        pin.edtCNewMPin.setText("2468");
        click(pin.btnSub);
        assertEquals(sent, server.received().size());
        assertEquals("123456", server.state().customers.get("user01").mpin);
    }

    @Test
    public void theBackArrowLeavesTheStep() throws Exception {
        ForgotPinSetNewPin pin = openNewPin();
        click(pin.hdrBack);
        assertTrue(pin.isFinishing());
    }
}
