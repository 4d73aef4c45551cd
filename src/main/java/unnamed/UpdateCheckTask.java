/*
 * Background request task with a progress dialog. The caller sets activity and resultCallback
 * before running it. onPreExecute shows a dialog with a custom layout and an animated image.
 * doInBackground sends the first argument through RequestSender, or returns a fixed string when a
 * proxy host is set or an error occurs, and dismisses the dialog on every path. onPostExecute
 * passes marked responses to AppUtils and hands everything else, with a fallback for an empty
 * result, to resultCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Proxy;
import android.widget.ImageView;

import java.io.IOException;

public final class UpdateCheckTask extends BackgroundTask {
    public final String message;
    public ProgressDialog progressDialog;
    public Activity activity;
    public ResponseListener resultCallback;

    public UpdateCheckTask() {
        // Text from StringDecryptor, shown as the dialog message in onPreExecute.
        this.message = StringDecryptor.decrypt(-5870640059901L);
    }

    @Override
    public final String doInBackground(String... response) {
        try {
            // No request is sent while a proxy is configured.
            if (Proxy.getDefaultHost() != null) {
                this.progressDialog.dismiss();
                return StringDecryptor.decrypt(-5939359536637L);
            }
            // Only the first argument is used; a call with no arguments throws here, lands in the
            // generic catch, and returns that branch's string.
            String value = response[0];
            value = RequestSender.send(this.activity, value);
            this.progressDialog.dismiss();
            return value;
        } catch (IOException e) {
            e.printStackTrace();
            this.progressDialog.dismiss();
            return StringDecryptor.decrypt(-5978014242301L);
        } catch (Exception e2) {
            e2.printStackTrace();
            this.progressDialog.dismiss();
            return StringDecryptor.decrypt(-6016668947965L);
        }
    }

    @Override
    public final void onPostExecute(String result) {
        try {
            // doInBackground has already dismissed the dialog, so this check only dismisses one
            // that is still showing.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // Checks run in order: the first marker goes to the special handler. Otherwise, a
            // result holding either of the next two markers together with the third one shows the
            // message from AppUtils. Anything else goes to the callback.
            if (result.contains(StringDecryptor.decrypt(-6055323653629L))) {
                AppUtils.handleSpecialResponse(this.activity);
                return;
            }
            if ((result.contains(StringDecryptor.decrypt(-6111158228477L))
                    || result.contains(StringDecryptor.decrypt(-6179877705213L)))
                    && result.contains(StringDecryptor.decrypt(-6235712280061L))) {
                result = AppUtils.getMessage(this.activity);
                AppUtils.showMessage(this.activity, result);
                return;
            }
            // An empty result goes to the callback as a fixed fallback string, never as an empty
            // one.
            if (result.length() != 0) {
                this.resultCallback.onResponse(result);
            } else {
                this.resultCallback.onResponse(StringDecryptor.decrypt(-6300136789501L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPreExecute() {
        // onPreExecute runs before doInBackground, so the dialog exists by the time that method
        // dismisses it.
        this.progressDialog = ProgressDialog.show(this.activity, StringDecryptor.decrypt(-5935064569341L), this.message);
        // setContentView after show replaces the dialog's standard content with the custom layout.
        this.progressDialog.setContentView(R.layout.custom_progress_dialog);
        // Only the custom layout stays visible.
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView imageView = (ImageView) this.progressDialog.findViewById(R.id.imageView1);
        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        // Starting the animation is posted to the image view, not called directly.
        imageView.post(new AnimationStarter(frameAnimation));
    }
}
