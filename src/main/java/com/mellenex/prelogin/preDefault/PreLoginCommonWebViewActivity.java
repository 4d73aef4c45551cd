/*
 * Activity that shows a page in a WebView under a titled header, with a progress dialog shown
 * until a page finishes. onCreate reads the title from the launching intent and the URL from
 * AppUtils.getStoredValue, builds the dialog with its frame animation, configures the WebView and
 * loads the URL. The inner PageWebViewClient dismisses the dialog and records load errors in the
 * hasError and loadFailed fields it shares with the activity. The header back button and the back
 * key follow one rule: step back in WebView history if possible, otherwise call
 * NavigationHelper.finishScreen. If setup throws, the catch block dismisses the dialog and shows
 * the error layout in place of the WebView.
 */
package com.mellenex.prelogin.preDefault;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class PreLoginCommonWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onCreate overwrites this with the intent's title extra, or with an empty string when the
     * extra is absent.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-180173297833469L);
    @Nullable
    public Typeface typeface;
    public TextView titleView;
    public ImageView backButton;

    public WebView webView;
    public PreLoginCommonWebViewActivity self;
    public TextView errorText;
    public LinearLayout errorLayout;
    /**
     * Set by both onReceivedError overloads and cleared in onCreate; the setup catch block reads
     * it on SDK levels below M.
     */
    public boolean hasError;
    public ProgressDialog progressDialog;
    public boolean loadFailed = false;
    public final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * onCreate overwrites this with the stored value under Constants.webUrlKey before loading.
     */
    @NonNull
    public String url = StringDecryptor.decrypt(-180177592800765L);

    public PreLoginCommonWebViewActivity() {
        StringDecryptor.decrypt(-180181887768061L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);

        self = this;
        setContentView(R.layout.layout_webview);

        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            title = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.titleExtra));
            backButton = findViewById(R.id.hdrBack);
            titleView = findViewById(R.id.hdrTitle);
            titleView.setTypeface(typeface);
            titleView.setText(title);
            backButton.setOnClickListener(this);
            url = AppUtils.getStoredValue(this, Constants.webUrlKey);
            webView = findViewById(R.id.webView);
            errorText = findViewById(R.id.errorText);
            errorText.setTypeface(typeface);
            errorLayout = findViewById(R.id.errorLayout);
            errorLayout.setVisibility(View.GONE);
            self.hasError = false;
            // The dialog built here is replaced at once by the one ProgressDialog.show returns,
            // which is already on screen.
            progressDialog = new ProgressDialog(this);
            progressDialog = ProgressDialog.show(this, null,
                    StringDecryptor.decrypt(-180186182735357L), true);
            // Swapping in the custom layout after show is what places alertProgressImageACP,
            // looked up below, inside the dialog.
            progressDialog.setContentView(R.layout.layout_progress);
            WindowManager.LayoutParams mLayoutParams = progressDialog
                    .getWindow().getAttributes();

            // Dims the activity behind the dialog to 70 percent together with FLAG_DIM_BEHIND; the
            // transparent background leaves only the custom layout visible.
            mLayoutParams.dimAmount = 0.7f;
            progressDialog.getWindow().setAttributes(
                    mLayoutParams);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow()
                    .addFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            ImageView imgView = progressDialog
                    .findViewById(R.id.alertProgressImageACP);
            // Assumes the image's drawable is an AnimationDrawable; any other drawable throws
            // ClassCastException into the catch block below.
            final AnimationDrawable frameAnimation = (AnimationDrawable) imgView
                    .getDrawable();
            // Posting delays start() until the view's queue runs it, after onCreate returns,
            // instead of starting the animation during creation.
            imgView.post(new AnimationStarter(frameAnimation));
            webView = findViewById(R.id.webView);
            webView.setWebViewClient(new PageWebViewClient());
            // JavaScript and DOM storage are on and file access is off; the two viewport settings
            // let wide pages fit the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecryptor.decrypt(-180190477702653L));
            webView.loadUrl(url);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            loadFailed = true;
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            String supportErrorMsg = getResources().getString(
                    R.string.support_error_msg);
            try {
                // On M and above only loadFailed is checked; below M hasError is checked as well.
                // loadFailed was just set to true, so either path shows the error layout with
                // support_error_msg and hides the WebView.
                if (sdkVersion >= Build.VERSION_CODES.M) {

                    if (loadFailed) {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(supportErrorMsg);
                    } else {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                } else if (!loadFailed && !self.hasError) {
                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(supportErrorMsg);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Steps back through WebView history while there is any, and only then hands the screen to
     * NavigationHelper.finishScreen; super is not called.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                NavigationHelper.finishScreen(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onClick(View v) {
        try {

            // The keyboard is hidden before the id check, so any click routed here hides it.
            KeyboardUtils.hideKeyboard(this);
            int vId = v.getId();
            if (vId == R.id.hdrBack) {
                try {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        NavigationHelper.finishScreen(this);
                    }
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Loads every navigation in this WebView, dismisses the progress dialog when a page finishes,
     * and flags errors on the outer activity.
     */
    public final class PageWebViewClient extends WebViewClient {

        public final void handleSslError(WebView view,
                                         SslErrorHandler handler, StringUtils strings) {
            StringDecryptor.decrypt(-179490398033405L);
            throw null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load starts as not failed, and the WebView history is cleared as each page
            // starts.
            loadFailed = false;
            webView.clearHistory();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode,
                                          String description, String failingUrl) {
            self.hasError = true;
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
        }


        /**
         * On M and above the framework reports errors here. This overload unpacks the code,
         * description and URL into the legacy overload above, which sets hasError and passes the
         * error to WebViewClient.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(WebView view,
                                          WebResourceRequest request, WebResourceError error) {
            self.hasError = true;
            onReceivedError(view, error.getErrorCode(), error
                    .getDescription().toString(), request.getUrl().toString());
            loadFailed = true;
        }

    }

}
