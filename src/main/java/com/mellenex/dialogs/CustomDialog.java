/*
 * Shows a message dialog with a single button and, when the button is pressed, runs the action
 * string that was paired with its label at construction. The label is the key into buttonActions,
 * and onClick tests the action against a long series of action constants. Most actions only
 * dismiss, while others navigate, reopen a dialog, end the process or send a request. That request
 * is built by submitRequest and run on an UpdateDownloadTask whose listener is this dialog, so its
 * reply comes back through onResponse. The static task and request parameters are shared by every
 * instance.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.postlogin.mb.bpay.BillPayMenus;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.DefaultSetSecurityQuestions;
import com.mellenex.postlogin.mb.tranhis.StatementListActivity;

import java.util.Hashtable;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogHelper;
import unnamed.ErrorDialogHelper;
import unnamed.RequestBuilder;
import unnamed.RequestCodes;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CustomDialog extends Dialog implements View.OnClickListener, ResponseListener {
    /**
     * The task started by the latest submitRequest; onResponse dismisses its progress dialog
     * first, so this must be set before a reply arrives.
     */
    public static UpdateDownloadTask progress;
    public static RequestParams requestParams = new RequestParams();
    public final static RequestBuilder requestHelper = new RequestBuilder();
    /**
     * The activity given to the constructor; the navigation actions in onClick start screens from
     * it and finish it.
     */
    public Activity activity;
    /**
     * Refers to this same dialog, so dismissing through it closes this window.
     */
    public CustomDialog self;
    /**
     * The parsed reply from the latest onResponse call.
     */
    public SettingsStore response;
    /**
     * Maps the button's label to its action string. The constructor stores only one pair, and
     * onClick finds it by the text the button shows when pressed.
     */
    public Hashtable<String, String> buttonActions;
    //Components
    @BindView(R.id.com_dialog_title)
    TextView comDialogTitle;
    @BindView(R.id.com_dialog_msg)
    TextView comDialogMsg;
    @BindView(R.id.com_dialog_btn)
    Button comDialogBtn;

    /**
     * If a setup step throws, the exception is swallowed and later steps are skipped; when this
     * happens before the action is stored, clicks find no action and do nothing.
     */
    public CustomDialog(Activity currentContext, String msg, String title, String btnTxt, String btnAction) {
        super(currentContext);
        StringDecryptor.decrypt(-13674595636733L);
        StringDecryptor.decrypt(-13678890604029L);
        try {
            AppUtils.prepareActivity(currentContext);
            GlobalClass globalClass = (GlobalClass) currentContext.getApplicationContext();
            GlobalClass.currentActivity = currentContext;
            this.activity = currentContext;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.common_dialog_message);
            this.self = (CustomDialog) this;
            // Must come after setContentView so ButterKnife can find the three bound views in the
            // inflated layout.
            ButterKnife.bind(this);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.dimAmount = 0.7F;
            getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setGravity(Gravity.CENTER);

            buttonActions = new Hashtable<String, String>();
            // Together with the empty onBackPressed, this leaves the button as the only way out of
            // the dialog.
            this.setCanceledOnTouchOutside(false);
            //set Fonts
            Typeface regularFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[1]);
            Typeface boldFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[5]);
            Typeface titleBoldFont = AppUtils.loadTypeface(GlobalClass.currentActivity, Constants.FONT_NAMES[2]);

            comDialogTitle.setText(title);
            comDialogTitle.setTypeface(titleBoldFont);

            comDialogMsg.setText(msg);
            comDialogMsg.setTypeface(titleBoldFont);

            comDialogBtn.setText(btnTxt);
            comDialogBtn.setTypeface(titleBoldFont);
            comDialogBtn.setOnClickListener(this);

            // The button text is the key, so a label changed after this point no longer finds its
            // action in onClick.
            buttonActions.put(btnTxt, btnAction);
        } catch (Exception e) {
            String dismissAction = AppUtils.ACTION_DISMISS;
        }

    }

    /**
     * The back key does nothing while this dialog is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Builds the request for actionID from the current activity, encodes it and runs it on a new
     * UpdateDownloadTask that reports back to onResponse; a failure while building or starting it
     * shows the generic error instead.
     */
    public final void submitRequest(String actionID) {
        try {
            requestParams = RequestBuilder.build(GlobalClass.currentActivity, actionID);
            progress = new UpdateDownloadTask();
            progress.activity = GlobalClass.currentActivity;
            progress.listener = this;
            progress.execute(RequestParams.encode(requestParams));
        } catch (Exception e) {
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }

    /**
     * Receives the task's reply and closes the progress dialog first. An empty reply shows the
     * generic error, and the special reply goes to handleSpecialResponse without parsing. Any
     * other reply is parsed and routed by its fields as traced below. Any exception, including a
     * null reply or a null field reaching equalsIgnoreCase, ends in the generic error.
     */
    @Override
    public final void onResponse(String response) {
        try {
            progress.progressDialog.dismiss();
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(GlobalClass.currentActivity);
                return;
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-14039667856893L))) {
                AppUtils.handleSpecialResponse(GlobalClass.currentActivity);
            } else {
                this.response = new SettingsStore(GlobalClass.currentActivity, response);
                // Missing both the first and the third field means nothing usable came back.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(GlobalClass.currentActivity);
                    return;
                } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-14078322562557L))) {
                    String link = this.response.getFirstField();
                    AppUtils.openUrl(GlobalClass.currentActivity, link);
                } else if ((this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0)) {
                    if (this.response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(GlobalClass.currentActivity);
                        return;
                    }
                } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-14104092366333L))) {
                    String link = this.response.getFirstField();
                    AppUtils.openUrl(GlobalClass.currentActivity, link);
                } else {
                    String link = this.response.resolveDefault();
                    AppUtils.openUrl(GlobalClass.currentActivity, link);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(GlobalClass.currentActivity);
        }
    }


    /**
     * finishAffinity, used by two of the actions below, needs API 16, which this annotation
     * declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void onClick(View btnInst) {
        // Declared outside the try blocks so that every later block can read the looked-up action.
        Button button;
        String btnAction;
        try {
            button = (Button) btnInst;
            // A label with no stored action gives null here; the equalsIgnoreCase below then
            // throws, and the catch returns, so the click has no effect.
            btnAction = buttonActions.get(button.getText().toString());
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_DISMISS)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                }
            }
            // Shows another dialog without closing this one.
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_SHOW_DIALOG_ONLY)) {
                try {
                    DialogHelper.showDialog(activity);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
            return;
        }
        // Each check below is a separate if, not else-if, so every test runs on each click.
        // Actions that navigate call dismiss only after the navigation call returns, so if that
        // call throws, the dialog stays open.
        try {
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OPEN_MAIN)) {
                try {
                    ErrorDialogHelper.openMainScreen(activity);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_FINISH)) {
                try {
                    activity.finish();
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OPEN_MENU)) {
                try {
                    ErrorDialogHelper.openMenu(activity);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_CLOSE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OK)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_CANCEL)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            // This action runs nothing and leaves the dialog open.
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_NONE)) {
                try {

                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_GO_BACK)) {
                try {
                    ErrorDialogHelper.handleBack(activity);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_DONE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OPEN_DASHBOARD)) {
                try {
                    // The current activity is not finished, so it stays beneath the dashboard.
                    activity.startActivity(new Intent(activity, DashBoardActivity.class));
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_CONTINUE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OPEN_BILL_PAY)) {
                try {
                    // Reuses the intent held by ErrorDialogHelper, so any data or extras it
                    // already carries go along; setFlags replaces its flags with NEW_TASK alone.
                    // finish and then finishAffinity close this activity and those beneath it in
                    // the same task with the same affinity.
                    Intent iu = ErrorDialogHelper.intent;
                    iu.setClass(activity, com.mellenex.postlogin.mb.bpay.BillPayActivity.class); // the fragment's holder
                    iu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(iu);
                    activity.finish();
                    activity.finishAffinity();
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_BACK)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_RETRY)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_IGNORE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_RETURN)) {
                try {
                    ErrorDialogHelper.handleBack(activity);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_ACKNOWLEDGE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_HIDE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_SKIP)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_LATER)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_OPEN_START)) {
                try {

                    ErrorDialogHelper.openStartScreen(activity);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_STAY)) {
                try {

                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_DECLINE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_ACCEPT)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_SET_SECURITY_QUESTIONS)) {
                try {
                    // Same shared-intent pattern as the bill-pay action, aimed at the security
                    // questions screen.
                    Intent iu = ErrorDialogHelper.intent;
                    iu.setClass(activity, DefaultSetSecurityQuestions.class);
                    iu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(iu);
                    activity.finish();
                    activity.finishAffinity();
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            // All nine session-related actions send the request for REQUEST_ACTIONS[0] and then
            // close the dialog at once. The reply still reaches onResponse because the task's
            // listener is this dialog object.
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_TIMEOUT) || btnAction.equalsIgnoreCase(AppUtils.ACTION_EXPIRED) || btnAction.equalsIgnoreCase(AppUtils.ACTION_REFRESH) || btnAction.equalsIgnoreCase(AppUtils.ACTION_LOGOUT) || btnAction.equalsIgnoreCase(AppUtils.ACTION_SIGN_OUT) || btnAction.equalsIgnoreCase(AppUtils.ACTION_SESSION_END) || btnAction.equalsIgnoreCase(AppUtils.ACTION_RELOGIN) || btnAction.equalsIgnoreCase(AppUtils.ACTION_RESET) || btnAction.equalsIgnoreCase(AppUtils.ACTION_RESTART)) {
                try {
                    submitRequest(RequestCodes.REQUEST_ACTIONS[0]);
                    dismiss();
                } catch (Exception ignored) {

                }
            }
            // These three actions show a dialog through DialogHelper and then close this one.
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_SHOW_DIALOG) || btnAction.equalsIgnoreCase(AppUtils.ACTION_RESHOW_DIALOG) || btnAction.equalsIgnoreCase(AppUtils.ACTION_REOPEN_DIALOG)) {
                try {
                    DialogHelper.showDialog(activity);
                    dismiss();
                } catch (Exception ignored) {

                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_SHOW_DEFAULT_DIALOG)) {
                try {
                    DialogHelper.showDialogWithDefault(activity, null);
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_CONFIRM)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_RESUME)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_INFO)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_WARNING)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            // Alert, notice and message form the only else-if chain here; all three just dismiss.
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_ALERT)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            } else if (btnAction.equalsIgnoreCase(AppUtils.ACTION_NOTICE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            } else if (btnAction.equalsIgnoreCase(AppUtils.ACTION_MESSAGE)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_REMIND)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_CLEAR)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_PROCEED)) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                    String dismissAction = AppUtils.ACTION_DISMISS;
                }
            }
        } catch (Exception ignored) {
            return;
        }
        // Outside the try blocks, btnAction cannot be null, because a null action already returned
        // from the first block.
        if (btnAction.equalsIgnoreCase(AppUtils.ACTION_LAUNCH_AND_EXIT)) {
            try {
                // Opens the target in a new task, then finishes the activity.
                Intent i = new Intent(StringDecryptor.decrypt(-13683185571325L), Uri.parse(StringDecryptor.decrypt(-13799149688317L)));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.finish();
                dismiss();
            } catch (Exception ignored) {
            } finally {
                // close the dialog and end the app process after the launch attempt
                try {
                    // Runs even when the launch threw, so this action ends the process whether or
                    // not anything was opened.
                    self.dismiss();
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception ignored) {
                    return;
                }
            }
        }
        try {
            // Opens the statement list when the action matches this token; the finally block
            // dismisses through self even if starting the activity fails.
            if (btnAction.equalsIgnoreCase(StringDecryptor.decrypt(-13983833282045L))) {
                try {
                    activity.startActivity(new Intent(activity, StatementListActivity.class));
                    dismiss();
                } catch (Exception ignored) {
                } finally {
                    self.dismiss();
                }
            }
            if (btnAction.equalsIgnoreCase(AppUtils.ACTION_KILL_APP)) {
                try {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    dismiss();
                } catch (Exception ignored) {
                }

            }
            // self is this dialog, so both calls close the same window, and the second finds it
            // already closed.
            if (btnAction.equalsIgnoreCase(StringDecryptor.decrypt(-14026782955005L))) {
                self.dismiss();
                dismiss();
            }
        } catch (Exception ignored) {

        }
    }
}
