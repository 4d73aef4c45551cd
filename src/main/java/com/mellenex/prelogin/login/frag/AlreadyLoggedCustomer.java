/*
 * Asks a returning customer for a PIN only; no view here supplies the user id, and startLogin
 * sends userId with the PIN, device id and a stored value on a background task whose reply arrives
 * at onResponse. The PIN view is reset when the view is created, when there is no network, and on
 * every reply. Replies other than empty text or one special value go to LoginResponseHandler. The
 * static loginTask is cleared in onDestroy only while this instance is still its listener.
 */
package com.mellenex.prelogin.login.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.ForgotPinLauncher;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

public class AlreadyLoggedCustomer extends Fragment implements ResponseListener {

    @BindView(R.id.mer_name)
    TextView cusName;
    @BindView(R.id.mer_profile_image)
    CircleImageView cusProfPic;
    @BindView(R.id.confirm_msg)
    TextView cnfMsg;
    @BindView(R.id.pin_msg)
    TextView tvUserMpin;
    @BindView(R.id.edt_mPin)
    PinView edtMPin;
    @BindView(R.id.pin_forget_mpin)
    TextView tvFrgMPin;

    @Nullable
    public Typeface pinTypeface;
    @Nullable
    public Unbinder unbinder;
    @NonNull
    public String userId = StringDecryptor.decrypt(-172081579447805L);
    @NonNull
    public String mpin = StringDecryptor.decrypt(-172085874415101L);
    @NonNull
    public final String deviceId = StringDecryptor.decrypt(-172090169382397L);
    @NonNull
    public String label = StringDecryptor.decrypt(-172094464349693L);
    /**
     * The starting values 7 and 12 are not read anywhere in this class.
     */
    @Nullable
    public int minPinLength = 7;
    @Nullable
    public int maxPinLength = 12;


    public final RequestBuilder requestFactory = new RequestBuilder();
    public RequestParams requestParams;
    /**
     * Static and shared by every instance; it is replaced per request and cleared only in
     * onDestroy.
     */
    public static UpdateDownloadTask loginTask;

    public AlreadyLoggedCustomer() {
        StringDecryptor.decrypt(-172098759316989L);
    }

    /**
     * Sends the same fields as Agent's request plus one stored device entry. mpin must already
     * hold the entered PIN, because this method reads the field and not the view.
     */
    public final void startLogin(String requestType) {

        try {

            requestParams = requestFactory.build(getActivity(), requestType);
            requestParams.put(ActionCodes.loginActions[1], userId);
            requestParams.put(ActionCodes.loginActions[2], mpin);
            requestParams.put(ActionCodes.loginActions[3], Constants.stringTable[0]);
            requestParams.put(ActionCodes.loginActions[6], deviceId);
            // the device id (DefaultBaseActivity's stored values): the bank checks the device
            requestParams.put(ActionCodes.deviceKeys[7], AppUtils.getStoredValue(getActivity(), Constants.KEY_STORED_VALUES));

            // The PIN view is rewritten before the network check; without a network it is also
            // reset through resetField.
            edtMPin.setText(StringDecryptor.decrypt(-172103054284285L));
            edtMPin.requestFocus();
            if (AppUtils.isNetworkAvailable(getActivity())) {

                loginTask = new UpdateDownloadTask();
                loginTask.activity = getActivity();
                loginTask.listener = this;
                loginTask.execute(requestParams.encode());
            } else {
                AppUtils.showNoNetwork(getActivity());
                AppUtils.resetField(edtMPin, getActivity());
            }

        } catch (Exception e) {

            e.getStackTrace();
        }
    }

    /**
     * Unlike Agent, this leaves the static task set after the reply; onDestroy clears it.
     */
    @Override
    public final void onResponse(String result) {

        try {
            loginTask.progressDialog.dismiss();
            AppUtils.resetField(edtMPin, getActivity());
            // A null result throws here and the catch shows the generic error.
            if (result.isEmpty() || (result.length() == 0)) {
                AppUtils.showGenericError(getActivity());
            } else {
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-172107349251581L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    // the login's reply: the dashboard, the device check or the bank's refusal
                    new unnamed.LoginResponseHandler().handle(ActionCodes.codes[0], result, userId, getActivity());
                }

            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.frag_already_logged_cus, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {


            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            // Only this font is kept, and it is applied to every text view and the PIN view below.
            pinTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(getActivity(),Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(),Constants.FONT_NAMES[6]);

            cusName.setTypeface(pinTypeface);
            cnfMsg.setTypeface(pinTypeface);
            tvFrgMPin.setTypeface(pinTypeface);
            tvUserMpin.setTypeface(pinTypeface);
            tvFrgMPin.setTypeface(pinTypeface);
            edtMPin.setTypeface(pinTypeface);
            AppUtils.resetField(edtMPin, getActivity());
            edtMPin.addTextChangedListener(new AlreadyLoggedMPinWatcher(this));

            AppUtils.bindCustomerInfo( cusName,cusProfPic, getActivity());
            cnfMsg.setText(getResources().getText(R.string.string_confirm_identity));

        } catch (
                Exception e) {
            String tag = AppUtils.TAG;

        }
        return view;
    }


    /**
     * Only the forgot-PIN view is bound, so the switch has that single case.
     */
    @OnClick(R.id.pin_forget_mpin)
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.pin_forget_mpin:
                    ForgotPinLauncher.launch(getActivity(),null);
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Clears the shared static task only while it still points back to this fragment, so a task
     * started by another instance is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginTask != null && loginTask.listener == this) {
            loginTask = null;
        }
    }
}
