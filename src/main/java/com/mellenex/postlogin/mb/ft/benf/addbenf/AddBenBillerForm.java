/*
 * Collects a biller, an account number and a name for a new beneficiary, sends them as a request
 * and, when the reply qualifies, opens AddBeneficiaryConfirmation with details taken from it.
 * onViewClicked routes clicks by view id: one id validates the inputs and calls submitBeneficiary,
 * one finishes the screen, and one starts contact picking after checkPermissions.
 * submitBeneficiary runs an UpdateDownloadTask with this activity as its listener, so the reply
 * arrives in onResponse. selectedCode is set by AddBenBillerFormAccountListener. A picked contact
 * is handled in onActivityResult, and a permission grant reopens the picker from
 * onRequestPermissionsResult.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import com.mellenex.mayfair.ui.R;
import unnamed.ClickDispatcher;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so the UpdateDownloadTask started in submitBeneficiary can hand its
 * reply to onResponse.
 */
public class AddBenBillerForm extends SessionManagement implements ResponseListener {
   @BindView(R.id.autoComBiller)
   AutoCompleteTextView autoComBiller;
   @BindView(R.id.btnLogin)
   Button btnLogin;
   public static final int defaultFlag;
   @BindView(R.id.edtBenAcc)
   NoMenuEditText edtBenAcc;
   @BindView(R.id.edtBenMobileNumber)
   NoMenuEditText edtBenMobileNumber;
   @BindView(R.id.edtBenName)
   NoMenuEditText edtBenName;
   @BindView(R.id.hdrBack)
   ImageView hdrBack;
   @BindView(R.id.hdrTitle)
   TextView hdrTitle;
   @Nullable
   public Typeface boldTypeface;
   @NonNull
   public String title;
   @Nullable
   public String mobileNumber;
   @Nullable
   public String selectedCode;
   /**
    * Holds the task from the latest submit. onResponse dismisses its progressDialog, so the field
    * is assigned before execute is called.
    */
   public UpdateDownloadTask requestTask;
   /**
    * Replaced from three places: the intent's EXTRA_DATA in onCreate and in onResume, and the
    * server reply in onResponse. A later onResume overwrites a stored reply with the intent data
    * again.
    */
   public SettingsStore response;
   public final RequestBuilder requestBuilder;
   /**
    * Starts as an empty RequestParams and is reassigned from RequestBuilder.build on every submit.
    */
   public RequestParams params;
   @Nullable
   public Typeface regularTypeface;
   /**
    * Holds the permission names that checkPermissions tests; the constructor fills it with a
    * single entry.
    */
   public final String[] permissions;

   static {
      defaultFlag = 0;
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is set before ButterKnife.bind, because the @BindView fields are looked up in
      // the inflated content.
      this.setContentView(2131558487);
      ButterKnife.bind(this);
      AppUtils.setupWindow(this);
      this.boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
      this.regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
      this.title = this.getIntent().getStringExtra(StringDecryptor.decrypt(-72966619158013L));
      this.btnLogin.setText(this.getResources().getString(2131822130));
      this.hdrTitle.setText(this.title);
      // Caps the account field at the length held in an integer resource.
      AppUtils.setMaxLength(
              this.edtBenAcc, this.getResources().getInteger(2131427332));
      this.hdrTitle.setTypeface(this.boldTypeface);
      this.btnLogin.setTypeface(this.boldTypeface);
      this.autoComBiller.setTypeface(this.regularTypeface);
      this.edtBenAcc.setTypeface(this.regularTypeface);
      this.edtBenName.setTypeface(this.regularTypeface);
      this.edtBenMobileNumber.setTypeface(this.regularTypeface);
      String extraData = this.getIntent().getStringExtra(Constants.EXTRA_DATA);
      this.response = new SettingsStore(this, extraData);
      this.autoComBiller.setOnClickListener(new ClickDispatcher(this, 1));
      this.boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
      this.regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
      AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
   }

   /**
    * The override does not call super, so the back key leaves the screen open; the click that
    * calls finish() is what closes it.
    */
   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onResume() {
      super.onResume();
      String extraData = this.getIntent().getStringExtra(Constants.EXTRA_DATA);
      this.response = new SettingsStore(this, extraData);
   }

   @OnClick
   public void onViewClicked(@NonNull View view) {
      try {
         int viewId = view.getId();
         // The checks are nested: one id submits, one finishes, one starts contact picking, and
         // any other id is ignored.
         if (viewId != 2131362030) {
            if (viewId != 2131362463) {
               if (viewId == 2131362543) {
                  try {
                     // When a permission is missing, checkPermissions has already requested it, so
                     // the picker opens later from onRequestPermissionsResult instead of here.
                     if (this.checkPermissions()) {
                        this.openContactPicker();
                     } else {
                        AppUtils.showMessage(this, FieldKeys.PERMISSION_MESSAGE);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } else {
               this.finish();
            }
         } else {
            // The three inputs are the biller text, the account number and the name; the request
            // is submitted only when checkNonBlank returns false for them.
            String[] fieldInputs = new String[]{this.autoComBiller.getText().toString(),
                    this.edtBenAcc.getText().toString(), this.edtBenName.getText().toString()};
            if (!FormValidator.checkNonBlank(
                    this, fieldInputs)) {
               // The request's action code is the second entry of BENEFICIARY_CODES.
               String token = ActionCodes.BENEFICIARY_CODES[1];
               this.submitBeneficiary(token, StringDecryptor.decrypt(-73031043667453L));
            }
         }
      } catch (Exception e) {
         String tag = AppUtils.TAG;
      }

   }

   /**
    * Builds params for actionCode and fills the five BENEFICIARY_KEYS in order: account,
    * selectedCode, name and two fixed strings. The request is sent only when a network is
    * available.
    */
   public final void submitBeneficiary(String actionCode, String extra) {
      try {
         this.params = RequestBuilder.build(this, actionCode);
         RequestParams requestParams = this.params;
         String[] keys = FieldKeys.BENEFICIARY_KEYS;
         requestParams.put(keys[0], this.edtBenAcc.getText().toString());
         // selectedCode is set when a biller dialog item is tapped through
         // AddBenBillerFormAccountListener.
         this.params.put(keys[1], this.selectedCode);
         this.params.put(keys[2], this.edtBenName.getText().toString());
         this.params.put(keys[3], StringDecryptor.decrypt(-73061108438525L));
         this.params.put(keys[4], StringDecryptor.decrypt(-73078288307709L));
         // When offline, no task is created and requestTask keeps its earlier value.
         if (AppUtils.isNetworkAvailable(this)) {
            UpdateDownloadTask task = new UpdateDownloadTask();
            this.requestTask = task;
            task.activity = this;
            // The listener is set before execute, so the reply is delivered to onResponse on this
            // activity.
            task.listener = this;
            // The params are encoded into the single argument passed to the task.
            task.execute(RequestParams.encode(this.params));
         } else {
            AppUtils.showNoNetwork(this);
         }
      } catch (Exception e) {
         e.getStackTrace();
      }

   }

   /**
    * Starts an activity for result using an action, a data URI and a MIME type from
    * StringDecryptor; request code 1 is the code onActivityResult handles.
    */
   public final void openContactPicker() {
      Uri contactsUri = Uri.parse(StringDecryptor.decrypt(-73542144775677L));
      Intent intent = new Intent(StringDecryptor.decrypt(-73623749154301L), contactsUri);
      intent.setType(StringDecryptor.decrypt(-73739713271293L));
      this.startActivityForResult(intent, 1);
   }

   /**
    * Turns a picked contact into a mobile number. It queries the returned URI, reads one column of
    * the first row, cleans the text with replaceAll passes, then checks the length before showing
    * it.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only successful results for request code 1 are handled.
      if (resultCode == RESULT_OK && requestCode == 1) {
         StringDecryptor.decrypt(-73877152224765L);
         Uri contactUri = data.getData();
         Cursor cursor = this.getContentResolver().query(contactUri, null, null, null, null);
         cursor.moveToFirst();
         String number = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(-73881447192061L)));
         cursor.close();
         // The four conditional passes and the three unconditional ones below run in order, and
         // replaceAll treats each first argument as a regular expression.
         if (number.contains(StringDecryptor.decrypt(-73907216995837L))) {
            number = number.replaceAll(StringDecryptor.decrypt(-73915806930429L), StringDecryptor.decrypt(-73928691832317L));
         }

         if (number.contains(StringDecryptor.decrypt(-73932986799613L))) {
            number = number.replaceAll(StringDecryptor.decrypt(-73941576734205L), StringDecryptor.decrypt(-73954461636093L));
         }

         if (number.contains(StringDecryptor.decrypt(-73958756603389L))) {
            number = number.replaceAll(StringDecryptor.decrypt(-73967346537981L), StringDecryptor.decrypt(-73980231439869L));
         }

         if (number.contains(StringDecryptor.decrypt(-73984526407165L))) {
            number = number.replaceAll(StringDecryptor.decrypt(-73993116341757L), StringDecryptor.decrypt(-74001706276349L));
         }

         number = number.replaceAll(StringDecryptor.decrypt(-74006001243645L), StringDecryptor.decrypt(-74023181112829L));
         number = number.replaceAll(StringDecryptor.decrypt(-74027476080125L), StringDecryptor.decrypt(-74083310654973L));
         number = number.replaceAll(StringDecryptor.decrypt(-74087605622269L), StringDecryptor.decrypt(-74117670393341L));
         // An accepted length must be above one integer resource and no more than another, so a
         // number exactly at the lower bound is rejected.
         if (number.length() > this.getResources().getInteger(2131427351)
                 && number.length() <= this.getResources().getInteger(2131427349)) {
            // Within that range, 12-character and 10-character numbers need their own prefixes,
            // and 11 characters is always refused. For example, a 12-character number with the
            // wrong prefix shows INVALID_MOBILE_MESSAGE and nothing is stored.
            if (number.length() == 12 && !number.startsWith(StringDecryptor.decrypt(-74121965360637L))) {
               AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            } else if (number.length() == 10 && !number.startsWith(StringDecryptor.decrypt(-74139145229821L))) {
               AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            } else if (number.length() == 11) {
               AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            } else {
               this.mobileNumber = number;
               // A 9-character number gets a fixed prefix added in front. A 10-character
               // mobileNumber that starts with a given prefix is then rebuilt as another prefix
               // plus number without its first character.
               if (number.length() == 9) {
                  this.mobileNumber = StringDecryptor.decrypt(-74147735164413L).concat(number);
               }

               if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-74164915033597L))) {
                  this.mobileNumber = StringDecryptor.decrypt(-74173504968189L) + number.substring(1);
               }

               // The field shows the cleaned number, while mobileNumber keeps any rewritten form.
               this.edtBenMobileNumber.setText(number);
            }
         } else {
            AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
         }
      }

   }

   // Requests any permissions not yet granted; returns true only when all are already held.
   public final boolean checkPermissions() {
      ArrayList<String> missing = new ArrayList<>();
      for (String permission : this.permissions) {
         if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            missing.add(permission);
         }
      }

      if (!missing.isEmpty()) {
         // Request code 1 is the value onRequestPermissionsResult tests before it reopens the
         // contact picker.
         ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 1);
         return false;
      }

      return true;
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode,
                                                @NonNull String[] permissions,
                                                @NonNull int[] grantResults) {
      try {
         // An empty grantResults leaves this true, and the length check below then skips the
         // picker, so a cancelled request does nothing.
         boolean allGranted = true;
         if (grantResults.length > 0) {
            for (int result : grantResults) {
               if (result != PackageManager.PERMISSION_GRANTED) {
                  allGranted = false;
                  break;
               }
            }
         }

         if (!allGranted) {
            boolean denied = false;
            for (String permission : permissions) {
               // A permission that warrants a rationale or is still not held triggers the
               // permission dialog.
               if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                  denied = true;
                  break;
               }

               if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                  denied = true;
               }
            }

            // When any requested permission needs a rationale or is still not held, the user is
            // sent toward the settings screen with a message from resources.
            if (denied) {
               AppUtils.navigateToSettings(this, this.getResources().getString(2131821779));
            }
         } else if (requestCode == 1 && grantResults.length > 0
                 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-74190684837373L)) == PackageManager.PERMISSION_GRANTED) {
            // The picker reopens only when the particular permission checked above is now held.
            this.openContactPicker();
         }
      } catch (Exception e) {
         e.getStackTrace();
      }

   }

   /**
    * Sets the default title and mobileNumber, an empty RequestParams, and a permissions array with
    * one entry.
    */
   public AddBenBillerForm() {
      this.title = StringDecryptor.decrypt(-72799115433469L);
      this.params = new RequestParams();
      this.requestBuilder = new RequestBuilder();
      StringDecryptor.decrypt(-72803410400765L);
      StringDecryptor.decrypt(-72807705368061L);
      StringDecryptor.decrypt(-72812000335357L);
      StringDecryptor.decrypt(-72816295302653L);
      this.mobileNumber = StringDecryptor.decrypt(-72820590269949L);
      this.permissions = new String[]{StringDecryptor.decrypt(-72824885237245L)};
   }

   /**
    * Reads the reply as a chain. An empty reply shows a generic error, and a special marker goes
    * to handleSpecialResponse. Otherwise the reply is parsed into response, and a reply whose
    * first and third fields are both empty is a generic error.
    */
   @Override
   public final void onResponse(@NonNull String response) {
      try {
         // Dismissed first, so the progress dialog closes whichever branch follows.
         this.requestTask.progressDialog.dismiss();
         if (!response.isEmpty() && response.length() != 0) {
            if (response.equalsIgnoreCase(StringDecryptor.decrypt(-73108353078781L))) {
               AppUtils.handleSpecialResponse(this);
            } else {
               this.response = new SettingsStore(this, response);
               if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0
                       && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                  AppUtils.showGenericError(this);
                  return;
               }

               if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-73147007784445L))) {
                  AppUtils.showMessage(this, this.response.getFirstField());
               } else if (this.response.getPreferredValue().length() != 0
                       && this.response.getSecondField().length() == 0) {
                  if (this.response.resolveDefault().length() == 0) {
                     AppUtils.showGenericError(this);
                     return;
                  }

                  if (!this.response.getPreferredValue().equals(StringDecryptor.decrypt(-73185662490109L))) {
                     AppUtils.showMessage(this, this.response.resolveDefault());
                     return;
                  }

                  // The first field must be a JSON object holding both keys read below. A missing
                  // key throws JSONException, which the catch turns into a generic error.
                  JSONObject details = new JSONObject(this.response.getFirstField());
                  Intent intent = new Intent(this, AddBeneficiaryConfirmation.class);
                  intent.putExtra(StringDecryptor.decrypt(-73198547391997L), details.getString(StringDecryptor.decrypt(-73271561836029L)));
                  intent.putExtra(StringDecryptor.decrypt(-73344576280061L), details.getString(StringDecryptor.decrypt(-73378936018429L)));
                  intent.putExtra(StringDecryptor.decrypt(-73413295756797L), this.getResources().getString(2131821666));
                  intent.putExtra(StringDecryptor.decrypt(-73464835364349L), StringDecryptor.decrypt(-73512080004605L));
                  this.startActivity(intent);
               } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-73172777588221L))) {
                  AppUtils.showMessage(this, this.response.getFirstField());
               } else {
                  AppUtils.showMessage(this, this.response.getFirstField());
               }
            }
         } else {
            // Reached only for an empty reply.
            AppUtils.showGenericError(this);
         }
      } catch (Exception e) {
         e.getStackTrace();
         AppUtils.showGenericError(this);
      }

   }
}
