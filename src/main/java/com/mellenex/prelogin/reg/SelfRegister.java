/*
 * Runs the first step of self-registration. The user enters a phone number and an account number,
 * or picks a phone number from contacts, and the pair is sent to the server. On submit,
 * validatePhoneNumber checks the number's length and leading digits, rewrites it into
 * formattedPhone and calls submitRequest. submitRequest encodes the request and hands it to an
 * UpdateDownloadTask, with this screen as the listener. The reply comes back in onResponse, which
 * shows a message or opens RegisterOtpVerify with values taken from the reply. formattedPhone is
 * shared by the typed and picked paths, and currentState, set in onCreate, decides whether
 * validation may submit at all.
 */
package com.mellenex.prelogin.reg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CheckChangeListener;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class SelfRegister extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.text_ac_no)
    TextView tvAccNo;
    @BindView(R.id.edt_account_number)
    NoMenuEditText edtAccNo;
    @BindView(R.id.edt_phone_number)
    NoMenuEditText edtPhoneNumber;
    @BindView(R.id.text_id_no)
    TextView tvNationID;
    @BindView(R.id.tv_mb_no_cd)
    TextView tvMbNoCountryCd;
    @BindView(R.id.edt_mb_no)
    NoMenuEditText edtMbNo;
    @BindView(R.id.img_sel_mb_no)
    ImageView imgSelMbNo;
    @BindView(R.id.text_mb_no)
    TextView tvMbNo;
    @BindView(R.id.edt_email_id)
    NoMenuEditText edtEmailId;
    @BindView(R.id.text_email)
    TextView tvEmailId;
    @BindView(R.id.text_dob)
    TextView tvDateOfBirth;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.text_regTitle)
    TextView textRegTitle;
    /**
     * Set to this screen in onCreate; the terms link's click handler reads it to start the browser
     * intent.
     */
    public SelfRegister activity;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    @BindView(R.id.txt_already_have_account)
    TextView alreadyHaveAcc;
    @BindView(R.id.tv_login)
    TextView tvlogin;
    /**
     * Replaced by a new task on each submission that has a network; onResponse dismisses this
     * task's progress dialog, so a reply is only expected after submitRequest has started one.
     */
    public UpdateDownloadTask loadingTask;
    public RequestParams requestParams;
    /**
     * Rebuilt from each reply in onResponse; the OTP hand-off reads its extras from it.
     */
    public SettingsStore response;
    /**
     * Replaced in onCreate; validatePhoneNumber compares it, ignoring case, with the first status
     * code before it will submit.
     */
    public String currentState=StringDecryptor.decrypt(-182123212985853L);

    @BindView(R.id.edt_account_number_vr)
    NoMenuEditText edtAccountNumber;

    @NonNull
    public String phoneNumber;
    public final RequestBuilder requestFactory;

    /**
     * The number in the form that is sent. validatePhoneNumber builds it from the phone field and
     * onActivityResult builds it from a picked contact; submitRequest reads it.
     */
    @NonNull
    public String formattedPhone;

    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_chbox_text)
    TextView tvChBoxText;
    /*
     * adding permission check
     * */
    public final String[] requiredPermissions;

    /**
     * Runs before any lifecycle call and gives the final fields and the non-null strings their
     * first values; the results of the bare decrypt calls are not stored.
     */
    public SelfRegister() {
        StringDecryptor.decrypt(-182131802920445L);
        phoneNumber = StringDecryptor.decrypt(-182136097887741L);
        StringDecryptor.decrypt(-182140392855037L);
        StringDecryptor.decrypt(-182144687822333L);
        StringDecryptor.decrypt(-182148982789629L);
        requestFactory = new RequestBuilder();
        StringDecryptor.decrypt(-182153277756925L);
        formattedPhone = StringDecryptor.decrypt(-182157572724221L);
        requiredPermissions = new String[]{StringDecryptor.decrypt(-182161867691517L)};
    }

    /**
     * Hides the keyboard first, then routes the tap by the view's id. The outer catch swallows
     * anything a branch throws, so a failing tap gives no feedback.
     */
    @OnClick({R.id.img_sel_mb_no, R.id.hdr_back, R.id.btnSub, R.id.tv_login, R.id.tv_chbox_text})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.imgSelMbNo:
                    try {
                        // This path uses request code 1 for both the picker and the permission,
                        // which onActivityResult and onRequestPermissionsResult act on.
                        if (PermissionUtils.hasContactsPermission(this)) {
                            Intent intent1 = new Intent(StringDecryptor.decrypt(-182698738603517L), ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent1, 1);
                        } else {
                            requestPermissions(new String[]{StringDecryptor.decrypt(-182814702720509L)}, 1);
                        }

                    } catch (Exception e) {
                    }
                    break;
                case R.id.hdrBack:
                    // The header back icon is the way back to login, because onBackPressed is left
                    // empty.
                    NavigationHelper.navigateToLogin(this);
                    break;
                case R .id. btnSub:
                    validatePhoneNumber();
                    break;
                case R.id.tvlogin:
                    try {
                        NavigationHelper.navigateToLogin(this);
                    } catch (Exception e) {
                        String t = AppUtils.TAG;
                    }
                    break;
                case R.id.imgContact:
                    try {
                        // checkPermissions itself asks the system for any missing permission. So
                        // the denied message can show while the prompt opens; a later grant is
                        // handled in onRequestPermissionsResult.
                        if (checkPermissions()) {
                            pickContactPhone();
                        } else {
                            AppUtils.showMessage(this, FieldKeys.MSG_PERMISSION_DENIED);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            String t = AppUtils.TAG;
        }

    }

    /**
     * Reads the phone field and checks it in stages: a non-blank check, then a length window, then
     * a rule for each length. Only a number that passes all of them is rewritten into
     * formattedPhone and submitted. Each rejection shows a message and leaves formattedPhone as it
     * was. Exceptions are swallowed.
     */
    public final void validatePhoneNumber() {

        try {
            String edtAccNoValue = edtAccNo.getText().toString();
             phoneNumber = edtPhoneNumber.getText().toString().trim();
            // Validation goes on only when checkNonBlank returns false for the phone and
            // account-number texts; whatever it shows otherwise is decided inside it.
            boolean blankFlds = FormValidator.checkNonBlank(this, new String[]{edtPhoneNumber.getText().toString(), edtAccountNumber.getText().toString()});
            if (!blankFlds) {
                // The bounds come from integer resources: length must be above the minimum and at
                // most the maximum. For example, with a minimum of 8 and a maximum of 12, lengths
                // 9 to 12 pass here. Below, 11 is then always rejected, and 10 and 12 must start
                // with their own prefixes.
                if (phoneNumber.length() > getResources().getInteger(R.integer.phone_no_min_length) && edtPhoneNumber.getText().toString().length() <= getResources().getInteger(R.integer.phone_no_max_length)) {
                    /**
                     * checking for numbers for starting values
                     *
                     * */
                    if (phoneNumber.length() == 12 && !phoneNumber.startsWith(StringDecryptor.decrypt(-182312191546877L))) {
                        AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                    } else if (phoneNumber.length() == 10 && !phoneNumber.startsWith(StringDecryptor.decrypt(-182329371416061L))) {
                        AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                    } else if (phoneNumber.length() == 11) {
                        AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);

                    } else {
                        // Starts from the field text as typed, so an accepted 12-character number
                        // is sent unchanged. Only the 9- and 10-character cases below rewrite it.
                        formattedPhone = edtPhoneNumber.getText().toString();

                        if(phoneNumber.length()==9){
                            formattedPhone = StringDecryptor.decrypt(-182337961350653L) + phoneNumber;
                        }

                        if(formattedPhone.length()==10 && formattedPhone.startsWith(StringDecryptor.decrypt(-182355141219837L))){
                            formattedPhone = StringDecryptor.decrypt(-182363731154429L) + edtPhoneNumber.getText().toString().substring(1);
                        }

                        // Submits with the first action code only in the state set in onCreate; in
                        // any other state the already-registered message is shown instead.
                        if(currentState.equalsIgnoreCase(Constants.STATUS_CODES[0])){
                            submitRequest(ActionCodes.ACTION_CODES[0]);
                        }else{
                            AppUtils.showMessage(this, getResources().getString(R.string.already_has_nb_acc_num));
                        }

                    }
                } else {
                    AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                }
            }

        } catch (Exception e) {
            String t = AppUtils.TAG;
        }
    }

    /**
     * Builds request params for the given action code and adds formattedPhone and the account
     * number under the first two field keys. When a network is available, it starts a new
     * UpdateDownloadTask with the encoded params. Any exception is swallowed without a message.
     */
    public final void submitRequest(String actionCode) {
        try {
            this.requestParams = requestFactory.build(this, actionCode);
            // we are sending either both contact no
            this.requestParams.put(FieldKeys.FIELD_KEYS[0], formattedPhone);
            this.requestParams.put(FieldKeys.FIELD_KEYS[1], edtAccountNumber.getText().toString());
            boolean isInternetPresent = AppUtils.isNetworkAvailable(this);
            // check for Internet status
            if (isInternetPresent) {
                // The task gets this screen both as its activity and as its listener, which is how
                // onResponse receives the reply.
                this.loadingTask = new UpdateDownloadTask();
                this.loadingTask.activity = this;
                this.loadingTask.listener = this;
                UpdateDownloadTask taskCaller = this.loadingTask;
                RequestParams requestParams = this.requestParams;

                String requestJson = RequestParams.encode(requestParams);
                taskCaller.execute(requestJson);

            } else {
                // Without a network only the notice is shown; loadingTask keeps any earlier task.
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * setupWindow is called before super.onCreate. Binding must follow setContentView so that the
     * bound fields exist. All later setup shares one try block: an exception partway leaves the
     * remaining views unstyled and currentState at its constructor value.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_reg);
        ButterKnife.bind(this);
        activity = this;
        try {
            boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            Typeface boldItalicFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            Typeface italicFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            String screenTitle = getResources().getString(R.string.label_cash_less);
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(R.string.header_self_registration);
            hdrBack.setVisibility(View.VISIBLE);
            tvAccNo.setTypeface(regularFont);
            edtAccNo.setTypeface(regularFont);
            edtPhoneNumber.setTypeface(regularFont);
            edtAccountNumber.setTypeface(regularFont);
            tvNationID.setTypeface(regularFont);
            tvMbNo.setTypeface(regularFont);
            tvMbNoCountryCd.setTypeface(regularFont);
            edtMbNo.setTypeface(regularFont);
            tvEmailId.setTypeface(regularFont);
            edtEmailId.setTypeface(regularFont);
            tvDateOfBirth.setTypeface(regularFont);
            alreadyHaveAcc.setTypeface(regularFont);
            tvlogin.setTypeface(regularFont);
            textRegTitle.setTypeface(regularFont);
            // Both input types are set after EditTextStyler.apply, so they are the last input
            // types applied to these two fields.
            EditTextStyler.apply(new NoMenuEditText[]{edtAccountNumber,edtPhoneNumber},this );edtPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtAccountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.sel_btn_text_submit));
            tvChBoxText.setTypeface(regularFont);
            // This value is what validatePhoneNumber checks against the first status code; if
            // setup fails before this line, submission shows the already-registered message.
            currentState=StringDecryptor.decrypt(-182303601612285L);
                            /*
         * on Check listener
         * */
            this.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));

            /*
             * sets up the clickable terms link
             * */
            setupTermsLink(tvChBoxText);
        } catch (Exception e) {
            String t = AppUtils.TAG;
        }
    }

    /**
     * A result counts as granted only if every entry is PERMISSION_GRANTED. An empty result
     * array, as after an interrupted request, counts as granted but triggers nothing below.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Stops at the first entry that is not granted. For example, results {granted, denied}
            // leave isGranted false after index 1.
            boolean isGranted = true;
            if (grantResults.length > 0) {
                int len = grantResults.length;
                int arrayLength =0;
                while (true) {
                    if (arrayLength >= len) {
                        break;
                    }
                    if (grantResults[arrayLength] != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        break;
                    }
                    arrayLength++;
                }
            }


            // If the system would still show a rationale for a permission, the user is told it was
            // denied. If none would and one is still missing, which happens when
            // the user chose not to be asked again, a dialog explains it. In both cases no contact
            // is picked.
            if (!isGranted ) {
                boolean showRationale = false;
                for (String permission : permissions)
                {
                    if (ActivityCompat.shouldShowRequestPermissionRationale (this, permission)) {
                        AppUtils.showMessage(this, FieldKeys.MSG_PERMISSION_DENIED);
                        return;
                    }
                    else if ( ContextCompat.checkSelfPermission(this,permission) !=
                            PackageManager.PERMISSION_GRANTED)  {
                        showRationale = true;
                    }
                }
                if(showRationale)
                    AppUtils.showMessage(this, getResources().getString(R.string.txt_all_denied_discard));
                return;

            }

                /**get contact details and fill them**/
            if (requestCode ==  1 && grantResults.length > 0  ) {

                // After a full grant, only request code 1 leads on, and the permission is checked
                // again against the system before the phone picker opens.
                if ( ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-183291444090365L)) == PackageManager.PERMISSION_GRANTED) {
                    pickContactPhone();

                }

            }

        } catch (Exception perm) {
            perm.getStackTrace();
        }
    }

    /**
     * Opens a picker for the URI and type set here. It uses request code 1, so onActivityResult
     * handles its result exactly like the picker started from onViewClicked.
     */
    public final void pickContactPhone() {
        Uri PhoneCONTENT_URI = Uri.parse(StringDecryptor.decrypt(-182956436641277L));
        Intent iPick = new Intent(StringDecryptor.decrypt(-183038041019901L), PhoneCONTENT_URI);
        iPick.setType(StringDecryptor.decrypt(-183154005136893L));
        startActivityForResult(iPick, 1);
    }
    /**
     * Handles only a successful result for code 1. It reads one column from the first row of the
     * picked entry, cleans the text, then applies the same length and prefix rules as
     * validatePhoneNumber. Unlike that method it sends nothing: it only fills the phone field and
     * formattedPhone.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode == RESULT_OK
                && requestCode == 1 ) { // result of contact request
            StringDecryptor.decrypt(-183433178011133L);
            Uri contactData = data.getData();
            Cursor cr = getContentResolver().query(contactData, null, null, null, null);
            String contactNum;
            try {
                // The cursor is closed in finally, even when moving to the first row or reading
                // the column throws.
                cr.moveToFirst();
                contactNum = cr.getString(cr.getColumnIndex(StringDecryptor.decrypt(-183437472978429L)));
            } finally {
                cr.close();
            }
            // replaceAll reads its first argument as a regular expression, not as literal text, so
            // each pattern here matches by regex rules.
            if (contactNum.contains(StringDecryptor.decrypt(-183463242782205L))) {
                contactNum = contactNum.replaceAll(StringDecryptor.decrypt(-183471832716797L), StringDecryptor.decrypt(-183484717618685L));
            }
            if (contactNum.contains(StringDecryptor.decrypt(-183489012585981L))) {
                contactNum = contactNum.replaceAll(StringDecryptor.decrypt(-183497602520573L), StringDecryptor.decrypt(-183510487422461L));
            }
            if (contactNum.contains(StringDecryptor.decrypt(-183514782389757L))) {
                contactNum = contactNum.replaceAll(StringDecryptor.decrypt(-183523372324349L), StringDecryptor.decrypt(-183536257226237L));
            }
            if (contactNum.contains(StringDecryptor.decrypt(-183540552193533L))) {
                contactNum = contactNum.replaceAll(StringDecryptor.decrypt(-183549142128125L), StringDecryptor.decrypt(-183557732062717L));
            }
            contactNum = contactNum.
                    replaceAll(StringDecryptor.decrypt(-183562027030013L), StringDecryptor.decrypt(-183579206899197L));
            contactNum = contactNum.
                    replaceAll(StringDecryptor.decrypt(-183583501866493L), StringDecryptor.decrypt(-183639336441341L));
            contactNum = contactNum.
                    replaceAll(StringDecryptor.decrypt(-183643631408637L), StringDecryptor.decrypt(-183673696179709L));

            // Same window and per-length rules as validatePhoneNumber; a rejected contact leaves
            // the phone field unchanged.
            if (contactNum.length() > getResources().getInteger(R.integer.phone_no_min_length) && contactNum.length() <= getResources().getInteger(R.integer.phone_no_max_length)) {
                /**
                 * checking for numbers for starting values
                 *
                 * */
                if (contactNum.length() == 12 && !contactNum.startsWith(StringDecryptor.decrypt(-183677991147005L))) {
                    AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                } else if (contactNum.length() == 10 && !contactNum.startsWith(StringDecryptor.decrypt(-183695171016189L))) {
                    AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                } else if (contactNum.length() == 11) {
                    AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
                } else {
                    formattedPhone = contactNum;
                    if(contactNum.length() == 9){
                        formattedPhone = StringDecryptor.decrypt(-183703760950781L) + contactNum;
                    }

                    if(formattedPhone.length()==10 && formattedPhone.startsWith(StringDecryptor.decrypt(-183720940819965L))){
                        formattedPhone = StringDecryptor.decrypt(-183729530754557L) + contactNum.substring(1);
                    }

                    // The field shows the cleaned contact number, not formattedPhone. A later
                    // submit recomputes formattedPhone from this field.
                    edtPhoneNumber.setText(contactNum);
                }
            } else {
                AppUtils.showMessage(this, FieldKeys.MSG_INVALID_PHONE);
            }
        }
    }
    /**
     * Empty and without a call to super, so the back key neither closes this screen nor goes back.
     */
    @Override
    public final void onBackPressed() {

    }    @Override
    public final void onResponse(String jsonResult) {
        // Dismisses the progress dialog, then decides in order. An empty reply, or one equal to
        // the fixed string, shows the generic error. A parsed reply whose first and third fields
        // are both empty also shows it. A third field matching its fixed string shows the first
        // field. Otherwise the preferred value decides: if empty, the first field is shown; if
        // resolveDefault is empty, the generic error; if it is not the expected value,
        // resolveDefault is shown; only the expected value opens the OTP screen.
        try {
            loadingTask.progressDialog.dismiss();
            if (jsonResult.isEmpty() || jsonResult.length() == 0) {
                AppUtils.showGenericError(this);
            } else {
              if(jsonResult.equalsIgnoreCase( StringDecryptor.decrypt(-182380911023613L))){
                  AppUtils.showGenericError(this);
              }else {
                  response = new SettingsStore(this, jsonResult);
                  // The first and third fields are each passed through nullToEmpty before their
                  // lengths are tested; the reply goes on below only if either has a length above
                  // zero.
                  if(StringUtils.nullToEmpty(response.getFirstField()).length()!=0 || StringUtils.nullToEmpty(response.getThirdField()).length()!=0 ) {
                      if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-182419565729277L))) {
                          AppUtils.showMessage(this,response.getFirstField());

                      } else { // all other
                          // specific error or success need to check on basis of next step
                          if (response.getPreferredValue().length() == 0) {
                              AppUtils.showMessage(this, response.getFirstField());
                          }
                          else if (response.resolveDefault().length() == 0) {
                              AppUtils.showGenericError(this);
                          }else if(!response.getPreferredValue().equals(StringDecryptor.decrypt(-182445335533053L)))
                                AppUtils.showMessage(this, response.resolveDefault());

                         else {

                                // This is the only branch that leaves the screen. Each extra is
                                // stored under the key written here, with its value looked up in
                                // the parsed reply by the key beside it.
                                Intent iOTP = new Intent(getApplicationContext(), RegisterOtpVerify.class);
                                iOTP.putExtra(StringDecryptor.decrypt(-182458220434941L), StringDecryptor.decrypt(-182483990238717L));
                                iOTP.putExtra(Constants.FIELD_CUSTOMER_ID, response.lookupValue(Constants.FIELD_ACCOUNT_NO));
                                iOTP.putExtra(Constants.FIELD_MOBILE, response.lookupValue(Constants.FIELD_EMAIL));
                                iOTP.putExtra(Constants.FIELD_NAME, response.lookupValue(Constants.FIELD_NAME));
                                iOTP.putExtra(Constants.FIELD_DOB, response.lookupValue(Constants.FIELD_DOB));
                                iOTP.putExtra(StringDecryptor.decrypt(-182548414748157L), response.lookupValue(StringDecryptor.decrypt(-182565594617341L)));
                                iOTP.putExtra(Constants.FIELD_ADDRESS, response.lookupValue(Constants.FIELD_ADDRESS));
                                iOTP.putExtra(Constants.FIELD_BRANCH, response.lookupValue(Constants.FIELD_BRANCH));
                                iOTP.putExtra(Constants.FIELD_PASSWORD, response.lookupValue(Constants.FIELD_PASSWORD));
                                startActivity(iOTP); // all checks passjed go to next screen
                          }

                      }
                  }
                  else{
                      AppUtils.showGenericError(this);
                  }
                }
            }

        } catch (Exception e) {
            // Any failure in this method, parsing included, ends in the generic error, which the
            // user sees.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Builds the checkbox label as label text, a separator and the terms word, then trailing text.
     * Only the terms word is clickable, and tapping it opens TERMS_URL outside the app.
     */
    public final void setupTermsLink(TextView textView) {
        try {
            String terms =getResources().getString(R.string.terms) ;
            String text = getResources().getString(R.string.label_rem_terms);
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(text);
            spanTxt.append(StringDecryptor.decrypt(-183746710623741L) + terms);
            // The span runs from the builder's length minus the terms length to its current end,
            // before the trailing text is appended. For example, a 20-character label, a
            // 1-character separator and a 5-character terms word give a span from 21 to 26.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the later text out of the span.
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    String url = Constants.TERMS_URL;
                    Activity mContextWeak = SelfRegister.this.activity;

                    try {
                        // FLAG_ACTIVITY_NEW_TASK is added to the intent; a failure to start it,
                        // such as no app handling it, is caught and ignored.
                        Intent i = new Intent(StringDecryptor.decrypt(-279481531651581L));
                        i.setData(Uri.parse(url));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContextWeak.startActivity(i);
                    } catch (Exception e) {
                    }
                }
            }, spanTxt.length() - terms.length(), spanTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.append( StringDecryptor.decrypt(-183755300558333L) );
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            String t = AppUtils.TAG;
        }
    }

    /*
     * function for permission check
     * */
    public final boolean checkPermissions() {
        // Collects each required permission not yet granted. If any are missing, it requests all
        // of them at once under code 1 and returns false; it returns true only when none is
        // missing. The user's answer arrives later in onRequestPermissionsResult, not in this
        // return value.
        List<String> permissionsNeeded = new ArrayList<String>();
        boolean isGranted = true;
        for (String perm : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(perm);
        }
        if (!permissionsNeeded.isEmpty()) {
            // request for permission
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1);
            isGranted = false;
        }
        return isGranted;

    }

}
