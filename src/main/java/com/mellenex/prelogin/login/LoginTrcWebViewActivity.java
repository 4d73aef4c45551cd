/*
 * Shows a web page in a WebView, with a remember-account checkbox and a continue button below it.
 * onCreate loads fonts, sets up the button and checkbox, shows an animated loading dialog and
 * loads the URL from UrlProvider.getLoginUrl. TrcWebViewClient keeps link navigation inside the
 * WebView and dismisses the dialog when a page finishes. checkedValue holds one of two
 * Constants.checkValues entries according to the checkbox, and submitForm validates it with
 * FormValidator before NavigationHelper.openNext moves on.
 */
package com.mellenex.prelogin.login;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mellenex.R;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UrlProvider;

public class LoginTrcWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    public LoginTrcWebViewActivity activityRef;
    public WebView webView;
    public CheckBox rememberCheckBox;
    @Nullable
    public Typeface typeface;
    /**
     * Starts as checkValues[1], used while the box is unchecked, and becomes checkValues[0] while
     * it is checked.
     */
    @NonNull
    public String checkedValue;
    public Button continueButton;
    public ProgressDialog loadingDialog;
    @NonNull
    public String pageUrl;

    public LoginTrcWebViewActivity() {
        // The first and last lookups are evaluated and their results discarded.
        StringDecryptor.decrypt(-176002884589053L);
        checkedValue = Constants.checkValues[1];
        pageUrl = StringDecryptor.decrypt(-176007179556349L);
        StringDecryptor.decrypt(-176011474523645L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        activityRef = this;
        setContentView(R.layout.activity_login_trc_web_view);

        try {
            String[] fontarray = Constants.FONT_NAMES;

            typeface =
                    AppUtils.loadTypeface(this, fontarray[1]);
            // Indexes 2, 5, 7 and 6 are loaded, but only the index 1 result is kept.
            AppUtils.loadTypeface(this, fontarray[2]);
            AppUtils.loadTypeface(this, fontarray[5]);
            AppUtils.loadTypeface(this, fontarray[7]);
            AppUtils.loadTypeface(this, fontarray[6]);

            // A dialog that is never shown is created first, so the catch below can call isShowing
            // without a null check if setup fails before ProgressDialog.show replaces it.
            loadingDialog = new ProgressDialog(this);
            checkedValue = Constants.checkValues[1];
            StringUtils.checkNotEmpty(getIntent().getStringExtra(Constants.extraKey));

            rememberCheckBox = findViewById(R.id.remember_check);
            ((TextView) findViewById(R.id.remember_account_text)).setTypeface(typeface);
            continueButton = findViewById(R.id.continue_button);
            continueButton.setTypeface(typeface);
            continueButton.setText(
                    getResources().getString(R.string.continue_button_text));
            continueButton.setOnClickListener(this);

            pageUrl = UrlProvider.getLoginUrl(this);
            webView = findViewById(R.id.webview_login_trc);
            // The loader is shown now and stays up until TrcWebViewClient.onPageFinished or the
            // catch below dismisses it.
            loadingDialog = ProgressDialog.show(this, null, StringDecryptor.decrypt(-176015769490941L), true);
            // Calling setContentView after show swaps in the custom loader layout; the window is
            // then dimmed by 0.7 behind a transparent background.
            loadingDialog.setContentView(R.layout.progress_dialog_layout);
            WindowManager.LayoutParams params = loadingDialog.getWindow()
                    .getAttributes();
            params.dimAmount = 0.7F;
            loadingDialog.getWindow().setAttributes(params);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView animationImage = loadingDialog.findViewById(R.id.animated_loader);
            AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.getDrawable();
            // Posted so that start runs on a later pass of the UI loop, after the image is
            // attached; an AnimationDrawable started during onCreate can stay on its first frame.
            animationImage.post(new AnimationStarter(animationDrawable));
            // Set before loadUrl so that the first load already goes through TrcWebViewClient.
            webView.setWebViewClient(new TrcWebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webSettings.setJavaScriptEnabled(false);
            webSettings.setAllowFileAccess(false);
            webView.loadUrl(pageUrl);
            // The listener swaps the check icon and updates checkedValue. submitForm reads
            // isChecked again anyway, so the validated value matches the box even if this listener
            // never ran.
            rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rememberCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.ic_check));
                        checkedValue = Constants.checkValues[0];
                    } else {
                        rememberCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.ic_uncheck));
                        checkedValue = Constants.checkValues[1];
                    }
                }
            });

        } catch (final Exception e) {
            String tag = AppUtils.TAG;

            // Dismisses the loader if setup failed after it was shown; otherwise it would keep
            // covering the screen.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    @Override
    public final void onClick(final View v) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (v.getId() == R.id.continue_button)
                submitForm();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds parallel arrays for FormValidator.validateFields, with checkedValue as the single
     * value, lengths taken from FormValidator's default tables and both flag arrays holding
     * Constants.flags[1]. Only a true result calls NavigationHelper.openNext.
     */
    public final void submitForm() {
        try {
            if (rememberCheckBox.isChecked())
                checkedValue = Constants.checkValues[0];
            else
                checkedValue = Constants.checkValues[1];

            String[] valuesArray = {checkedValue};
            String[] labelsArray = {FormValidator.fieldLabels[74], FormValidator.fieldLabels[22],
                    FormValidator.fieldLabels[1], FormValidator.fieldLabels[18]};
            int[] minLengthsArray = {FormValidator.zeroDefaultsAlt[0]};
            int[] maxLengthsArray = {FormValidator.zeroDefaults[0]};
            boolean[] optionFlagsArray = {Constants.flags[1]};
            boolean[] requiredFlagsArray = {Constants.flags[1]};

            // These are the same array objects under other names; nothing is copied.
            boolean[] validationChecksArray = optionFlagsArray;
            boolean[] nullValueCheckArray = requiredFlagsArray;

            boolean validationStatus = FormValidator.validateFields(
                    valuesArray, labelsArray,
                    minLengthsArray, maxLengthsArray,
                    validationChecksArray, nullValueCheckArray,
                    this
            );

            if (validationStatus)
                NavigationHelper.openNext(this);
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Client for webView: navigation stays inside it, its history is cleared at each page start,
     * and the loader is dismissed at each page finish.
     */
    public final class TrcWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here tells the WebView that the app has handled
            // the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Clearing history at every page start leaves the WebView no earlier pages to return
            // to; back presses go through the activity's onBackPressed instead.
            webView.clearHistory();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The isShowing guard makes repeated page finishes, for example after redirects,
            // harmless.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(
                WebView view, WebResourceRequest req, WebResourceError rerr) {
            // On API 23 and above, this overload unpacks the request and the error and forwards
            // them to the older overload, which passes them on to the base class.
            onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(),
                    req.getUrl().toString());
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description,
                                          String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        public final void handleSslError(
                WebView view, SslErrorHandler handler, StringUtils error) {
            StringDecryptor.decrypt(-175319984788989L);
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back navigation is left to NavigationHelper.goBack; if it throws, the exception is
            // swallowed and the screen stays.
            NavigationHelper.goBack(this);
        } catch (final Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
