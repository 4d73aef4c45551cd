package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bankserver.BankServer;
import bankserver.FaqPage;

/** FAQ shows the bank's FAQ page: its address is under the endpoint setting, where the stand-in serves it. */
@RunWith(RobolectricTestRunner.class)
public class FAQTest {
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
    public void faqLoadsThePageUnderTheEndpoint() throws Exception {
        FAQ faq = Robolectric.buildActivity(FAQ.class).setup().get();
        WebView web = faq.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.endpoint() + "faq", url);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(faq.getString(R.string.faq_title), ((TextView) faq.findViewById(R.id.hdr_title)).getText().toString());
        // No banner is kept for the FAQ, so its area stays hidden.
        assertEquals(View.GONE, faq.findViewById(R.id.bannerLayout).getVisibility());
        try (InputStream page = new URL(url).openStream()) {
            assertEquals(FaqPage.HTML, new String(page.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void headerBackClosesTheFaq() throws Exception {
        FAQ faq = Robolectric.buildActivity(FAQ.class).setup().get();
        assertTrue(faq.findViewById(R.id.hdrBack).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(faq.isFinishing());
    }
}
