package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.calrotra.pinonmobile.ui.BrowserActivity;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;

/**
 * BrowserActivity's MQTT subscription: a message on its topic means the page's job is done, so the
 * browser closes and hands the message's text back to the screen that opened it (extra "message").
 */
public class TopicMessageListener implements IMqttMessageListener {
    /** The result extra that carries the message's text. */
    public static final String EXTRA_MESSAGE = "message";

    private final BrowserActivity activity;

    public TopicMessageListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        activity.runOnUiThread(() -> {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_MESSAGE, text));
            activity.finish();
        });
    }
}
