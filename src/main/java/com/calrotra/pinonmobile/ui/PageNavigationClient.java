package com.calrotra.pinonmobile.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageNavigationClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
