package com.calrotra.pinonmobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.calrotra.pinonmobile.R;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import unnamed.TopicMessageListener;

/** The pinonmobile browser shows its page and closes with the message that arrives on its MQTT topic (Moquette on loopback). */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private Server broker;
    private String brokerUrl;

    @Before
    public void startBroker() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties settings = new Properties();
        settings.setProperty("host", "127.0.0.1");
        settings.setProperty("port", Integer.toString(port));
        settings.setProperty("websocket_port", "disabled");
        settings.setProperty("persistence_enabled", "false");
        settings.setProperty("allow_anonymous", "true");
        broker = new Server();
        broker.startServer(new MemoryConfig(settings));
        brokerUrl = "tcp://127.0.0.1:" + port;
    }

    @After
    public void stopBroker() {
        broker.stopServer();
    }

    @Test
    public void showsThePageAndClosesOnTheTopicsMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", "http://127.0.0.1/pin")
                .putExtra("topic", "pin/42")
                .putExtra("mqttServer", brokerUrl);
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        BrowserActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/pin", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(Shadows.shadowOf(web).getWebViewClient() instanceof PageNavigationClient);
        // A link followed in the page opens in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/next"));
        assertEquals("http://127.0.0.1/next", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(activity.mqttClient.isConnected());

        MqttClient server = new MqttClient(brokerUrl, "bank", new MemoryPersistence());
        server.connect();
        // Retained, so the message also reaches a subscription that is still being made.
        server.publish("pin/42", "approved".getBytes(StandardCharsets.UTF_8), 1, true);
        server.disconnect();
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("approved", Shadows.shadowOf(activity).getResultIntent().getStringExtra(TopicMessageListener.EXTRA_MESSAGE));
        controller.pause().stop().destroy();
        assertTrue(!activity.mqttClient.isConnected());
    }
}
