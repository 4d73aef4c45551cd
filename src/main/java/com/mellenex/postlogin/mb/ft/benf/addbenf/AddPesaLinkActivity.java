/*
 * Runs a two-step screen for adding a beneficiary, identified either by account number or by
 * mobile number. The tab clicks call showAccountMode or showPhoneMode, which reset the form and
 * set inputMode. Next validates the number and calls submitTransfer with a lookup action.
 * submitTransfer builds the payload and starts an UpdateDownloadTask with this activity as its
 * listener. onResponse reads transferMode to tell replies apart: a lookup reply reveals the name
 * and bank fields and swaps Next for Submit, while an add reply opens AddBeneficiaryConfirmation;
 * phone numbers can also come from a contact picker gated by a runtime permission request.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.DialogActionListener;
import unnamed.BankClickListener2;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;

/**
 * Implements ResponseListener so that submitTransfer can hand this instance to UpdateDownloadTask
 * as its listener.
 */
public class AddPesaLinkActivity extends SessionManagement implements ResponseListener {
    public static final int DEFAULT_STATE = 0;

    @BindView(2131361858)
    AutoCompleteTextView autoComBankName;
    @BindView(2131361859)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(2131361899)
    Button btnNext;

    @BindView(2131361911)
    Button btnSub;
    @BindView(2131361980)
    NoMenuEditText edtBenAcc;
    @BindView(2131361981)
    NoMenuEditText edtBenName;
    @BindView(2131362005)
    ImageView hdrBack;
    @BindView(2131362006)
    TextView hdrTitle;
    @BindView(2131362053)
    ImageView imgByAccount;
    @BindView(2131362056)
    ImageView imgByPhone;
    @BindView(2131362057)
    ImageView imgContact;
    @BindView(2131362120)
    NestedScrollView layoutFields;
    @BindView(2131362137)
    RelativeLayout layoutMobileNumber;
    @BindView(2131362144)
    RelativeLayout layoutToAccount;
    @BindView(2131362145)
    RelativeLayout layoutToPhone;
    /**
     * Background drawables of the two tab layouts, taken in onCreate. Both mode methods recolour
     * their strokes, so these must be assigned before either mode method runs.
     */
    public GradientDrawable accountBorder;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * Overwritten in onCreate with the value stored under Constants.PREF_PHONE.
     */
    @Nullable
    public String defaultPhone = StringDecryptor.decrypt(-77059722991101L);
    @Nullable
    public Typeface headerTypeface;
    /**
     * Marks which entry tab is active. onViewClicked and submitTransfer compare it with fixed
     * values to pick account or phone handling, and onCreate and the two mode methods reassign it.
     */
    @NonNull
    public String inputMode = StringDecryptor.decrypt(-77051133056509L);
    /**
     * Holds the one runtime permission checked before the contact picker opens. Any missing
     * entries are requested together under request code 1.
     */
    public final String[] permissionsRequired = {StringDecryptor.decrypt(-77068312925693L)};
    public GradientDrawable phoneBorder;
    /**
     * Raw reply of the last lookup that reached the lookup-complete branch in onResponse.
     */
    @NonNull
    public String pendingResponse;
    /**
     * Supplies the base payload for each request; submitTransfer then adds the fields specific to
     * the action.
     */
    public final RequestBuilder paramBuilder = new RequestBuilder();
    /**
     * Task of the latest request. onResponse dismisses its progressDialog first, so a reply is
     * expected only after submitTransfer has created this task.
     */
    public UpdateDownloadTask apiTask;
    public SettingsStore response;
    /**
     * Sent under BENEFICIARY_KEYS[4] with every request that is not one of the two lookups.
     */
    @NonNull
    public String bankCode;
    /**
     * Mobile number in the form sent by PHONE_LOOKUP. It is derived from the typed or picked
     * number, while the visible field keeps the cleaned digits without this normalisation.
     */
    @NonNull
    public String normalizedAccount = StringDecryptor.decrypt(-77055428023805L);
    public RequestParams requestPayload = new RequestParams();
    @BindView(2131362518)
    TextView textByPhone;
    @BindView(2131362521)
    TextView textNoBanks;
    @BindView(2131362524)
    TextView textToAccount;
    /**
     * Read from the launching intent, shown in the header, and forwarded to the confirmation
     * screen.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-77038248154621L);
    /**
     * Action code of the last request built. onResponse compares it with the lookup codes to
     * decide how to treat the reply.
     */
    @NonNull
    public String transferMode = StringDecryptor.decrypt(-77042543121917L);

    public AddPesaLinkActivity() {
        StringDecryptor.decrypt(-77046838089213L);
        StringDecryptor.decrypt(-77064017958397L);
    }

    /**
     * Returns true only when every entry of permissionsRequired is already granted. Otherwise it
     * requests just the missing ones with code 1 and returns false, and the answer arrives later
     * in onRequestPermissionsResult.
     */
    public final boolean checkAndRequestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String p : this.permissionsRequired) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Builds an intent from a fixed action, URI and MIME type and starts it with request code 1.
     * onActivityResult handles that code by reading the chosen row.
     */
    public final void openContactPicker() {
        Intent intent = new Intent(StringDecryptor.decrypt(-78352508147197L), Uri.parse(StringDecryptor.decrypt(-78270903768573L)));
        intent.setType(StringDecryptor.decrypt(-78468472264189L));
        startActivityForResult(intent, 1);
    }

    public final void submitTransfer(@NonNull String mode, @NonNull String serviceName) {
        try {
            // Stored before anything is sent, even when the network check below fails, so
            // onResponse always judges a reply against the last action attempted.
            this.transferMode = mode;
            this.requestPayload = this.paramBuilder.build(this, mode);
            // The lookup actions send only the entered number, under the account or mobile key,
            // with the phone lookup using its normalized form.
            // Every other action sends the full beneficiary with the bank code.
            if (this.transferMode.equals(ActionCodes.ACCOUNT_LOOKUP[0])) {
                this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[0], this.edtBenAcc.getText().toString());
            } else if (this.transferMode.equals(ActionCodes.PHONE_LOOKUP[0])) {
                this.requestPayload.put(FieldKeys.MOBILE_KEYS[0], this.normalizedAccount);
            } else {
                this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[1], this.edtBenName.getText().toString());
                this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[2], StringDecryptor.decrypt(-77613773772285L));
                this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[4], this.bankCode);
                // When inputMode matches this value, the number goes under PHONE_ALIAS_KEYS[0]
                // together with a fixed MOBILE_KEYS[1] entry. Otherwise it goes under
                // BENEFICIARY_KEYS[0] together with a fixed BENEFICIARY_KEYS[3] entry.
                if (this.inputMode.equals(StringDecryptor.decrypt(-77630953641469L))) {
                    this.requestPayload.put(FieldKeys.PHONE_ALIAS_KEYS[0], this.edtBenAcc.getText().toString());
                    this.requestPayload.put(FieldKeys.MOBILE_KEYS[1], StringDecryptor.decrypt(-77656723445245L));
                } else {
                    this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[0], this.edtBenAcc.getText().toString());
                    this.requestPayload.put(FieldKeys.BENEFICIARY_KEYS[3], StringDecryptor.decrypt(-77734032856573L));
                }
            }
            // Without connectivity no new task is created, apiTask keeps any earlier value, and
            // the user only sees the no-network notice.
            if (AppUtils.isNetworkAvailable(this)) {
                this.apiTask = new UpdateDownloadTask();
                // The task gets this activity both as its activity and as its listener. The
                // payload is encoded only at execute time, after every field has been added.
                this.apiTask.activity = this;
                this.apiTask.listener = this;
                this.apiTask.execute(this.requestPayload.encode());
                return;
            }
            AppUtils.showNoNetwork(this);
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the field untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            StringDecryptor.decrypt(-78605911217661L);
            ContentResolver cr = getContentResolver();
            // Queries the URI returned by the picker, reads a single column from the first row,
            // and closes the cursor before the number is processed.
            Cursor cur = cr.query(data.getData(), null, null, null, null);
            cur.moveToFirst();
            String mobileno = cur.getString(cur.getColumnIndex(StringDecryptor.decrypt(-78610206184957L)));
            cur.close();
            // Strip formatting from the picked number before validating it
            if (mobileno.contains(StringDecryptor.decrypt(-78635975988733L))) {
                mobileno = mobileno.replaceAll(StringDecryptor.decrypt(-78644565923325L), StringDecryptor.decrypt(-78657450825213L));
            }
            if (mobileno.contains(StringDecryptor.decrypt(-78661745792509L))) {
                mobileno = mobileno.replaceAll(StringDecryptor.decrypt(-78670335727101L), StringDecryptor.decrypt(-78683220628989L));
            }
            if (mobileno.contains(StringDecryptor.decrypt(-78687515596285L))) {
                mobileno = mobileno.replaceAll(StringDecryptor.decrypt(-78696105530877L), StringDecryptor.decrypt(-78708990432765L));
            }
            if (mobileno.contains(StringDecryptor.decrypt(-78713285400061L))) {
                mobileno = mobileno.replaceAll(StringDecryptor.decrypt(-78721875334653L), StringDecryptor.decrypt(-78730465269245L));
            }
            // These three replacements run unconditionally after the four conditional ones.
            // replaceAll treats each first argument as a regular expression.
            String mobileno2 = mobileno.replaceAll(StringDecryptor.decrypt(-78734760236541L), StringDecryptor.decrypt(-78751940105725L)).replaceAll(StringDecryptor.decrypt(-78756235073021L), StringDecryptor.decrypt(-78812069647869L)).replaceAll(StringDecryptor.decrypt(-78816364615165L), StringDecryptor.decrypt(-78846429386237L));
            // Rejects the number when its length is at or below one integer resource or above
            // another. Inside that range a 12-character number must start with a fixed prefix, an
            // 11-character one is always rejected, and a 10-character one is accepted only if it
            // starts with a second prefix.
            if (mobileno2.length() <= getResources().getInteger(2131427351) || mobileno2.length() > getResources().getInteger(2131427349)) {
                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
            } else if (mobileno2.length() == 12 && !mobileno2.startsWith(StringDecryptor.decrypt(-78850724353533L))) {
                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
            } else if (mobileno2.length() != 10 || mobileno2.startsWith(StringDecryptor.decrypt(-78867904222717L))) {
                if (mobileno2.length() == 11) {
                    AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
                    return;
                }
                // Worked case: a 9-character number gets a prefix prepended. If the result is 10
                // characters and starts with a further prefix, it is rebuilt as a replacement
                // prefix plus the cleaned digits without their first character. Every other
                // accepted length is stored unchanged.
                this.normalizedAccount = mobileno2;
                if (mobileno2.length() == 9) {
                    this.normalizedAccount = StringDecryptor.decrypt(-78876494157309L).concat(mobileno2);
                }
                if (this.normalizedAccount.length() == 10 && this.normalizedAccount.startsWith(StringDecryptor.decrypt(-78893674026493L))) {
                    this.normalizedAccount = StringDecryptor.decrypt(-78902263961085L) + mobileno2.substring(1);
                }
                // The field shows the cleaned digits. Because the Next handler recomputes
                // normalizedAccount from this field before a phone lookup, what is typed or picked
                // here is what gets looked up.
                this.edtBenAcc.setText(mobileno2);
            } else {
                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558433);
        ButterKnife.bind(this);
        try {
            this.headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            this.title = getIntent().getStringExtra(Constants.EXTRA_TITLE);
            this.defaultPhone = AppUtils.getStoredValue(this, Constants.PREF_PHONE);
            applyTypefaces();
            this.btnSub.setText(getResources().getString(2131820611));
            // Restricts the number field to numeric input for both tabs.
            this.edtBenAcc.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setMaxLength(this.edtBenName, getResources().getInteger(2131427353));
            this.hdrTitle.setText(this.title);
            // The tab backgrounds must be GradientDrawable instances. A different drawable throws
            // here, and the catch below then skips the rest of setup, including inputMode and the
            // two click listeners.
            this.accountBorder = (GradientDrawable) this.layoutToAccount.getBackground();
            this.phoneBorder = (GradientDrawable) this.layoutToPhone.getBackground();
            this.accountBorder.setStroke(3, getResources().getColor(2131099747));
            this.phoneBorder.setStroke(3, getResources().getColor(2131099828));
            this.textToAccount.setTextColor(getResources().getColor(2131099747));
            this.textByPhone.setTextColor(getResources().getColor(2131099689));
            this.textByPhone.setAlpha(0.7f);
            this.imgByAccount.setImageResource(2131231100);
            this.imgByPhone.setImageResource(2131231126);
            // Sets the starting mode that submitTransfer and onViewClicked compare against before
            // any tab is tapped.
            this.inputMode = StringDecryptor.decrypt(-77210046846461L);
            // Clicks on the two auto-complete fields open their own handlers, both built with this
            // activity and the argument 1.
            this.autoComToAccsSpin.setOnClickListener(new DialogActionListener(this, 1));
            this.autoComBankName.setOnClickListener(new BankClickListener2(this, 1));
        } catch (Exception ignored) {
            String str = AppUtils.TAG;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts as true, so an empty grantResults array, which is what a cancelled request
        // delivers, counts as all granted. The length check below then keeps the picker from
        // opening, and no toast is shown.
        boolean allGranted = true;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            int length = grantResults.length;
            int i = 0;
            // Stops at the first result that is not granted; otherwise it walks every result.
            while (true) {
                if (i >= length) {
                    break;
                } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (allGranted) {
                // Opens the picker only for request code 1, with at least one result, and only
                // after confirming the contacts-related permission is now held.
                if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-78919443830269L)) == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker();
                }
                return;
            }
            boolean someDenied = false;
            String[] strArr = permissions;
            // A permission that warrants a rationale or is still not granted produces a single
            // toast.
            for (String permission : strArr) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    someDenied = true;
                    break;
                } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    someDenied = true;
                }
            }
            if (someDenied) {
                AppUtils.showToast(this, getResources().getString(2131821779));
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    @OnClick({2131362030, 2131362032, 2131362463, 2131362543, 2131362692, 2131362694})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362030:
                    // Continues only when checkNonBlank returns false for the number, bank name
                    // and beneficiary name. A true result ends the click with no request sent.
                    if (FormValidator.checkNonBlank(this, new String[]{this.edtBenAcc.getText().toString(), this.autoComBankName.getText().toString(), this.edtBenName.getText().toString()})) {
                        return;
                    }
                    // Sends the add request, choosing ADD_BY_ACCOUNT or ADD_BY_PHONE from the
                    // active mode.
                    if (this.inputMode.equals(StringDecryptor.decrypt(-77244406584829L))) {
                        submitTransfer(ActionCodes.ADD_BY_ACCOUNT[0], StringDecryptor.decrypt(-77278766323197L));
                        return;
                    } else {
                        submitTransfer(ActionCodes.ADD_BY_PHONE[0], StringDecryptor.decrypt(-77283061290493L));
                        return;
                    }

                case 2131362032:
                    // Requires the number to be non-blank. In account mode it goes straight to
                    // ACCOUNT_LOOKUP, and in phone mode it must first pass the checks below.
                    if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenAcc.getText().toString()})) {
                        if (this.inputMode.equals(StringDecryptor.decrypt(-77287356257789L))) {
                            submitTransfer(ActionCodes.ACCOUNT_LOOKUP[0], StringDecryptor.decrypt(-77321715996157L));
                            return;
                        } else if (this.edtBenAcc.getText().toString().length() < getResources().getInteger(2131427351) || this.edtBenAcc.getText().toString().length() > getResources().getInteger(2131427349)) {
                            AppUtils.showMessage(this, StringDecryptor.decrypt(-77326010963453L) + getResources().getInteger(2131427351) + StringDecryptor.decrypt(-77420500243965L));
                            return;
                        } else if (this.edtBenAcc.getText().toString().length() < getResources().getInteger(2131427351)) {
                            AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
                            return;
                        } else if (this.edtBenAcc.getText().toString().length() == 12 && !this.edtBenAcc.getText().toString().startsWith(StringDecryptor.decrypt(-77454859982333L))) {
                            AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
                            return;
                        } else if (this.edtBenAcc.getText().toString().length() != 10 || this.edtBenAcc.getText().toString().startsWith(StringDecryptor.decrypt(-77472039851517L))) {
                            if (this.edtBenAcc.getText().toString().length() == 11) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
                                return;
                            }
                            // Rebuilds normalizedAccount from the field text with the same 9- and
                            // 10-character rules as the contact path. PHONE_LOOKUP then sends that
                            // value instead of the raw text.
                            this.normalizedAccount = this.edtBenAcc.getText().toString();
                            if (this.edtBenAcc.getText().toString().length() == 9) {
                                this.normalizedAccount = StringDecryptor.decrypt(-77480629786109L).concat(this.edtBenAcc.getText().toString());
                            }
                            if (this.normalizedAccount.length() == 10 && this.normalizedAccount.startsWith(StringDecryptor.decrypt(-77497809655293L))) {
                                this.normalizedAccount = StringDecryptor.decrypt(-77506399589885L) + this.edtBenAcc.getText().toString().substring(1);
                            }
                            submitTransfer(ActionCodes.PHONE_LOOKUP[0], StringDecryptor.decrypt(-77523579459069L));
                            return;
                        } else {
                            AppUtils.showMessage(this, FieldKeys.INVALID_NUMBER_MESSAGE);
                            return;
                        }
                    } else {
                        return;
                    }

                case 2131362543:
                    try {
                        // If the permission is already held, the picker opens at once. Otherwise a
                        // request is raised and a denial message appears right away, and the
                        // picker can still open later from onRequestPermissionsResult.
                        if (checkAndRequestPermissions()) {
                            openContactPicker();
                            return;
                        } else {
                            AppUtils.showMessage(this, FieldKeys.PERMISSION_DENIED_MESSAGE);
                            return;
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        return;
                    }

                case 2131362692:
                    showAccountMode();
                    return;

                case 2131362694:
                    showPhoneMode();
                    return;

                case 2131362463:
                    finish();
                    return;

                default:
                    return;
            }
        } catch (Exception ignored2) {
            String str = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String output) {
        try {
            // Runs before any check, so a missing apiTask or a null output throws into the catch
            // below, which shows the generic error.
            this.apiTask.progressDialog.dismiss();
            if (output.isEmpty() || output.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reply equal to this fixed marker, ignoring case, is handed to
            // handleSpecialResponse and never parsed.
            if (output.equalsIgnoreCase(StringDecryptor.decrypt(-77819932202493L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }
            // Parses the reply. If both the first and third fields are empty, the reply counts as
            // an error.
            this.response = new SettingsStore(this, output);
            if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-77858586908157L))) {
                AppUtils.showMessage(this, this.response.getFirstField());
            } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                String resultCode = this.response.resolveDefault();
                if (resultCode.length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-77897241613821L))) {
                    // After a successful lookup the raw reply is kept, the name and bank fields
                    // appear, Next gives way to Submit, and the number field is locked so the
                    // looked-up number cannot change before the add. showAccountMode and
                    // showPhoneMode make it editable again.
                    if (this.transferMode.equals(ActionCodes.ACCOUNT_LOOKUP[0]) || this.transferMode.equals(ActionCodes.PHONE_LOOKUP[0])) {
                        this.pendingResponse = output;
                        this.edtBenName.setVisibility(View.VISIBLE);
                        this.btnNext.setVisibility(View.GONE);
                        this.btnSub.setVisibility(View.VISIBLE);
                        this.autoComBankName.setVisibility(View.VISIBLE);
                        this.edtBenAcc.setFocusableInTouchMode(false);
                        this.edtBenAcc.setClickable(false);
                        this.edtBenAcc.setFocusable(false);
                        return;
                    }
                    // Reached for the same status code when the reply belongs to an add request.
                    // The first field is parsed as JSON, two of its values are forwarded with a
                    // fixed extra and the title, and any missing key throws into the generic-error
                    // catch.
                    JSONObject jSON = new JSONObject(this.response.getFirstField());
                    Intent gotoaddbencommit = new Intent(getApplicationContext(), AddBeneficiaryConfirmation.class);
                    gotoaddbencommit.putExtra(StringDecryptor.decrypt(-77910126515709L), jSON.getString(StringDecryptor.decrypt(-77983140959741L)));
                    gotoaddbencommit.putExtra(StringDecryptor.decrypt(-78056155403773L), jSON.getString(StringDecryptor.decrypt(-78090515142141L)));
                    gotoaddbencommit.putExtra(StringDecryptor.decrypt(-78124874880509L), StringDecryptor.decrypt(-78172119520765L));
                    gotoaddbencommit.putExtra(StringDecryptor.decrypt(-78193594357245L), this.title);
                    startActivity(gotoaddbencommit);
                } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-78245133964797L))) {
                    // A second known status code shows its text in a result dialog, and any other
                    // code shows it as a plain message.
                    AppUtils.showResultDialog(this, this.response.resolveDefault(), StringDecryptor.decrypt(-78258018866685L));
                } else {
                    AppUtils.showMessage(this, this.response.resolveDefault());
                }
            } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-77884356711933L))) {
                AppUtils.showMessage(this, this.response.getFirstField());
            } else {
                AppUtils.showMessage(this, this.response.getFirstField());
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Uses headerTypeface for the title and both buttons and bodyTypeface for the labels and
     * inputs, so onCreate calls it only after loading both fonts.
     */
    public final void applyTypefaces() {
        this.hdrTitle.setTypeface(this.headerTypeface);
        this.btnSub.setTypeface(this.headerTypeface);
        this.btnNext.setTypeface(this.headerTypeface);
        this.textToAccount.setTypeface(this.bodyTypeface);
        this.textByPhone.setTypeface(this.bodyTypeface);
        this.edtBenAcc.setTypeface(this.bodyTypeface);
        this.autoComToAccsSpin.setTypeface(this.bodyTypeface);
        this.autoComBankName.setTypeface(this.bodyTypeface);
        this.edtBenName.setTypeface(this.bodyTypeface);
    }

    /**
     * Clears the number, name and bank inputs, hides the name, bank and contact controls, and
     * shows Next again, so a lookup has to be repeated after switching tabs.
     */
    public final void showAccountMode() {
        this.edtBenAcc.setText(StringDecryptor.decrypt(-77566529132029L));
        this.edtBenName.setText(StringDecryptor.decrypt(-77570824099325L));
        // Caps the number field at an integer resource; showPhoneMode applies the upper
        // phone-length resource instead.
        this.edtBenAcc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427413))});
        this.edtBenAcc.setVisibility(View.VISIBLE);
        this.imgContact.setVisibility(View.GONE);
        this.autoComBankName.setText(StringDecryptor.decrypt(-77575119066621L));
        this.autoComBankName.setVisibility(View.GONE);
        this.edtBenName.setVisibility(View.GONE);
        this.edtBenAcc.setHint(getResources().getString(2131820730));
        this.btnSub.setVisibility(View.GONE);
        this.btnNext.setVisibility(View.VISIBLE);
        // Undoes the lock that a completed lookup put on the number field in onResponse.
        this.edtBenAcc.setFocusableInTouchMode(true);
        this.edtBenAcc.setClickable(true);
        this.edtBenAcc.setFocusable(true);
        this.accountBorder.setStroke(3, getResources().getColor(2131099747));
        this.phoneBorder.setStroke(3, getResources().getColor(2131099828));
        this.textToAccount.setTextColor(getResources().getColor(2131099747));
        this.textToAccount.setAlpha(1.0f);
        this.textByPhone.setTextColor(getResources().getColor(2131099689));
        this.textByPhone.setAlpha(0.7f);
        this.imgByAccount.setImageResource(2131231100);
        this.imgByPhone.setImageResource(2131231126);
        this.inputMode = StringDecryptor.decrypt(-77579414033917L);
    }

    /**
     * Mirrors showAccountMode with the highlight reversed. It also shows the mobile-number layout
     * and the contact icon, caps the input at the maximum phone length, and sets the phone-mode
     * value of inputMode.
     */
    public final void showPhoneMode() {
        this.edtBenAcc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427349))});
        this.layoutMobileNumber.setVisibility(View.VISIBLE);
        this.edtBenAcc.setText(StringDecryptor.decrypt(-77527874426365L));
        this.autoComBankName.setVisibility(View.GONE);
        this.edtBenName.setVisibility(View.GONE);
        this.imgContact.setVisibility(View.VISIBLE);
        this.edtBenName.setText(StringDecryptor.decrypt(-77532169393661L));
        this.autoComBankName.setText(StringDecryptor.decrypt(-77536464360957L));
        this.btnSub.setVisibility(View.GONE);
        this.btnNext.setVisibility(View.VISIBLE);
        this.edtBenAcc.setFocusableInTouchMode(true);
        this.edtBenAcc.setClickable(true);
        this.edtBenAcc.setFocusable(true);
        this.edtBenAcc.setHint(getResources().getString(2131820749));
        this.accountBorder.setStroke(3, getResources().getColor(2131099828));
        this.phoneBorder.setStroke(3, getResources().getColor(2131099747));
        this.textToAccount.setTextColor(getResources().getColor(2131099689));
        this.textToAccount.setAlpha(0.7f);
        this.textByPhone.setTextColor(getResources().getColor(2131099747));
        this.textByPhone.setAlpha(1.0f);
        this.imgByAccount.setImageResource(2131231126);
        this.imgByPhone.setImageResource(2131231100);
        this.inputMode = StringDecryptor.decrypt(-77540759328253L);
    }
}
