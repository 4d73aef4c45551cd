/*
 * Shows a web page whose address comes from the launching intent, inside a WebView with a modal
 * loading dialog on top. onCreate sets up the header, reads the intent extras, shows the dialog
 * and loads the address through the inner WebClient. WebClient keeps every navigation in this
 * WebView and routes page start, page finish and error events back to private methods of the
 * activity. Each page start clears the WebView history, and the first page finish closes the
 * dialog. The system back key is ignored, so the header back button, through navigateBack, is the
 * only way out.
 */
package com.mellenex.prelogin.socialmedia;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mellenex.R;
import com.mellenex.prelogin.login.LoginScreen;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class SocialMediaWebViewActivity extends AppCompatActivity implements View.OnClickListener {
    @NonNull
    public String url =StringDecryptor.decrypt(-188797592163837L,-188801887131133L,-188806182098429L);
    private final String TAG = StringDecryptor.decrypt(-188810477065725L);
    public WebView webView;
    public ProgressDialog dialog;
    public @Nullable
    Typeface montserratLightTypeFace;
    public TextView txtViewTitle;
    /**
     * Set in onCreate so that WebClient can forward legacy error callbacks to this activity's
     * private onReceivedError.
     */
    public SocialMediaWebViewActivity self;

    /**
     * Left empty so the system back key neither closes this screen nor steps back in the page
     * history.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        self = this;


        setContentView(R.layout.activity_social_media_webview);


        // Any failure during setup is caught below; the screen stays open with whatever was set
        // up, and the loading dialog is closed if it is showing.
        try{


            montserratLightTypeFace = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);


           AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            ImageView backBtn = findViewById(R.id.header_btn_back);
            backBtn.setOnClickListener(this);
            txtViewTitle = findViewById(R.id.txt_header_title);

            txtViewTitle.setTypeface(montserratLightTypeFace);
            txtViewTitle.setText(getResources().getString(R.string.lbl_social_media));

            url = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.EXTRA_URL));
            String title = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.EXTRA_TITLE));

            this.dialog = new ProgressDialog(this);
          // show creates and displays an indeterminate, cancelable dialog. Its content is then
          // replaced with the progress_screen layout, and its window is centred, dimmed behind at
          // 0.7 and given a transparent background.
          this.dialog = ProgressDialog.show(this, null,  StringDecryptor.decrypt(-188814772033021L),true);
            this.dialog.setContentView(R.layout.progress_screen);
            WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
            lp.dimAmount=0.7f;
           this.dialog.getWindow().setAttributes(lp);
           this.dialog.getWindow().setGravity(Gravity.CENTER);
           this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
           this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView loaderImg = this.dialog.findViewById(R.id.ivLoading);
            AnimationDrawable frameAnimation = (AnimationDrawable) loaderImg.getDrawable();
            // Starting the frame animation is posted to the image view's queue instead of called
            // directly, so it runs after the view is attached rather than during onCreate.
            loaderImg.post(new AnimationStarter(frameAnimation));
            webView = findViewById(R.id.web_view);
            // The client must be set before loadUrl so that the first page's finish event closes
            // the dialog; JavaScript is enabled for the loaded pages.
            this.webView.setWebViewClient(new WebClient());
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.loadUrl(this.url);


        }
        catch(Exception e){
            // The dialog can still be null here if setup failed before it was created.
            if(this.dialog!=null){
                if(this.dialog.isShowing()){
                    if(this.dialog.isShowing()){
                        this.dialog.dismiss();
                    }
                }
            }

        }



    }


    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any click is handled, and any exception the click raises
        // is swallowed.
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.header_btn_back:


                    navigateBack();
                    break;

                default:
                    break;
            }
        }
        catch(Exception e){
            // ignored
        }
    }
    /**
     * Steps back in the WebView history when it can. Otherwise, or when webView was never assigned
     * because setup failed, it starts LoginScreen with NEW_TASK and CLEAR_TASK, which removes the
     * task's existing activities, and finishes this one.
     */
    public void navigateBack(){
        try{
            if(this.webView!=null) {
                if (this.webView.canGoBack()) {
                this.webView.goBack();
                } else {

                    Intent intent = new Intent(SocialMediaWebViewActivity.this, LoginScreen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }else{
                Intent intent = new Intent(SocialMediaWebViewActivity.this, LoginScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();


            }

        }
        catch (Exception e){
            // ignored
        }

    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String strUrl) {
            // Every link is loaded into this same view, and returning true stops the system from
            // handling the navigation itself.
            view.loadUrl(strUrl);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String errorDescription, String failingUrl) {
            // Calls the activity's handler first, then the base class's default handling.
            self.onReceivedError(webView, errorCode, errorDescription, failingUrl);
            super.onReceivedError(webView, errorCode, errorDescription, failingUrl);
        }

        /**
         * On API 23 and above, the request-based callback is turned into the legacy four-argument
         * form, so both paths end in the same handler.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // forward to the legacy callback
            onReceivedError(webView, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        public void handleSslError(WebView webView, SslErrorHandler handler, StringUtils finalUrl1) {
            StringDecryptor.decrypt(-188114692363773L);
            throw null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page history is cleared before the base handling of each new page starts.
            SocialMediaWebViewActivity.this.onPageStarted();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, but only the first finish finds the dialog still
            // showing.
            SocialMediaWebViewActivity.this.onPageFinished(url);
        }
    }

    /**
     * Clears the page history each time a page starts, so canGoBack in navigateBack has less
     * history to work with.
     */
    private void onPageStarted() {
        final SocialMediaWebViewActivity self = this;
        self.clearHistory();

    }

    private void onReceivedError(WebView webView, int errorCode, String errorDescription, String failingUrl) {
        // errors are not shown to the user
    }

    private void clearHistory() {
        this.webView.clearHistory();

    }

    /**
     * The dialog is assigned before the WebClient is attached in onCreate, so it is not null when
     * a page finishes.
     */
    private void onPageFinished(String url) {
       if(this.dialog.isShowing()){
           this.dialog.dismiss();
        }

    }
    /**
     * Runnable that starts the given frame animation. onCreate posts it to the loader image view
     * so the animation starts once that view can run it.
     */
    public static final class AnimationStarter implements Runnable {
        public final AnimationDrawable animationDrawable;

        public AnimationStarter(AnimationDrawable animationDrawableToStart) {

            this.animationDrawable = animationDrawableToStart;
        }

        @Override
        public void run() {

            this.animationDrawable.start();


        }

    }
}
