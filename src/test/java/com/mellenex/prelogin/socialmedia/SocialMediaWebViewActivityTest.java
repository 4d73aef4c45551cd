package com.mellenex.prelogin.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;

import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.preDefault.PreLoginDrawerEntry;

/**
 * The social-media page, opened from the pre-login drawer: it loads the bank's page from the
 * endpoint setting, and its back arrow (with no page history) starts the login screen afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaWebViewActivityTest {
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
    public void socialPageLoadsAndBackLeadsToTheLoginScreen() {
        Activity host = PreLoginDrawerEntry.tap(6);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SocialMediaWebViewActivity.class.getName(), intent.getComponent().getClassName());
        SocialMediaWebViewActivity page = Robolectric.buildActivity(SocialMediaWebViewActivity.class, intent).setup().get();
        assertEquals(server.endpoint() + "pages/social", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(page.getString(com.mellenex.R.string.lbl_social_media), page.txtViewTitle.getText().toString());

        assertTrue(page.findViewById(com.mellenex.R.id.header_btn_back).performClick());
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(page.isFinishing());
    }
}
