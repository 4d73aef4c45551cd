package com.mellenex.postlogin.mb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.settings.NickNameOTPActivity;
import unnamed.Constants;
import unnamed.MenuItemListener;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Nickname from the profile menu: the bank sends a one-time code by SMS, the OTP screen reads it
 * from the SMS (SMSReceiver registered while the screen lives) and the confirmation sets the nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class NickNameActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static void click(Activity screen, int id) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The nickname screen as the profile menu's entry opens it. */
    private static NickNameActivity openFromProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        new MenuItemListener(profile).open(MenuItemListener.NICKNAME);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
    }

    @Test
    public void codeFromTheSmsSetsTheNickname() throws Exception {
        NickNameActivity screen = openFromProfile();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Rafiki");
        click(screen, R.id.btn_sub);
        BankTesting.awaitTasks();
        assertEquals(1, server.state().profileBook.sentSms.size());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NickNameOTPActivity.class.getName(), next.getComponent().getClassName());

        NickNameOTPActivity otp = Robolectric.buildActivity(NickNameOTPActivity.class, next).setup().get();
        String sms = server.state().profileBook.sentSms.get(0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecryptor.decrypt(-272064123131389L))
                .putExtra(StringDecryptor.decrypt(-272287461430781L), new Status(CommonStatusCodes.SUCCESS))
                .putExtra(StringDecryptor.decrypt(-272506504762877L), sms));
        ShadowLooper.idleMainLooper();
        assertEquals(sms.substring(0, 6), ((EditText) otp.findViewById(R.id.edtOtp)).getText().toString());

        click(otp, R.id.btnLogin);
        BankTesting.awaitTasks();
        assertEquals("Rafiki", server.state().profileBook.nicknames.get("user01"));
        Intent done = shadowOf(otp).getNextStartedActivity();
        assertEquals("com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen", done.getComponent().getClassName());
        assertEquals("Nickname set", done.getStringExtra(StringDecryptor.decrypt(-158844490241533L)));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        NickNameActivity screen = openFromProfile();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Rafiki");
        click(screen, R.id.btn_sub);
        BankTesting.awaitTasks();
        NickNameOTPActivity otp = Robolectric.buildActivity(NickNameOTPActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        String code = server.state().profileBook.sentSms.get(0).substring(0, 6);
        ((EditText) otp.findViewById(R.id.edtOtp)).setText(code.equals("000000") ? "111111" : "000000");
        click(otp, R.id.btnLogin);
        BankTesting.awaitTasks();
        assertNull(server.state().profileBook.nicknames.get("user01"));
        assertEquals("The one-time code is not correct.",
                String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** A customer with a nickname (as the login stored it) gets the change flow, with the nickname shown. */
    @Test
    public void theNicknameTheLoginStoredIsShownToChange() throws Exception {
        server.state().profileBook.nicknames.put("user01", "Rafiki");
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
        NickNameActivity screen = openFromProfile();
        assertEquals(screen.getString(R.string.btn_change_name), ((android.widget.TextView) screen.findViewById(R.id.hdr_title)).getText().toString());
        assertEquals("Rafiki", ((EditText) screen.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void shortNicknameIsNotSent() throws Exception {
        NickNameActivity screen = openFromProfile();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Raf");
        click(screen, R.id.btn_sub);
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
    }
}
