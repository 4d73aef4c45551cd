package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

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
 * Contact us, opened from the pre-login drawer: the bank's numbers come from the stand-in and fill
 * the list; the rows dial, the tiles open the bank's pages; a refusal is shown and opens nothing.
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

    /** Contact us from the pre-login drawer (its first entry). */
    private ContactUsActivity openContactUs() throws Exception {
        Activity host = PreLoginDrawerEntry.tap(0);
        BankTesting.awaitTasks();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
    }

    @Test
    public void contactUsListsTheBanksNumbersAndDials() throws Exception {
        ContactUsActivity screen = openContactUs();
        assertEquals(ActionCodes.PRELOGIN_SERVICE_CODES[0], server.received().get(0).actionCode());
        assertEquals(4, screen.comRecyList.getAdapter().getItemCount());
        assertEquals(6, screen.recylerviewBeneficiary.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = screen.comRecyList.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertTrue(first.itemView.performClick());
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0709000000", dial.getDataString());

        // The call tile dials the agent line the reply's third entry gives.
        screen.recylerviewBeneficiary.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("tel:0709000002", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void webTileOpensTheBanksPageFromTheSettings() throws Exception {
        ContactUsActivity screen = openContactUs();
        screen.recylerviewBeneficiary.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreLoginCommonWebViewActivity.class.getName(), page.getComponent().getClassName());

        PreLoginCommonWebViewActivity web = Robolectric.buildActivity(PreLoginCommonWebViewActivity.class, page).setup().get();
        assertEquals(server.endpoint() + "pages/web", web.url);
        assertEquals(web.url, shadowOf((WebView) web.webView).getLastLoadedUrl());
        assertEquals(screen.getString(R.string.contact_us), web.titleView.getText().toString());
    }

    @Test
    public void backArrowClosesTheScreen() throws Exception {
        ContactUsActivity screen = openContactUs();
        assertTrue(screen.hdrBack.performClick());
        // The arrow's click guard (ButterKnife's one click per frame) is released.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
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
