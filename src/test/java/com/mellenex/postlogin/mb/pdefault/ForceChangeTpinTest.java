package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/** ForceChangeTpin, opened as login opens it (forLogin): a 6-digit T-PIN change, and its logout question. */
@RunWith(RobolectricTestRunner.class)
public class ForceChangeTpinTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        ProfileTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private ForceChangeTpin open() {
        Intent intent = ForceChangeTpin.forLogin(RuntimeEnvironment.getApplication(), "dashboard");
        return Robolectric.buildActivity(ForceChangeTpin.class, intent).setup().get();
    }

    private static void type(ForceChangeTpin screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.edtCurrentMpin)).setText(current);
        ((EditText) screen.findViewById(R.id.edtNewMPin)).setText(next);
        ((EditText) screen.findViewById(R.id.edtConfirmNewMPin)).setText(confirm);
        ProfileTesting.click(screen, R.id.btnSubmit);
    }

    @Test
    public void newTpinIsSaved() throws Exception {
        ForceChangeTpin screen = open();
        type(screen, "123456", "246810", "246810");
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.CHANGE_PIN_ACTIONS[2], server.received().get(0).actionCode());
        assertEquals("246810", server.state().profileBook.tpins.get("user01"));
        Intent next = ProfileTesting.started(screen);
        assertEquals("com.mellenex.postlogin.mb.cards.CardsSuccessScreen", next.getComponent().getClassName());
        assertEquals("dashboard", next.getStringExtra(StringDecryptor.decrypt(-152260305376765L)));
    }

    @Test
    public void shortOrSameTpinIsNotSent() throws Exception {
        ForceChangeTpin screen = open();
        type(screen, "12345", "246810", "246810");
        type(screen, "123456", "123456", "123456");
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void logoutAsksFirst() {
        ForceChangeTpin screen = open();
        ProfileTesting.click(screen, R.id.headerLogOut1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogNegBtn).performClick();
        assertTrue(!dialog.isShowing());
    }
}
