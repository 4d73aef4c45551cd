/*
 * Shows the result screen after a card operation, with the title, description and receipt link all
 * driven by the launching intent's extras. The submit button starts a flow, sends a server
 * request, reopens, or returns to the dashboard, depending on which extra value matches first. A
 * request runs through a static UpdateDownloadTask with this activity as its ResponseListener, and
 * onResponse reads the reply through SettingsStore to pick a message or finish the activity stack.
 * The receipt link builds a download URL, then ProgressTask and DownloadTask animate a dialog
 * before handing the file to DownloadManager.
 */
package com.mellenex.postlogin.mb.cards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.ScreenNavigator;
import unnamed.ServerConfig;
import unnamed.SessionCache;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.UrlConfig;

public class CardsSuccessScreen extends SessionManagement implements ResponseListener {
    /**
     * Set on each receipt click as endpoint plus path extra, and read by DownloadTask once
     * progress reaches 100.
     */
    @Nullable
    public String downloadUrl;
    /**
     * Created on each receipt click and shared with DownloadTask, which updates and dismisses it
     * on the main thread.
     */
    public ProgressDialog progressDialog;
    /**
     * Static, so it outlives this activity; onResponse dismisses its dialog, and onDestroy clears
     * it only when this instance started it.
     */
    public static UpdateDownloadTask updateTask;
    /**
     * Created in onCreate on the main thread, so Runnables that ProgressTask posts from its worker
     * thread run on the UI thread.
     */
    public Handler handler;
    /**
     * Holds the request code of the last startRequest call, which onResponse checks before
     * finishing the activity stack.
     */
    @NonNull
    public String screenMode = StringDecryptor.decrypt(-56100282586621L);
    /**
     * Raised by 10 on the ProgressTask worker thread and read by DownloadTask on the main thread.
     */
    public int progress = 0;
    /**
     * Rebuilt from a string both by the flow branch of the submit click and by each onResponse.
     */
    public SettingsStore settingsStorage;
    public RequestParams requestParams;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @BindView(2131363224)
    TextView textAccntCreated;
    @BindView(2131363249)
    TextView textDescription;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131363555)
    TextView txtDownloadReceipt;
    public Typeface buttonTypeface;
    @Nullable
    public Typeface textTypeface;

    public CardsSuccessScreen() {
        StringDecryptor.decrypt(-56104577553917L);
    }


    /**
     * Single entry point for the three click listener classes; it branches on the view id, and any
     * exception, including one from a missing intent extra, is swallowed so the click just stops.
     */
    @OnClick({2131362037, 2131362031, 2131363555})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    // Branches are tried in order and the first matching extra value wins; the
                    // extra is read again for each comparison.
                    if (getIntent().getStringExtra(StringDecryptor.decrypt(-56632858531325L)).equals(StringDecryptor.decrypt(-56658628335101L))) {
                        // When this extra is present and matches, a stored value is parsed as JSON
                        // and its four fields start a new flow; otherwise the first request code
                        // is sent.
                        if (getIntent().getStringExtra(StringDecryptor.decrypt(-56727347811837L)) != null && getIntent().getStringExtra(StringDecryptor.decrypt(-56766002517501L)).equals(StringDecryptor.decrypt(-56804657223165L))) {
                            settingsStorage = new SettingsStore(this, getIntent().getStringExtra(StringDecryptor.decrypt(-56826132059645L)));
                            // The looked-up text must be a JSON object with all four detail keys;
                            // a missing key makes getString throw and the click ends silently.
                            JSONObject jsonObject = new JSONObject(settingsStorage.lookupValue(StringDecryptor.decrypt(-56864786765309L)));
                            ScreenNavigator.startFlow(unnamed.StringDecryptor.decrypt(-56942096176637L), jsonObject.getString(unnamed.ActionCodes.detailKeys[0]), jsonObject.getString(unnamed.ActionCodes.detailKeys[1]), jsonObject.getString(unnamed.ActionCodes.detailKeys[2]), jsonObject.getString(Constants.detailKey), this);
                        } else {
                            startRequest(unnamed.ActionCodes.requestCodes[0]);
                        }


                    } else if (getIntent().getStringExtra(StringDecryptor.decrypt(-56967865980413L)).equals(StringDecryptor.decrypt(-56993635784189L))) {
                        startRequest(unnamed.ActionCodes.requestCodes[0]);

                    } else if (getIntent().getStringExtra(StringDecryptor.decrypt(-57066650228221L)).equals(StringDecryptor.decrypt(-57092420031997L)) || getIntent().getStringExtra(StringDecryptor.decrypt(-57139664672253L)).equals(StringDecryptor.decrypt(-57165434476029L))) {

                        startRequest(unnamed.ActionCodes.requestCodes[0]);

                    } else if (getIntent().getStringExtra(StringDecryptor.decrypt(-57212679116285L)).equals(getString(R.string.reopen))) {
                        ScreenNavigator.reopen(this);
                    } else {
                        // Fallback: open the dashboard and finish this screen so it does not stay
                        // on the back stack.
                        startActivity(new Intent(CardsSuccessScreen.this, DashBoardActivity.class));
                        finish();
                    }
                    break;
                case R.id.back:
                    // Back navigation is disabled on this screen.
                    break;
                case R.id.txtDownloadReceipt:
                    String baseUrl;
                    // SessionCache.current is cleared before asking for the endpoint; a successful
                    // lookup is cached in UrlConfig.currentUrl, and a failing one reuses the last
                    // cached URL.
                    try {
                        SessionCache.current = null;
                        baseUrl = ServerConfig.getEndpoint();
                        UrlConfig.currentUrl = baseUrl;
                    } catch (Exception e) {
                        baseUrl = UrlConfig.currentUrl;
                    }
                    // The path extra is appended with no separator, so base "X/" and path "doc"
                    // give "X/doc".
                    downloadUrl = baseUrl + getIntent().getStringExtra(StringDecryptor.decrypt(-57238448920061L));
                    progressDialog = new ProgressDialog(CardsSuccessScreen.this, R.style.AppCompatAlertDialogStyle);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    // Not cancelable, so the dialog stays until DownloadTask dismisses it once
                    // progress reaches 100.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // A new dialog reports 0, so each click restarts the count from zero.
                    progress = progressDialog.getProgress();

                    Thread thread = new Thread(new ProgressTask(CardsSuccessScreen.this));
                    thread.start();

                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // prepareActivity runs before super.onCreate and setupWindow after it; setContentView must
        // come before ButterKnife.bind so the views exist.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.cards_success_screen_);
        // ButterKnife finds CardsSuccessScreen_ViewBinding for this class, which fills the bound
        // fields and attaches the click listeners.
        ButterKnife.bind(this);


        // Any failure here, such as a missing extra, silently skips the rest of the setup.
        try {
            textTypeface = unnamed.AppUtils.loadTypeface(this, unnamed.Constants.FONT_NAMES[1]);
            buttonTypeface = unnamed.AppUtils.loadTypeface(this, unnamed.Constants.FONT_NAMES[2]);
            handler = new Handler();
            btnSub.setTypeface(buttonTypeface);
            textDescription.setTypeface(textTypeface);
            textAccntCreated.setTypeface(textTypeface);
            txtDownloadReceipt.setTypeface(buttonTypeface);
            textAccntCreated.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-56108872521213L)));
            textDescription.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-56169002063357L)));

            // The receipt link is shown only when this extra matches; otherwise GONE removes it
            // from the layout.
            if (getIntent().getStringExtra(StringDecryptor.decrypt(-56220541670909L)).equals(StringDecryptor.decrypt(-56246311474685L))) {
                txtDownloadReceipt.setVisibility(View.VISIBLE);
            } else {
                txtDownloadReceipt.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra(StringDecryptor.decrypt(-56293556114941L)).equals(StringDecryptor.decrypt(-56319325918717L)) || getIntent().getStringExtra(StringDecryptor.decrypt(-56392340362749L)).equals(StringDecryptor.decrypt(-56418110166525L)) ||
                    getIntent().getStringExtra(StringDecryptor.decrypt(-56465354806781L)).equals(StringDecryptor.decrypt(-56491124610557L)) || getIntent().getStringExtra(StringDecryptor.decrypt(-56538369250813L)).equals(StringDecryptor.decrypt(-56564139054589L))) {
                btnSub.setText(getResources().getString(R.string.ok));
            } else {
                btnSub.setText(getResources().getString(R.string.ok));
            }

        } catch (Exception ignored) {
        }
    }


    /**
     * Stores the code for onResponse, builds params from it, and with a network runs a new static
     * UpdateDownloadTask that has this activity as both activity and listener; with no network it
     * only shows the no-network message.
     */
    public final void startRequest(String CodeRequest) {
        try {
            screenMode = CodeRequest;
            requestParams = requestBuilder.build(this, screenMode);
            if (unnamed.AppUtils.isNetworkAvailable(this)) {
                updateTask = new UpdateDownloadTask();
                updateTask.activity = this;
                updateTask.listener = this;
                updateTask.execute(RequestParams.encode(requestParams));
            } else {
                unnamed.AppUtils.showNoNetwork(this);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Any exception in this chain, including a null result or an updateTask already cleared by
     * onDestroy, ends in the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {

            updateTask.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-57294283494909L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                settingsStorage = new SettingsStore(this, result);
                // A reply whose first and third fields are both empty counts as unusable.
                if (unnamed.StringUtils.nullToEmpty(settingsStorage.getFirstField()).length() == 0 && unnamed.StringUtils.nullToEmpty(settingsStorage.getThirdField()).length() == 0) {
                    unnamed.AppUtils.showGenericError(this);
                } else {
                    // Here the third field can still be null when only the first is set. It is
                    // then read as empty.
                    if (unnamed.StringUtils.nullToEmpty(settingsStorage.getThirdField()).equalsIgnoreCase(unnamed.StringDecryptor.decrypt(-57332938200573L))) {
                        unnamed.AppUtils.showMessage(this, settingsStorage.getFirstField());
                    } else if (unnamed.StringUtils.nullToEmpty(settingsStorage.getPreferredValue()).length() != 0 && unnamed.StringUtils.nullToEmpty(settingsStorage.getSecondField()).length() == 0) {

                        // Reached when a preferred value is set and the second field is empty; an
                        // empty resolved default still counts as an error.
                        if (settingsStorage.resolveDefault().length() == 0) {
                            unnamed.AppUtils.showGenericError(this);
                        } else {
                            // A matching preferred value finishes the activity stack only when the
                            // last request used the first request code; otherwise nothing is
                            // shown.
                            if (settingsStorage.getPreferredValue().equals(unnamed.StringDecryptor.decrypt(-57371592906237L))) {
                                if (screenMode.equals(unnamed.ActionCodes.requestCodes[0])) {
                                    finishAffinity();
                                }
                            } else {

                                unnamed.AppUtils.showMessage(this, settingsStorage.resolveDefault());
                            }
                        }
                    } else if (unnamed.StringUtils.nullToEmpty(settingsStorage.getSecondField()).equalsIgnoreCase(unnamed.StringDecryptor.decrypt(-57358708004349L))) {
                        // Both remaining cases show the first field; the second-field match only
                        // decides which branch runs.
                        AppUtils.showMessage(this, settingsStorage.getFirstField());
                    } else {
                        AppUtils.showMessage(this, settingsStorage.getFirstField());
                    }
                }
            }
        } catch (Exception ex) {
            unnamed.AppUtils.showGenericError(this);
        }
    }


    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onDestroy() {
        // updateTask is static, so it is cleared only if this instance created it, leaving a newer
        // instance's task alone.
        if (updateTask != null && updateTask.activity == this) {
            updateTask = null;
        }
        super.onDestroy();
    }
}
