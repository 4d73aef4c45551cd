package com.mellenex.prelogin.FeedBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;
import com.mellenex.prelogin.preDefault.PreLoginDrawerEntry;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/**
 * Pre-login feedback, opened from the pre-login drawer: the form checks its fields, sends them to the
 * bank stand-in, and a recorded request opens the result page; the bank's refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackPreloginTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private FeedBackPrelogin open() throws Exception {
        Activity host = PreLoginDrawerEntry.tap(2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedBackPrelogin.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackPrelogin.class, intent).setup().get();
    }

    /** Fills the form; the email is the one the hidden email pattern (its stand-in value) accepts. */
    private void fill(FeedBackPrelogin form, String account, String mobile) {
        form.edtAccountNumber.setText(account);
        form.edtEmailID.setText(StringDecryptor.decrypt(-163465875052029L));
        form.edtFirstName.setText("Ann");
        form.edtLastName.setText("Lee");
        form.edtBenMobileNumber.setText(mobile);
        form.edtNationalID.setText("12345678");
        form.autoComRequestType.setText("Complaint");
        form.edtFeedBackDescription.setText("My card is stuck");
    }

    private String account() {
        return server.state().accounts.keySet().iterator().next();
    }

    /** Taps submit; the click guard (one click per frame) is released before the next tap. */
    private static void submit(FeedBackPrelogin form) {
        assertTrue(form.btnLogin.performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aRequestFromTheAccountHolderIsRecordedAndConfirmed() throws Exception {
        FeedBackPrelogin form = open();
        fill(form, account(), "700000001");
        submit(form);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.codes[2], server.received().get(0).actionCode());
        assertEquals(StringDecryptor.decrypt(-163422925379069L) + "700000001", server.received().get(0).field(FieldKeys.fieldNames[5]));
        assertEquals(1, server.state().requests.size());
        assertEquals("My card is stuck", server.state().requests.get(0).details.get("description"));
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(CardsSuccessScreen.class.getName(), result.getComponent().getClassName());
        assertEquals("Request FB1 received", result.getStringExtra(StringDecryptor.decrypt(-56108872521213L)));
        assertTrue(result.getStringExtra(StringDecryptor.decrypt(-56169002063357L)).startsWith("We will contact you"));
    }

    @Test
    public void theBanksRefusalIsShown() throws Exception {
        FeedBackPrelogin form = open();
        fill(form, "0000000000", "700000001");
        submit(form);
        BankTesting.awaitTasks();
        assertEquals("We have no account with that number.", lastMessage());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aBadEmailOrMobileIsRefusedBeforeSending() throws Exception {
        FeedBackPrelogin form = open();
        fill(form, account(), "700000001");
        form.edtEmailID.setText("someone@example");
        submit(form);
        assertEquals(FieldKeys.invalidEmailError, lastMessage());

        fill(form, account(), "07000000011");
        submit(form);
        assertEquals(FieldKeys.invalidMobileError, lastMessage());

        fill(form, account(), "");
        submit(form);
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
    }
}
