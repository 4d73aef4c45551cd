/*
 * Shows a help page in a WebView inside a session-managed screen. onCreate builds the header and
 * error views, opens a dimmed loading dialog, then points the WebView at the address from
 * UrlProvider and loads it. Any exception in that setup marks an error and shows the general error
 * text. The inner FaqWebClient shares the hasError flag with the screen: onPageStarted clears it,
 * either onReceivedError sets it, and onPageFinished closes the dialog and calls showErrorMessage,
 * which shows either the page or the error layout based on that flag. Back presses step through
 * WebView history first.
 */
package com.mellenex.postlogin.mb.pdefault;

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

import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AnimationStarter;
import unnamed.AppUtils;
import unnamed.BannerLoader;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UrlProvider;

public class FAQ extends SessionManagement {

    public static final int defaultErrorCode = 0;



    public TextView headerTitle;

    @Nullable public Typeface headerTypeface;

    @Nullable public Typeface messageTypeface;

    public WebView webView;

    public ProgressDialog progressDialog;

    public LinearLayout bannerLayout;

    /**
     * Shared by the web client callbacks and showErrorMessage. It is cleared when a page starts,
     * set on a load error, and read when the page finishes to choose between the page and the
     * error layout.
     */
    public boolean hasError = false;

    public LinearLayout errorLayout;

    public TextView errorText;

    /**
     * This is only a starting value. onCreate replaces it with the provider's address, passed
     * through nullToEmpty, before loadUrl runs.
     */
    @NonNull
    public String url = StringDecryptor.decrypt(-151053419566589L);

    public final int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        AppUtils.setupWindow(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_layout);

        // Binding has to come after setContentView, because ButterKnife searches the layout that
        // has just been set.
        ButterKnife.bind(this);

        try {

            headerTypeface = AppUtils.loadTypeface(FAQ.this, Constants.FONT_NAMES[1]);
            messageTypeface = AppUtils.loadTypeface(FAQ.this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(FAQ.this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(FAQ.this, Constants.FONT_NAMES[6]);


            ImageView back_arrow = findViewById(R.id.hdr_back);

            headerTitle = findViewById(R.id.hdr_title);
            headerTitle.setText(getResources().getString(R.string.faq_title));
            headerTitle.setTypeface(headerTypeface);

            errorText = findViewById(R.id.msgTxt);
            errorText.setTypeface(messageTypeface);
            errorLayout = findViewById(R.id.errorLayout);
            errorLayout.setVisibility(View.GONE);

            progressDialog = new ProgressDialog(FAQ.this);
            // show creates and displays the dialog and replaces the instance made on the line
            // above. Its content is then swapped for the custom loader layout.
            progressDialog = ProgressDialog.show(FAQ.this, null, StringDecryptor.decrypt(-151057714533885L), true);
            progressDialog.setContentView(R.layout.progressbar_layout);

            // The dim amount of 0.7 with FLAG_DIM_BEHIND darkens the screen behind the dialog. The
            // transparent background leaves only the loader layout visible.
            WindowManager.LayoutParams window = progressDialog.getWindow().getAttributes();
            window.dimAmount = 0.7f;
            progressDialog.getWindow().setAttributes(window);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView imgView = progressDialog.findViewById(R.id.imageViewLoader);
            AnimationDrawable frameAnimation = (AnimationDrawable) imgView.getDrawable();
            // The frame animation is handed to AnimationStarter through post, so that code runs on
            // the UI thread after the layout work already queued.
            imgView.post(new AnimationStarter(frameAnimation));

            url = StringUtils.nullToEmpty(UrlProvider.getFaqUrl(this));

            webView = findViewById(R.id.webview);
            // The client is set before loadUrl so that its onPageStarted and onPageFinished
            // callbacks also cover the first load.
            webView.setWebViewClient(new FaqWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDefaultTextEncodingName(StringDecryptor.decrypt(-151062009501181L));
            webView.loadUrl(url);

            bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
            new BannerLoader().load(bannerLayout, Constants.BANNER_SCREENS[5], FAQ.this);

        } catch (Exception e) {
            // Every failure above ends up here. hasError is set first so that showErrorMessage
            // picks the error layout. The dialog is closed only if it exists and is showing,
            // because the exception may come before it was created. showErrorMessage catches its
            // own exceptions, so views that were never found cannot crash it.
            hasError = true;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showErrorMessage(getResources().getString(R.string.general_error));
        }

    }

    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try {

            switch (view.getId()) {

                case R.id.hdrBack: {
                    try {
                        // Back handling is delegated to ErrorDialogHelper. Exceptions from it, or
                        // from the id lookup, are swallowed.
                        ErrorDialogHelper.handleBack(FAQ.this);
                    } catch (Exception ie) {
                    }
                }
                break;

            }
        } catch (Exception e) {

        }
    }

    /**
     * When hasError is true, the page is hidden and the error layout and text show message. When
     * it is false, the page shows, the error layout is hidden and message is ignored. Both SDK
     * branches make the same changes. Example: a failed load sets hasError, so the call from
     * onPageFinished replaces the page with the webview_error text.
     */
    public final void showErrorMessage(String message) {

        try {

            if (sdkVersion >= Build.VERSION_CODES.M) {

                if (hasError) {
                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

            } else {
                if (hasError) {
                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(message);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        // webView is null if onCreate failed before it was found. In that case, or when there is
        // no history, handleBack runs instead.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                ErrorDialogHelper.handleBack(FAQ.this);
            } catch (Exception ie) {
            }
        }
    }

    public final class FaqWebClient extends WebViewClient {

        public final void rejectSslError(WebView view, SslErrorHandler handler, StringUtils stringUtils) {

            StringDecryptor.decrypt(-150370519766525L);
            throw null;

        }

        @Override
        public final void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            // The dialog is shown only once, in onCreate, but onPageFinished runs for every page
            // load, so it is dismissed only while it is still showing.
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            // Runs after every page load. The webview_error text appears only if an error callback
            // set hasError during this load.
            showErrorMessage(getResources().getString(R.string.webview_error));

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigation is loaded in this same WebView. Returning true tells the WebView
            // that the client has handled it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Clearing hasError at each start lets a new load show the page even if an earlier
            // load failed.
            hasError = false;
            webView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            webView.clearHistory();
            super.onPageStarted(view, url, favicon);

        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // The API 23 overload delegates to the older one for the main frame, so main-frame
            // errors reported at either API level set hasError.
            if (req.isForMainFrame()) {
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                hasError = true;
            }
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Setting the flag here is what makes the next onPageFinished show the error layout.
            hasError = true;
        }

    }


}
