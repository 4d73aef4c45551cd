package com.calrotra.pinonmobile.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrotra.pinonmobile.R;

import java.util.UUID;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import unnamed.TopicMessageListener;

/** Shows the page of the "url" extra and listens on the MQTT topic of the "topic" extra at the "mqttServer" broker. */
public class BrowserActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public String topic;
    public MqttClient mqttClient;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        topic = getIntent().getStringExtra("topic");
        try {
            String server = getIntent().getStringExtra("mqttServer");
            mqttClient = new MqttClient(server, UUID.randomUUID().toString(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);

            mqttClient.connect(options);
            mqttClient.subscribe(topic, new TopicMessageListener(BrowserActivity.this));
        } catch (MqttException e) {
            e.printStackTrace();
        }

        WebView webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageNavigationClient());
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    /** The subscription ends with the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mqttClient != null) {
                if (mqttClient.isConnected()) {
                    mqttClient.disconnect();
                }
                mqttClient.close();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
}
