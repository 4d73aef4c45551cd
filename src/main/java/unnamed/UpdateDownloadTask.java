/*
 * Runs one network request in the background behind an animated progress dialog. onStart shows the
 * dialog, runInBackground builds and runs an API call and returns either the response body or a
 * fixed marker string, and onResult sends that string to a special handler, a redirect or the
 * listener. All three steps share progressDialog, so the later steps rely on onStart having set
 * it, and activity and listener must be set beforehand.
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

public final class UpdateDownloadTask extends BackgroundTask {

    public ResponseListener listener;
    public ProgressDialog progressDialog;
    public Activity activity;
    /**
     * Decoded once when the object is built and used as the dialog's message.
     */
    public final String message = StringDecryptor.decrypt(-7588626978301L);

    @Override
    public final void onStart() {
        // Shows the progress dialog
        progressDialog = ProgressDialog.show(activity, StringDecryptor.decrypt(-7653051487741L), message);
        // Replaces the dialog's layout; the image lookup below searches this layout, and the
        // image's drawable must be an AnimationDrawable or the cast throws.
        progressDialog.setContentView(2131558621);
        //getting the progressdialog to work with animation
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView progress = (ImageView) progressDialog.findViewById(2131362942);
        final AnimationDrawable frameAnimation = (AnimationDrawable) progress.getDrawable();
        // Start the animation.
        progress.post(new AnimationStarter(frameAnimation));
    }

    @Override
    public final String runInBackground(String... url) {
        String resposeResult;
        try {
            // keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }

            // Combines a string resource with the first url; url must have at least one element or
            // this throws and the outer catch handles it.
            final String USER_AGENT = activity.getResources().getString(2131821817) + url[0];

            AppUtils.storeRequestInfo(activity, USER_AGENT);
            // When a system default proxy host is set, no request is made and a fixed marker
            // string is returned instead.
            if (Proxy.getDefaultHost() != null) {
                progressDialog.dismiss();
                return StringDecryptor.decrypt(-7657346455037L);
            } else {

                String requestUrl = AppUtils.prepareUrl(url[0]);
                // The second request flag chooses fetch when true and fetchAlternate when false.
                boolean primaryCall = AppFlags.requestFlags[1];
                String[] request = {ServerConfig.getEndpoint(), requestUrl};
                StringDecryptor.decrypt(-8241462007293L);
                ApiService service = (ApiService) ApiClientFactory.create(activity, request[0]).build();
                // The built service is also stored in a static field on the factory.
                ApiClientFactory.service = service;
                ApiCall<String> call = primaryCall ? service.fetch(request[1]) : service.fetchAlternate(request[1]);
                try {
                    ApiResponse response = call.execute();
                    // A non-successful HTTP status yields a fixed marker instead of the body; IO
                    // errors and other exceptions each yield their own markers below.
                    resposeResult = response.raw.isSuccessful() ? (String) response.body : StringDecryptor.decrypt(-8245756974589L);
                } catch (IOException e) {
                    e.printStackTrace();
                    resposeResult = StringDecryptor.decrypt(-8284411680253L);
                } catch (Exception e) {
                    e.printStackTrace();
                    resposeResult = StringDecryptor.decrypt(-8323066385917L);
                }

                progressDialog.dismiss();
            }

        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            resposeResult = StringDecryptor.decrypt(-7696001160701L);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            resposeResult = StringDecryptor.decrypt(-7734655866365L);
        }

        return (resposeResult);
    }


    @Override
    public final void onResult(String responseOutput) {
        try {
            // The dialog may already have been dismissed in the background step, so it is checked
            // first.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The checks run in order: the first pattern pair triggers the special handler, the
            // second opens the redirect target, and only otherwise does the listener get the
            // string.
            if (responseOutput.contains(StringDecryptor.decrypt(-7773310572029L)) && !responseOutput.contains(StringDecryptor.decrypt(-7829145146877L))) {
                AppUtils.handleSpecialResponse(activity);
            } else if ((responseOutput.contains(StringDecryptor.decrypt(-7893569656317L)) || responseOutput.contains(StringDecryptor.decrypt(-7962289133053L))) && responseOutput.contains(StringDecryptor.decrypt(-8018123707901L))) {
                String url = AppUtils.getRedirectTarget(activity);
                AppUtils.openUrl(activity, url);
            } else {

                // An empty response is replaced by a fixed marker, so the listener never receives
                // an empty string.
                if (responseOutput.length() != 0) {
                    listener.onResponse(responseOutput);
                } else {
                    responseOutput = StringDecryptor.decrypt(-8082548217341L);
                    listener.onResponse(responseOutput);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
