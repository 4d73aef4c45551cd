/*
 * Opens a web address passed in the launching intent inside a JavaScript-enabled WebView, with a
 * dimmed, animated progress dialog shown until a page finishes. The inner PromotionalWebViewClient
 * keeps every link inside the same WebView, clears history as each page starts and dismisses the
 * outer dialog when a page finishes, so both classes share the dialog and WebView fields. The
 * header back icon steps back in WebView history or closes the screen, and the system back key
 * does nothing.
 */
package com.mellenex.prelogin.socialmedia;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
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

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;

public class PromotionalLinkActivity extends AppCompatActivity
    implements View.OnClickListener {

  public WebView webView;

  @Nullable
  public Typeface typeface;
  public TextView titleView;
  public ProgressDialog progressDialog;
  public PromotionalLinkActivity activity;
  @NonNull
  public String url = StringDecryptor.decrypt(-188093217527293L, -188097512494589L, -188101807461885L);

  public PromotionalLinkActivity() {
    // The encoded string is resolved here; the result is not kept.
    StringDecryptor.decrypt(-188106102429181L);
  }

  @Override
  public final void onCreate (Bundle savedInstanceState) {
    AppUtils.setupWindow(this);
    super.onCreate(savedInstanceState);
    activity = this;
    setContentView(R.layout.tandc);

    try {
      typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);


      ImageView img_back = findViewById(R.id.img_back);
      img_back.setOnClickListener(this);

      titleView = findViewById(R.id.titleView);
      titleView.setTypeface(typeface);
      titleView.setText(getResources().getString(R.string.promotion));

      url = StringUtils.nullToEmpty(getIntent().getStringExtra(
          Constants.WEBPAGE_URL
      ));
      String TAG = StringUtils.nullToEmpty(getIntent().getStringExtra(
          Constants.NX_HEADER_CERTID
      ));
      activity.progressDialog = new ProgressDialog(activity);
      // show displays an indeterminate dialog at once, and its content is then replaced by the
      // custom progressdialog layout.
      activity.progressDialog = ProgressDialog.show(activity, null, (StringDecryptor.decrypt(-188110397396477L)), true);
      activity.progressDialog.setContentView(R.layout.progressdialog);

      WindowManager.LayoutParams wmlp = activity.progressDialog.getWindow().getAttributes();
      // A value of 0.7 darkens what lies behind the dialog by 70 percent, and FLAG_DIM_BEHIND
      // makes that dim take effect.
      wmlp.dimAmount = 0.7F;
      activity.progressDialog.getWindow().setAttributes(wmlp);
      activity.progressDialog.getWindow().setGravity(Gravity.CENTER);
      activity.progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

      activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      ImageView img = activity.progressDialog.findViewById(R.id.progress_drawable);
      // The cast requires the progress_drawable image to hold an AnimationDrawable; otherwise the
      // ClassCastException is caught below and the dialog is dismissed.
      AnimationDrawable drawable = (AnimationDrawable) img.getDrawable();

      // The animation start is posted to the image rather than called here, so it runs after
      // onCreate's current work on the UI thread.
      img.post(new AnimationStarter(drawable));

      webView = findViewById(R.id.webView);

      // The client is set before loadUrl so that the first page's onPageFinished can dismiss the
      // dialog.
      webView.setWebViewClient( new PromotionalWebViewClient());


      webView.getSettings().setJavaScriptEnabled(true);

      webView.loadUrl(url);

    } catch (Exception e) {
      String TAG_TRY = AppUtils.TAG;
      // On a setup failure the dialog is dismissed if it was already shown, so it does not stay
      // over the screen.
      if (progressDialog != null && progressDialog.isShowing()) {

        if (progressDialog.isShowing()) {
          progressDialog.dismiss();
        }
      }
    }
  }

  /**
   * There is no super call, so the system back key does nothing here.
   */
  @Override
  public final void onBackPressed () {

  }

  @Override
  public final void onClick (View v) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (v.getId()) {
        case R.id.img_back:
          try {

            if (webView != null) {
              if (webView.canGoBack()) {
                webView.goBack();
              } else {
                finish();
              }
            } else {
              finish();
            }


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

  /**
   * As a non-static inner class, it reads the activity's webView and progressDialog fields
   * directly.
   */
  public final class PromotionalWebViewClient extends WebViewClient {

    // Not called from anywhere; always throws.
    public final void handleSslError(WebView view, SslErrorHandler handler, StringUtils options) {
      StringDecryptor.decrypt(-187410317727229L);
      throw null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Every requested link is loaded into the same WebView, and returning true tells WebView the
      // load is already handled.
      view.loadUrl(url);
      return true;
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Turns the newer error callback into the four-argument form so that both API levels take
      // one path.
      onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    // Deprecated in API Level 23.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

      // Clears the activity's WebView history on each page start, dropping earlier pages from the
      // history that the back icon checks.
      webView.clearHistory();
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Each finished page checks isShowing, so only the first finish dismisses the dialog and
      // later ones do nothing.
      if (progressDialog.isShowing())
        progressDialog.dismiss();
    }

  }
}
