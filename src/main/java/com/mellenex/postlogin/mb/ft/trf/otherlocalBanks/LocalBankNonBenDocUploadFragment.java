/*
 * Lets the user attach files or photos to up to five slots, then sends them and, if that succeeds,
 * sends the transfer itself, with both replies coming back through onResponse. Tapping a slot's
 * toggle arms it by setting its pendingDocument flag. The camera or gallery result from the
 * chooser dialog is then written as Base64 into each armed slot, with its extension, and that
 * slot's flag is cleared. Submitting calls sendTransferRequest with the upload code. onResponse
 * reads transferType to tell the upload reply from the transfer reply, and stores auditNumber from
 * the first before sending the second. The static requestTask holds the progress dialog that each
 * reply dismisses.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

import unnamed.FieldKeys;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StreamUtils;
import unnamed.StringUtils;
import unnamed.UpdateCheckTask;

/**
 * Collects up to five supporting documents for a transfer to a local bank account that is not a
 * saved beneficiary. Submitting first sends the documents with DOC_UPLOAD_CODES[1]. A successful
 * reply carries an auditNumber, which is then sent with the beneficiary details as an RTGS or
 * other-bank transfer. That second reply opens the confirmation screen.
 */
public class LocalBankNonBenDocUploadFragment extends Fragment implements ResponseListener {

    /**
     * The ids are shifted by one: this field, imageDocument1, holds view imageDocument2, and so on
     * up to imageDocument4, which holds imageDocument5, while imageDocument holds the view of the
     * same name. Each of these five views opens the chooser and shows the file label for one slot.
     */
    @BindView(R.id.imageDocument2)
    TextView imageDocument1;
    @BindView(R.id.imageDocument3)
    TextView imageDocument2;
    @BindView(R.id.imageDocument4)
    TextView imageDocument3;
    @BindView(R.id.imageDocument5)
    TextView imageDocument4;
    @BindView(R.id.imageDocument)
    TextView imageDocument;
    /**
     * The five txtUploadDocument views are per-slot toggles whose text switches between the
     * check-in and undo strings; each click handler reads that text to decide the slot's new
     * state.
     */
    @BindView(R.id.txtUploadDocument)
    TextView txtUploadDocument;
    @BindView(R.id.txtUploadDocument1)
    TextView txtUploadDocument1;
    @BindView(R.id.txtUploadDocument2)
    TextView txtUploadDocument2;
    @BindView(R.id.txtUploadDocument3)
    TextView txtUploadDocument3;
    @BindView(R.id.txtUploadDocument4)
    TextView txtUploadDocument4;
    @BindView(R.id.txtInfor)
    TextView txtInfor;
    @BindView(R.id.txtdisc)
    TextView txtdisc;
    /**
     * This field is bound to id layoutSelectDocument1 and is the panel that every toggle shows or
     * hides.
     */
    @BindView(R.id.layoutSelectDocument1)
    LinearLayout layoutSelectDocument;
    @BindView(R.id.layoutSelectDocument2)
    LinearLayout layoutSelectDocument1;
    @BindView(R.id.btnSubmitDocument)
    Button btnSubmitDocument;

    /**
     * Byte limit for a gallery pick. A file of exactly 1,024,000 bytes is accepted, while one byte
     * more is refused with a message and the slot stays armed. Camera captures are not checked
     * against this limit.
     */
    public final int maxFileSize = 1024000;
    /**
     * Static so that onResponse can reach the task of the latest request and dismiss its progress
     * dialog; each send replaces it.
     */
    public static UpdateCheckTask requestTask;
    /**
     * Stays null until onCreateView loads it, and it is passed as-is to every setTypeface call.
     */
    @Nullable
    public Typeface typeface;

    /**
     * The reply most recently parsed in onResponse; its fields decide which branch runs.
     */
    public SettingsStore bankResponse;
    /**
     * Chooser options that are rebound each time showUploadDialog builds a new dialog, so setting
     * them to null on cancel does not affect the next opening.
     */
    public TextView dialogMessage, dialogCameraOption, dialogGalleryOption, dialogFileOption, dialogCancelOption;
    public Dialog dialog;

    /**
     * Builds a fresh RequestParams for each send; requestParams holds the one most recently built.
     */
    public final RequestBuilder requestFactory = new RequestBuilder();
    public RequestParams requestParams;

    /**
     * Base64 contents of slots one to five. A slot that was never filled stays empty and is still
     * sent as an empty value in the upload.
     */
    @NonNull
    public String document1Data = "",document2Data = "",document3Data = "",document4Data = "",document5Data = "";
    /**
     * Set from the upload reply and sent at benFieldKeys[10] with the transfer request; it stays
     * empty until an upload succeeds.
     */
    @NonNull
    public String auditNumber = "";
    /**
     * Extensions keep their dot, so "bill.pdf" gives ".pdf". A camera capture sets its slot's
     * extension to the empty string.
     */
    @NonNull
    public String document1Extension = "",document2Extension = "",document3Extension = "",document4Extension = "",document5Extension = "";

    /**
     * Action code of the request most recently sent. onResponse compares it with the RTGS and
     * other-bank codes to choose between opening the confirmation screen and sending the transfer.
     */
    @NonNull
    public String transferType = "";

    /**
     * Marks the slots armed to take the next result. Several can be true at once, and then each
     * armed slot gets the same file. A flag clears when its slot is filled or its toggle is
     * undone.
     */
    @NonNull
    public Boolean pendingDocument1 = false, pendingDocument2 = false, pendingDocument3 = false, pendingDocument4 = false,pendingDocument5 = false;

    /**
     * Holds the value returned by ButterKnife.bind in onCreateView.
     */
    @NonNull
    public Unbinder unbinder;

    // Resolves the display name of the picked file, falling back to the last path segment.
    @SuppressLint("Range")
    public static String getFileName(FragmentActivity activity, Uri uri) {
        String result = null;
        String uriString = uri.toString();
        File myFile = new File(uriString);
        // For content URIs the provider's display-name column is queried. Any failure in the query
        // leaves result null, so the path fallback below still produces a name.
        if (uri.getScheme().equals("content")) {
            try {
                Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    // Closing in finally releases the cursor even when the column lookup throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (uriString.startsWith("file://")) {
            result = myFile.getName();
        }

        // Fallback that keeps what follows the last separator of the URI path, so
        // "/storage/emulated/0/Download/bill.pdf" gives "bill.pdf"; a path with no separator is
        // returned whole.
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
     * Opens the chooser only when PermissionUtils reports the permissions are held. Otherwise it
     * requests them with code 1, and onRequestPermissionsResult calls this method again once all
     * are granted. Every exception is swallowed, so a failure shows no dialog and no message.
     */
    public final void showUploadDialog() {
        try {
            if (PermissionUtils.hasPermission(getActivity())) {
                try {
                    dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Neither the back key nor a touch outside the dialog closes it; only the
                    // cancel option calls dismiss.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.dialog_image_options);
                    RelativeLayout relativeLayout = dialog.findViewById(R.id.dialogView);

                    dialogMessage = dialog.findViewById(R.id.dialog_message);
                    // The camera action is on the view with id dialog_cancelButton, and the
                    // gallery action is on dialog_yesButton.
                    dialogCameraOption = dialog.findViewById(R.id.dialog_cancelButton);
                    dialogGalleryOption = dialog.findViewById(R.id.dialog_yesButton);
                    dialogFileOption = dialog.findViewById(R.id.dialog_fileButton);
                    dialogCancelOption = dialog.findViewById(R.id.dialog_cmCanelButton);

                    dialogMessage.setTypeface(typeface);
                    dialogCameraOption.setTypeface(typeface);
                    dialogGalleryOption.setTypeface(typeface);
                    dialogFileOption.setTypeface(typeface);
                    dialogCancelOption.setTypeface(typeface);

                    // Request code 0 sends the result to the camera branch of onActivityResult,
                    // which reads a Bitmap from the "data" extra.
                    dialogCameraOption.setOnClickListener(v -> {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 0);

                    });
                    // Request code 1 sends the picked URI to the gallery branch, which applies
                    // maxFileSize and takes the extension from the file name.
                    dialogGalleryOption.setOnClickListener(v -> {
                        final Intent intent;
                        intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/png");
                        startActivityForResult(intent, 1);
                    });
                    dialogFileOption.setOnClickListener(v -> {
                    });
                    // Clears the option references and dismisses the dialog; the next call to
                    // showUploadDialog builds a new dialog and rebinds them.
                    dialogCancelOption.setOnClickListener(v -> {
                        if (dialogCameraOption != null) {
                            dialogCameraOption = null;
                        }
                        if (dialogGalleryOption != null) {
                            dialogGalleryOption = null;
                        }
                        if (dialogFileOption != null) {
                            dialogFileOption = null;
                        }
                        if (dialogCancelOption != null) {
                            dialogCancelOption = null;
                        }
                        if (dialog != null) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                } catch (Exception e) {

                }
            } else {
                // This permission request code 1 is separate from activity-result code 1, because
                // only onRequestPermissionsResult receives it.
                requestPermissions(PermissionUtils.requiredPermissions(), 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds and sends one of two requests. DOC_UPLOAD_CODES[1] is the document upload with all five
     * slots and their extensions. Any other code is the final transfer, which needs auditNumber
     * from the upload reply. Values come from the fragment's arguments, and a missing key gives
     * null from the bundle.
     */
    public final void sendTransferRequest(String type) {
        // Any exception, for example when the fragment has no arguments, is swallowed and nothing
        // is sent.
        try {
            // Stored before sending because onResponse receives only the reply text and needs this
            // to know which request it answers.
            transferType = type;
            requestParams = requestFactory.build(getActivity(), transferType);
            // In the upload branch, the source account, the five Base64 slots, currency, amount,
            // beneficiary account and chosen bank go to uploadFieldKeys 0 to 9. The beneficiary
            // name, the beneficiary key value and the five extensions follow.
            if (transferType.equals(ActionCodes.DOC_UPLOAD_CODES[1])) {
                requestParams.put(FieldKeys.uploadFieldKeys[0], getArguments().getString("selectedSourceAccnt"));
                requestParams.put(FieldKeys.uploadFieldKeys[1], document1Data);
                requestParams.put(FieldKeys.uploadFieldKeys[2], document2Data);
                requestParams.put(FieldKeys.uploadFieldKeys[3], document3Data);
                requestParams.put(FieldKeys.uploadFieldKeys[4], document4Data);
                requestParams.put(FieldKeys.uploadFieldKeys[5], document5Data);
                requestParams.put(FieldKeys.uploadFieldKeys[6], getArguments().getString("currencyType"));
                requestParams.put(FieldKeys.uploadFieldKeys[7], getArguments().getString("Amount"));
                requestParams.put(FieldKeys.uploadFieldKeys[8], getArguments().getString("BenAccount"));
                requestParams.put(FieldKeys.uploadFieldKeys[9], getArguments().getString("selectedLocalBank"));
                requestParams.put(FieldKeys.benFieldKeys[2], getArguments().getString("BenName"));
                requestParams.put(FieldKeys.beneficiaryFieldKeys[0], getArguments().getString(FieldKeys.beneficiaryFieldKeys[0]));

                requestParams.put(FieldKeys.documentFieldKeys[0], document1Extension);
                requestParams.put(FieldKeys.documentFieldKeys[1], document2Extension);
                requestParams.put(FieldKeys.documentFieldKeys[2], document3Extension);
                requestParams.put(FieldKeys.documentFieldKeys[3], document4Extension);
                requestParams.put(FieldKeys.documentFieldKeys[4], document5Extension);
            } else {
                // In the transfer branch, beneficiary details go in benFieldKeys order, with the
                // fixed "To_Domestic_Bank" at index 8 and the audit number from the upload reply
                // at index 10.
                requestParams.put(FieldKeys.benFieldKeys[0], getArguments().getString("BenAccount"));
                requestParams.put(FieldKeys.benFieldKeys[1], getArguments().getString("Bank"));
                requestParams.put(FieldKeys.benFieldKeys[2], getArguments().get("BenName"));
                requestParams.put(FieldKeys.benFieldKeys[3], getArguments().get("Branch"));
                requestParams.put(FieldKeys.benFieldKeys[4], getArguments().get("Purpose"));
                requestParams.put(FieldKeys.benFieldKeys[5], getArguments().getString("currencyType"));
                requestParams.put(FieldKeys.benFieldKeys[6], getArguments().getString("Amount"));
                requestParams.put(FieldKeys.benFieldKeys[7], getArguments().getString("selectedSourceAccnt"));
                requestParams.put(FieldKeys.benFieldKeys[8], "To_Domestic_Bank");
                requestParams.put(FieldKeys.beneficiaryFieldKeys[0], getArguments().getString(FieldKeys.beneficiaryFieldKeys[0]));
                requestParams.put(FieldKeys.benFieldKeys[9], getArguments().getString("type"));
                requestParams.put(FieldKeys.benFieldKeys[10], auditNumber);
            }
            // With no network nothing is sent, so no reply arrives and the flow stops here.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is made for each send. The callback is set before execute so that the
                // reply reaches this fragment.
                requestTask = new UpdateCheckTask();
                requestTask.activity = getActivity();
                requestTask.resultCallback = this;
                requestTask.execute(requestParams.encode());
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views.
     */
    public final void applyTypeface() {
        btnSubmitDocument.setTypeface(typeface);
        txtUploadDocument.setTypeface(typeface);
        txtUploadDocument1.setTypeface(typeface);
        txtUploadDocument2.setTypeface(typeface);
        txtUploadDocument3.setTypeface(typeface);
        txtUploadDocument4.setTypeface(typeface);
        txtInfor.setTypeface(typeface);
        txtdisc.setTypeface(typeface);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so all inputs
     * come through the arguments bundle.
     */
    public LocalBankNonBenDocUploadFragment() {
    }


    /**
     * Fills the armed slots from one result: code 0 is a camera capture and code 1 is a gallery
     * pick. A result other than RESULT_OK leaves all slots and flags unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The Bitmap is re-encoded as JPEG at quality 100, and the same bytes go to each
                // armed slot.
                final Bitmap b = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // Extensions are cleared here while the flags are still set, before the blocks
                // below reset them.
                if (pendingDocument1) document1Extension = "";
                if (pendingDocument2) document2Extension = "";
                if (pendingDocument3) document3Extension = "";
                if (pendingDocument4) document4Extension = "";
                if (pendingDocument5) document5Extension = "";
                // Each armed slot takes the Base64 text, which NO_WRAP keeps free of line breaks.
                // The slot is then disarmed and shows the capture label.
                if (pendingDocument1) {
                    document1Data = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    pendingDocument1 = false;
                    imageDocument.setText(getResources().getString(R.string.string_image_capture));
                }
                if (pendingDocument2) {
                    document2Data = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    pendingDocument2 = false;
                    imageDocument1.setText(getResources().getString(R.string.string_image_capture));
                }
                if (pendingDocument3) {
                    document3Data = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    pendingDocument3 = false;

                    imageDocument2.setText(getResources().getString(R.string.string_image_capture));
                }
                if (pendingDocument4) {
                    document4Data = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    pendingDocument4 = false;
                    imageDocument3.setText(getResources().getString(R.string.string_image_capture));
                }
                if (pendingDocument5) {
                    document5Data = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    pendingDocument5 = false;
                    imageDocument4.setText(getResources().getString(R.string.string_image_capture));
                }

            }
        }
        else if (requestCode == 1) {
            // For a gallery pick, each armed slot reads the whole stream again, checks the size
            // against maxFileSize and takes its extension from the display name.
            if (resultCode == RESULT_OK && data != null) {
                try {
                    Uri ImageUri = data.getData();
                    if (pendingDocument1) {
                        String filePath = ImageUri.getPath();
                        File file = new File(filePath);
                        long fileSizeInBytes = file.length();
                        String[] units = {"B", "KB", "MB", "GB"};
                        int unitIndex = 0;
                        double size = fileSizeInBytes;
                        while (size > 1024) {
                            size /= 1024;
                            unitIndex++;
                        }
                        String formattedSize = String.format("%.2f %s", size, units[unitIndex]);
                        InputStream in = getActivity().getContentResolver().openInputStream(ImageUri);
                        String filename = getFileName(getActivity(), ImageUri);
                        byte[] bufferBytes = StreamUtils.readBytes(getActivity().getContentResolver().openInputStream(ImageUri));

                        // Example: a 900,000-byte "bill.pdf" passes because 900,000 is at most
                        // 1,024,000, so the slot gets its Base64 text and ".pdf", and its label
                        // shows "bill.pdf".
                        if (bufferBytes.length <= maxFileSize) {
                            document1Data = Base64.encodeToString(bufferBytes, Base64.NO_WRAP);
                            // The extension runs from the last dot to the end. A name with no dot
                            // makes substring(-1) throw; the outer catch swallows that, leaving
                            // this slot and any later armed slots unfilled.
                            document1Extension = filename.substring(filename.lastIndexOf('.'));

                            if (document1Extension.equalsIgnoreCase(".pdf") || document1Extension.equalsIgnoreCase(".docx") || document1Extension.equalsIgnoreCase(".xlsx")){
                                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                                int buffersize = 1024;
                                byte[] buffer = new byte[buffersize];
                                int len = 0;
                                while ((len = in.read(buffer)) != -1) {
                                    byteBuffer.write(buffer, 0, len);
                                }
                                byte[] byteArray = byteBuffer.toByteArray();
                            }

                            pendingDocument1 = false;
                            imageDocument.setText(filename);
                        } else {
                            String errMsg = getResources().getString(R.string.error_file_upload);
                            AppUtils.showMessage(getActivity(), errMsg);
                        }
                    }
                    // Slots two to five repeat slot one's steps on their own fields, with
                    // imageDocument1 to imageDocument4 as their labels.
                    if (pendingDocument2) {
                        String filename = getFileName(getActivity(), ImageUri);
                        byte[] bufferBytes = StreamUtils.readBytes(getActivity().getContentResolver().openInputStream(ImageUri));
                        if (bufferBytes.length <= maxFileSize) {
                            document2Data = Base64.encodeToString(bufferBytes, Base64.NO_WRAP);

                            document2Extension = filename.substring(filename.lastIndexOf('.'));
                            pendingDocument2 = false;
                            imageDocument1.setText(filename);
                        } else {
                            String errMsg = getResources().getString(R.string.error_file_upload);
                            AppUtils.showMessage(getActivity(), errMsg);
                        }
                    }
                    if (pendingDocument3) {
                        String filename = getFileName(getActivity(), ImageUri);
                        byte[] bufferBytes = StreamUtils.readBytes(getActivity().getContentResolver().openInputStream(ImageUri));
                        if (bufferBytes.length <= maxFileSize) {
                            document3Data = Base64.encodeToString(bufferBytes, Base64.NO_WRAP);

                            document3Extension = filename.substring(filename.lastIndexOf('.'));
                            pendingDocument3 = false;
                            imageDocument2.setText(filename);
                        } else {
                            String errMsg = getResources().getString(R.string.error_file_upload);
                            AppUtils.showMessage(getActivity(), errMsg);
                        }
                    }
                    if (pendingDocument4) {
                        String filename = getFileName(getActivity(), ImageUri);
                        byte[] bufferBytes = StreamUtils.readBytes(getActivity().getContentResolver().openInputStream(ImageUri));
                        if (bufferBytes.length <= maxFileSize) {
                            document4Data = Base64.encodeToString(bufferBytes, Base64.NO_WRAP);
                            pendingDocument4 = false;
                            document4Extension = filename.substring(filename.lastIndexOf('.'));
                            imageDocument3.setText(filename);
                        } else {
                            String errMsg = getResources().getString(R.string.error_file_upload);
                            AppUtils.showMessage(getActivity(), errMsg);
                        }
                    }
                    if (pendingDocument5) {
                        String filename = getFileName(getActivity(), ImageUri);
                        byte[] bufferBytes = StreamUtils.readBytes(getActivity().getContentResolver().openInputStream(ImageUri));
                        if (bufferBytes.length <= maxFileSize) {
                            document5Data = Base64.encodeToString(bufferBytes, Base64.NO_WRAP);
                            document5Extension = filename.substring(filename.lastIndexOf('.'));
                            pendingDocument5 = false;
                            imageDocument4.setText(filename);
                        } else {
                            String errMsg = getResources().getString(R.string.error_file_upload);
                            AppUtils.showMessage(getActivity(), errMsg);
                        }
                    }

                } catch (Exception ex) {
                }
            }
        }

    }
    @Override
    public final void  onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty grantResults array skips the loop and counts as all granted. The dialog
            // path then runs again, and showUploadDialog checks the permissions itself.
            boolean allPermissionsGranted = true;
            if (grantResults.length > 0) {
                for (int grant_result : grantResults) {
                    if (grant_result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (allPermissionsGranted) {
                // Only request code 1, the code showUploadDialog uses, reopens the dialog.
                if (requestCode == 1)
                    showUploadDialog();
            } else {
                boolean userRejected = false;
                // A permission that can still be explained or stays denied without a rationale,
                // as after "don't ask again", counts as rejected, and only a toast is shown.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        userRejected = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED)
                        userRejected = true;
                }

                if (userRejected) {
                    // Nothing is retried after a rejection; the user must tap a slot again.
                    AppUtils.showToast(getActivity(), getResources().getString(R.string.permission_not_granted));
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.setupWindow(getActivity());
        View view = inflater.inflate(R.layout.fragment_local_bank_nonben_document_upload, container, false);
        // Binding must come first, because applyTypeface and every listener below use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // If any setup step throws, the rest is skipped and the view is still returned, possibly
        // without listeners.
        try {
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            applyTypeface();
            // The disclaimer is looked up under "uploadDocMsg" in a store built from the
            // "currency_ServiceType" argument, then shown after a fixed prefix.
            SettingsStore store = new SettingsStore(getActivity(), getArguments().getString("currency_ServiceType"));
            String txtdisclaimer = store.lookupValue("uploadDocMsg");
            txtdisc.setText("Disclaimer Note: "+txtdisclaimer);
            // Every slot label opens the same chooser; which slots receive the file depends only
            // on the pendingDocument flags, not on the label tapped.
            imageDocument.setOnClickListener(v -> showUploadDialog());
            imageDocument1.setOnClickListener(v -> showUploadDialog());
            imageDocument2.setOnClickListener(v -> showUploadDialog());
            imageDocument3.setOnClickListener(v -> showUploadDialog());
            imageDocument4.setOnClickListener(v -> showUploadDialog());
            // Toggle for slot one, decided by its current text. Check-in text arms the slot,
            // switches the text to undo and shows the panel; any other text disarms it, restores
            // check-in and hides the panel. Undoing leaves data already picked for the slot in
            // place.
            txtUploadDocument.setOnClickListener(v -> {
                if (txtUploadDocument.getText().toString().equalsIgnoreCase(getResources().getString(R.string.string_checkin))) {
                    pendingDocument1 = true;
                } else {
                    pendingDocument1 = false;
                }
                if (pendingDocument1) {
                    txtUploadDocument.setText(getResources().getString(R.string.string_undo));
                    layoutSelectDocument.setVisibility(View.VISIBLE);
                } else {
                    txtUploadDocument.setText(getResources().getString(R.string.string_checkin));
                    layoutSelectDocument.setVisibility(View.GONE);
                }
            });
            // Slots two to five toggle the same way on their own flags, and all of them show or
            // hide the same layoutSelectDocument panel.
            txtUploadDocument1.setOnClickListener(v -> {
                if (txtUploadDocument1.getText().toString().equalsIgnoreCase(getResources().getString(R.string.string_checkin))) {
                    pendingDocument2 = true;
                } else {
                    pendingDocument2 = false;
                }
                if (pendingDocument2) {
                    txtUploadDocument1.setText(getResources().getString(R.string.string_undo));
                    layoutSelectDocument.setVisibility(View.VISIBLE);
                } else {
                    txtUploadDocument1.setText(getResources().getString(R.string.string_checkin));
                    layoutSelectDocument.setVisibility(View.GONE);
                }
            });
            txtUploadDocument2.setOnClickListener(v -> {
                if (txtUploadDocument2.getText().toString().equalsIgnoreCase(getResources().getString(R.string.string_checkin))) {
                    pendingDocument3 = true;
                } else {
                    pendingDocument3 = false;
                }
                if (pendingDocument3) {
                    txtUploadDocument2.setText(getResources().getString(R.string.string_undo));
                    layoutSelectDocument.setVisibility(View.VISIBLE);
                } else {
                    txtUploadDocument2.setText(getResources().getString(R.string.string_checkin));
                    layoutSelectDocument.setVisibility(View.GONE);
                }
            });
            txtUploadDocument3.setOnClickListener(v -> {
                if (txtUploadDocument3.getText().toString().equalsIgnoreCase(getResources().getString(R.string.string_checkin))) {
                    pendingDocument4 = true;
                } else {
                    pendingDocument4 = false;
                }
                if (pendingDocument4) {
                    txtUploadDocument3.setText(getResources().getString(R.string.string_undo));
                    layoutSelectDocument.setVisibility(View.VISIBLE);
                } else {
                    txtUploadDocument3.setText(getResources().getString(R.string.string_checkin));
                    layoutSelectDocument.setVisibility(View.GONE);
                }
            });
            txtUploadDocument4.setOnClickListener(v -> {
                if (txtUploadDocument4.getText().toString().equalsIgnoreCase(getResources().getString(R.string.string_checkin))) {
                    pendingDocument5 = true;
                } else {
                    pendingDocument5 = false;
                }
                if (pendingDocument5) {
                    txtUploadDocument4.setText(getResources().getString(R.string.string_undo));
                    layoutSelectDocument.setVisibility(View.VISIBLE);
                } else {
                    txtUploadDocument4.setText(getResources().getString(R.string.string_checkin));
                    layoutSelectDocument.setVisibility(View.GONE);
                }
            });
            // Submitting always starts with the upload; the transfer request is sent only after a
            // successful upload reply.
            btnSubmitDocument.setOnClickListener(v -> sendTransferRequest(ActionCodes.DOC_UPLOAD_CODES[1]));
            String userResponse = getActivity().getIntent().getStringExtra("response");
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public final void onResponse(final String response) {
        try {
            // Dismissed first so the spinner closes whatever the reply says; this depends on
            // requestTask being the task that delivered this reply.
            requestTask.progressDialog.dismiss();
            if (!response.isEmpty() && response.length() != 0) {
                // "TIMEDOUT" is a marker text rather than a reply to parse, so it goes to the
                // shared handler.
                if (response.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    bankResponse = new SettingsStore(getActivity(), response);

                    // A reply whose first and third fields are both empty has nothing to show, so
                    // the generic error is used.
                    if (StringUtils.nullToEmpty(bankResponse.getFirstField()).length() == 0 &&
                            StringUtils.nullToEmpty(bankResponse.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                        return;
                    }
                    // A third field equal to V2244 shows the first field as the message and stops
                    // there.
                    if (bankResponse.getThirdField().equalsIgnoreCase("V2244")) {
                        String message = bankResponse.getFirstField();
                        AppUtils.showMessage(getActivity(), message);
                    } else if (bankResponse.getPreferredValue().length() != 0 &&
                            bankResponse.getSecondField().length() == 0) {
                        // This branch runs when the preferred value is set and the second field is
                        // empty. An empty default value gives the generic error, a preferred value
                        // other than "00" shows the default value as the error, and "00" counts as
                        // success.
                        if (bankResponse.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                            return;
                        }
                        if (!bankResponse.getPreferredValue().equals("00")) {
                            String errorResponse = bankResponse.resolveDefault();
                            AppUtils.showMessage(getActivity(), errorResponse);
                            return;
                        } else if (transferType.equals(ActionCodes.rtgsCodes[0]) || transferType.equals(ActionCodes.otherCodes[0])) {

                            // Success for a transfer request: the first field is JSON, and its
                            // "confirmationData" string goes to FundsTransferConfirmation with the
                            // default value as the message and the carried arguments. A missing
                            // key throws and ends in the generic error below.
                            JSONObject jsonConf = new JSONObject(bankResponse.getFirstField());
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            androidx.fragment.app.Fragment nextFragment = new FundsTransferConfirmation();
                            Bundle bun = new Bundle();
                            bun.putString("selectedBeneficiaryTypes",
                                    getArguments().getString("selectedBeneficiaryTypes"));
                            bun.putString("selectedSourceAccnt",
                                    getArguments().getString("selectedSourceAccnt"));
                            bun.putString("selectedBen", getArguments().getString("selectedBen"));
                            bun.putString("confirmMessage", bankResponse.resolveDefault());
                            bun.putString("FromType", getArguments().getString("FromType"));
                            bun.putString("selectedLocalBank", getArguments().getString("selectedLocalBank"));
                            bun.putString("confirmationList", jsonConf.getString("confirmationData"));
                            bun.putString(FieldKeys.beneficiaryFieldKeys[0], getArguments().getString(FieldKeys.beneficiaryFieldKeys[0]));
                            nextFragment.setArguments(bun);
                            // Adding the transaction to the back stack under "otherLocalBank"
                            // means pressing back returns to this screen.
                            fragmentTransaction.addToBackStack("otherLocalBank");
                            fragmentTransaction.replace(R.id.frameContainer, nextFragment, "").commit();

                        } else {
                            // Success for the upload: the default value is JSON holding
                            // "auditNumber", which is stored before sendTransferRequest so the
                            // transfer includes it. For example, selectedLocalBank "RTGS" sends
                            // rtgsCodes[0], any other value sends otherCodes[0], and a missing
                            // argument throws into the catch.
                            JSONObject jsonResponse = new JSONObject(bankResponse.resolveDefault());
                            auditNumber = jsonResponse.getString("auditNumber");
                            String localBank = getArguments().getString("selectedLocalBank");
                            if (localBank.equals("RTGS")) {
                                sendTransferRequest(ActionCodes.rtgsCodes[0]);
                            } else {
                                sendTransferRequest(ActionCodes.otherCodes[0]);
                            }
                        }
                    } else if (bankResponse.getSecondField().equalsIgnoreCase("98")) {
                        // A second field of "98", and every case not handled above, shows the
                        // first field as the message.
                        String errorResponse = bankResponse.getFirstField();
                        AppUtils.showMessage(getActivity(), errorResponse);
                    } else {
                        String errorResponse = bankResponse.getFirstField();
                        AppUtils.showMessage(getActivity(), errorResponse);
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any failure, including a null reply, JSON that cannot be parsed or a missing key,
            // ends in the generic error.
            AppUtils.showGenericError(getActivity());
        }
    }
}
