/*
 * Shows a modal dialog confirming a device-id request, in the same layout and style as the logout
 * dialog. The constructor stores the device id and the reset flag, and the flag picks the action
 * key: resetKeys[0] when true, defaultKeys[0] when false. Accept sends that action with the device
 * id through an UpdateDownloadTask and closes the dialog. The reply comes back to onResponse,
 * which routes it by the parsed fields and the flag. The static request and parameter fields are
 * shared by all instances of this class.
 */
package com.mellenex.dialogs;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.ActionCodes;
import unnamed.UpdateDownloadTask;

public class ResetDeviceIdConfirmCustomDialog extends Dialog implements android.view.View.OnClickListener, ResponseListener {

    @BindView(R.id.title)
    TextView comDialogTitle;
    /**
     * Holds the running task so onResponse can close its progress dialog; a newer request replaces
     * it.
     */
    public static UpdateDownloadTask request;
    public static RequestParams requestParams = new RequestParams();
    public static final RequestBuilder paramsHelper = new RequestBuilder();
    public SettingsStore responseData;

    @BindView(R.id.comDialogMsg)
    TextView comDialogMsg;

    @BindView(R.id.accept)
    Button acceptBtn;

    @BindView(R.id.deny)
    Button denyBtn;


    {
        // decoded value is not used
        StringDecryptor.decrypt(-14220056483325L);
    }

    /**
     * The decoded initial value is kept only if the constructor fails before assigning the passed
     * id.
     */
    @NonNull
    public String deviceId = StringDecryptor.decrypt(-14224351450621L);


    /**
     * Chooses the action key in the constructor and, in onResponse, blocks the activation dialog
     * path when true.
     */
    @Nullable
    public boolean resetFlag = Constants.flags[1];
    /**
     * The action sent by sendRequest; replaced in the constructor according to resetFlag.
     */
    @NonNull
    public String messageKey = StringDecryptor.decrypt(-14228646417917L);


    public ResetDeviceIdConfirmCustomDialog(FragmentActivity mActivity, String deviceId, String msg, String title, String positiveText, String negativeText,
                                            boolean resetFlag) {

        super(mActivity);

        try {
            AppUtils.setupWindow(mActivity);
            GlobalClass objApplicationClass = (GlobalClass) mActivity
                    .getApplicationContext();
            // The current activity is stored for onResponse, which runs after this dialog has been
            // dismissed.
            objApplicationClass.currentActivity = mActivity;
            GlobalClass.currentActivity = mActivity;

            // Must come before setContentView, which is called next.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.alert_dialog_box);

            ButterKnife.bind(ResetDeviceIdConfirmCustomDialog.this);

            // Copied after binding; if any earlier step throws, the catch leaves the field
            // defaults in place.
            this.deviceId = deviceId;
            this.resetFlag = resetFlag;

            // Example: resetFlag true sends resetKeys[0], and false sends defaultKeys[0].
            if (resetFlag) {
                messageKey = ActionCodes.resetKeys[0];
            } else {
                messageKey = ActionCodes.defaultKeys[0];
            }

            WindowManager.LayoutParams objWindowLayoutParams = getWindow().getAttributes();
            // Dims what lies behind the dialog to 70%, with the flag added below.
            objWindowLayoutParams.dimAmount = 0.7f;
            getWindow().setAttributes(objWindowLayoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(false);

            Typeface latoRegular = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[1]);
            Typeface latoBold = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[5]);
            Typeface latoLight = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[2]);

            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(latoBold);

            comDialogMsg.setText(msg);
            comDialogMsg.setTypeface(latoLight);
            acceptBtn.setText(positiveText);
            acceptBtn.setTypeface(latoBold);
            acceptBtn.setOnClickListener(this);
            denyBtn.setText(negativeText);
            denyBtn.setTypeface(latoBold);
            denyBtn.setOnClickListener(this);
            setCanceledOnTouchOutside(false);

        } catch (Exception e) {
        }
    }

    public final void sendRequest() {

        try {

            // Uses the key chosen in the constructor, so the action is fixed for the dialog's
            // lifetime.
            requestParams = paramsHelper.build(GlobalClass.currentActivity, messageKey);
            // The device id goes in under paramKeys[7], the same key onResponse reads back from
            // the reply.
            requestParams.put(ActionCodes.paramKeys[7], deviceId);

            // When offline, only the no-network notice appears and no task starts.
            if (AppUtils.isNetworkAvailable(GlobalClass.currentActivity)) {
                request = new UpdateDownloadTask();
                request.activity = GlobalClass.currentActivity;
                request.listener = this;

                request.execute(RequestParams.encode(requestParams));

            } else AppUtils.showNoNetwork(GlobalClass.currentActivity);

        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String response) {

        try {
            // Closed first so it goes away whatever the outcome; a missing task lands in the
            // catch.
            request.progressDialog.dismiss();

            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(GlobalClass.currentActivity);
            } else {

                // A case-insensitive match with this decoded constant goes to the special handler
                // without parsing.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-14232941385213L))) {
                    AppUtils.handleSpecialResponse(GlobalClass.currentActivity);

                } else {

                    responseData = new SettingsStore(GlobalClass.currentActivity, response);

                    // The reply is rejected only when both the first and third fields are empty or
                    // null.
                    if (StringUtils.nullToEmpty(responseData.getFirstField()).length() == 0
                            && StringUtils.nullToEmpty(responseData.getThirdField()).length() == 0) {

                        AppUtils.showGenericError(GlobalClass.currentActivity);

                    } else {


                        // Takes this branch when a preferred value is present and the second field
                        // is empty; every other reply goes to the settings-or-message branch.
                        if (responseData.getPreferredValue().length() != 0 && responseData.getSecondField().length() == 0) {
                            // With no resolved default there is nothing to show, so the generic
                            // error is used.
                            if (responseData.resolveDefault().length() != 0) {


                                // Only this exact, case-sensitive decoded value leads to the
                                // activation handling; any other preferred value shows the
                                // resolved default.
                                if (responseData.getPreferredValue().equals(StringDecryptor.decrypt(-14284480992765L)))
                                {

                                    // When resetFlag is true, this branch shows nothing at all.
                                    if (!resetFlag) {

                                        // Example: with resetFlag false and all three response
                                        // keys non-empty, the helper dialog opens; if any is
                                        // empty, the failure toast shows.
                                        if (responseData.lookupValue(ActionCodes.responseKeys[0]).length() != 0 && responseData.lookupValue(ActionCodes.responseKeys[1]).length() != 0 && responseData.lookupValue(ActionCodes.responseKeys[2]).length() != 0) {

                                            // The arguments are the value under updateKeys[4], the
                                            // returned device id under paramKeys[7], then the
                                            // three response values in key order.
                                            ErrorDialogHelper.showDialog(responseData.lookupValue(ActionCodes.updateKeys[4]), responseData.lookupValue(ActionCodes.paramKeys[7]),
                                                    responseData.lookupValue(ActionCodes.responseKeys[0]), responseData.lookupValue(ActionCodes.responseKeys[1]), responseData.lookupValue(ActionCodes.responseKeys[2]),
                                                    GlobalClass.currentActivity);
                                        } else {

                                            String msg = GlobalClass.currentActivity.getResources().getString(R.string.failed_to_activate);
                                            AppUtils.showToast(GlobalClass.currentActivity, msg);
                                        }

                                    }


                                } else {
                                    // Shows the resolved default rather than the first field.
                                    AppUtils.showMessage(GlobalClass.currentActivity, responseData.resolveDefault());
                                }
                            } else {
                                AppUtils.showGenericError(GlobalClass.currentActivity);
                            }

                        } else {

                            // No null guard here, so a null second field ends in the catch block's
                            // generic error.
                            if (responseData.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-14271596090877L))) {
                                AppUtils.navigateToSettings(GlobalClass.currentActivity, responseData.getFirstField());
                            } else {

                                AppUtils.showMessage(GlobalClass.currentActivity, responseData.getFirstField());
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.getStackTrace();

            // Every exception while routing ends in the generic error, so the user always gets
            // feedback.
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }


    /**
     * Accept sends before dismissing, and the reply is handled through
     * GlobalClass.currentActivity; ids other than accept and deny are ignored.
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
            String TAG = AppUtils.TAG;
        }
    }

    /**
     * Left empty so the back key cannot close the dialog, which matches
     * setCanceledOnTouchOutside(false).
     */
    @Override
    public final void onBackPressed() {
    }


}
