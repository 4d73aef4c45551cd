package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.chTpin.DefaultChangeTpin;
import com.mellenex.postlogin.mb.pdefault.chTpin.DefaultChangeTpinOne;
import com.mellenex.postlogin.mb.profile.SettingsTesting;
import unnamed.ActionCodes;
import unnamed.MenuItemListener;
import unnamed.StringDecryptor;

/**
 * The two screens of chTpin from the profile menu: DefaultChangeTpin sets a new T-PIN (the bank's
 * message, then the dashboard; its header only logs out) and DefaultChangeTpinOne changes the mPIN
 * with its digits shown on request (the result page).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultChangeTpinTest {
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

    private static void typeTpin(DefaultChangeTpin screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.edtCuTPin)).setText(current);
        ((EditText) screen.findViewById(R.id.edtNewTPin)).setText(next);
        ((EditText) screen.findViewById(R.id.edtCNewTPin)).setText(confirm);
        SettingsTesting.click(screen, R.id.btnSub);
    }

    private static void typeMpin(DefaultChangeTpinOne screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.edtCuMPin)).setText(current);
        ((EditText) screen.findViewById(R.id.edtNewMPin)).setText(next);
        ((EditText) screen.findViewById(R.id.edtCNewMPin)).setText(confirm);
        SettingsTesting.click(screen, R.id.btnSub);
    }

    @Test
    public void profileMenuSetsANewTpinAndGoesToTheDashboard() throws Exception {
        DefaultChangeTpin screen = SettingsTesting.fromProfileMenu(MenuItemListener.SET_TPIN, DefaultChangeTpin.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hdrLogOut).getVisibility());
        typeTpin(screen, "123456", "654321", "654321");
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.tpinActions[0], server.received().get(0).actionCode());
        assertEquals("654321", server.state().profileBook.tpins.get("user01"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tpinRulesAndRefusal() throws Exception {
        DefaultChangeTpin screen = SettingsTesting.fromProfileMenu(MenuItemListener.SET_TPIN, DefaultChangeTpin.class);
        typeTpin(screen, "123456", "654321", "654322");
        assertEquals(screen.getString(R.string.tpin_mismatch), SettingsTesting.lastMessage());
        typeTpin(screen, "123456", "123456", "123456");
        assertEquals(screen.getString(R.string.tpin_same_as_current), SettingsTesting.lastMessage());
        BankTesting.awaitTasks();
        assertTrue(SettingsTesting.received(server).isEmpty());
        typeTpin(screen, "111111", "654321", "654321");
        BankTesting.awaitTasks();
        assertEquals("The current T-PIN is not correct.", SettingsTesting.lastMessage());
        assertEquals("123456", server.state().profileBook.tpins.get("user01"));
    }

    @Test
    public void tpinScreensLogoutEndsTheSession() {
        DefaultChangeTpin screen = SettingsTesting.fromProfileMenu(MenuItemListener.SET_TPIN, DefaultChangeTpin.class);
        SettingsTesting.click(screen, R.id.hdrLogOut);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.mellenex.prelogin.login.LoginScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profileMenuChangesTheMpinWithItsDigitsShownOnRequest() throws Exception {
        server.state().customers.get("user01").mpin = "135790";
        DefaultChangeTpinOne screen = SettingsTesting.fromProfileMenu(MenuItemListener.CHANGE_MPIN_SHOWN, DefaultChangeTpinOne.class);
        EditText current = screen.findViewById(R.id.edtCuMPin);
        assertTrue(current.getTransformationMethod() instanceof PasswordTransformationMethod);
        SettingsTesting.click(screen, R.id.viewicon);
        assertTrue(current.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        SettingsTesting.click(screen, R.id.hideicon);
        assertTrue(current.getTransformationMethod() instanceof PasswordTransformationMethod);

        typeMpin(screen, "135790", "246801", "246801");
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.mpinActions[2], server.received().get(0).actionCode());
        assertEquals("246801", server.state().customers.get("user01").mpin);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.mellenex.postlogin.mb.cards.CardsSuccessScreen.class.getName(), next.getComponent().getClassName());
        com.mellenex.postlogin.mb.cards.CardsSuccessScreen result = org.robolectric.Robolectric
                .buildActivity(com.mellenex.postlogin.mb.cards.CardsSuccessScreen.class, next).setup().get();
        assertEquals("mPIN changed", next.getStringExtra(StringDecryptor.decrypt(-147600265860605L)));
        assertTrue(result.findViewById(R.id.textAccntCreated) instanceof TextView);
        assertEquals("mPIN changed", ((TextView) result.findViewById(R.id.textAccntCreated)).getText().toString());
    }

    @Test
    public void mpinShownScreensRulesSendNothing() throws Exception {
        server.state().customers.get("user01").mpin = "135790";
        DefaultChangeTpinOne screen = SettingsTesting.fromProfileMenu(MenuItemListener.CHANGE_MPIN_SHOWN, DefaultChangeTpinOne.class);
        typeMpin(screen, "1357", "2468", "2468");
        assertEquals(StringDecryptor.decrypt(-146874416387581L), SettingsTesting.lastMessage());
        typeMpin(screen, "135790", "135790", "135790");
        typeMpin(screen, "135790", "246801", "246802");
        BankTesting.awaitTasks();
        assertTrue(SettingsTesting.received(server).isEmpty());
    }
}
