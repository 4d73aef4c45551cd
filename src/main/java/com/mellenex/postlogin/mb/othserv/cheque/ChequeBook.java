/*
 * Runs a cheque service screen whose visible fields, button text and request mode follow the title
 * passed in the starting intent. onCreate reads that title and shows or hides the account,
 * leaf-number and count inputs. A click reaches onViewClicked, which sets mode from the same title
 * and calls submitChequeCount or submitChequeForm. These check fields for blanks and call
 * sendRequest, which runs an UpdateDownloadTask kept in the static downloadTask. The reply returns
 * to onResponse, which dismisses that task's dialog and shows a message or opens
 * ChequeBookConfirmationActivity.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookConfirmationActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ChequeBook extends SessionManagement implements ResponseListener {

    /**
     * Static, so one task is tracked for all instances; sendRequest replaces it on each network
     * request and onResponse dismisses its progress dialog, so it must be set before any reply
     * arrives.
     */
    public static UpdateDownloadTask downloadTask;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.btnSub)
    Button btnSub;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface bodyFont;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.autoComLeafNumbers)
    AutoCompleteTextView autoComLeafNumbers;
    @BindView(R.id.edtCheckCount)
    NoMenuEditText edtCheckCount;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    /**
     * Builds the base RequestParams for a mode string; created once per screen and used by every
     * sendRequest call.
     */
    public final RequestBuilder requestBuilder;
    public RequestParams params;
    /**
     * Parsed form of the latest reply, replaced on each call to onResponse.
     */
    public SettingsStore response;
    @Nullable
    public String endpoint;
    @NonNull
    public String title = StringDecryptor.decrypt(-142124182558205L);
    @NonNull
    public String accountKey;
    @Nullable
    public String mode;

    public ChequeBook() {
        StringDecryptor.decrypt(-142128477525501L);
        StringDecryptor.decrypt(-142132772492797L);
        StringDecryptor.decrypt(-142137067460093L);
        StringDecryptor.decrypt(-142141362427389L);
        // The builder must exist before any click, since sendRequest calls it for every request.
        requestBuilder = new RequestBuilder();
        endpoint = StringDecryptor.decrypt(-142145657394685L, -142149952361981L, -142154247329277L);
        // Sent as the first value of every request type in sendRequest.
        accountKey = StringDecryptor.decrypt(-142158542296573L);
        // Default mode until onViewClicked sets it; submitChequeCount and sendRequest both compare
        // it with constants, so a click must set it first.
        mode = StringDecryptor.decrypt(-142162837263869L);
    }

    /**
     * Handles the reply to sendRequest, tested in this order: empty reply, a no-network marker,
     * first and third fields both empty, a third-field marker, then the redirect code. Any
     * exception, such as bad JSON in the first field, ends in the generic error dialog.
     */
    @Override
    public final void onResponse(String unUsedStr) {

        try {
            // Dismisses the dialog of the task that made the request before any branch shows a
            // message.
            downloadTask.progressDialog.dismiss();
            String result = unUsedStr;

            // An empty reply falls to the generic error in the outer else branch.
            if (!result.isEmpty() && !(result.length() == 0)) {

                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-142764132685309L))) {

                    AppUtils.showNoNetwork(ChequeBook.this);

                } else {
                    // SettingsStore splits the reply into the fields read below.
                    response = new SettingsStore(ChequeBook.this, result);
                    // With both fields empty there is nothing to show, so the generic error is
                    // used.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(ChequeBook.this);
                        return;
                    }

                    // A third field matching this constant shows the first field and ends
                    // handling.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-142802787390973L))) {

                        AppUtils.showMessage(ChequeBook.this, response.getFirstField());
                        return;
                    }
                    // The message path is taken when there is no redirect code or the second field
                    // has any text; for example, a non-empty redirect code with a second field of
                    // any text still only shows a message.
                    String redirectCode = response.getPreferredValue();
                    if (redirectCode.length() == 0 || response.getSecondField().length() != 0) {

                        // A second field matching the constant shows the first field; any other
                        // value shows resolveDefault().
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-142828557194749L))) {
                            AppUtils.showMessage(ChequeBook.this, response.getFirstField());
                        } else {
                            AppUtils.showMessage(ChequeBook.this, response.resolveDefault());
                        }
                        return;

                    } else {
                        // Reached only with a redirect code and an empty second field; an empty
                        // resolveDefault() here gives the generic error.
                        if (!(response.resolveDefault().length() == 0)) {

                            if (redirectCode.equals(StringDecryptor.decrypt(-142841442096637L))) {

                                // The JSON comes from the first field, not resolveDefault(); a
                                // missing key makes getString throw, which the catch turns into
                                // the generic error.
                                JSONObject jDetailTemp = new JSONObject(response.getFirstField());
                                Intent intent = new Intent(ChequeBook.this, ChequeBookConfirmationActivity.class);
                                intent.putExtra(StringDecryptor.decrypt(-142854326998525L), jDetailTemp.getString(StringDecryptor.decrypt(-142927341442557L)));
                                intent.putExtra(StringDecryptor.decrypt(-143000355886589L), jDetailTemp.getString(StringDecryptor.decrypt(-143034715624957L)));
                                // The title is passed under the same KEY_TITLE key this screen
                                // reads in onCreate.
                                intent.putExtra(Constants.KEY_TITLE, title);
                                startActivity(intent);
                            } else {
                                // A redirect code other than the constant shows resolveDefault()
                                // as a message.
                                AppUtils.showMessage(ChequeBook.this, response.resolveDefault());
                            }
                            return;

                        } else {

                            AppUtils.showGenericError(ChequeBook.this);
                            return;
                        }

                    }

                }
            } else {

                AppUtils.showGenericError(ChequeBook.this);
            }

        } catch (Exception e) {

            e.getStackTrace();
            AppUtils.showGenericError(ChequeBook.this);
            return;
        }
    }

    /**
     * Checks the fields for the count-type requests: the account and count field when mode matches
     * the first constant, otherwise the account and leaf numbers. The request is sent only when
     * FormValidator.checkNonBlank returns false; exceptions are swallowed with no message.
     */
    public final void submitChequeCount() {
        try {
            if (mode.equals(StringDecryptor.decrypt(-142433420203517L))) {
                String[] fields = new String[]{autoComToAccsSpin.getText().toString(), edtCheckCount.getText().toString()};
                if (!FormValidator.checkNonBlank(ChequeBook.this, fields)) {
                    sendRequest(mode);
                }
            } else {
                String[] fields = new String[]{autoComToAccsSpin.getText().toString(), autoComLeafNumbers.getText().toString()};
                if (!FormValidator.checkNonBlank(ChequeBook.this, fields)) {
                    sendRequest(mode);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Checks all five inputs, amount and remarks included, before sending in the current mode;
     * onViewClicked uses it for the submit_request title.
     */
    public final void submitChequeForm() {
        try {
            String[] fields = new String[]{autoComToAccsSpin.getText().toString(), autoComLeafNumbers.getText().toString(), edtCheckCount.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()};
            if (!FormValidator.checkNonBlank(ChequeBook.this, fields)) {
                sendRequest(mode);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The parameter goes to RequestBuilder.build, while the extra fields are picked from the mode
     * field; the callers pass that same field, so the two agree. If mode matches none of the three
     * constants, only the builder's base parameters are sent. Exceptions are swallowed without a
     * message.
     */
    public final void sendRequest(String mode) {

        try {

            params = requestBuilder.build(ChequeBook.this, mode);

            if (this.mode.equals(StringDecryptor.decrypt(-142497844712957L))) {

                // accountKey is the account picked in the chooser (ChequeBookAccountClickListener),
                // not the text typed in autoComToAccsSpin.
                params.put(FieldKeys.COUNT_REQUEST_KEYS[0], accountKey);
                params.put(FieldKeys.COUNT_REQUEST_KEYS[1], edtCheckCount.getText().toString());

            } else if (this.mode.equals(StringDecryptor.decrypt(-142562269222397L))) {

                params.put(FieldKeys.LEAF_REQUEST_KEYS[0], accountKey);
                params.put(FieldKeys.LEAF_REQUEST_KEYS[1], autoComLeafNumbers.getText().toString());

            } else if (this.mode.equals(StringDecryptor.decrypt(-142652463535613L))) {

                // The full request carries account, leaf numbers, amount, remarks and count, each
                // under the FULL_REQUEST_KEYS entry at the index shown.
                params.put(FieldKeys.FULL_REQUEST_KEYS[0], accountKey);
                params.put(FieldKeys.FULL_REQUEST_KEYS[1], autoComLeafNumbers.getText().toString());
                params.put(FieldKeys.FULL_REQUEST_KEYS[2], edtAmount.getText().toString());
                params.put(FieldKeys.FULL_REQUEST_KEYS[3], edtRemarks.getText().toString());
                params.put(FieldKeys.FULL_REQUEST_KEYS[4], edtCheckCount.getText().toString());
            }

            // Without a network only the no-network message shows and no task is created, so
            // downloadTask keeps any earlier task.
            if (AppUtils.isNetworkAvailable(ChequeBook.this)) {

                // activity and listener are set before execute so the reply is delivered to
                // onResponse on this screen.
                downloadTask = new UpdateDownloadTask();
                downloadTask.activity = ChequeBook.this;
                downloadTask.listener = ChequeBook.this;
                downloadTask.execute(params.encode(params));

            } else {

                AppUtils.showNoNetwork(ChequeBook.this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * prepareActivity runs before super.onCreate, and ButterKnife.bind must follow setContentView
     * so the bound views exist. Any exception inside the try is swallowed, leaving the later
     * steps, such as the click listeners and button font, undone.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(ChequeBook.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_book_layout);
        ButterKnife.bind(ChequeBook.this);
        try {
            // Entries 1 and 2 of FONT_NAMES give the header and body faces used below.
            headerFont = AppUtils.loadTypeface(ChequeBook.this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(ChequeBook.this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(ChequeBook.this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(ChequeBook.this, Constants.FONT_NAMES[6]);

            // Replaces the default title; every later branch on title uses this value.
            title = AppUtils.getExtra(ChequeBook.this, Constants.KEY_TITLE);

            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(title);
            edtCheckCount.setTypeface(bodyFont);
            autoComToAccsSpin.setTypeface(bodyFont);
            autoComLeafNumbers.setTypeface(bodyFont);

            endpoint = AppUtils.getStoredValue(ChequeBook.this, Constants.KEY_ENDPOINT);

            // Count and amount accept digits only; setupAmountInput then configures edtAmount
            // further.
            edtCheckCount.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Remarks are capped at the length in the L6 integer resource.
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(R.integer.L6));
            AppUtils.setupAmountInput(edtAmount, false, ChequeBook.this);

            btnSub.setText(getResources().getString(R.string.submit));

            // The leaf-request title asks for account and count; the stop-payment title asks for
            // account and leaf numbers and relabels the button; any other title keeps the layout's
            // own visibility.
            if (title.equals(getResources().getString(R.string.cheque_leaf_req))) {
                autoComToAccsSpin.setVisibility(View.VISIBLE);
                autoComLeafNumbers.setVisibility(View.GONE);
                edtCheckCount.setVisibility(View.VISIBLE);
                edtRemarks.setVisibility(View.GONE);
                edtCheckCount.setHint(getResources().getString(R.string.req_leaf_count));
            } else if (title.equals(getResources().getString(R.string.stop_pmt))) {
                autoComToAccsSpin.setVisibility(View.VISIBLE);
                autoComLeafNumbers.setVisibility(View.VISIBLE);
                edtCheckCount.setVisibility(View.GONE);
                edtRemarks.setVisibility(View.GONE);
                btnSub.setText(getResources().getString(R.string.stop_add));
                edtCheckCount.setHint(getResources().getString(R.string.req_leaf_count));
            }

            // A tap opens the chooser of the customer's accounts.
            autoComToAccsSpin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ChequeBookAccountClickListener.show(ChequeBook.this);
                    autoComToAccsSpin.setCursorVisible(true);
                }
            });

            // A tap opens the leaf-number dropdown at once rather than waiting for typed text.
            autoComLeafNumbers.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((AutoCompleteTextView) view).showDropDown();
                    autoComLeafNumbers.setCursorVisible(true);
                }
            });

            btnSub.setTypeface(headerFont);

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Clears the static task only if it still reports to this instance, so a task started by
     * another ChequeBook is left in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null && downloadTask.listener == this) {
            downloadTask = null;
        }
    }

    /**
     * Back is ignored; in this class the screen closes only through hdrBack, which calls finish().
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * The keyboard is hidden before either action. mode is set before the submit call because
     * submitChequeCount and sendRequest read it; submit_request uses the full form, while stop_pmt
     * and every other title go through submitChequeCount, each with its own mode constant.
     * Exceptions are swallowed.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View s) {
        try {
            KeyboardUtils.hideKeyboard(ChequeBook.this);
            switch (s.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;

                case R.id.btnSub:
                    if (title.equals(getResources().getString(R.string.submit_request))) {
                        mode = StringDecryptor.decrypt(-142167132231165L);
                        submitChequeForm();
                    } else if (title.equals(getResources().getString(R.string.stop_pmt))) {
                        mode = StringDecryptor.decrypt(-142278801380861L);
                        submitChequeCount();
                    } else {
                        mode = StringDecryptor.decrypt(-142368995694077L);
                        submitChequeCount();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }
}
