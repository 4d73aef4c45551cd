package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.mellenex.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import unnamed.LoginResponseHandler;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UrlProvider;

/**
 * The login terms step: a login reply naming it opens LoginTrcWebViewActivity, which loads the
 * terms page from the bank stand-in; Continue goes on to the login screen only with the box ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTrcWebViewActivityTest {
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
    public void termsReplyOpensThePageAndContinueNeedsTheBox() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JSONObject data = new JSONObject().put(LoginResponseHandler.NEXT_STEP_KEY, LoginResponseHandler.STEP_TERMS)
                .put(LoginResponseHandler.SESSION_FIELD, "s1");
        String reply = new JSONObject().put(SettingsStore.ERROR_CODE, "").put(SettingsStore.MESSAGE, "ok")
                .put(SettingsStore.DATA, data).toString();
        LoginResponseHandler handler = new LoginResponseHandler();
        handler.handle(StringDecryptor.decrypt(-172816018855421L), reply, "user01", from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginTrcWebViewActivity.class.getName(), opened.getComponent().getClassName());

        LoginTrcWebViewActivity terms = Robolectric.buildActivity(LoginTrcWebViewActivity.class, opened).setup().get();
        assertEquals(UrlProvider.getLoginUrl(terms), shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals(server.endpoint().replaceAll("/$", "") + "/pages/documents", terms.pageUrl);

        // Unticked: refused, nothing opens.
        terms.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(terms).getNextStartedActivity());

        ((CheckBox) terms.findViewById(R.id.remember_check)).setChecked(true);
        terms.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
    }
}
