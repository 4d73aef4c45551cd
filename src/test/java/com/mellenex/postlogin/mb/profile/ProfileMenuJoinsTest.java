package com.mellenex.postlogin.mb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.settings.NickNameOTPActivity;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.MenuItemListener;

/**
 * The profile menu's notifications and logout, the nickname OTP screen's resend, and the stored
 * nickname that chooses the menu's change-nickname flow.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuJoinsTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        SettingsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void notificationsEntryListsTheBanksNotifications() throws Exception {
        server.state().notify("user01", "Your card was used.");
        server.state().notify("user01", "Your statement is ready.");
        ProfileActivity profile = SettingsTesting.profile();
        SettingsTesting.tapRow(profile, MenuItemListener.NOTIFICATIONS);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.NOTIFICATION_ACTIONS[0], SettingsTesting.received(server).get(0));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), next.getComponent().getClassName());

        // The list gets the bank's reply (its rows stop at their inflater, a system service ItemAdapter asks for under a hidden name).
        String reply = next.getStringExtra(unnamed.StringDecryptor.decrypt(-139972403942909L));
        assertTrue(reply.contains("Your card was used.") && reply.contains("Your statement is ready."));
    }

    @Test
    public void logoutEntryEndsTheSessionAndClosesTheApp() throws Exception {
        ProfileActivity profile = SettingsTesting.profile();
        assertEquals(1, server.state().sessions.size());
        SettingsTesting.tapRow(profile, MenuItemListener.LOGOUT);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.FINISH_ACTIONS[0], SettingsTesting.received(server).get(0));
        assertTrue(server.state().sessions.isEmpty());
        assertTrue(profile.isFinishing());
    }

    /** The OTP screen after asking for a nickname from the profile menu. */
    private NickNameOTPActivity askForNickname(String nickname) throws Exception {
        NickNameActivity screen = SettingsTesting.fromProfileMenu(MenuItemListener.NICKNAME, NickNameActivity.class);
        ((EditText) screen.findViewById(R.id.edt_name)).setText(nickname);
        SettingsTesting.click(screen, R.id.btn_sub);
        BankTesting.awaitTasks();
        return Robolectric.buildActivity(NickNameOTPActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void resendSendsANewCodeThatSetsTheNickname() throws Exception {
        NickNameOTPActivity otp = askForNickname("Rafiki");
        SettingsTesting.click(otp, 2131363236);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.RESEND_ACTIONS[0], SettingsTesting.received(server).get(1));
        assertEquals(2, server.state().profileBook.sentSms.size());
        assertEquals("We sent a new one-time code to your mobile number.", SettingsTesting.lastMessage());
        assertNull(shadowOf(otp).getNextStartedActivity());

        String code = server.state().profileBook.sentSms.get(1).substring(0, 6);
        assertEquals(code, server.state().profileBook.pendingNicknames.get("user01")[1]);
        ((EditText) otp.findViewById(R.id.edtOtp)).setText(code);
        SettingsTesting.click(otp, R.id.btnLogin);
        BankTesting.awaitTasks();
        assertEquals("Rafiki", server.state().profileBook.nicknames.get("user01"));
    }

    @Test
    public void setNicknameIsStoredAndTheMenuThenOffersItsChange() throws Exception {
        NickNameOTPActivity otp = askForNickname("Rafiki");
        ((EditText) otp.findViewById(R.id.edtOtp)).setText(server.state().profileBook.sentSms.get(0).substring(0, 6));
        SettingsTesting.click(otp, R.id.btnLogin);
        BankTesting.awaitTasks();
        assertEquals("Rafiki", AppUtils.getStoredValue(otp, Constants.NAME_KEY));

        NickNameActivity change = SettingsTesting.fromProfileMenu(MenuItemListener.NICKNAME, NickNameActivity.class);
        assertEquals(change.getString(R.string.btn_change_name), change.flowType);
        EditText name = change.findViewById(R.id.edt_name);
        assertEquals("Rafiki", name.getText().toString());
        assertFalse(name.isFocusable());
    }
}
