/*
 * Profile screen for a signed-in customer. onCreate fills the name, phone, email and picture from
 * values stored through AppUtils and builds a menu list, and the picture is changed through a
 * dialog offering camera, gallery and removal. The dialog is built only once the permission check
 * passes; otherwise permissions are requested with code 1, and onRequestPermissionsResult reopens
 * the dialog when all are granted. onActivityResult takes a bitmap from the extras for request
 * code 0 or an image URI for code 1, and saves it as Base64 JPEG text under profilePicKey. Server
 * calls go through startRequest, which records currentAction and starts a static
 * UpdateDownloadTask; onResponse then branches on the parsed reply and on currentAction.
 */
package com.mellenex.postlogin.mb.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellenex.postlogin.mb.R;
import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogHelper;
import unnamed.GalleryClickListener;
import unnamed.InitHelper;
import unnamed.MenuAdapter;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.MenuItemListener;
import unnamed.PermissionUtils;
import unnamed.ProfileMenuClickListener;
import unnamed.RecyclerTouchListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import com.mellenex.postlogin.mb.notification.Notifications;

public class ProfileActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back1)
    ImageView hdrBack1;
    @BindView(R.id.hdr_log_out)
    ImageView hdrLogOut;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.hdr_title1)
    TextView hdrTitle1;
    @BindView(R.id.cus_name)
    TextView cusName;
    @BindView(R.id.cus_phn_no)
    TextView cusPhnNo;
    @BindView(R.id.text_email_verifty)
    TextView textEmailVerifty;
    @BindView(R.id.text_cust_email)
    TextView textCustEmail;
    @BindView(R.id.text_personal_details)
    TextView textPersonalDetails;
    @BindView(R.id.cus_prof_pic)
    CircleImageView cusProfPic;
    @BindView(R.id.take_pic)
    ImageView takePic;
    @BindView(R.id.edt_personal_details)
    ImageView edtPersonalDetails;
    @BindView(R.id.com_recy_list)
    RecyclerView comRecyList;
    /**
     * Set in onCreate; if the try block there throws first, it stays null and the photo dialog
     * applies a null typeface.
     */
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * Parsed form of the latest server reply, replaced in onResponse before any of its fields are
     * read.
     */
    public SettingsStore response;
    /**
     * Filled in onCreate by StorageUtils.filterItems and handed to the list's adapter.
     */
    @Nullable
    public ArrayList<MenuItem> menuItems = null;
    /**
     * Rebuilt on each showPhotoDialog call; the cancel option and ClearPhotoListener dismiss
     * whichever dialog was built last.
     */
    public Dialog photoDialog;
    /**
     * Base64 JPEG text of the current picture; an empty string means there is no picture, which
     * keeps the default image and hides the remove option.
     */
    @NonNull
    public String profilePicData = StringDecryptor.decrypt(-156138660845053L);
    /**
     * Preferences key for the picture, replaced in onCreate before the dialog or onActivityResult
     * read or write it.
     */
    @NonNull
    public String profilePicKey = StringDecryptor.decrypt(-156142955812349L);
    /**
     * Static, so it is shared by all instances; onResponse dismisses its progress dialog, and
     * onDestroy clears it only while it still points at the closing activity.
     */
    public static UpdateDownloadTask activeTask;
    public TextView dialogTitle;
    public TextView cameraOption;
    public TextView galleryOption;
    public TextView cancelOption;
    public TextView removePhotoOption;


    /**
     * Action of the last request, set by startRequest and read by onResponse to route a success
     * reply, so a reply is matched to the most recent action.
     */
    @NonNull
    public String currentAction;

    public final RequestBuilder loader;
    public RequestParams requestData;

    public ProfileActivity() {
        StringDecryptor.decrypt(-156147250779645L);
        StringDecryptor.decrypt(-156151545746941L);
        StringDecryptor.decrypt(-156155840714237L);
        StringDecryptor.decrypt(-156160135681533L);
        new InitHelper();
        loader = new RequestBuilder();
        // Starting action, replaced by each startRequest call.
        currentAction = StringDecryptor.decrypt(-156164430648829L);
        StringDecryptor.decrypt(-156168725616125L);
        StringDecryptor.decrypt(-156173020583421L);
        StringDecryptor.decrypt(-156177315550717L);
    }

    /**
     * Steps run in a fixed order: window setup, layout, view binding, then fonts and data.
     * ButterKnife.bind has to follow setContentView because the bound views come from that layout,
     * and the fonts have to be loaded before applyFonts. All the steps after binding share one try
     * block.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        try {
            String[] fonts = Constants.FONT_NAMES;
            // Indices 1 and 2 give the bold and regular faces that applyFonts and the photo dialog
            // use.
            boldFont = AppUtils.loadTypeface(this, fonts[1]);
            regularFont = AppUtils.loadTypeface(this, fonts[2]);
            Typeface iconFont = AppUtils.loadTypeface(this, fonts[7]);
            Typeface logoutFont = AppUtils.loadTypeface(this, fonts[6]);

            String title = this.getResources().getString(R.string.edit_profile);

            hdrBack1.setVisibility(View.VISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            hdrTitle.setText(R.string.edit_profile);
            hdrTitle.setTypeface(boldFont);
            hdrTitle1.setTypeface(boldFont);
            applyFonts();
            takePic.setVisibility(View.VISIBLE);
            // The photo key depends on the stored profile value, so it is computed before the
            // picture is read; for example, a stored value "ABC" gives the key PHOTO_PREFIX +
            // "ABC".
            profilePicKey = Constants.PHOTO_PREFIX + AppUtils.getStoredValue(this, Constants.PROFILE_KEY);
            profilePicData = AppUtils.getStoredValue(this, profilePicKey);
            String cPrefCustName = Constants.CUSTOMER_NAME;
            String customerName = AppUtils.getStoredValue(this, cPrefCustName);
            String logOut = getResources().getString(R.string.Logout);
            String fontLogOut = StringDecryptor.decrypt(-156181610518013L);
            String email = AppUtils.getStoredValue(this, Constants.EMAIL_KEY);

            // An empty stored string keeps the layout's default image; otherwise the Base64 text
            // is decoded into a bitmap.
            if (profilePicData.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(profilePicData);
                cusProfPic.setImageBitmap(bitmap);
            }

            // entries of the profile menu list
            String[] titles = getResources().getStringArray(R.array.profile_menu_options);
            int[] iconRes = MenuIcons.ICON_IDS;
            String activeFont = Constants.MENU_FONTS[2];
            boolean shouldFilter = Constants.MENU_FLAGS[0];

            // The same filter flag goes to both filterItems and the adapter, so they work from one
            // setting.
            menuItems = StorageUtils.filterItems(titles, iconRes, activeFont, shouldFilter, this);
            // The list does not take part in nested scrolling with its parent.
            comRecyList.setNestedScrollingEnabled(false);
            MenuAdapter adapter = new MenuAdapter(menuItems, shouldFilter, this);
            comRecyList.setAdapter(adapter);

            // Item taps reach MenuItemListener through RecyclerTouchListener, and both are given
            // this screen.
            comRecyList.addOnItemTouchListener(new RecyclerTouchListener(this, new MenuItemListener(this)));

            // The name, phone and email are read from storage on each onCreate, so changes saved
            // elsewhere show once the screen is created again.
            cusName.setText(AppUtils.getStoredValue(this, cPrefCustName));
            cusPhnNo.setText(AppUtils.getStoredValue(this, Constants.MOBILE_NUMBER_KEY));
            textCustEmail.setText(AppUtils.getStoredValue(this, Constants.CUSTOMER_EMAIL_KEY));

        } catch (Exception e) {
            // screen stays partly filled
        }
    }

    /**
     * If the permission check fails or throws, the method returns without a dialog; a missing
     * permission is requested with code 1 first. Otherwise a new dialog is built on every call, so
     * no state carries over from an earlier one.
     */
    public final void showPhotoDialog() {
        try {
            if (!PermissionUtils.hasPermission(this)) {
                requestPermissions(PermissionUtils.requiredPermissions(), 1);
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            // custom dialog
            photoDialog = new Dialog(this);
            photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Neither a back press nor an outside tap closes the dialog, so it stays open until
            // one of its options dismisses it.
            photoDialog.setCancelable(false);
            photoDialog.setCanceledOnTouchOutside(false);
            photoDialog.setContentView(R.layout.custom_photo_dialog);

            RelativeLayout masterDialogLayout = photoDialog.findViewById(R.id.master_dialog_layout);
            dialogTitle = photoDialog.findViewById(R.id.dialog_title);
            cameraOption = photoDialog.findViewById(R.id.camera_option);
            galleryOption = photoDialog.findViewById(R.id.gallery_option);
            removePhotoOption = photoDialog.findViewById(R.id.remove_photo_option);
            cancelOption = photoDialog.findViewById(R.id.cancel_option);

            dialogTitle.setTypeface(regularFont);
            cameraOption.setTypeface(regularFont);
            galleryOption.setTypeface(regularFont);
            removePhotoOption.setTypeface(regularFont);
            cancelOption.setTypeface(regularFont);

            // The picture is read straight from the preferences file rather than from the value
            // loaded in onCreate, so a picture saved or removed since then decides whether Remove
            // is shown. A missing entry falls back to the StringDecryptor default, and a null
            // becomes empty.
            profilePicData = StringUtils.nullToEmpty(getApplicationContext().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getString(profilePicKey, StringDecryptor.decrypt(-157414266131965L)));

            if (profilePicData.length() != 0) {
                removePhotoOption.setVisibility(View.VISIBLE);
            } else {
                removePhotoOption.setVisibility(View.GONE);
            }

            // Each option's listener holds this screen; ClearPhotoListener, for example, uses it
            // to reach profilePicKey, cusProfPic and photoDialog.
            cameraOption.setOnClickListener(new ProfileMenuClickListener(this));

            galleryOption.setOnClickListener(new GalleryClickListener(this));

            removePhotoOption.setOnClickListener(new ClearPhotoListener(this));

            cancelOption.setOnClickListener(view -> photoDialog.dismiss());
            photoDialog.show();
        } catch (Exception e) {
        }
    }

    // back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Only the task started by this instance is dropped; a task started by a newer instance of
        // the screen is kept.
        if (activeTask != null && activeTask.activity == this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    /**
     * The action is recorded before the request is built, so an exception while building leaves
     * currentAction updated but sends nothing. For the first notification action, the stored
     * message id is added under the same key it is read from.
     */
    public final void startRequest(String action) {
        try {
            currentAction = action;
            requestData = loader.build(this, action);
            if (currentAction.equals(ActionCodes.NOTIFICATION_ACTIONS[0])) {
                String messageId = Constants.MESSAGE_ID_KEY;
                String messageIdValue = AppUtils.getStoredValue(this, messageId);
                requestData.put(messageId, messageIdValue);
            }
            // Without a network no task is started, so no onResponse call follows for this action.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the static one on each call; it keeps this screen as both
                // its activity and its reply listener, and is given the encoded request.
                activeTask = new UpdateDownloadTask();
                activeTask.activity = ProfileActivity.this;
                activeTask.listener = this;
                activeTask.execute(requestData.encode());
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The task's progress dialog is dismissed first, then the reply is sorted: an empty reply
     * gives the generic error, one fixed string goes to handleSpecialResponse, and anything else
     * is parsed into a SettingsStore. Any exception, such as a null activeTask or a missing JSON
     * key, ends in the generic error.
     */
    @Override
    public final void onResponse(String responseStr) {
        try {
            activeTask.progressDialog.dismiss();
            if (responseStr.isEmpty() || responseStr.length() == 0) {
                AppUtils.showGenericError(ProfileActivity.this);
            } else {
                if (responseStr.equalsIgnoreCase(StringDecryptor.decrypt(-157036309009917L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    String meaningfulText = StringUtils.nullToEmpty((response = new SettingsStore(this, responseStr)).getFirstField());
                    String thirdField = StringUtils.nullToEmpty(response.getThirdField());
                    boolean sessionExpired = false;
                    // A reply with neither a first nor a third field is treated as an error.
                    if (meaningfulText.length() == 0 && thirdField.length() == 0) {
                        AppUtils.showGenericError(ProfileActivity.this);
                    } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-157074963715581L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        // Success handling needs a preferred value and no second field. For
                        // example, preferred "X" with second "" goes on to resolveDefault, while
                        // any non-empty second field shows the first field.
                        boolean hasPrimary = response.getPreferredValue().length() != 0;
                        boolean hasSecondary = response.getSecondField().length() != 0;
                        if (hasPrimary && !hasSecondary) {
                            String primaryValue = response.resolveDefault();
                            // An empty resolved value counts as a failure.
                            sessionExpired = primaryValue.length() == 0;
                            if (sessionExpired) {
                                AppUtils.showGenericError(ProfileActivity.this);
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-157113618421245L))) {
                                // The first finish action closes this activity and those below it
                                // with the same affinity, and the transaction action opens
                                // TransactionLimitActivity with the raw reply as an extra.
                                if (currentAction.equals(ActionCodes.FINISH_ACTIONS[0])) {
                                    finishAffinity();
                                } else if (currentAction.equals(ActionCodes.TRANSACTION_ACTIONS[0])) {
                                    Intent intent = new Intent(ProfileActivity.this, TransactionLimitActivity.class);
                                    intent.putExtra(StringDecryptor.decrypt(-157126503323133L), responseStr);
                                    startActivity(intent);
                                } else if (currentAction.equals(StringDecryptor.decrypt(-157169452996093L))) {
                                    // The resolved value is a JSON object, and one of its fields
                                    // holds a second JSON string; the detail keys and PAYLOAD_KEY
                                    // are read from that inner object.
                                    JSONObject apiResponsePayload = new JSONObject(response.resolveDefault());
                                    JSONObject apiParserRoot = new JSONObject(apiResponsePayload.getString(StringDecryptor.decrypt(-157242467440125L)));
                                    String dialogTitle = StringDecryptor.decrypt(-157319776851453L);
                                    String[] detailKeys = ActionCodes.DETAIL_KEYS;
                                    String tranType = apiParserRoot.getString(detailKeys[0]);
                                    String dateField = apiParserRoot.getString(detailKeys[1]);
                                    String valueField = apiParserRoot.getString(detailKeys[2]);
                                    String meahigful = apiParserRoot.getString(Constants.PAYLOAD_KEY);
                                    DialogHelper.showDetails(dialogTitle, tranType, dateField, valueField, meahigful, ProfileActivity.this);

                                } else if (currentAction.equals(ActionCodes.FEEDBACK[0])) {
                                    // The feedback form with the bank's reply, as the dashboard's tile opens it.
                                    startActivity(new Intent(this, FeedBackActivity.class).putExtra(StringDecryptor.decrypt(-153948227524093L), responseStr));
                                } else if (currentAction.equals(ActionCodes.NOTIFICATION_ACTIONS[0])) {
                                    // The raw reply string is passed on unchanged, not the parsed
                                    // SettingsStore.
                                    Intent intent = new Intent(ProfileActivity.this, Notifications.class);
                                    intent.putExtra(StringDecryptor.decrypt(-157341251687933L), responseStr);
                                    startActivity(intent);
                                }
                            } else {
                                AppUtils.showMessage(this, response.resolveDefault());
                            }
                        } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-157100733519357L))) {
                            AppUtils.showMessage(ProfileActivity.this, response.getFirstField());
                        } else {
                            AppUtils.showMessage(this, response.getFirstField());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Both codes JPEG-compress the image at quality 100, Base64-encode the bytes, and clear and
     * then store that text under profilePicKey, which onCreate and showPhotoDialog read back. A
     * result other than RESULT_OK, or any other request code, changes nothing.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Bitmap selectedImage = (Bitmap) data.getExtras().get(StringDecryptor.decrypt(-158208835081725L));
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // The old value is cleared before the new text is written under the same key.
                    Constants.clearValue(ProfileActivity.this, profilePicKey);
                    String encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
                    Constants.putString(ProfileActivity.this, profilePicKey, encodedImage);
                    // A copy of the JPEG bytes also goes to external storage, in a file named from
                    // the current time in milliseconds. By this point the preferences copy is
                    // already saved, so a failed write does not affect it.
                    File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + StringDecryptor.decrypt(-158230309918205L));
                    FileOutputStream fo;
                    try {
                        destination.createNewFile();
                        fo = new FileOutputStream(destination);
                        fo.write(bytes.toByteArray());
                        fo.close();
                    } catch (FileNotFoundException e) {
                        // picture is still shown
                    } catch (IOException e) {
                        // picture is still shown
                    }
                    // The view shows the captured bitmap itself, not the stored JPEG.
                    cusProfPic.setImageBitmap(selectedImage);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri contentURI = data.getData();
                            // The URI is loaded into the view first so its drawable can be read
                            // back as a bitmap. A drawable that is not a BitmapDrawable throws,
                            // and the stored picture is kept.
                            cusProfPic.setImageURI(contentURI);
                            Bitmap bitmap = ((BitmapDrawable) cusProfPic.getDrawable()).getBitmap();
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            String encodedImageGallery = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            Constants.clearValue(ProfileActivity.this, profilePicKey);
                            Constants.putString(ProfileActivity.this, profilePicKey, encodedImageGallery);
                            // Once the text is saved, Glide loads the URI into the view again
                            // through a request manager tied to this activity.
                            Glide.get(ProfileActivity.this).getRequestManagerRetriever().get(this).load(contentURI).into(cusProfPic);
                        } catch (Exception e) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * Uses the faces loaded in onCreate; if it runs before they are set, the views get null
     * typefaces.
     */
    public final void applyFonts() {

        hdrTitle.setTypeface(boldFont);
        cusName.setTypeface(boldFont);
        cusPhnNo.setTypeface(regularFont);
        textCustEmail.setTypeface(regularFont);
        textEmailVerifty.setTypeface(regularFont);
        textPersonalDetails.setTypeface(boldFont);

    }
    /**
     * The photo dialog is reopened only for request code 1, and only when no result is a denial.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // an empty result counts as granted
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            // On any denial, a permission that still allows a rationale or is still denied shows
            // the toast pointing to settings.
            if (!allGranted) {
                // The first permission that asks for a rationale sets the flag and ends the loop;
                // any permission still not granted also sets it. For example, a single denied
                // permission with no rationale still sets the flag through the second check.
                boolean deniedPermanently = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        deniedPermanently = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermanently = true;
                    }
                }

                if (deniedPermanently) {
                    AppUtils.showToast(this,getResources().getString(R.string.permission_deny_from_setting));
                }
            } else {
                if (requestCode == 1) {
                    showPhotoDialog();
                }
            }
        } catch (Exception ignored) { ignored.getStackTrace();}
    }
    /**
     * Shared by the ButterKnife bindings and the ClickListener classes, it chooses the action from
     * the clicked view's id: finish, open a URL, show the photo dialog from the picture or the
     * camera icon, or open EditProfileActivity. Any exception is swallowed.
     */
    @OnClick({R.id.hdr_back1, R.id.text_email_verifty, R.id.edt_personal_details, R.id.cus_prof_pic, R.id.take_pic})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.hdrBack1:
                    finish();
                    break;
                case R.id.textEmailVerifty:
                    String url = StringDecryptor.decrypt(-156984769402365L);
                    AppUtils.openUrl(this, url);
                    break;
                case R.id.cusProfPic:
                    showPhotoDialog();
                    break;
                case R.id.takePic:
                    showPhotoDialog();
                    break;
                case R.id.edtPersonalDetails:
                    Intent intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {

        }
    }
}
