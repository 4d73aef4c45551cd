package com.mellenex.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import bankserver.BankServer;
import bankserver.BankTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/** The logout confirmation: Cancel only closes; Log out sends the logout and follows the reply. */
@RunWith(RobolectricTestRunner.class)
public class LogoutConfirmCustomDialogTest {
    private BankServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = BankServer.startForApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LogoutConfirmCustomDialog open() {
        LogoutConfirmCustomDialog dialog = new LogoutConfirmCustomDialog(activity, "Log out now?", "Logout", "Log out", "Cancel");
        dialog.show();
        assertEquals("Log out now?", dialog.comDialogMsg.getText().toString());
        return dialog;
    }

    @Test
    public void cancelClosesWithoutARequest() {
        LogoutConfirmCustomDialog dialog = open();
        dialog.denyBtn.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void sessionEndedReplyGoesToLogin() throws Exception {
        server.on(ActionCodes.logoutKeys[0], (request, state) -> StringDecryptor.decrypt(-14142747071997L));
        LogoutConfirmCustomDialog dialog = open();
        dialog.acceptBtn.performClick();
        assertFalse(dialog.isShowing());
        BankTesting.awaitTasks();
        assertEquals(1, server.received().size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.mellenex.prelogin.login.LoginScreen", next.getComponent().getClassName());
    }

    @Test
    public void messageReplyIsShown() throws Exception {
        server.on(ActionCodes.logoutKeys[0], (request, state) -> "{\"message\":\"You are logged out\"}");
        open().acceptBtn.performClick();
        BankTesting.awaitTasks();
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("You are logged out", shadowOf(shown).getMessage().toString());
    }
}
