/*
 * Collects a national ID and sends it, with the stored customer ID and mobile number, as an
 * account request. A submit click must pass validation in onViewClicked. startRegistration then
 * builds the request and runs an UpdateDownloadTask with this screen as its listener. The task
 * reports back through onResponse, which dismisses the task's progress dialog and either shows a
 * message or starts NewRegisterSetNewMPin. The system back key is ignored.
 */
package com.mellenex.prelogin.reg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.LoginNavigator;
import unnamed.RegistrationHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CreateUserName extends AppCompatActivity
    implements ResponseListener {
  @Nullable
  public Typeface bodyTypeface;
  @BindView(2131362478)
  TextView hdrTitle;
  @BindView(2131362463)
  ImageView hdrBack;
  @BindView(2131363236)
  TextView textBackToLogin1;
  @BindView(2131363271)
  TextView textRegTitle;
  @BindView(2131362316)
  NoMenuEditText edtNationID;
  @BindView(2131362037)
  Button btnSub;
  /**
   * Parsed form of the latest reply, built in onResponse and read for its fields there.
   */
  public SettingsStore response;
  @Nullable
  public Typeface titleTypeface;
  public RequestParams requestParams;
  public final RequestBuilder paramBuilder;

  /**
   * Assigned before each request is executed; onResponse dismisses its progress dialog, so a reply
   * arriving while this is null ends in the generic error.
   */
  public UpdateDownloadTask registerTask;

  public CreateUserName() {
    requestParams = new RequestParams();
    new RegistrationHelper();
    paramBuilder = new RequestBuilder();
    StringDecryptor.decrypt(-180353686459901L);
    StringDecryptor.decrypt(-180357981427197L);
  }

  /**
   * handling the response of the background account verification service
   */

  @Override
  public final void onResponse(String response) {
    try {
      registerTask.progressDialog.dismiss();
      // A null response throws here and lands in the catch, so both null and empty replies end in
      // the generic error.
      if (response.isEmpty() || response.length() == 0) {
        AppUtils.showGenericError(CreateUserName.this);
      } else {
        if (response.equalsIgnoreCase(StringDecryptor.decrypt(-180559844890109L))) {
          AppUtils.handleSpecialResponse(CreateUserName.this);
        } else {
          Intent regMpinIntent;
          this.response = new SettingsStore(CreateUserName.this, response);

          // Decision order: if the first and third fields are both empty, the generic error shows.
          // If the third field equals the marker string, the first field is shown as a message.
          // Otherwise resolveDefault must be non-empty to go on.
          if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0
              && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
            AppUtils.showGenericError(CreateUserName.this);
          } else if (!this.response.getThirdField().equalsIgnoreCase(
              StringDecryptor.decrypt(-180598499595773L))) {
            if (this.response.resolveDefault().length() != 0) {
              // The flow continues only when the preferred value matches, passing the stored
              // mobile number and customer ID and the entered national ID to the next screen. Any
              // other value shows resolveDefault's text.
              if (this.response.getPreferredValue()
                  .equals(StringDecryptor.decrypt(-180624269399549L))) {
                regMpinIntent = new Intent(getApplicationContext(),
                    NewRegisterSetNewMPin.class);
                regMpinIntent.putExtra(Constants.KEY_MOBILE_NUMBER, AppUtils.getStoredValue(CreateUserName.this,
                    Constants.KEY_MOBILE_NUMBER));
                regMpinIntent.putExtra(Constants.KEY_CUSTOMER_ID, AppUtils.getStoredValue(CreateUserName.this,
                    Constants.KEY_CUSTOMER_ID));
                regMpinIntent
                    .putExtra(Constants.KEY_NATIONAL_ID, edtNationID.getText().toString());
                startActivity(regMpinIntent);
              } else {
                AppUtils.showMessage(CreateUserName.this, this.response.resolveDefault());
              }
            } else {
              AppUtils.showGenericError(CreateUserName.this);
            }
          } else {
            AppUtils.showMessage(CreateUserName.this, this.response.getFirstField());
          }
        }
      }
    } catch (Exception e) {
      AppUtils.showGenericError(CreateUserName.this);
    }
  }

  /**
   * mapping required params and initiated background account verification service
   */

  public final void startRegistration(String actionCode) {
    try {
      // Base parameters come from the action code. The three fields are then keyed by positions 0,
      // 1 and 2 of FieldKeys.CREATE_USER_KEYS, so that array's order must match customer ID,
      // mobile number and national ID.
      requestParams = RequestBuilder.build(this, actionCode);
      String[] arrayList = FieldKeys.CREATE_USER_KEYS;
      requestParams
          .put(arrayList[0], AppUtils.getStoredValue(this, Constants.KEY_CUSTOMER_ID));
      requestParams
          .put(arrayList[1], AppUtils.getStoredValue(this, Constants.KEY_MOBILE_NUMBER));
      requestParams.put(arrayList[2], edtNationID.getText().toString());
      // Without a network, only the no-network notice is shown and no task is started.
      if (AppUtils.isNetworkAvailable(CreateUserName.this)) {
        // A new task is made for each submission; activity and listener are assigned before
        // execute so the reply reaches onResponse.
        registerTask = new UpdateDownloadTask();
        registerTask.activity = CreateUserName.this;
        registerTask.listener = CreateUserName.this;
        RequestParams requestParams1 = requestParams;
        registerTask.execute(RequestParams.encode(requestParams1));
      } else {
        AppUtils.showNoNetwork(CreateUserName.this);
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set before ButterKnife.bind, and binding precedes the typeface block, since
    // every styled view comes from the binding.
    setContentView(2131558447);
    AppUtils.setupWindow(CreateUserName.this);
    ButterKnife.bind(this);
    try {
      String[] stringArrayList = Constants.FONT_NAMES;
      bodyTypeface = AppUtils.loadTypeface(CreateUserName.this,
          stringArrayList[1]);
      titleTypeface = AppUtils.loadTypeface(CreateUserName.this,
          stringArrayList[2]);
      Typeface menuTypeface = AppUtils.loadTypeface(CreateUserName.this, stringArrayList[7]);
      Typeface menuOptTypeface = AppUtils.loadTypeface(CreateUserName.this, stringArrayList[6]);
      hdrTitle.setTypeface(bodyTypeface);
      hdrTitle.setText(2131820954);
      hdrBack.setVisibility(View.INVISIBLE);
      textBackToLogin1.setTypeface(bodyTypeface);
      textRegTitle.setTypeface(titleTypeface);
      edtNationID.setTypeface(titleTypeface);
      textBackToLogin1.setTypeface(bodyTypeface);
      AppUtils.setMaxLength(edtNationID, getResources()
          .getInteger(2131427479));
      NoMenuEditText editTextArr[] = {
          edtNationID
      };
      EditTextStyler.apply(editTextArr, CreateUserName.this);
      btnSub.setTypeface(bodyTypeface);
      btnSub.setText(2131821569);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * calling on different activities based on view that clicked
   */

  @OnClick({R.id.hdrBack, R.id.btnSub, R.id.textBackToLogin1})
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (view.getId()) {
        case R.id.hdrBack:
          finish();
          break;
        case R.id.textBackToLogin1:
          LoginNavigator.openLogin(this);
          break;
        case R.id.btnSub:

          String editTextArr[] = {
              edtNationID.getText().toString()
          };

          // Submission stops when checkNonBlank returns true for the entered text.
          if (FormValidator.checkNonBlank(CreateUserName.this,
              editTextArr)) {
            return;
          }
          // IDs shorter than five characters show a message: 1234 is stopped, while 12345 goes on
          // to startRegistration with the code at index 2.
          if (edtNationID.getText().toString().length() < 5) {
            AppUtils.showMessage(CreateUserName.this,
                StringDecryptor.decrypt(-180362276394493L));
          } else {
            String[] code = ActionCodes.REGISTRATION_CODES;
            startRegistration(code[2]);
          }
          break;
        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Empty override, so the system back key does nothing here; with hdrBack made invisible in
   * onCreate, textBackToLogin1 is the visible exit.
   */
  @Override
  public final void onBackPressed() {
  }
}
