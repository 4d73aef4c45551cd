/*
 * Runs the screen where a signed-in user changes an MPIN in three masked numeric fields, each with
 * icons that show or hide its digits. submitChangeMPin checks length and compares the entries
 * locally, then requestChangeMPin sends the values through an UpdateDownloadTask kept in a static
 * field. onResponse closes the task's dialog, empties the fields, and then either shows a message
 * or opens CardsSuccessScreen with values read from a JSON reply. onDestroy clears the static task
 * only when this instance owns it, and the system back key is ignored.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.EditTextStyler;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.FieldClearer;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;

public class DefaultChangeTpinOne extends SessionManagement implements ResponseListener {


    @BindView(R.id.edtCuMPin)
    NoMenuEditText edtCuMPin;
    @BindView(R.id.viewicon)
    ImageView viewicon;
    @BindView(R.id.hideicon)
    ImageView hideicon;

    public SettingsStore tpinResponse;
    @BindView(R.id.tvCuMPin)
    TextView tvCuMPin;
    @BindView(R.id.edtNewMPin)
    NoMenuEditText edtNewMPin;
    @BindView(R.id.viewicon1)
    ImageView viewicon1;
    @BindView(R.id.hideicon1)
    ImageView hideicon1;
    @BindView(R.id.tvNewMPin)
    TextView tvNewMPin;
    @BindView(R.id.edtCNewMPin)
    NoMenuEditText edtCNewMPin;
    @BindView(R.id.viewicon2)
    ImageView viewicon2;
    @BindView(R.id.hideicon2)
    ImageView hideicon2;
    @BindView(R.id.tvCNewMPin)
    TextView tvCNewMPin;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.hdrBack1)
    ImageView hdrBack1;
    @BindView(R.id.hdrTitle1)
    TextView hdrTitle1;
    @BindView(R.id.hdrSubTitle)
    TextView hdrSubTitle;
    @BindView(R.id.hdrLogOut)
    ImageView hdrLogOut;
    @Nullable
    public Typeface labelFont, titleFont;

    /**
     * These start values are overwritten from the fields on each submit, before any request uses
     * them.
     */
    @NonNull
    public String currentMPin = StringDecryptor.decrypt(-146805696910845L);
    @NonNull
    public String newMPin = StringDecryptor.decrypt(-146809991878141L);
    @NonNull
    public String confirmMPin = StringDecryptor.decrypt(-146814286845437L);

    public final RequestBuilder requestFactory;
    public RequestParams requestParams;
    /**
     * Static and shared by all instances. It is set when a request starts and read by onResponse
     * to close the dialog; onResponse leaves it set, and onDestroy clears it.
     */
    public static UpdateDownloadTask activeRequest;

    /**
     * requestFactory is final, so it has to be assigned here.
     */
    public DefaultChangeTpinOne() {
        StringDecryptor.decrypt(-146818581812733L);
        StringDecryptor.decrypt(-146822876780029L);
        requestFactory = new RequestBuilder();
        StringDecryptor.decrypt(-146827171747325L);
        StringDecryptor.decrypt(-146831466714621L);
    }

    /**
     * Handles the reply of the request from requestChangeMPin, and the first matching check wins.
     * Any exception, such as a null activeRequest or a JSON error, shows the generic error.
     */
    @Override
    public final void onResponse(String response) {
        try {
            activeRequest.progressDialog.dismiss();

            NoMenuEditText[] edts1 = {edtCuMPin, edtNewMPin, edtCNewMPin};
            getResources().getString(R.string.wrong_input);
            getResources().getString(R.string.valid_no_brackets);
            getResources().getString(R.string.no_data_error);
            // The fields are emptied on every reply before branching, so a retry starts from blank
            // fields.
            FieldClearer.clear(edts1);
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-147510071547389L))) {
                AppUtils.handleSpecialResponse(this);

            } else {

                tpinResponse = new SettingsStore(this, response);
                // Both message fields missing means there is nothing to show.
                if (StringUtils.nullToEmpty(tpinResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(tpinResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (tpinResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-147548726253053L))) {
                    AppUtils.showMessage(this, tpinResponse.getFirstField());
                } else if (tpinResponse.getPreferredValue().length() == 0 || !(tpinResponse.getSecondField().length() == 0)) {
                    if (tpinResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-147574496056829L))) {
                        AppUtils.showMessage(this, tpinResponse.getFirstField());
                    } else {
                        AppUtils.showMessage(this, tpinResponse.getFirstField());
                    }
                } else if (tpinResponse.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (tpinResponse.getPreferredValue().equals(StringDecryptor.decrypt(-147587380958717L))) {
                    // The success screen gets three extras: two values read from the JSON reply
                    // and one fixed string.
                    Intent s = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                    JSONObject jobj = new JSONObject(tpinResponse.resolveDefault());
                    s.putExtra(StringDecryptor.decrypt(-147600265860605L), jobj.getString(StringDecryptor.decrypt(-147651805468157L)));
                    s.putExtra(StringDecryptor.decrypt(-147733409846781L), StringDecryptor.decrypt(-147759179650557L));
                    s.putExtra(StringDecryptor.decrypt(-147806424290813L), jobj.getString(StringDecryptor.decrypt(-147866553832957L)));
                    startActivity(s);

                } else {
                    // Any other preferred value shows the resolved text as a plain message.
                    AppUtils.showMessage(this, tpinResponse.resolveDefault());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the trimmed entries into the fields that requestChangeMPin sends and stops at the
     * first failure: a blank field, any entry under 6 characters, new equal to current, confirm
     * equal to current, then new differing from confirm. Only when every check passes is
     * mpinActions[2] requested. For example, current "123456", new "654321" and confirm "123456"
     * pass the length and first comparison but stop at the confirm check, so a message shows and
     * nothing is sent.
     */
    public final void submitChangeMPin() {
        try {

            currentMPin = edtCuMPin.getText().toString().trim();
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();
            // This fixed text is inserted twice into each of the three comparison messages below.
            String s1 = StringDecryptor.decrypt(-146835761681917L);

            if (!FormValidator.checkNonBlank(this, new String[]{currentMPin, newMPin, confirmMPin})) {
                // The minimum length is checked here; onCreate caps the maximum from a resource.
                if (currentMPin.length() < 6 || newMPin.length() < 6 || confirmMPin.length() < 6) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-146874416387581L));
                } else {
                    if (currentMPin.equals(newMPin)) {
                        AppUtils.showMessage(this, StringDecryptor.decrypt(-146994675471869L)
                                + s1
                                + StringDecryptor.decrypt(-147033330177533L)
                                + s1
                                + StringDecryptor.decrypt(-147076279850493L)
                        );
                    } else {
                        // Since current differs from new here, a confirm equal to current also
                        // means confirm differs from new; this case gets its own message ahead of
                        // the general mismatch one.
                        if (currentMPin.equals(confirmMPin)) {
                            AppUtils.showMessage(this, StringDecryptor.decrypt(-147162179196413L)
                                    + s1
                                    + StringDecryptor.decrypt(-147200833902077L)
                                    + s1
                                    + StringDecryptor.decrypt(-147273848346109L)
                            );
                        } else {
                            if (newMPin.equals(confirmMPin)) {
                                requestChangeMPin(ActionCodes.mpinActions[2]);
                            } else {
                                AppUtils.showMessage(this, StringDecryptor.decrypt(-147359747692029L)
                                        + s1
                                        + StringDecryptor.decrypt(-147381222528509L)
                                        + s1
                                        + StringDecryptor.decrypt(-147441352070653L)
                                );
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception leaves the screen unchanged and shows no message.
            String s = AppUtils.TAG;
        }
    }

    /**
     * Unlike the TPIN screen, the three PIN values are added for every action passed in. Without a
     * network the notice is shown and nothing is sent.
     */
    public final void requestChangeMPin(String action) {
        try {
            requestParams = requestFactory.build(this, action);
            requestParams.put(FieldKeys.keys[3], currentMPin);
            requestParams.put(FieldKeys.keys[4], newMPin);
            requestParams.put(FieldKeys.keys[5], confirmMPin);
            if (AppUtils.isNetworkAvailable(this)) {

                // The task is stored before execute so that onResponse can reach its dialog and
                // onDestroy can tell whether this instance started it.
                activeRequest = new UpdateDownloadTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.execute(RequestParams.encode(requestParams));
            } else AppUtils.showNoNetwork(this);
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Window setup comes before super.onCreate, and ButterKnife.bind has to follow setContentView
     * before any bound view is used. The title and the three hints are set here in code.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mpin);
        ButterKnife.bind(this);
        try {
            titleFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            labelFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle1.setText(R.string.change_mpin);
            edtCuMPin.setHint(R.string.cmpin);
            edtNewMPin.setHint(R.string.nmpin);
            edtCNewMPin.setHint(R.string.cnmpin);
            hdrTitle1.setTypeface(titleFont);
            hdrSubTitle.setTypeface(labelFont);
            applyPinFonts();
            NoMenuEditText[] edts = {edtCuMPin, edtNewMPin, edtCNewMPin};
            EditTextStyler.apply(edts, this);
            // The same resource maximum applies to all three fields.
            int maxLength = getResources().getInteger(R.integer.max_mpin_tpin_length);
            AppUtils.setMaxLength(edtCuMPin, maxLength);
            AppUtils.setMaxLength(edtNewMPin, maxLength);
            AppUtils.setMaxLength(edtCNewMPin, maxLength);
            edtCuMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtNewMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtCNewMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Masking is applied after the numeric input type, so all three fields start with
            // hidden digits until a view icon reveals them.
            edtCuMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.submit_button_text));
            // Each field gets its own watcher, and each watcher is given this activity.
            edtCuMPin.addTextChangedListener(new CuMPinWatcher(this));
            edtNewMPin.addTextChangedListener(new NewMPinWatcher(this));
            edtCNewMPin.addTextChangedListener(new CNewMPinWatcher(this));
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Sets the label font on the three labels and fields and the title font on the button and
     * header; it must run after both fonts are loaded.
     */
    public final void applyPinFonts() {
        tvCuMPin.setTypeface(labelFont);
        tvNewMPin.setTypeface(labelFont);
        tvCNewMPin.setTypeface(labelFont);
        edtCuMPin.setTypeface(labelFont);
        edtNewMPin.setTypeface(labelFont);
        edtCNewMPin.setTypeface(labelFont);
        btnSub.setTypeface(titleFont);
        hdrTitle1.setTypeface(titleFont);
    }

    /**
     * Hides the keyboard on every tap. In each icon pair, view shows the digits with
     * HideReturnsTransformationMethod and hide restores the password mask, and the two icons swap
     * visibility each time.
     */
    @OnClick({R.id.hdrBack1, R.id.btnSub, R.id.viewicon, R.id.hideicon, R.id.viewicon1, R.id.hideicon1, R.id.viewicon2, R.id.hideicon2})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // The header back icon is the only way out of this screen, because the system back
                // key is ignored.
                case R.id.hdrBack1:
                    finish();
                    break;
                case R.id.btnSub:
                    submitChangeMPin();
                    break;
                case R.id.hideicon:
                    edtCuMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideicon.setVisibility(View.GONE);
                    viewicon.setVisibility(View.VISIBLE);
                    break;
                case R.id.viewicon:
                    edtCuMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hideicon.setVisibility(View.VISIBLE);
                    viewicon.setVisibility(View.GONE);
                    break;
                case R.id.hideicon1:
                    edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideicon1.setVisibility(View.GONE);
                    viewicon1.setVisibility(View.VISIBLE);
                    break;
                case R.id.viewicon1:
                    edtNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hideicon1.setVisibility(View.VISIBLE);
                    viewicon1.setVisibility(View.GONE);
                    break;
                case R.id.hideicon2:
                    edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideicon2.setVisibility(View.GONE);
                    viewicon2.setVisibility(View.VISIBLE);
                    break;
                case R.id.viewicon2:
                    edtCNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hideicon2.setVisibility(View.VISIBLE);
                    viewicon2.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the static task only if it belongs to this instance, so a request started by another
     * instance keeps its reference.
     */
    @Override
    protected void onDestroy() {
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty, so the system back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
