/*
 * Shows terms and conditions in a WebView under a styled header. onCreate builds the screen from
 * the tandc layout, styles the title with one loaded font and loads a fixed page. The header back
 * icon either steps back through WebView history or closes the activity, while the system back key
 * does nothing.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.StringDecryptor;

public class TermsAndConditions extends AppCompatActivity
        implements View.OnClickListener {
    public TextView titleView;

    public WebView webView;

    @Nullable
    public Typeface typeface_normal_hdr;

    public TermsAndConditions() {
        // Encoded strings are resolved here; the results are not kept.
        StringDecryptor.decrypt(-186160482244093L);
        StringDecryptor.decrypt(-186164777211389L);
        StringDecryptor.decrypt(-186169072178685L);
        StringDecryptor.decrypt(-186173367145981L);
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        // Window setup runs before super.onCreate, so it applies ahead of the activity's own
        // creation steps.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tandc);

        try {
            Object ob = System.getProperty(StringDecryptor.decrypt(-186177662113277L));
            // Four fonts are loaded, but only the FONT_NAMES[1] result is kept, and it styles the
            // title.
            typeface_normal_hdr = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            ImageView img_back = findViewById(R.id.img_back);
            // The activity itself handles this click, through onClick.
            img_back.setOnClickListener(this);

            titleView = findViewById(R.id.titleView);
            titleView.setTypeface(typeface_normal_hdr);
            titleView.setText(getResources().getString(R.string.terms_and_condition));

            webView = findViewById(R.id.webView);

            webView.loadUrl(StringDecryptor.decrypt(-186285036295677L));
        } catch (Exception e) {
            // A failure during setup is caught and not passed on, so the activity stays open with
            // only the steps completed before the exception.
            String TAG_TRY = AppUtils.TAG;
        }
    }

    /**
     * Overriding without calling super leaves the system back key with no effect, so leaving goes
     * through the back icon.
     */
    @Override
    public final void onBackPressed () {
    }

    @Override
    public final void onClick (View v) {
        try {
            // The keyboard is hidden on every click, before any id-specific handling.
            KeyboardUtils.hideKeyboard(this);
            switch (v.getId()) {
                case R.id.img_back:
                    try {

                        // A null webView, which can happen if setup failed before it was found,
                        // closes the activity directly.
                        if (webView != null) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else finish();
                        } else finish();


                    } catch (Exception e) {
                        String TAG_CATCH = AppUtils.TAG;
                    }

                    break;


                default:

            }
        } catch (Exception e) {
            String TAG_CATCH = AppUtils.TAG;
        }
    }
}
