package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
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
import bankserver.Reply;
import bankserver.ReplyCodes;

import unnamed.ActionCodes;

/**
 * Contact us, opened from the pre-login drawer with the bank's numbers from the stand-in: its list
 * stops at the hidden inflater; a refusal is shown and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void contactUsStopsAtItsListsHiddenInflater() throws Exception {
        Activity host = PreLoginDrawerEntry.tap(0);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.PRELOGIN_SERVICE_CODES[0], server.received().get(0).actionCode());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        // The rows' inflater is a system service looked up by a hidden name: there is none, so the
        // screen's first layout fails.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ContactUsActivity.class, next).setup());
    }

    @Test
    public void aRefusalIsShownAndNothingOpens() throws Exception {
        server.on(ActionCodes.PRELOGIN_SERVICE_CODES[0], (request, state) -> Reply.failure(ReplyCodes.FAILURE, "Service unavailable").text());
        Activity host = PreLoginDrawerEntry.tap(0);
        BankTesting.awaitTasks();
        assertNull(shadowOf(host).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Service unavailable", shadowOf(dialog).getMessage().toString());
    }
}
