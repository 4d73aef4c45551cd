package com.mellenex.postlogin.mb.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.postlogin.mb.profile.SettingsTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.MenuItemListener;
import unnamed.StringDecryptor;

/**
 * ReferFriend from the dashboard's drawer (Refer a friend): the e-mail check runs on a hidden
 * pattern, so a real address stops there; the placeholder the pattern stands as (its id's digits)
 * goes past it, to the bank's invitation. Under a nickname title the form sends the nickname and goes
 * on to the SMS code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {
    /** The text the hidden e-mail pattern's stand-in matches: its own placeholder. */
    private static final String PATTERN_PLACEHOLDER = StringDecryptor.decrypt(-159398541022717L);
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

    private static void fill(ReferFriend screen, String name, String mobile, String email) {
        ((EditText) screen.findViewById(2131362314)).setText(name);
        ((EditText) screen.findViewById(2131362311)).setText(mobile);
        ((EditText) screen.findViewById(2131362297)).setText(email);
        SettingsTesting.click(screen, 2131362037);
    }

    @Test
    public void drawerOpensTheReferralFormAndARealAddressStopsAtTheHiddenPattern() throws Exception {
        ReferFriend screen = SettingsTesting.fromDrawer(6, ReferFriend.class);
        assertEquals("Refer a friend", ((TextView) screen.findViewById(2131362478)).getText().toString());
        // No channel picker is offered: nothing fills or opens it, and the referral sends no channel.
        assertEquals(android.view.View.GONE, screen.findViewById(2131361942).getVisibility());
        fill(screen, "Jane Friend", "0711222333", "jane@example.com");
        BankTesting.awaitTasks();
        assertTrue(SettingsTesting.received(server).isEmpty());
        assertEquals(StringDecryptor.decrypt(-159278281938429L), SettingsTesting.lastMessage());
    }

    @Test
    public void pastThePatternTheBankInvitesTheFriend() throws Exception {
        ReferFriend screen = SettingsTesting.fromDrawer(6, ReferFriend.class);
        fill(screen, "Jane Friend", "0711222333", PATTERN_PLACEHOLDER);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.SUBMIT_ACTIONS[0], server.received().get(0).actionCode());
        assertEquals("Jane Friend", server.received().get(0).field(FieldKeys.PARAM_KEYS[1]));
        assertEquals(1, server.state().profileBook.referrals.size());
        assertEquals("0711222333", server.state().profileBook.referrals.get(0).mobile);
        assertEquals("We sent Jane Friend an invitation on 0711222333.", SettingsTesting.lastMessage());
    }

    @Test
    public void theBankRefusesANumberThatAlreadyBanksWithIt() throws Exception {
        ReferFriend screen = SettingsTesting.fromProfileMenu(MenuItemListener.REFER_FRIEND, ReferFriend.class);
        String customersMobile = server.state().customers.get("user01").mobile;
        fill(screen, "Myself Again", customersMobile, PATTERN_PLACEHOLDER);
        BankTesting.awaitTasks();
        assertTrue(server.state().profileBook.referrals.isEmpty());
        assertEquals("This number already banks with us.", SettingsTesting.lastMessage());
    }

    @Test
    public void blankFieldsSendNothing() throws Exception {
        ReferFriend screen = SettingsTesting.fromDrawer(6, ReferFriend.class);
        fill(screen, "", "0711222333", PATTERN_PLACEHOLDER);
        BankTesting.awaitTasks();
        assertTrue(SettingsTesting.received(server).isEmpty());
        assertNotNull(SettingsTesting.lastMessage());
    }

    @Test
    public void underTheChangeNicknameTitleItGoesOnToTheSmsCode() throws Exception {
        ReferFriend screen = SettingsTesting.fromDrawer(6, ReferFriend.class);
        // The nickname flow is chosen by the stored title (NickNameActivity's change title).
        screen.callingScreenType = screen.getString(com.mellenex.mayfair.ui.R.string.btn_change_name);
        fill(screen, "Janey", "0711222333", PATTERN_PLACEHOLDER);
        BankTesting.awaitTasks();
        assertEquals("Janey", server.received().get(0).field(FieldKeys.PARAM_KEYS[0]));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NickNameOTPActivity.class.getName(), next.getComponent().getClassName());

        NickNameOTPActivity otp = Robolectric.buildActivity(NickNameOTPActivity.class, next).setup().get();
        String code = server.state().profileBook.sentSms.get(0).substring(0, 6);
        ((EditText) otp.findViewById(com.mellenex.mayfair.ui.R.id.edtOtp)).setText(code);
        SettingsTesting.click(otp, com.mellenex.mayfair.ui.R.id.btnLogin);
        BankTesting.awaitTasks();
        assertEquals("Janey", server.state().profileBook.nicknames.get("user01"));
        assertFalse(shadowOf(otp).getNextStartedActivity() == null);
    }
}
