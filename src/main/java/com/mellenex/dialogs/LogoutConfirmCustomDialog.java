/*
 * Shows a modal logout confirmation with a title, a message and accept and deny buttons. Accept
 * builds a request from the first logout key, starts an UpdateDownloadTask when the network is up,
 * and closes the dialog. Deny only closes it. The task reports back through onResponse, which
 * closes the task's progress dialog and shows an error, a special handler, a URL, a settings
 * screen or a message, depending on the reply. All UI calls after construction go through
 * GlobalClass.currentActivity, which the constructor sets.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.ActionCodes;
import unnamed.UpdateDownloadTask;

public class LogoutConfirmCustomDialog extends Dialog implements android.view.View.OnClickListener, ResponseListener {

    @BindView(R.id.title)
    TextView comDialogTitle;
    /**
     * Keeps the latest task so onResponse can close its progress dialog; being static, one field
     * is shared by every instance, and a new request replaces the old one.
     */
    public static UpdateDownloadTask request;
    /**
     * Replaced on every sendRequest; the initial empty instance is only a starting value.
     */
    public static RequestParams requestParams = new RequestParams();
    public static final RequestBuilder paramsHelper = new RequestBuilder();
    /**
     * Set only when a non-special, non-empty reply is parsed in onResponse.
     */
    public SettingsStore responseData;

    @BindView(R.id.comDialogMsg)
    TextView comDialogMsg;

    @BindView(R.id.accept)
    Button acceptBtn;

    @BindView(R.id.deny)
    Button denyBtn;


    public LogoutConfirmCustomDialog(Activity mActivity, String msg, String title, String positiveText, String negativeText) {

        super(mActivity);

        try {


            // Registers the calling activity globally because the reply arrives after this dialog
            // is dismissed, and later UI calls need a live activity.
            AppUtils.setupWindow(mActivity);
            GlobalClass objApplicationClass = (GlobalClass) mActivity
                    .getApplicationContext();
            objApplicationClass.currentActivity = mActivity;
            GlobalClass.currentActivity = mActivity;

            // The title feature must be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.alert_dialog_box);

            // Binding has to follow setContentView so the layout's views exist to be found.
            ButterKnife.bind(this);

            WindowManager.LayoutParams objWindowLayoutParams = getWindow().getAttributes();
            // With FLAG_DIM_BEHIND added below, the screen behind is darkened to 70%.
            objWindowLayoutParams.dimAmount = 0.7f;
            getWindow().setAttributes(objWindowLayoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setGravity(Gravity.CENTER);

            Typeface latoRegular = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[1]);
            Typeface latoBold = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[5]);
            Typeface latoLight = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[2]);

            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(latoBold);
            comDialogMsg.setTypeface(latoLight);
            comDialogMsg.setText(msg);
            acceptBtn.setText(positiveText);
            acceptBtn.setTypeface(latoBold);
            acceptBtn.setOnClickListener(this);
            denyBtn.setText(negativeText);
            denyBtn.setTypeface(latoBold);
            denyBtn.setOnClickListener(this);

            // Together with the empty onBackPressed, this leaves the two buttons as the only way
            // to close the dialog.
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }


    public final void sendRequest() {

        try {
            // The action comes from logoutKeys[0], and nothing else is added to the request.
            requestParams = paramsHelper.build(GlobalClass.currentActivity, ActionCodes.logoutKeys[0]);

            // When offline, no task is created and the earlier request, if any, stays in the
            // static field.
            if (AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {
                request = new UpdateDownloadTask();
                request.activity = GlobalClass.currentActivity;
                request.listener = this;

                // The task gets the encoded parameters and calls onResponse on this dialog through
                // listener.
                request.execute(RequestParams.encode(requestParams));

            } else AppUtils.showNoNetwork(GlobalClass.currentActivity);

        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String response) {

        try {
            // Runs first so the progress dialog closes on every outcome; if request or its dialog
            // is null, the catch below shows the generic error.
            request.progressDialog.dismiss();

            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            } else {

                // Compared case-insensitively with a decoded constant; a match skips parsing
                // entirely.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-14142747071997L))) {
                    AppUtils.handleSpecialResponse(GlobalClass.currentActivity);

                } else {

                    responseData = new SettingsStore(GlobalClass.currentActivity, response);

                    // Only when both first and third fields are empty or null is the reply treated
                    // as an error; one of them is enough to go on.
                    if (StringUtils.nullToEmpty(responseData.getFirstField()).length() == 0
                            && StringUtils.nullToEmpty(responseData.getThirdField()).length() == 0) {

                        AppUtils.showGenericError(GlobalClass.currentActivity);


                    } else {
                        // Unlike the check above, this has no null guard, so a null third field
                        // ends in the catch block's generic error.
                        if (responseData.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-14181401777661L))) {
                            AppUtils.openUrl(GlobalClass.currentActivity, responseData.getFirstField());
                        } else if (responseData.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-14207171581437L))) {
                            // Reached only when the third field does not match; the second field
                            // picks the settings screen, with the first field passed along.
                            AppUtils.navigateToSettings(GlobalClass.currentActivity, responseData.getFirstField());
                        } else {
                            AppUtils.showMessage(GlobalClass.currentActivity, responseData.getFirstField());
                        }

                    }
                }

            }
        } catch (Exception e) {

            // Any failure in parsing or routing shows the same generic error as an empty reply.
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }


    /**
     * Accept starts the request before dismissing, so the reply is handled after the dialog is
     * gone; clicks on any other id do nothing.
     */
    @Override
    public final void onClick(View v) {

        try {

            switch (v.getId()) {

                case R.id.accept:
                    sendRequest();
                    dismiss();
                    break;

                case R.id.deny:
                    dismiss();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty on purpose: the back key does not close this dialog.
     */
    @Override
    public final void onBackPressed() {
    }


}
