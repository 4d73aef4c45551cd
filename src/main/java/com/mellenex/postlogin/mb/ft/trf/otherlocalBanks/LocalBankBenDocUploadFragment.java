/*
 * Lets the user attach up to five documents to a transfer to another local bank, then submits the
 * transfer. Each slot holds three things: a Base64 body, an extension and a pending flag.
 * onActivityResult fills every pending slot from either a camera photo or a file from storage;
 * showPickerDialog first makes sure the needed permissions are granted. submitTransfer copies the
 * attachments, or a different set of values, from the fragment arguments into a request and runs
 * it on the shared static UpdateCheckTask, with this fragment as the callback. onResponse then
 * either sends a follow-up request carrying the returned audit number or opens
 * FundsTransferConfirmation, so one transfer can take two round trips in that order.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.AtmBackClickListener;
import unnamed.AtmSearchClickListener;
import unnamed.CameraClickListener;
import unnamed.CancelClickListener;
import unnamed.ClickHandler;
import unnamed.ActionClickListener;
import unnamed.DialogClickHandler;
import unnamed.DialogClickListener;
import unnamed.DocumentPickListener;
import unnamed.DocumentPreviewListener;
import unnamed.FieldKeys;
import unnamed.GalleryClickListener;
import unnamed.LayoutClickListener;
import unnamed.NearestBranchesBackListener;
import unnamed.RemoveClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StreamUtils;
import unnamed.StringUtils;
import unnamed.UpdateCheckTask;
import unnamed.UploadClickListener;
import unnamed.Constants;
import unnamed.PermissionUtils;

/**
 * Implements ResponseListener because submitTransfer registers this fragment as the task's
 * resultCallback, and the reply comes back through onResponse.
 */
public class LocalBankBenDocUploadFragment extends Fragment implements ResponseListener{
    /**
     * 1000 * 1024 = 1,024,000 bytes. A file from storage larger than this is rejected and its slot
     * stays pending. Camera photos are not checked against this limit.
     */
    public final int maxFileSize = 1000 * 1024;
    public Dialog dialog;
    public Unbinder unbinder;
    public TextView dialogTitle;
    public TextView cameraOption;
    public TextView galleryOption;
    public TextView cancelOption;
    public TextView removeOption;
    public SettingsStore response;
    /**
     * Base64 bodies for slots 1 to 5, encoded with flag 2 (NO_WRAP, one line with no line breaks).
     * An empty string means nothing is attached, and it is sent that way.
     */
    public String doc1Base64 = "";
    public String doc2Base64 = "";
    public String doc3Base64 = "";
    public String doc4Base64 = "";
    public String doc5Base64 = "";
    /**
     * Empty on the first request. onResponse sets it from the first reply's JSON before the
     * follow-up request is sent.
     */
    public String auditNumber = "";
    /**
     * The extension of each slot, including the dot. It is empty for camera photos and for file
     * names without a dot.
     */
    public String doc1Extension = "";
    public String doc2Extension = "";
    public String doc3Extension = "";
    public String doc4Extension = "";
    public String doc5Extension = "";
    /**
     * The action of the latest submitTransfer call. onResponse compares it with the follow-up
     * action codes to tell a first reply from a follow-up reply.
     */
    public String localBankType = "";
    /**
     * A slot whose flag is true receives the next picker result. If several flags are set at once,
     * every one of those slots gets the same content, and each flag is cleared once its slot is
     * filled.
     */
    public Boolean doc1Pending = false;
    public Boolean doc2Pending = false;
    public Boolean doc3Pending = false;
    public Boolean doc4Pending = false;
    public Boolean doc5Pending = false;
    public Typeface typeface;

    public RequestParams requestParams;
    /**
     * A single builder that every submitTransfer call reuses.
     */
    public final RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Static, so it is shared by all instances. onResponse dismisses its progressDialog, so the
     * reply must arrive while this reference still points to the task that sent the request.
     */
    public static UpdateCheckTask updateTask;

    /**
     * These fields are filled by the view binding in onCreateView and set back to null in
     * onDestroyView.
     */
    @BindView(R.id.txtImgDoc1)TextView imageDocument;
    @BindView(R.id.txtImgDoc2)TextView imageDocument1;
    @BindView(R.id.txtImgDoc3)TextView imageDocument2;
    @BindView(R.id.txtImgDoc4)TextView imageDocument3;
    @BindView(R.id.txtImgDoc5)TextView imageDocument4;
    @BindView(R.id.txtUploadDoc1)TextView txtUploadDocument;
    @BindView(R.id.txtUploadDoc2)TextView txtUploadDocument1;
    @BindView(R.id.txtUploadDoc3)TextView txtUploadDocument2;
    @BindView(R.id.txtUploadDoc4)TextView txtUploadDocument3;
    @BindView(R.id.txtUploadDoc5)TextView txtUploadDocument4;
    @BindView(R.id.txtInformation)TextView txtInfor;
    @BindView(R.id.txtDis)TextView txtdisc;
    @BindView(R.id.layoutImgUploadDoc1)LinearLayout layoutSelectDocument;
    @BindView(R.id.layoutImgUploadDoc2)LinearLayout layoutSelectDocument1;
    @BindView(R.id.btnSubmitDoc)Button btnSubmitDocument;

    @SuppressLint("Range")
    public static String getFileName(FragmentActivity mContext, Uri uri) {
        String result = null;
        String path = uri.toString();
        File myFile = new File(path);
        if (uri.getScheme().equals("content")) {
            try {
                Cursor cursor = mContext.getContentResolver()
                        .query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // The cursor is closed in the finally block even if this lookup throws.
                        // The outer catch then leaves result null, so the path fallback below
                        // applies.
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else if (path.startsWith("file://")) {
            result = myFile.getName();
        }
        // Example: a content URI with path "/document/42" and no display name gives "42". A path
        // with no separator is returned whole.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Cuts at the last dot. "archive.tar.gz" gives ".gz", and ".profile" (dot at index 0) gives
     * the whole name.
     */
    private static String extensionOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        unnamed.KeyboardUtils.hideKeyboard(getActivity());
        View view = inflater.inflate(R.layout.activity_otherbank_doc_upload, container, false);
        // Binding must happen before any bound view is touched. The returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        try {

            String document_font = Constants.FONT_NAMES[1];
            AppUtils.loadTypeface(getActivity(), document_font);
            // Only the FONT_NAMES[2] typeface is kept. It styles the views in applyTypefaces and
            // the picker dialog's options.
            typeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);

            // Must run after typeface is assigned; otherwise the views would be given null.
            applyTypefaces();

            // The arguments must carry "currency_ServiceType". Its "uploadDocMsg" value becomes
            // the disclaimer text.
            String serviceType = getArguments().getString("currency_ServiceType");
            String message = new SettingsStore(getActivity(), serviceType).lookupValue("uploadDocMsg");
            txtdisc.setText("Disclaimer Note: " + message);

            // Each listener receives this fragment and an integer. The listener classes decide how
            // these are used.
            imageDocument.setOnClickListener(new DocumentPickListener(this, 2));
            imageDocument1.setOnClickListener(new ActionClickListener(this, 1));
            imageDocument2.setOnClickListener(new AtmBackClickListener(this, 2));
            imageDocument3.setOnClickListener(new AtmSearchClickListener(this, 4));
            imageDocument4.setOnClickListener(new DocumentPreviewListener(this, 3));
            txtUploadDocument.setOnClickListener(new DialogClickHandler(this, 2));
            txtUploadDocument1.setOnClickListener(new DialogClickListener(this, 2));
            txtUploadDocument2.setOnClickListener(new NearestBranchesBackListener(this, 4));
            txtUploadDocument3.setOnClickListener(new UploadClickListener(this, 1));
            txtUploadDocument4.setOnClickListener(new RemoveClickListener(this, 1));
            btnSubmitDocument.setOnClickListener(new LayoutClickListener(this, 3));
        } catch (Exception ex) {
            // Setup failures are swallowed, so the inflated view is still returned even when some
            // listeners were not attached.
            String tag = AppUtils.TAG;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any later callback that touches them
        // throws.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference to the last task. That task holds this fragment as its
        // callback and holds the activity.
        updateTask = null;
    }
    /**
     * When permissions are missing, it requests them with code 1 and returns.
     * onRequestPermissionsResult calls this method again once everything is granted. Otherwise it
     * builds the attachment dialog, with options for camera, gallery, cancel and remove. Any
     * exception ends the method without showing anything.
     */
    public final void showPickerDialog() {
        try {
            if (!PermissionUtils.hasPermission(getActivity())) {
                String[] permissionKeys = PermissionUtils.requiredPermissions();
                // Request code 1 must match the check in onRequestPermissionsResult, or the dialog
                // will not reopen after the permissions are granted.
                requestPermissions(permissionKeys, 1);
                return;
            }
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
            return;
        }
        try {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // These two calls stop back presses and outside touches from dismissing the dialog, so
            // it stays until one of its options handles it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_attachment);
            RelativeLayout dialogLayout = (RelativeLayout)dialog.findViewById(R.id.layout_idType);
            dialogTitle = (TextView)dialog.findViewById(R.id.lbl_head);
            cameraOption = (TextView)dialog.findViewById(R.id.select_back);
            galleryOption = (TextView)dialog.findViewById(R.id.select_gallery);
            cancelOption = (TextView)dialog.findViewById(R.id.select_cancel);
            removeOption = (TextView)dialog.findViewById(R.id.select_delete);
            // Reuses the typeface loaded in onCreateView, so the dialog views are restyled each
            // time the dialog is built.
            dialogTitle.setTypeface(typeface);
            cameraOption.setTypeface(typeface);
            galleryOption.setTypeface(typeface);
            cancelOption.setTypeface(typeface);
            removeOption.setTypeface(typeface);
            cameraOption.setOnClickListener(new CameraClickListener(this));
            galleryOption.setOnClickListener(new GalleryClickListener(this));
            cancelOption.setOnClickListener(new CancelClickListener(null, dialog));
            removeOption.setOnClickListener(new ClickHandler(this, 3));
            dialog.show();
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Handles both picker results. Other request codes fall through the switch and change nothing.
     * A result is written to every slot that is still pending at that moment.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message;
        String imgFileName;
        // 0: photo taken with the camera, 1: file chosen from storage
        switch (requestCode) {
            case 0:
                // A cancelled result changes nothing and leaves the
                // pending flag set.
                if (resultCode == Activity.RESULT_OK) {
                    // The Bitmap in the "data" extra is JPEG-compressed at quality 100. Unlike the
                    // storage path, this path checks neither data for null nor the size.
                    Bitmap bitmap = (Bitmap)data.getExtras().get("data");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Camera images carry no extension. Only the extensions of pending slots are
                    // cleared here, so slots filled earlier from storage keep theirs.
                    if (doc1Pending) doc1Extension = "";
                    if (doc2Pending) doc2Extension = "";
                    if (doc3Pending) doc3Extension = "";
                    if (doc4Pending) doc4Extension = "";
                    if (doc5Pending) doc5Extension = "";
                    if (doc1Pending) {
                        // Flag 2 is Base64.NO_WRAP. The same byte array is encoded separately for
                        // each pending slot.
                        doc1Base64 = Base64.encodeToString(byteArray, 2);
                        doc1Pending = false;
                        imageDocument.setText(getResources().getString(R.string.text_from_camera));
                    }

                    if (doc2Pending) {
                        doc2Base64 = Base64.encodeToString(byteArray, 2);
                        doc2Pending = false;
                        imageDocument1.setText(getResources().getString(R.string.text_from_camera));
                    }

                    if (doc3Pending) {
                        doc3Base64 = Base64.encodeToString(byteArray, 2);
                        doc3Pending = false;
                        imageDocument2.setText(getResources().getString(R.string.text_from_camera));
                    }

                    if (doc4Pending) {
                        doc4Base64 = Base64.encodeToString(byteArray, 2);
                        doc4Pending = false;
                        imageDocument3.setText(getResources().getString(R.string.text_from_camera));
                    }

                    if (doc5Pending) {
                        doc5Base64 = Base64.encodeToString(byteArray, 2);
                        doc5Pending = false;
                        imageDocument4.setText(getResources().getString(R.string.text_from_camera));
                    }
                }
                break;
            case 1:
                // Storage results need both RESULT_OK and a non-null intent. Otherwise no slot
                // changes and the flags stay set.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The same URI is read again for each pending slot. The name, stream and
                        // size check are repeated per slot.
                        Uri path = data.getData();
                        if (doc1Pending) {
                            imgFileName = getFileName(getActivity(), path);
                            InputStream iStream = getActivity().getContentResolver().openInputStream(path);
                            byte[] bytes = StreamUtils.readBytes(iStream);
                            // Example: 1,100,000 bytes is more than 1,024,000, so the size message
                            // is shown and the slot keeps its old content and stays pending. A
                            // file of exactly 1,024,000 bytes is accepted.
                            if (bytes.length > maxFileSize) {
                                message = getResources().getString(R.string.msg_max_file_size);
                                AppUtils.showMessage(getActivity(), message);
                            } else {
                                doc1Base64 = Base64.encodeToString(bytes, 2);
                                // extensionOf keeps the dot, so "scan.pdf" gives ".pdf"; a name
                                // without a dot gives an empty extension.
                                doc1Extension = extensionOf(imgFileName);
                                doc1Pending = false;
                                imageDocument.setText(imgFileName);
                            }
                        }

                        if (doc2Pending) {
                            imgFileName = getFileName(getActivity(), path);
                            InputStream iStream = getActivity().getContentResolver().openInputStream(path);
                            byte[] bytes = StreamUtils.readBytes(iStream);
                            if (bytes.length > maxFileSize) {
                                message = getResources().getString(R.string.msg_max_file_size);
                                AppUtils.showMessage(getActivity(), message);
                            } else {
                                doc2Base64 = Base64.encodeToString(bytes, 2);
                                doc2Extension = extensionOf(imgFileName);
                                doc2Pending = false;
                                imageDocument1.setText(imgFileName);
                            }
                        }

                        if (doc3Pending) {
                            imgFileName = getFileName(getActivity(), path);
                            InputStream iStream = getActivity().getContentResolver().openInputStream(path);
                            byte[] bytes = StreamUtils.readBytes(iStream);
                            if (bytes.length > maxFileSize) {
                                message = getResources().getString(R.string.msg_max_file_size);
                                AppUtils.showMessage(getActivity(), message);
                            } else {
                                doc3Base64 = Base64.encodeToString(bytes, 2);
                                doc3Extension = extensionOf(imgFileName);
                                doc3Pending = false;
                                imageDocument2.setText(imgFileName);
                            }
                        }

                        if (doc4Pending) {
                            imgFileName = getFileName(getActivity(), path);
                            InputStream iStream = getActivity().getContentResolver().openInputStream(path);
                            byte[] bytes = StreamUtils.readBytes(iStream);
                            if (bytes.length > maxFileSize) {
                                message = getResources().getString(R.string.msg_max_file_size);
                                AppUtils.showMessage(getActivity(), message);
                            } else {
                                doc4Base64 = Base64.encodeToString(bytes, 2);
                                doc4Pending = false;
                                doc4Extension = extensionOf(imgFileName);
                                imageDocument3.setText(imgFileName);
                            }
                        }

                        if (doc5Pending) {
                            imgFileName = getFileName(getActivity(), path);
                            InputStream iStream = getActivity().getContentResolver().openInputStream(path);
                            byte[] bytes = StreamUtils.readBytes(iStream);
                            if (bytes.length > maxFileSize) {
                                message = getResources().getString(R.string.msg_max_file_size);
                                AppUtils.showMessage(getActivity(), message);
                            } else {
                                doc5Base64 = Base64.encodeToString(bytes, 2);
                                doc5Extension = extensionOf(imgFileName);
                                doc5Pending = false;
                                imageDocument4.setText(imgFileName);
                            }
                        }
                    } catch (Exception ex) {
                        // Any failure while reading shows a generic error to the user.
                        message = AppUtils.TAG;
                        // Slots filled before the failure keep their new content. Later pending
                        // slots stay pending.
                        AppUtils.showGenericError(getActivity());
                    }
                }
        }
    }

    /**
     * The action selects both the builder's request and which fields are filled. With no network
     * nothing is sent and a message is shown. Any exception is swallowed, so a failed build sends
     * nothing and shows nothing.
     */
    public final void submitTransfer(final String action) {
        try {
            // Stored before the request is built, because onResponse reads it to decide which step
            // the reply belongs to.
            localBankType = action;
            requestParams = requestBuilder.build(getActivity(), action);

            // When action equals typeActions[1], the request carries the source account, five
            // document bodies, currency, amount, beneficiary type, local bank and the five
            // extensions. Every other action sends the purpose field set together with the audit
            // number.
            if (localBankType.equals(ActionCodes.typeActions[1])) {
                requestParams.put(FieldKeys.rtgsKeys[0], getArguments().getString("selectedSourceAccnt"));
                requestParams.put(FieldKeys.rtgsKeys[1], doc1Base64);
                requestParams.put(FieldKeys.rtgsKeys[2], doc2Base64);
                requestParams.put(FieldKeys.rtgsKeys[3], doc3Base64);
                requestParams.put(FieldKeys.rtgsKeys[4], doc4Base64);
                requestParams.put(FieldKeys.rtgsKeys[5], doc5Base64);
                requestParams.put(FieldKeys.rtgsKeys[6], getArguments().getString("Currency"));
                requestParams.put(FieldKeys.rtgsKeys[7], getArguments().getString("Amount"));
                requestParams.put(FieldKeys.rtgsKeys[8], getArguments().getString("selectedBeneficiaryTypes"));
                requestParams.put(FieldKeys.rtgsKeys[9], getArguments().getString("selectedLocalBank"));

                // The extensions go under documentKeys in the same slot order as the bodies, so
                // slot n's body and extension stay paired.
                requestParams.put(FieldKeys.documentKeys[0], doc1Extension);
                requestParams.put(FieldKeys.documentKeys[1], doc2Extension);
                requestParams.put(FieldKeys.documentKeys[2], doc3Extension);
                requestParams.put(FieldKeys.documentKeys[3], doc4Extension);
                requestParams.put(FieldKeys.documentKeys[4], doc5Extension);
            } else {
                requestParams.put(FieldKeys.neftKeys[0], getArguments().getString("Purpose"));
                requestParams.put(FieldKeys.neftKeys[1], getArguments().getString("Currency"));
                requestParams.put(FieldKeys.neftKeys[2], getArguments().getString("Amount"));
                requestParams.put(FieldKeys.neftKeys[3], getArguments().getString("selectedBeneficiaryTypes"));
                requestParams.put(FieldKeys.neftKeys[4], getArguments().getString("selectedSourceAccnt"));
                // A fixed value, not one taken from the fragment arguments.
                requestParams.put(FieldKeys.neftKeys[5], "To_Domestic_Bank");
                requestParams.put(FieldKeys.neftKeys[6], getArguments().getString("type"));
                // Empty unless a first reply has already supplied an audit number.
                requestParams.put(FieldKeys.neftKeys[8], auditNumber);
            }

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Each call creates a new task and replaces the static reference. The activity and
                // callback must be set before execute.
                updateTask = new UpdateCheckTask();
                updateTask.activity = getActivity();
                updateTask.resultCallback = this;
                String payload = RequestParams.encode(requestParams);
                updateTask.execute(payload);
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Requires the bound views and typeface to be set. The image document views and the layouts
     * are not restyled here.
     */
    public final void applyTypefaces() {
        btnSubmitDocument.setTypeface(typeface);
        txtUploadDocument.setTypeface(typeface);
        txtUploadDocument1.setTypeface(typeface);
        txtUploadDocument2.setTypeface(typeface);
        txtUploadDocument3.setTypeface(typeface);
        txtUploadDocument4.setTypeface(typeface);
        txtInfor.setTypeface(typeface);
        txtdisc.setTypeface(typeface);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String deniedMessage;
        try {
            boolean isAllGranded = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranded = false;
                    break;
                }
            }
            if (!isAllGranded) {
                boolean isAnyPermissionDeny = false;
                int count = permissions.length;

                // Either test marks a denial, so the message appears whenever some permission is
                // still not granted. The early break only skips the remaining checks.
                for(int index = 0; index < count; ++index) {
                    String permission = permissions[index];
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        isAnyPermissionDeny = true;
                        break;
                    }

                    if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        isAnyPermissionDeny = true;
                    }
                }

                if (isAnyPermissionDeny) {
                    deniedMessage = this.getResources().getString(R.string.permission_denied);
                    AppUtils.showMessage(this.getActivity(), deniedMessage);
                }
            } else if (requestCode == 1) {
                this.showPickerDialog();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    @Override
    public final void onResponse(String responseData) {
        try {
            updateTask.progressDialog.dismiss();
            // Both tests check the same thing. A null reply throws inside the try and ends in the
            // generic error.
            if (!responseData.isEmpty() && responseData.length() != 0) {
                if (responseData.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    response = new SettingsStore(getActivity(), responseData);
                    String responseMessage = StringUtils.nullToEmpty(response.getFirstField());
                    String responseCode = StringUtils.nullToEmpty(response.getThirdField());
                    if (responseMessage.length() == 0 && responseCode.length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else {
                        String popupMessage;
                        // This is checked before the success path, so a reply with third field
                        // "V2244" always shows its first field.
                        if (response.getThirdField().equalsIgnoreCase("V2244")) {
                            popupMessage = response.getFirstField();
                            AppUtils.showMessage(getActivity(), popupMessage);
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                            if (response.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(getActivity());
                            } else {
                                // Only "00" continues. Any other preferred value shows the
                                // resolveDefault text and stops.
                                if (!response.getPreferredValue().equals("00")) {
                                    popupMessage = response.resolveDefault();
                                    AppUtils.showMessage(getActivity(), popupMessage);
                                    return;
                                }

                                // First reply carries the audit number; the follow-up request gets the confirmation data
                                if (!localBankType.equals(ActionCodes.rtgsActions[0]) && !localBankType.equals(ActionCodes.neftActions[0])) {
                                    // resolveDefault must be JSON with "auditNumber", or getString
                                    // throws and the catch shows the generic error. A
                                    // "selectedLocalBank" argument equal to "RTGS" chooses the
                                    // rtgs follow-up; any other value chooses neft.
                                    JSONObject jObj = new JSONObject(response.resolveDefault());
                                    auditNumber = jObj.getString("auditNumber");
                                    if (getArguments().getString("selectedLocalBank").equals("RTGS")) {
                                        submitTransfer(ActionCodes.rtgsActions[0]);
                                    } else {
                                        submitTransfer(ActionCodes.neftActions[0]);
                                    }
                                } else {
                                    // The first field must be JSON with "confirmationData". This
                                    // is passed on as "confirmationList", together with
                                    // resolveDefault as "confirmMessage" and the user's selections
                                    // copied from this fragment's arguments.
                                    JSONObject jObj = new JSONObject(response.getFirstField());
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    Fragment nextFt = new FundsTransferConfirmation();
                                    Bundle b = new Bundle();
                                    b.putString("selectedBeneficiaryTypes", getArguments().getString("selectedBeneficiaryTypes"));
                                    b.putString("selectedSourceAccnt", getArguments().getString("selectedSourceAccnt"));
                                    b.putString("selectedTypes", getArguments().getString("selectedTypes"));
                                    b.putString("selectedBen", getArguments().getString("selectedBen"));
                                    b.putString("confirmMessage", response.resolveDefault());
                                    b.putString("FromType", getArguments().getString("FromType"));
                                    b.putString("selectedLocalBank", getArguments().getString("selectedLocalBank"));
                                    b.putString("confirmationList", jObj.getString("confirmationData"));
                                    nextFt.setArguments(b);
                                    // Adding the transaction to the back stack under
                                    // "otherLocalBank" means Back from the confirmation returns to
                                    // this screen.
                                    ft.addToBackStack("otherLocalBank");
                                    ft.replace(R.id.faFragmentContainer, nextFt, "");
                                    ft.commit();
                                }
                            }
                        } else if (response.getSecondField().equalsIgnoreCase("98")) {
                            popupMessage = response.getFirstField();
                            AppUtils.showMessage(getActivity(), popupMessage);
                        } else {
                            popupMessage = response.getFirstField();
                            AppUtils.showMessage(getActivity(), popupMessage);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }

        } catch (Exception ex) {
            ex.getStackTrace();
            // Reached on any exception, for example malformed JSON or a missing argument, after
            // the progress dialog may already be gone.
            AppUtils.showGenericError(getActivity());
        }
    }
}
