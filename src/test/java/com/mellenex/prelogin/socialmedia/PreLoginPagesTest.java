package com.mellenex.prelogin.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;

import com.mellenex.prelogin.preDefault.PreLoginDrawerEntry;

import unnamed.StringDecryptor;

/**
 * The promotions and documents pages, opened from the pre-login drawer: the promotions page loads
 * from the bank endpoint setting (the stand-in serves it); the documents page's address is hidden, so
 * it stops there. Each back arrow closes its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginPagesTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private Intent openFromMenu(int entry) throws Exception {
        Activity host = PreLoginDrawerEntry.tap(entry);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void promotionsPageLoadsFromTheEndpoint() throws Exception {
        Intent intent = openFromMenu(4);
        assertEquals(PromotionalLinkActivity.class.getName(), intent.getComponent().getClassName());
        PromotionalLinkActivity page = Robolectric.buildActivity(PromotionalLinkActivity.class, intent).setup().get();
        assertEquals(server.endpoint() + "pages/promotions", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(page.getString(R.string.promotion), page.titleView.getText().toString());
        assertTrue(page.findViewById(R.id.img_back).performClick());
        assertTrue(page.isFinishing());
    }

    @Test
    public void documentsPageStopsAtItsHiddenAddress() throws Exception {
        Intent intent = openFromMenu(5);
        assertEquals(FileActivity.class.getName(), intent.getComponent().getClassName());
        FileActivity page = Robolectric.buildActivity(FileActivity.class, intent).setup().get();
        // The page's address is a hidden value: the web view gets its placeholder, no page.
        assertEquals(StringDecryptor.decrypt(-187277173741053L), shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Documents", page.titleView.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tab_layout).getVisibility());
        assertTrue(page.findViewById(R.id.hdrBack).performClick());
        // The arrow's click guard (ButterKnife's one click per frame) is released.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
