/*
 * Lets the user choose three security questions and answer each one, then sends them in a request.
 * onCreate fills three dropdowns from stored question lists, taking column FIELD_INDEXES[1] of
 * each. collectAnswers reads the choices and answers, validates them, takes column
 * FIELD_INDEXES[0] of the same lists into the encQuestion arrays and calls sendSecurityAnswers.
 * That method launches the static requestTask with this activity as listener, and onResponse
 * dismisses the task's progress dialog and branches on the parsed SettingsStore. Back presses are
 * ignored; hdrBack, when shown, finishes the screen, and the log-out icon leads to
 * AppUtils.handleSpecialResponse.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DropdownHelper;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;

public class DefaultSetSecurityQuestions extends SessionManagement implements ResponseListener {
    @BindView(2131363609)
    TextView hdrTitle;

    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131362468)
    ImageView hdrLogOut;

    @BindView(2131363329)
    AppCompatAutoCompleteTextView autoCompSecQuesSpin;

    @BindView(2131363331)
    AppCompatAutoCompleteTextView autoCompSecQuesOneSpin;

    @BindView(2131363333)
    AppCompatAutoCompleteTextView autoCompSecQuesTwoSpin;

    @BindView(2131362439)
    NoMenuEditText edtSecQuesAns;

    @BindView(2131362440)
    NoMenuEditText edtSecQuesOneAns;

    @BindView(2131362441)
    NoMenuEditText edtSecQuesTwoAns;

    @BindView(2131362037)
    Button btnSub;

    @BindView(2131363486)
    TextView frmHeaderTitle;

    @Nullable
    public Typeface boldTypeface, typeface;

    /**
     * These six start from StringDecryptor values and are overwritten by collectAnswers before
     * each send; sendSecurityAnswers reads the answers from here.
     */
    @NonNull
    public String question1 = StringDecryptor.decrypt(-149511526307325L);

    @NonNull
    public String answer1 = StringDecryptor.decrypt(-149515821274621L);

    @NonNull
    public String question2 = StringDecryptor.decrypt(-149520116241917L);

    @NonNull
    public String answer2 = StringDecryptor.decrypt(-149524411209213L);

    @NonNull
    public String question3 = StringDecryptor.decrypt(-149528706176509L);

    @NonNull
    public String answer3 = StringDecryptor.decrypt(-149533001143805L);

    /**
     * questionOptionsN hold the dropdown texts. encQuestionN come from another column of the same
     * stored list and are filled in collectAnswers just before sending.
     */
    @NonNull
    public String[] questionOptions1, encQuestion1, questionOptions2, encQuestion2, questionOptions3, encQuestion3;
    /**
     * Static so that onResponse can reach the running task's progress dialog; onDestroy clears it
     * only when it belongs to the instance being destroyed.
     */
    public static UpdateDownloadTask requestTask;
    public RequestParams requestParams;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Parsed form of the latest response, assigned in onResponse.
     */
    public SettingsStore response;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and ButterKnife.bind comes after
        // setContentView so the bound views exist.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558660);
        ButterKnife.bind(this);

        try {
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            hdrTitle.setText(getResources().getString(2131821013));
            hdrTitle.setTypeface(boldTypeface);

            // All three answer fields share one maximum length taken from the same integer
            // resource.
            AppUtils.setMaxLength(edtSecQuesAns, getResources().getInteger(2131427464));
            AppUtils.setMaxLength(edtSecQuesOneAns, getResources().getInteger(2131427464));
            AppUtils.setMaxLength(edtSecQuesTwoAns, getResources().getInteger(2131427464));

            // hdrBack is shown only when the stored value under the first StringDecryptor key
            // equals a fixed value; hdrLogOut stays INVISIBLE in both branches.
            if (AppUtils.getStoredValue(this, StringDecryptor.decrypt(-149537296111101L)).equals(StringDecryptor.decrypt(-149597425653245L))) {
                hdrBack.setVisibility(View.VISIBLE);
                hdrLogOut.setVisibility(View.INVISIBLE);
            } else {
                hdrBack.setVisibility(View.INVISIBLE);
                hdrLogOut.setVisibility(View.INVISIBLE);
            }
            frmHeaderTitle.setText(getResources().getString(2131822037));
            // A view keeps only one click listener, so this lambda replaces any listener attached
            // to hdrLogOut earlier; a tap goes through selectQuestion to
            // AppUtils.handleSpecialResponse.
            hdrLogOut.setOnClickListener(view -> selectQuestion(null));
            btnSub.setText(getResources().getString(2131821861));

            frmHeaderTitle.setTypeface(typeface);
            autoCompSecQuesSpin.setTypeface(typeface);
            autoCompSecQuesOneSpin.setTypeface(typeface);
            autoCompSecQuesTwoSpin.setTypeface(typeface);
            edtSecQuesAns.setTypeface(typeface);
            edtSecQuesOneAns.setTypeface(typeface);
            edtSecQuesTwoAns.setTypeface(typeface);
            btnSub.setTypeface(typeface);

            EditTextStyler.apply(new NoMenuEditText[]{edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns}, this);

            StringSplitter.split(AppUtils.getStoredValue(this, Constants.SPLIT_SOURCE_KEY), Constants.SPLIT_DELIMITER);

            // Each stored question list is split on DELIMITERS[0], and column FIELD_INDEXES[1]
            // becomes the texts for one dropdown.
            questionOptions1 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[1], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[0]), Constants.DELIMITERS[0]));
            questionOptions2 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[1], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[1]), Constants.DELIMITERS[0]));
            questionOptions3 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[1], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[2]), Constants.DELIMITERS[0]));

            DropdownHelper.setup(autoCompSecQuesSpin, questionOptions1, questionOptions1, Constants.DROPDOWN_FLAGS[1], Constants.DROPDOWN_FLAGS[0], this);
            DropdownHelper.setup(autoCompSecQuesOneSpin, questionOptions2, questionOptions2, Constants.DROPDOWN_FLAGS[1], Constants.DROPDOWN_FLAGS[0], this);
            DropdownHelper.setup(autoCompSecQuesTwoSpin, questionOptions3, questionOptions3, Constants.DROPDOWN_FLAGS[1], Constants.DROPDOWN_FLAGS[0], this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * What ActionClickListener's mode 3 (out of the build: it names the transfer screens) calls
     * from the logout icon: the log-out case of onViewClicked.
     */
    public void selectQuestion(String option) {
        // option is never read; the lambda in onCreate passes null.
        AppUtils.handleSpecialResponse(this);
    }

    /**
     * The empty body makes the system back button do nothing, so leaving requires hdrBack or the
     * log-out path.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a task started by a newer instance from being cleared when an
        // older instance is destroyed.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @OnClick({2131362037,
            2131362463, 2131362468})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any branch runs, including the default one.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    collectAnswers();
                    break;
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.hdrLogOut:
                    AppUtils.handleSpecialResponse(this);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void collectAnswers() {
        try {
            question1 = autoCompSecQuesSpin.getText().toString().trim();
            question2 = autoCompSecQuesOneSpin.getText().toString().trim();
            question3 = autoCompSecQuesTwoSpin.getText().toString().trim();

            answer1 = edtSecQuesAns.getText().toString().trim();
            answer2 = edtSecQuesOneAns.getText().toString().trim();
            answer3 = edtSecQuesTwoAns.getText().toString().trim();
            // The checks below run only when checkNonBlank returns false for the six trimmed
            // values.
            if (!FormValidator.checkNonBlank(this, new String[]{answer1, answer2, answer3,
                    question1, question2, question3})) {
                // Each answer must be at least 5 characters after trimming: "abcd" (4) shows the
                // message, while "abcde" (5) passes.
                if (edtSecQuesOneAns.getText().toString().trim().length() < 5 ||
                        edtSecQuesAns.getText().toString().trim().length() < 5 ||
                        edtSecQuesTwoAns.getText().toString().trim().length() < 5) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-149618900489725L));
                } else {
                    // Answers must differ pairwise under case-sensitive equals, so "blue", "Blue",
                    // "green" pass, but a second "green" shows the message. Only the answers are
                    // compared, not the chosen questions.
                    if (!edtSecQuesAns.getText().toString().trim().equals(edtSecQuesOneAns.getText().toString().trim()) && !edtSecQuesOneAns.getText().toString().trim().equals(edtSecQuesTwoAns.getText().toString().trim()) && !edtSecQuesTwoAns.getText().toString().trim().equals(edtSecQuesAns.getText().toString().trim())) {
                        // Column FIELD_INDEXES[0] of the same stored lists is read fresh at submit
                        // time.
                        encQuestion1 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[0], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[0]), Constants.DELIMITERS[0]));
                        encQuestion2 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[0], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[1]), Constants.DELIMITERS[0]));
                        encQuestion3 = StringUtils.toArray(StorageUtils.parseColumn(Constants.FIELD_INDEXES[0], AppUtils.getStoredValue(this, ActionCodes.QUESTION_KEYS[2]), Constants.DELIMITERS[0]));
                        // Only SECURITY_ACTIONS[0] makes sendSecurityAnswers add the answer and
                        // question fields.
                        sendSecurityAnswers(ActionCodes.SECURITY_ACTIONS[0]);
                    } else {
                        AppUtils.showMessage(this, StringDecryptor.decrypt(-149816468985341L));
                    }
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String resp) {
        try {
            // Expects requestTask to hold the task started by sendSecurityAnswers; if it is null,
            // the exception goes to the catch and the generic error is shown.
            requestTask.progressDialog.dismiss();
            // A null resp also throws here and ends in the generic error.
            if (resp.isEmpty() || resp.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (resp.equalsIgnoreCase(StringDecryptor.decrypt(-149928138135037L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                response = new SettingsStore(this, resp);
                // An empty first field together with an empty third field means nothing usable
                // came back.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils
                        .nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-149966792840701L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else {
                    // A non-empty preferred value with an empty second field selects the
                    // resolveDefault path: an empty resolveDefault is a generic error, one fixed
                    // preferred value opens CardsSuccessScreen, and any other value shows
                    // resolveDefault as text.
                    if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-150005447546365L))) {
                            Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                            // resolveDefault is parsed as a JSON object and two of its string
                            // fields become extras; a missing key makes getString throw, which the
                            // catch turns into the generic error.
                            JSONObject subObject = new JSONObject(response.resolveDefault());
                            intent.putExtra(StringDecryptor.decrypt(-150018332448253L), subObject.getString(StringDecryptor.decrypt(-150069872055805L)));
                            intent.putExtra(StringDecryptor.decrypt(-150151476434429L), StringDecryptor.decrypt(-150177246238205L));
                            intent.putExtra(StringDecryptor.decrypt(-150250260682237L), subObject.getString(StringDecryptor.decrypt(-150310390224381L)));
                            startActivity(intent);
                        } else {
                            AppUtils.showMessage(this, response.resolveDefault());
                        }
                    } else {
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-149992562644477L))) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else {
                            AppUtils.showMessage(this, response.getFirstField());
                        }
                    }
                }
            }
            return;
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    public final void sendSecurityAnswers(String actionCode) {
        try {
            requestParams = requestBuilder.build(this, actionCode);
            if (actionCode.equalsIgnoreCase(ActionCodes.SECURITY_ACTIONS[0])) {
                requestParams.put(FieldKeys.SECURITY_FIELDS[0], answer1);
                requestParams.put(FieldKeys.SECURITY_FIELDS[1], answer2);
                requestParams.put(FieldKeys.SECURITY_FIELDS[2], answer3);
                // Each question field takes element 0 of its encQuestion array, so collectAnswers
                // must fill those arrays before this call.
                requestParams.put(FieldKeys.SECURITY_FIELDS[3], encQuestion1[0]);
                requestParams.put(FieldKeys.SECURITY_FIELDS[4], encQuestion2[0]);
                requestParams.put(FieldKeys.SECURITY_FIELDS[5], encQuestion3[0]);
            }
            // Without a network, no task is created and AppUtils.showNoNetwork is called;
            // otherwise activity and listener are set before execute so the result reaches
            // onResponse.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new UpdateDownloadTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
