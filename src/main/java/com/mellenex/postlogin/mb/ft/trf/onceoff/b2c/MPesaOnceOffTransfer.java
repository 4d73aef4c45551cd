/*
 * Runs a form for sending money to a mobile number: the user picks a source account, enters or
 * picks a number, an amount and remarks, then submits. onCreate styles the form and loads the
 * stored account list. The submit click goes through submitTransfer, which validates and calls
 * sendTransfer; the reply from its UpdateDownloadTask comes back through onResponse to
 * onTransferReply. The contact image runs pickContact, which either requests a permission under
 * code 100, answered in onRequestPermissionsResult, or starts a contact pick under code 7,
 * answered in onActivityResult. Most handlers catch and drop exceptions.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.b2c;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.CommonListHelper;
import unnamed.ContactItemListener;
import unnamed.EditTextStyler;
import unnamed.FooterBuilder;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.PermissionHelper;
import unnamed.PhoneTextWatcher;
import unnamed.StringDecryptor;
import unnamed.ResourceStrings2;
import unnamed.ResponseListener;
import unnamed.StorageUtils;
import unnamed.StringUtils;

public class MPesaOnceOffTransfer extends SessionManagement implements ResponseListener {

    @BindView(2131361957)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(2131362037)
    Button btnSub;

    /**
     * Replaced in onCreate by the select_acc string and shown in the header title.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-103589735978493L);

    /**
     * Replaced in onCreate by the value stored under ResourceStrings2.titleKey; shown as the form
     * header and passed as the first argument of the dialog in onTransferReply.
     */
    @NonNull
    public String subtitle = StringDecryptor.decrypt(-103594030945789L);

    @BindView(2131362121)
    RecyclerView commRecySrcAccLay;

    @BindView(2131362253)
    NoMenuEditText edtAmount;

    @BindView(2131362310)
    NoMenuEditText edtMbNo;

    @BindView(2131362334)
    NoMenuEditText edtRemarks;

    @BindView(2131362416)
    TextView frmHeaderTitle;

    /**
     * Set in onCreate and used for the header, the submit button and every input; stays null if
     * setup throws before the load.
     */
    @Nullable
    public Typeface headerTypeface;

    @BindView(2131362429)
    LinearLayout ftrLay;

    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131362478)
    TextView hdrTitle;

    /**
     * Typeface for the four field labels, loaded in onCreate from the same font table.
     */
    @Nullable
    public Typeface labelTypeface;

    @BindView(2131362562)
    ImageView imgSelMbNo;

    /**
     * Holds the trimmed text of the source-account box from the latest submit; sendTransfer falls
     * back to it when the account lookup yields null.
     */
    @NonNull
    public String srcAccount = StringDecryptor.decrypt(-103598325913085L);

    @BindView(2131363366)
    TextView tvAmt;

    @BindView(2131363413)
    TextView tvMbNoCountryCd;

    @BindView(2131363436)
    TextView tvRemarks;

    @BindView(2131363446)
    TextView tvSrcAcc;

    /**
     * Trimmed mobile number read by submitTransfer and sent by sendTransfer; the constructor seeds
     * it so it is non-null before the first submit.
     */
    @NonNull
    public String mobileNo;

    /**
     * Trimmed amount from the input, rewritten by StringUtils.replace in submitTransfer before
     * validation and sent in that rewritten form.
     */
    @NonNull
    public String amount;

    /**
     * Replaced in onCreate by the value stored under settingKey, with null turned into an empty
     * string; it feeds both the account list and the lookup at submit time.
     */
    @NonNull
    public String accountNo;

    /**
     * Gives mobileNo, amount and accountNo starting values from StringDecryptor; three further
     * calls have their results discarded.
     */
    public MPesaOnceOffTransfer() {
        StringDecryptor.decrypt(-103602620880381L);
        mobileNo = StringDecryptor.decrypt(-103606915847677L);
        amount = StringDecryptor.decrypt(-103611210814973L);
        StringDecryptor.decrypt(-103615505782269L);
        accountNo = StringDecryptor.decrypt(-103619800749565L);
        StringDecryptor.decrypt(-103624095716861L);
    }

    /**
     * Needs API 23 because Activity.requestPermissions exists only from that level. With the
     * permission held, it starts a pick on the contacts content URI under request code 7, which
     * onActivityResult matches. Otherwise it asks for one permission under code 100, which
     * onRequestPermissionsResult matches to call this method again. Any exception is swallowed, so
     * the tap then does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {

            if (PermissionHelper.hasPermission(this)) {
                Intent contactIntent = new Intent(StringDecryptor.decrypt(-103838844081661L), ContactsContract.Contacts.CONTENT_URI);
                int rCode = 7;
                startActivityForResult(contactIntent, rCode);
            } else {
                String permission = StringDecryptor.decrypt(-103954808198653L);
                String[] aPerm = new String[]{permission};
                requestPermissions(aPerm, 100);

            }
        } catch (Exception e) {

            String tag = AppUtils.TAG;
        }
    }

    /**
     * Hides the keyboard first on every click, whatever the view. Any id other than the three
     * listed does nothing, and every exception ends here silently.
     */
    @OnClick({  2131362463,  2131362562,  2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id == R.id.hdr_back) {
                try {
                    // Calls the parent's onBackPressed directly, skipping this class's override,
                    // which only adds the same exception catch.
                    super.onBackPressed();
                } catch (Exception e) {

                    String logTag = AppUtils.TAG;
                }
            } else if (id == R.id.img_sel_mb_no) {
                try {
                    pickContact();
                } catch (Exception e) {

                    String logTag2 = AppUtils.TAG;
                }
            } else if (id == R.id.btn_sub) {
                submitTransfer();
            }
        } catch (Exception e) {

            String tag = AppUtils.TAG;
        }
    }

    /**
     * Called by the UpdateDownloadTask that sendTransfer sets up with this activity as its
     * listener.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // The validation reply of the send below; a failure here ends in the error handler.
            onTransferReply(response);
        } catch (Exception e) {
            // Any exception thrown while the reply is handled goes to AppUtils.finishWithError.
            AppUtils.finishWithError(this);
        }
    }

    /**
     * The denied path runs for every request code, the granted path only for code 100. Example:
     * grantRes {0} keeps the flag true, so code 100 calls pickContact again; grantRes {-1} sends
     * the permissions through the denial loop below.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantRes) {
        // Stays true when every result is PERMISSION_GRANTED or when grantRes
        // is empty, as on an interrupted request. The empty case falls through to the code-100
        // branch, where pickContact re-checks the permission itself.
        boolean canSkipGrantedErrorMsg = true;
        boolean hasDenied = false;

        boolean shouldShowRationale = false;
        try {
            if (grantRes.length > 0) {
                int length = grantRes.length;

                for (int i = 0; i < length; i++) {
                    // 0 is PackageManager.PERMISSION_GRANTED; a single non-zero entry is enough to
                    // leave the loop.
                    if (grantRes[i] != 0) {
                        canSkipGrantedErrorMsg = false;
                        break;
                    }
                }

            }

            if (!canSkipGrantedErrorMsg) {
                int length2 = perms.length;
                int i2 = 0;
                while (i2 < length2) {
                    String perm = perms[i2];
                    shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, perm);

                    // The first permission that still warrants a rationale counts as denied;
                    // permissions after it are not checked.
                    if (shouldShowRationale) {
                        hasDenied = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                        hasDenied = true;
                    }
                    i2++;
                }
                // When no denial is found nothing is shown, and pickContact is not retried even
                // for code 100, because that branch is reached only when every result was granted.
                if (hasDenied) {
                    String dTitle = getResources().getString(R.string.camera_error_title);
                    String dMsg = getResources().getString(R.string.contact_im);

                    String dOpt = getResources().getString(R.string.setting_options);
                    // Starts an activity built from an action and URI scheme taken from
                    // StringDecryptor plus this app's package name; FLAG_ACTIVITY_NEW_TASK
                    // launches it in its own task.
                    DialogInterface.OnClickListener setListener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            String action = StringDecryptor.decrypt(-103357807744509L);
                            Uri uriData = Uri.fromParts(StringDecryptor.decrypt(-103555376240125L), MPesaOnceOffTransfer.this.getPackageName(), (String) null);
                            Intent settIntent = new Intent(action, uriData);
                            settIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MPesaOnceOffTransfer.this.startActivity(settIntent);
                        }
                    };

                    String dCancel = getResources().getString(R.string.cancel_options);

                    // setCancelable(false) keeps back presses and outside touches from closing the
                    // dialog, so it ends only through one of its two buttons; the negative
                    // button's CancelDialogListener adds nothing to the default dismissal.
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle(dTitle)
                            .setMessage(dMsg)
                            .setPositiveButton(dOpt, setListener)
                            .setNegativeButton(dCancel, new CancelDialogListener())
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                try {
                    pickContact();
                } catch (Exception e) {
                    String logTag = AppUtils.TAG;
                }
            }
        } catch (Exception e2) {
            String logTag2 = AppUtils.TAG;
        }
    }

    /**
     * super runs first for every request code; only code 7, set in pickContact, gets any further
     * handling here.
     */
    @Override
    public final void onActivityResult(int reqCode, int resCode, Intent data) {
        int requestCode = 7;
        super.onActivityResult(reqCode, resCode, data);

        if (reqCode == requestCode) {
            NoMenuEditText edtQR = MPesaOnceOffTransfer.this.edtMbNo;
            // fieldLabels[6] is the same label submitTransfer uses for the mobile number.
            String[] valuesText = FormValidator.fieldLabels;
            String labelText = valuesText[6];
            String logTag = AppUtils.TAG;
            try {

                // Stored in the shared AppUtils.lastMessage before any number handling runs,
                // because the steps below use it as a replaceFirst pattern, which Java treats as a
                // regex.
                String lastMessage = getResources().getString(R.string.invalid_mobile_no);
                AppUtils.lastMessage = lastMessage;
                // A cancelled pick leaves the field untouched.
                if (resCode == RESULT_OK) {
                    String s = StringDecryptor.decrypt(-278480804271613L);

                    ArrayList<String> callNumbers = new ArrayList<String>();
                    Cursor cursor = null;
                    String number = s;
                    // Set only when the contact query finished without an exception.
                    boolean queried = false;
                    try {

                        // The last path segment of the picked contact URI becomes the single
                        // selection argument of a query on phone rows. A null data intent or URI
                        // throws here, and the exception branch below then runs with no numbers
                        // collected.
                        Uri contactData = data.getData();
                        String lastPathSeg = contactData.getLastPathSegment();
                        cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringDecryptor.decrypt(-278485099238909L), new String[]{lastPathSeg}, null);

                        String nDataIndex = StringDecryptor.decrypt(-278540933813757L);
                        int phoneIndex = cursor.getColumnIndex(nDataIndex);


                        if (cursor.moveToFirst()) {

                            // Collects every row's number in cursor order; number ends as the last
                            // one read, or keeps its starting value s when there are no rows.
                            while (true) {

                                boolean asIndex = cursor.isAfterLast();
                                if (!asIndex) {


                                    number = cursor.getString(phoneIndex);
                                    callNumbers.add(number);
                                    cursor.moveToNext();
                                } else {

                                    break;
                                }
                            }

                        }
                        queried = true;


                    } catch (Exception e) {

                    // A failed query lands here and still runs the same chooser-or-format step on
                    // whatever numbers were read before the failure; cursor is null-checked
                    // because the query itself may have thrown.
                    if (cursor != null) {
                        cursor.close();
                    }
                    CharSequence[] contacts = (CharSequence[]) callNumbers.toArray(new String[callNumbers.size()]);
                    AlertDialog.Builder contactBuilder = new AlertDialog.Builder(this);
                    String title = getResources().getString(R.string.sel_contact);

                    contactBuilder.setTitle(title);
                    ContactItemListener clickListener = new ContactItemListener(contacts, labelText, edtQR, this);

                    contactBuilder.setItems(contacts, clickListener);
                    AlertDialog contactAlertDialog = contactBuilder.create();
                    int size1 = callNumbers.size();
                    // Two or more numbers open a chooser whose ContactItemListener gets the list,
                    // the label and the mobile field; zero or one number skips it. Example: a
                    // contact with numbers A and B shows both, one with only A formats A directly.
                    if (size1 > 1) {
                        contactAlertDialog.show();
                    } else {
                        String alt1 = StringDecryptor.decrypt(-278699847603709L);
                        String alt1Repl = StringDecryptor.decrypt(-278708437538301L);
                        // The first step is a literal replace; the next two are replaceAll calls,
                        // whose first argument is read as a regular expression.
                        String formatted1 = number.replace(alt1, alt1Repl);

                        String alt2 = StringDecryptor.decrypt(-278712732505597L);
                        String alt2Repl = StringDecryptor.decrypt(-278725617407485L);
                        String formatted2 = formatted1.replaceAll(alt2, alt2Repl);

                        String alt3 = StringDecryptor.decrypt(-278729912374781L);
                        String alt3Repl = StringDecryptor.decrypt(-278785746949629L);
                        String formatted3 = formatted2.replaceAll(alt3, alt3Repl);

                        String alt4 = StringDecryptor.decrypt(-278790041916925L);
                        boolean startsWith4 = formatted3.startsWith(alt4);
                        String sPlus = formatted3;
                        if (startsWith4) {
                            String alt5 = StringDecryptor.decrypt(-278802926818813L);
                            String alt5Repl = StringDecryptor.decrypt(-278815811720701L);
                            sPlus = formatted3.replaceFirst(alt5, alt5Repl);
                        }

                        String alt6 = StringDecryptor.decrypt(-278820106687997L);
                        boolean startsWith = sPlus.startsWith(alt6);
                        String errMsg = sPlus;
                        if (!startsWith) {
                            // AppUtils.lastMessage, set above, is the pattern here; a number that
                            // already starts with alt6 skips this step.
                            String alt7 = AppUtils.lastMessage;

                            String alt7Repl = StringDecryptor.decrypt(-278828696622589L);
                            errMsg = sPlus.replaceFirst(alt7, alt7Repl);
                        }
                        AppUtils.showError(errMsg, labelText, edtQR, this);

                    }

                } catch (Throwable t) {

                    // Reached only by an Error, because the clause before catches every Exception.
                    // It repeats the same chooser-or-format step and rethrows, and the Error then
                    // leaves the method, since the outer catch takes only Exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                    CharSequence[] contacts = (CharSequence[]) callNumbers.toArray(new String[callNumbers.size()]);
                    AlertDialog.Builder contactBuilder = new AlertDialog.Builder(this);
                    String title = getResources().getString(R.string.sel_contact);

                    contactBuilder.setTitle(title);
                    ContactItemListener clickListener = new ContactItemListener(contacts, labelText, edtQR, this);

                    contactBuilder.setItems(contacts, clickListener);
                    AlertDialog contactAlertDialog = contactBuilder.create();
                    int size1 = callNumbers.size();
                    if (size1 <= 1) {
                        String alt1 = StringDecryptor.decrypt(-278832991589885L);
                        String alt1Repl = StringDecryptor.decrypt(-278841581524477L);
                        String formatted1 = number.replace(alt1, alt1Repl);

                        String alt2 = StringDecryptor.decrypt(-278845876491773L);
                        String alt2Repl = StringDecryptor.decrypt(-278858761393661L);
                        String formatted2 = formatted1.replaceAll(alt2, alt2Repl);

                        String alt3 = StringDecryptor.decrypt(-278863056360957L);
                        String alt3Repl = StringDecryptor.decrypt(-278918890935805L);
                        String formatted3 = formatted2.replaceAll(alt3, alt3Repl);

                        String alt4 = StringDecryptor.decrypt(-278923185903101L);
                        boolean startsWith4 = formatted3.startsWith(alt4);
                        String sPlus = formatted3;
                        if (startsWith4) {
                            String alt5 = StringDecryptor.decrypt(-278936070804989L);
                            String alt5Repl = StringDecryptor.decrypt(-278948955706877L);
                            sPlus = formatted3.replaceFirst(alt5, alt5Repl);
                        }

                        String alt6 = StringDecryptor.decrypt(-278953250674173L);
                        boolean startsWith = sPlus.startsWith(alt6);
                        String errMsg = sPlus;
                        if (!startsWith) {
                            String alt7 = AppUtils.lastMessage;

                            String alt7Repl = StringDecryptor.decrypt(-278961840608765L);
                            errMsg = sPlus.replaceFirst(alt7, alt7Repl);
                        }
                        AppUtils.showError(errMsg, labelText, edtQR, this);
                    } else {
                        contactAlertDialog.show();
                    }
                    number.getClass();

                    throw t;
                }

                    // Runs after a finished query; cursor is non-null here because queried is set
                    // only after the cursor was used.
                    if (queried) {
                        cursor.close();
                        CharSequence[] contacts = (CharSequence[]) callNumbers.toArray(new String[callNumbers.size()]);
                        AlertDialog.Builder contactBuilder = new AlertDialog.Builder(this);
                        String title2 = getResources().getString(R.string.sel_contact);
                        contactBuilder.setTitle(title2);
                        ContactItemListener clickListener = new ContactItemListener(contacts, labelText, edtQR, this);
                        contactBuilder.setItems(contacts, clickListener);
                        AlertDialog contactAlertDialog = contactBuilder.create();
                        int size1 = callNumbers.size();
                        if (size1 > 1) {
                            contactAlertDialog.show();
                        } else {
                            String alt1 = StringDecryptor.decrypt(-278566703617533L);
                            String alt1Repl = StringDecryptor.decrypt(-278575293552125L);
                            String formatted1 = number.replace(alt1, alt1Repl);

                            String alt2 = StringDecryptor.decrypt(-278579588519421L);

                            String alt2Repl = StringDecryptor.decrypt(-278592473421309L);
                            String formatted2 = formatted1.replaceAll(alt2, alt2Repl);
                            String alt3 = StringDecryptor.decrypt(-278596768388605L);
                            String alt3Repl = StringDecryptor.decrypt(-278652602963453L);
                            String formatted3 = formatted2.replaceAll(alt3, alt3Repl);

                            String alt4 = StringDecryptor.decrypt(-278656897930749L);

                            boolean startsWith4 = formatted3.startsWith(alt4);
                            String sPlus = formatted3;
                            if (startsWith4) {
                                String alt5 = StringDecryptor.decrypt(-278669782832637L);
                                String alt5Repl = StringDecryptor.decrypt(-278682667734525L);
                                sPlus = formatted3.replaceFirst(alt5, alt5Repl);
                            }
                            String alt6 = StringDecryptor.decrypt(-278686962701821L);
                            boolean startsWith = sPlus.startsWith(alt6);
                            String errMsg = sPlus;
                            if (!startsWith) {
                                String alt7 = AppUtils.lastMessage;
                                String alt7Repl = StringDecryptor.decrypt(-278695552636413L);
                                errMsg = sPlus.replaceFirst(alt7, alt7Repl);
                            }
                            AppUtils.showError(errMsg, labelText, edtQR, this);
                        }
                    }
                    // Throws NullPointerException if number is null, as when a phone row holds no
                    // value; the outer catch then ends the method silently.
                    number.getClass();
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Catches and drops any failure in the parent's back handling instead of letting it propagate.
     */
    @Override
    public final void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, because the binding looks the views up in
     * the inflated layout, and the bind must finish before the try block styles them.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupWindow(this);

        super.onCreate(savedInstanceState);
        int layoutResId = R.layout.mp_esa_once_off_trf;
        setContentView(layoutResId);
        ButterKnife.bind(this);
        try {

            // Only the typefaces for indices 1 and 7 are kept; the loads for 2 and 6 have their
            // results discarded.
            String fonts[] = ResourceStrings2.fontNames;
            String fontKey = fonts[1];
            this.headerTypeface = AppUtils.loadTypeface(this, fontKey);

            String fontKey2 = fonts[2];
            AppUtils.loadTypeface(this, fontKey2);

            String fontKey3 = fonts[7];
            this.labelTypeface = AppUtils.loadTypeface(this, fontKey3);

            String fontKey4 = fonts[6];
            AppUtils.loadTypeface(this, fontKey4);

            int resId = R.string.select_acc;

            String labelKey2 = getResources().getString(resId);
            this.title = labelKey2;

            String titleKey = ResourceStrings2.titleKey;
            String labelKey3 = AppUtils.getStoredValue(this, titleKey);
            this.subtitle = labelKey3;

            // The header typeface goes on the header, the button, the form header and the inputs;
            // the label typeface goes on the four labels.
            TextView hdrTitle = this.hdrTitle;
            Typeface headerTypeface = this.headerTypeface;
            hdrTitle.setTypeface(headerTypeface);

            String userMsg = this.title;
            hdrTitle.setText(userMsg);

            int resId2 = R.string.next;

            Button btnSub = this.btnSub;
            btnSub.setTypeface(headerTypeface);

            String resName = getResources().getString(resId2);
            btnSub.setText(resName);

            TextView frmHeaderTitle = this.frmHeaderTitle;
            frmHeaderTitle.setTypeface(headerTypeface);

            userMsg = this.subtitle;
            frmHeaderTitle.setText(userMsg);

            tvSrcAcc.setTypeface(labelTypeface);
            autoComSrcAccsSpin.setTypeface(headerTypeface);

            tvMbNoCountryCd.setTypeface(labelTypeface);
            edtMbNo.setTypeface(headerTypeface);
            edtMbNo.setFocusable(true);

            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(headerTypeface);

            tvRemarks.setTypeface(labelTypeface);
            edtRemarks.setTypeface(headerTypeface);

            AppUtils.setupAmountInput(edtAmount, true, this);
            NoMenuEditText mobileField = this.edtMbNo;
            try {
                // lastMessage is set before the PhoneTextWatcher is attached, and a failure here
                // is dropped so the styling below still runs.
                AppUtils.lastMessage = getResources().getString(R.string.invalid_mobile_no);
                mobileField.addTextChangedListener(new PhoneTextWatcher(mobileField));
            } catch (Exception e) {}
            EditTextStyler.apply(new NoMenuEditText[]{edtMbNo, edtAmount, edtRemarks}, this);

            String footerContent = ResourceStrings2.footerKeys[5];
            FooterBuilder builder = new FooterBuilder();
            builder.build(ftrLay, footerContent, this);

            // The stored value becomes accountNo and is handed with the RecyclerView and the
            // auto-complete box to CommonListHelper.setup.
            String strRequestMsg = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ResourceStrings2.settingKey));
            accountNo = strRequestMsg;
            CommonListHelper.setup(commRecySrcAccLay, autoComSrcAccsSpin, strRequestMsg, this);

        } catch (Exception e3) {
            // Any exception stops the rest of the setup, so later views may stay unstyled and the
            // account list unset.
            String inTag = AppUtils.TAG;
        }
    }

    /**
     * Remarks are read here only for a null check, and sendTransfer reads that field again.
     * focusedField is set to the mobile field before any check runs.
     */
    public final void submitTransfer() {
        try {
            srcAccount = autoComSrcAccsSpin.getText().toString().trim();
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String s2 = edtRemarks.getText().toString();
            s2.getClass();
            AppUtils.focusedField = edtMbNo;
            // Validation runs only when checkNonBlank returns false for the mobile number, amount
            // and source account; a true result ends the submit with nothing sent.
            if (!FormValidator.checkNonBlank(this, new String[]{mobileNo, amount, srcAccount})) {
                String key = ResourceStrings2.messageKeys[9];
                String sub = StringDecryptor.decrypt(-103628390684157L);
                boolean[] ruleFlags = ResourceStrings2.ruleFlags;
                amount = StringUtils.replace(amount, key, sub, ruleFlags[0]);
                // The six arrays are read position by position: entry 0 describes the mobile
                // number, 1 the source account and 2 the amount, so reordering one array means
                // reordering all of them.
                String[] fieldSpecs = new String[]{
                        mobileNo,
                        srcAccount,
                        amount,
                };

                String[] vStrs = new String[]{
                        FormValidator.fieldLabels[6],
                        FormValidator.fieldLabels[60],
                        FormValidator.fieldLabels[75],
                };
                int[] sLens = new int[]{
                        FormValidator.lengthRules[6],
                        FormValidator.lengthLimitsAlt[0],
                        FormValidator.lengthRules[62],
                };
                int[] maxLens = new int[]{
                        FormValidator.ruleCodes[6],
                        FormValidator.lengthLimits[0],
                        FormValidator.ruleCodes[62],
                };

                boolean[] activeTests = new boolean[]{
                        ruleFlags[1],
                        ruleFlags[1],
                        ruleFlags[1],
                };
                boolean[] allTests = new boolean[]{
                        ruleFlags[1],
                        ruleFlags[1],
                        ruleFlags[1],
                };

                // Only a passing validation sends. lookupValue gets accountNo and the chosen
                // srcAccount, and a null result makes sendTransfer use srcAccount itself.
                if (FormValidator.validateFields(fieldSpecs, vStrs, sLens, maxLens, activeTests, allTests, this)) {
                    String key1 = ResourceStrings2.storageKeys[0];
                    sendTransfer(StorageUtils.lookupValue(2, accountNo, srcAccount, ResourceStrings2.messageKeys[0])); // column 2: the account number
                }
            }
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    // The send its names imply (an M-Pesa once-off, bank to customer): the checked mobile
    // number, amount, remarks and source account go to the bank for validation; the reply comes
    // back to onResponse, and a validated transfer continues, as the other once-off transfers do,
    // to FundsTransferOnceOffConfirmation and the PIN step, which posts it with MPESA_ONCE_OFF[1].
    public unnamed.UpdateDownloadTask transferTask;
    public unnamed.SettingsStore response;

    /**
     * The request is built before the network check, so with no network the data is assembled but
     * never sent and no task is created. Remarks are read fresh from the field.
     */
    public final void sendTransfer(String sourceAccountNo) {
        unnamed.RequestParams request = unnamed.RequestBuilder.build(this, unnamed.ActionCodes.MPESA_ONCE_OFF[0]);
        request.put(unnamed.FieldKeys.MOBILE_TRANSFER_KEYS[0], mobileNo);
        request.put(unnamed.FieldKeys.MOBILE_TRANSFER_KEYS[1], amount);
        request.put(unnamed.FieldKeys.MOBILE_TRANSFER_KEYS[2], edtRemarks.getText().toString().trim());
        request.put(unnamed.FieldKeys.MOBILE_TRANSFER_KEYS[3], sourceAccountNo == null ? srcAccount : sourceAccountNo);
        if (!unnamed.AppUtils.isNetworkAvailable(this)) {
            unnamed.AppUtils.showNoNetwork(this);
            return;
        }
        // A new task is made for each send. Keeping it in transferTask lets onTransferReply close
        // its progress dialog, and setting listener to this routes the reply to onResponse.
        transferTask = new unnamed.UpdateDownloadTask();
        transferTask.activity = this;
        transferTask.listener = this;
        transferTask.execute(unnamed.RequestParams.encode(request));
    }

    /** A validated transfer goes on to its confirmation; a refusal shows the bank's message. */
    public final void onTransferReply(String reply) {
        if (transferTask != null && transferTask.progressDialog != null) {
            transferTask.progressDialog.dismiss();
        }
        response = new unnamed.SettingsStore(this, reply);
        // The ErrorDialogHelper path needs all three parts: an empty second field and non-empty
        // preferred and default values. Example: a reply whose second field has text always goes
        // to showMessage with the first field.
        if (response.getSecondField().isEmpty() && response.getPreferredValue().length() != 0 && response.resolveDefault().length() != 0) {
            unnamed.ErrorDialogHelper.show(subtitle, response.resolveDefault(), unnamed.ActionCodes.MPESA_ONCE_OFF[1], true, this);
        } else {
            unnamed.AppUtils.showMessage(this, response.getFirstField());
        }
    }
}
