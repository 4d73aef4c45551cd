/*
 * Runs the forgot-PIN security-question step. onCreate binds the layout and styles it, then fills
 * the question picker from three stored, separator-split question lists. A submit click goes
 * through onViewClicked to submitForm, which checks the answer and builds a request from the
 * stored login id, the answer and intent data. It then starts an UpdateDownloadTask kept in the
 * static pendingRequest, which reports back through onResponse. onResponse dismisses that task's
 * progress dialog and, depending on the parsed reply, shows a message or dialog or opens
 * ResetPinConfirmation. Back presses are ignored, and the screen offers the header close and the
 * back-to-login link instead.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SecQuesItemClickListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ForgotPinSecurityQuestion extends SessionManagement implements ResponseListener {
    @Nullable
    public Typeface bodyTypeface;
    @BindView(2131363236)
    TextView textBackToLogin1;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362416)
    TextView frmHeaderTitle;
    @BindView(2131363306)
    TextView textsercuityQuestionTitle;
    @BindView(2131362037)
    Button btnSub;
    @NonNull
    public String[] questionListOne;
    @NonNull
    public String[] questionListTwo;
    @BindView(2131363107)
    AutoCompleteTextView secQues;
    @BindView(2131363108)
    AutoCompleteTextView secQuesOne;
    @BindView(2131363109)
    AutoCompleteTextView secQuesTwo;
    @NonNull
    public String[] questionList;
    @BindView(2131362337)
    NoMenuEditText edtSecQuesAns;
    @BindView(2131362338)
    NoMenuEditText edtSecQuesOneAns;
    @BindView(2131362339)
    NoMenuEditText edtSecQuesTwoAns;
    @BindView(2131363704)
    RelativeLayout typesFilterContainer;
    @BindView(2131363705)
    RelativeLayout typesFilterContainer1;
    @BindView(2131363706)
    RelativeLayout typesFilterContainer2;
    /**
     * Rebuilt on every valid submit; it holds the parameters of the latest request.
     */
    public RequestParams requestParams;
    @Nullable
    public Typeface titleTypeface;
    /**
     * Its initial value is overwritten in onCreate with the stored login id, and submitForm sends
     * it under REQUEST_KEYS[0].
     */
    @NonNull
    public String pinCode = StringDecryptor.decrypt(-167138072090109L);
    public SettingsStore response;
    /**
     * Nothing in this class reassigns it, so the initializer's value is what submitForm sends
     * under REQUEST_KEYS[1].
     */
    @NonNull
    public String userName = StringDecryptor.decrypt(-167146662024701L);
    public final RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Static, so every instance shares it: submitForm stores the running task here, and onResponse
     * reads it to dismiss its progress dialog. onDestroy clears it only when the task belongs to
     * the instance being destroyed.
     */
    public static UpdateDownloadTask pendingRequest;

    public ForgotPinSecurityQuestion() {
        StringDecryptor.decrypt(-167125187188221L);
        StringDecryptor.decrypt(-167129482155517L);
        StringDecryptor.decrypt(-167133777122813L);
        StringDecryptor.decrypt(-167142367057405L);
    }


    /**
     * Must run after onCreate has loaded titleTypeface and bodyTypeface and ButterKnife has bound
     * the views. The title face goes to the header title, the submit button and the back-to-login
     * link; the body face goes to every other view.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(titleTypeface);
        frmHeaderTitle.setTypeface(bodyTypeface);
        btnSub.setTypeface(titleTypeface);
        secQues.setTypeface(bodyTypeface);
        secQuesOne.setTypeface(bodyTypeface);
        secQuesTwo.setTypeface(bodyTypeface);
        edtSecQuesAns.setTypeface(bodyTypeface);
        edtSecQuesOneAns.setTypeface(bodyTypeface);
        edtSecQuesTwoAns.setTypeface(bodyTypeface);
        textsercuityQuestionTitle.setTypeface(bodyTypeface);
        textBackToLogin1.setTypeface(titleTypeface);
    }


    /**
     * Runs only when the launching intent carries the expected mode extra. If the extra is
     * missing, getStringExtra returns null and equals throws; the catch in onViewClicked swallows
     * that, so the click does nothing.
     */
    public final void submitForm() {
        if (getIntent().getStringExtra(StringDecryptor.decrypt(-167150956991997L)).equals(StringDecryptor.decrypt(-167211086534141L))) {
            // Continues only when checkNonBlank returns false for the picked question text and the
            // answer.
            if (!FormValidator.checkNonBlank(this, new String[]{secQues.getText().toString(), edtSecQuesAns.getText().toString()})) {
                // Length is measured after trimming, but the answer is later sent as typed. For
                // example, "  cat  " trims to 3 characters and gets the short-answer message,
                // while " tiger " trims to 5 and is sent with its spaces.
                if (edtSecQuesAns.getText().toString().trim().length() < 5)
                    AppUtils.showMessage(this, FieldKeys.SHORT_ANSWER_MESSAGE);
                else {
                    String actionCode = ActionCodes.SERVICE_CODES[0];
                    try {
                        // Any exception while building or encoding the request lands in the catch
                        // below and shows the generic error.
                        requestParams = requestFactory.build(this, actionCode);
                        requestParams.put(FieldKeys.REQUEST_KEYS[0], pinCode);
                        requestParams.put(FieldKeys.REQUEST_KEYS[1], userName);
                        requestParams.put(FieldKeys.REQUEST_KEYS[2], edtSecQuesAns.getText().toString());
                        requestParams.put(FieldKeys.REQUEST_KEYS[3], StringDecryptor.decrypt(-167236856337917L));
                        // Copies a value from the launching intent into the request.
                        requestParams.put(FieldKeys.REQUEST_KEYS[4], getIntent().getStringExtra(StringDecryptor.decrypt(-167301280847357L)));
                        // Without a network no task is created, so pendingRequest keeps whatever
                        // it held before.
                        if (AppUtils.isNetworkAvailable(this)) {
                            pendingRequest = new UpdateDownloadTask();
                            // The task receives this screen both as its activity, which onDestroy
                            // compares against, and as the listener whose onResponse it calls.
                            pendingRequest.activity = this;
                            pendingRequest.listener = this;
                            pendingRequest.execute(requestParams.encode(requestParams));
                        } else {
                            AppUtils.showNoNetwork(this);
                        }
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                        AppUtils.showGenericError(this);
                    }
                }
            }
        }
    }

    /**
     * Order matters: setupWindow runs before super.onCreate, and ButterKnife.bind must follow
     * setContentView so the bound views exist. Everything after binding sits in one try. Any
     * failure there, such as a question list with too few entries, silently skips the remaining
     * setup, including the touch handlers and the button text.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558670);
        ButterKnife.bind(this);
        try {
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // The stored login id becomes pinCode, the value submitForm sends under
            // REQUEST_KEYS[0].
            pinCode = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.LOGIN_ID_KEY));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.DEVICE_ID_KEY));
            applyTypefaces();
            hdrTitle.setText(getResources().getString(2131821827));
            hdrBack.setVisibility(View.INVISIBLE);
            EditTextStyler.apply(new NoMenuEditText[]{edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns}, this);
            // Each stored list is one string split on SEPARATORS[0]; a missing stored value
            // becomes an empty string before splitting.
            questionList = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[0])), Constants.SEPARATORS[0]);

            questionListOne = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[1])), Constants.SEPARATORS[0]);

            questionListTwo = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[2])), Constants.SEPARATORS[0]);
            // secQues cannot take focus, so it cannot be typed into, but it still receives clicks
            // and touches.
            secQues.setFocusable(false);
            secQues.setClickable(true);

            secQues.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), 2131230992, null));

            // The picker holds one entry from each list, the element at INDICES[1]. A list with
            // too few elements throws here, and the rest of onCreate is skipped. The same adapter
            // backs all three question fields.
            ArrayAdapter<CharSequence> typesAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item, new String[]{questionList[Constants.INDICES[1]], questionListOne[Constants.INDICES[1]], questionListTwo[Constants.INDICES[1]]});

            typesAdapter.setDropDownViewResource(2131558851);
            secQues.setAdapter(typesAdapter);
            secQuesOne.setAdapter(typesAdapter);
            secQuesTwo.setAdapter(typesAdapter);

            // Each question field and its surrounding container get their own touch handler; only
            // secQues gets an item-click handler.
            secQues.setOnTouchListener(new SecQuesTouchDropDownListener(this));
            typesFilterContainer.setOnTouchListener(new SecQuesTouchDropDownAltListener(this));
            secQuesOne.setOnTouchListener(new SecQuesOneTouchDropDownListener(this));
            typesFilterContainer1.setOnTouchListener(new SecQuesOneTouchDropDownAltListener(this));
            secQuesTwo.setOnTouchListener(new SecQuesTwoTouchDropDownListener(this));
            typesFilterContainer2.setOnTouchListener(new SecQuesTwoTouchDropDownAltListener(this));
            secQues.setOnItemClickListener(new SecQuesItemClickListener(this));

            btnSub.setTypeface(titleTypeface);
            btnSub.setText(getResources().getString(2131822042));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared static task only if this instance started it, so a request from
        // another instance of this screen stays reachable for its onResponse.
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty so the system back button does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Also reached through the three click-listener classes wired by the view binding. The
     * keyboard is hidden before any action, and every exception, including those from submitForm,
     * is caught here without a message.
     */
    @OnClick({2131362037, 2131362463, 2131363236})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitForm();
                    break;
                case R.id.hdr_close:
                    finish();
                    break;
                case R.id.text_backToLogin1:
                    // This inner try keeps a login-navigation failure from reaching the outer
                    // catch; both catches only read the log tag.
                    try {
                        unnamed.LoginNavigator.openLogin(this);
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                    }
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The task calls this with the raw reply. Checks run in order: empty reply, no-network marker,
     * reply with both fields blank, then branching on the parsed fields. A null reply, or a
     * pendingRequest already cleared by onDestroy, throws and ends in the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            pendingRequest.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                // A reply equal to this constant, ignoring case, is treated as a no-network result
                // and is not parsed.
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-167361410389501L))) {
                    AppUtils.showNoNetwork(this);
                } else {
                    response = new SettingsStore(this, result);
                    // Both fields blank means nothing usable came back; one filled field is enough
                    // to go on.
                    if ((StringUtils.nullToEmpty(response.getFirstField()).length() == 0) &&
                            (StringUtils.nullToEmpty(response.getThirdField()).length() == 0)) {
                        AppUtils.showGenericError(this);
                    } else {
                        // A third field matching this constant, ignoring case, shows the first
                        // field as the message and stops.
                        if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-167400065095165L))) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else if (response.getPreferredValue().length() == 0) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else {
                            // From here on, resolveDefault supplies the text that is shown. When
                            // it is empty, a generic error is shown whatever the preferred value
                            // is.
                            if (response.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(this);
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-167425834898941L))) {
                                Intent intent = new Intent(this, ResetPinConfirmation.class);
                                intent.putExtra(Constants.RESULT_KEY, response.lookupValue(Constants.RESULT_KEY));
                                intent.putExtra(StringDecryptor.decrypt(-167438719800829L), response.lookupValue(StringDecryptor.decrypt(-167494554375677L)));
                                intent.putExtra(StringDecryptor.decrypt(-167550388950525L), response.lookupValue(StringDecryptor.decrypt(-167610518492669L)));
                                intent.putExtra(StringDecryptor.decrypt(-167670648034813L), response.lookupValue(StringDecryptor.decrypt(-167730777576957L)));
                                startActivity(intent);
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-167790907119101L))) {
                                AppUtils.showInfoDialog(response.resolveDefault(), AppUtils.ALERT_TYPE, getResources().getString(2131821593), this);
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-167803792020989L))) {
                                // This status replaces the answer field's text with a constant
                                // before showing the message.
                                edtSecQuesAns.setText(StringDecryptor.decrypt(-167816676922877L));
                                AppUtils.showMessage(this, response.resolveDefault());
                            } else AppUtils.showMessage(this, response.resolveDefault());
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }


}
