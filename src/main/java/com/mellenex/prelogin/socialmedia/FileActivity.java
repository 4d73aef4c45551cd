/*
 * Shows a page in a WebView with a title taken from the launching intent. onCreate inflates the
 * layout and runs ButterKnife binding so that clicks on the header view reach onViewClicked. It
 * then styles the title and header text, hides the tab row and loads a fixed address. Back presses
 * step through WebView history, and once none is left the WebView's form data, cache, history and
 * matches are cleared before the activity closes.
 */
package com.mellenex.prelogin.socialmedia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.ActivityUtils;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public class FileActivity extends AppCompatActivity {
    public TextView titleView;
    public WebView webView;

    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface titleTypeface;

    public FileActivity() {
        // The encoded string is resolved here; the result is not kept.
        StringDecryptor.decrypt(-187139734787581L);
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.simplifly_layout);
        // Binding must come after setContentView because the bound view has to be inflated
        // already; it attaches the click listener through FileActivity_ViewBinding.
        ButterKnife.bind(this);
        try {
            Object ob = System.getProperty(StringDecryptor.decrypt(-187144029754877L));
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);


            ImageView img_back = findViewById(R.id.img_back);


            titleView = findViewById(R.id.titleView);

            // A missing extra gives null, which TextView shows as empty text.
            titleView.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-187251403937277L)));

            titleView.setTypeface(titleTypeface);
            TextView generalMsg = findViewById(R.id.text_head_view);
            generalMsg.setTypeface(bodyTypeface);
            LinearLayout tab_layout = findViewById(R.id.tab_layout);
            tab_layout.setVisibility(View.GONE);
            webView = findViewById(2131362386);

            webView.loadUrl(StringDecryptor.decrypt(-187277173741053L));
        } catch (Exception e) {
            String TAG_TRY = AppUtils.TAG;
            // A setup failure is rethrown as RuntimeException, so activity creation fails instead
            // of leaving a half-built screen.
            throw new RuntimeException(e);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked (View view) {

        try {
            // Only a view whose id equals R.id.hdrBack closes the activity; any other id falls
            // through to the empty default.
            switch (view.getId()) {


                case R.id.hdrBack:
                    try {
                        ActivityUtils.close(this);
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

    @Override
    public final void onBackPressed () {

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.clearFormData();
            // clearCache(true) also deletes the WebView's disk cache, not only the in-memory one.
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearMatches();
            try {
                // Any exception from closing is ignored, so a failed close leaves the activity
                // open with its WebView already cleared.
                ActivityUtils.close(FileActivity.this);
            } catch (Exception e) {
            }
        }
    }
}
