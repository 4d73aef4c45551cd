/*
 * Shows a result screen: onCreate fills a title, a subtitle and a RecyclerView of ResultItem rows
 * from a SettingsStore built from the launching intent, and onViewClicked handles taps on four
 * bound controls. The save and share actions both capture the ftrLay view as a JPEG in a folder
 * under the public Downloads directory. Share then hands a FileProvider URI to a chooser. When
 * PermissionHelper reports missing permissions, the click records which action was wanted in
 * downloadRequested and requests them with code 1, and onRequestPermissionsResult reads that flag
 * to resume the right action.
 */
package com.mellenex.postlogin.mb.ft.trfres;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.Constants;
import unnamed.DialogCloseListener;
import unnamed.DialogOkListener;
import unnamed.KeyboardUtils;
import unnamed.ConfigList;
import unnamed.PermissionHelper;
import unnamed.StringDecryptor;
import unnamed.ResultAdapter;
import unnamed.ResultItem;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

public class CommonSuccessScreen extends AppCompatActivity {

    @BindView(R.id.resBtn)
    Button resBtn;
    @BindView(R.id.restTitle)
    TextView restTitle;
    @BindView(R.id.restSubTitle)
    TextView restSubTitle;
    @BindView(R.id.resLay)
    LinearLayout resLay;
    @BindView(R.id.resDownLay)
    LinearLayout resDownLay;
    @BindView(R.id.resAddFavLay)
    LinearLayout resAddFavLay;
    @BindView(R.id.resEmail)
    TextView resEmail;
    @BindView(R.id.resShareLay)
    LinearLayout resShareLay;
    @BindView(R.id.resShare)
    TextView resShare;
    @BindView(R.id.recyclerview_common_scree)
    RecyclerView recyclerviewCommonScree;
    /**
     * Starts empty so it is never null; onCreate replaces it with the rows converted from the
     * parsed config.
     */
    public ArrayList<ResultItem> items = new ArrayList<>();
    /**
     * Nullable because onCreate's try block can fail before the fonts are assigned;
     * TextView.setTypeface accepts null and then uses the default typeface.
     */
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @BindView(R.id.ftrLay)
    RelativeLayout ftrLay;
    /**
     * Source of the header JSON and the item config; created once in onCreate from an intent
     * extra.
     */
    public SettingsStore presenter;

    /**
     * Captures ftrLay to a JPEG and opens a share chooser for it. Every exception is caught and
     * shown as a message, so the colour and control restore at the end runs whether or not the
     * capture succeeded.
     */
    public final void shareScreenshot() {
        // Hide the action controls so they don't appear in the captured image
        this.ftrLay.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryJM));
        this.resShareLay.setVisibility(View.GONE);
        this.resDownLay.setVisibility(View.GONE);
        this.resAddFavLay.setVisibility(View.GONE);

        this.resBtn.setVisibility(View.GONE);
        try {
            String screenShot = "";
            // The name joins a string resource, a decoded fragment, the current time in
            // milliseconds and another decoded fragment, so repeated shares get distinct files
            // unless two land in the same millisecond.
            screenShot = this.getResources().getString(R.string.color1) + StringDecryptor.decrypt(-123217736521213L) + System.currentTimeMillis() + StringDecryptor.decrypt(-123226326455805L);

            try {
                View v1 = findViewById(R.id.ftrLay);
                // The view builds its drawing cache only while caching is enabled, so caching is
                // switched on just around the read.
                v1.setDrawingCacheEnabled(true);
                Bitmap bmp = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);
                // The boolean results of mkdirs and createNewFile are ignored; an existing folder
                // or file does not stop the write, since the FileOutputStream below truncates the
                // file.
                File filepath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringDecryptor.decrypt(-123247801292285L));
                filepath.mkdirs();
                File fullPathToFile = new File(filepath, screenShot);
                fullPathToFile.createNewFile();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(fullPathToFile);
                    try {
                        // Quality 100 is the top JPEG setting; the finally block closes the stream
                        // even when compress or flush throws, and that IOException then reaches
                        // the catch below.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }

                    Uri uri = null;
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // provider's configured paths; the Throwable handler catches that and shows
                    // its message.
                    uri = FileProvider.getUriForFile(this, StringDecryptor.decrypt(-123256391226877L), fullPathToFile);

                    Intent share = new Intent(StringDecryptor.decrypt(-123393830180349L));
                    share.setType(StringDecryptor.decrypt(-123509794297341L));
                    // Lets the app chosen in the chooser read the content URI without holding
                    // storage access itself.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(StringDecryptor.decrypt(-123544154035709L), uri);


                    startActivity(Intent.createChooser(share, StringDecryptor.decrypt(-123664413119997L)));
                } catch (IOException e) {
                    AppUtils.showMessage(this, e.getMessage());
                }

            } catch (Throwable e1) {
                AppUtils.showMessage(this, e1.getMessage());
            }
        } catch (Exception e) {
            AppUtils.showMessage(this, e.getMessage());
        }

        // Undoes the hiding done at the top; reached after success and after any caught failure.
        this.ftrLay.setBackgroundColor(this.getResources().getColor(R.color.blue));
        resShareLay.setVisibility(View.VISIBLE);
        resDownLay.setVisibility(View.VISIBLE);
        resBtn.setVisibility(View.VISIBLE);
        resAddFavLay.setVisibility(View.VISIBLE);
    }

    /**
     * Same capture as shareScreenshot, but the name starts from the trans_ref string and the
     * method ends with a toast instead of a chooser. Controls are restored whichever path it
     * takes.
     */
    public final void saveScreenshot() {
        // Hide the action controls so they don't appear in the captured image
        this.ftrLay.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryJM));
        this.resShareLay.setVisibility(View.GONE);
        this.resDownLay.setVisibility(View.GONE);
        this.resAddFavLay.setVisibility(View.GONE);

        this.resBtn.setVisibility(View.GONE);

        String screenShot = this.getResources().getString(R.string.trans_ref) + StringDecryptor.decrypt(-123711657760253L) + System.currentTimeMillis() + StringDecryptor.decrypt(-123720247694845L);

        try {
            View v1 = findViewById(R.id.ftrLay);
            v1.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File filepath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringDecryptor.decrypt(-123741722531325L));
            filepath.mkdirs();
            File fullPathToFile = new File(filepath, screenShot);
            fullPathToFile.createNewFile();
            try {


                FileOutputStream fileOutputStream = new FileOutputStream(fullPathToFile);
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                // Shown only after the stream was written and closed without an exception.
                AppUtils.showToast(this, this.getResources().getString(R.string.stored_in_download_folder));
            } catch (IOException e) {
                AppUtils.showMessage(this, e.getMessage());
            }


        } catch (Throwable e1) {
            AppUtils.showMessage(this, e1.getMessage());
        }

        this.ftrLay.setBackgroundColor(this.getResources().getColor(R.color.blue));
        resShareLay.setVisibility(View.VISIBLE);
        resDownLay.setVisibility(View.VISIBLE);
        resBtn.setVisibility(View.VISIBLE);
        resAddFavLay.setVisibility(View.VISIBLE);
    }

    // Remembers whether the pending permission request was for saving (true) or sharing (false)
    public boolean downloadRequested = false;

    public CommonSuccessScreen() {
        PermissionHelper.getRequiredPermissions();
    }

    /**
     * Binds views, builds the presenter, then sets fonts, header text and the list. All steps
     * after binding share one try block, so the first exception skips every later step and the
     * screen keeps whatever was set before it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_success_screen);
        AppUtils.setupWindow(this);
        // Must follow setContentView so the bound views exist for the font and text steps below.
        ButterKnife.bind(this);
        presenter = new SettingsStore(this, getIntent().getStringExtra(StringDecryptor.decrypt(-122891319006717L)));
        String resJson;
        try {
            // Index 1 of Constants.FONT_NAMES supplies the title font and index 2 the body font.
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            restSubTitle.setTypeface(bodyTypeface);
            restTitle.setTypeface(titleTypeface);
            resBtn.setTypeface(titleTypeface);
            resShare.setTypeface(bodyTypeface);
            resEmail.setTypeface(bodyTypeface);
            resBtn.setText(getResources().getString(R.string.back_to_home));
            // The JSON header is used only when the presenter's first or third field is non-empty;
            // nullToEmpty counts null as empty. Otherwise the layout's own texts stay.
            if (StringUtils.nullToEmpty(presenter.getFirstField()).length() != 0 || StringUtils.nullToEmpty(presenter.getThirdField()).length() != 0) {
                resJson = presenter.resolveDefault();
                // getString throws JSONException when a key is absent, which also skips the list
                // setup below.
                JSONObject obj = new JSONObject(resJson);
                String subTitle = obj.getString(StringDecryptor.decrypt(-122955743516157L));
                restSubTitle.setText(subTitle);
                String title = obj.getString(StringDecryptor.decrypt(-122977218352637L));
                restTitle.setText(title);
            }

            new ConfigList();
            // The presenter parses a config under a decoded key; its entries become ResultItem
            // rows for the adapter.
            ConfigList itemsConfig = presenter.parseItems(StringDecryptor.decrypt(-123037347894781L));

            items = StorageUtils.toResultItems(ConfigList.getEntries(itemsConfig));
            // The adapter gets the application context and the same two typefaces as the header.
            ResultAdapter genericPinAdapter = new ResultAdapter(getApplicationContext(), items, bodyTypeface, titleTypeface);
            recyclerviewCommonScree.setAdapter(genericPinAdapter);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Shared handler for the four bound controls, dispatched by view id. An exception outside the
     * inner save try falls through to the dashboard launch in the outer catch.
     */
    @OnClick({R.id.resBtn, R.id.resDownLay, R.id.resAddFavLay, R.id.resShareLay})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            Intent intent;
            switch (view.getId()) {
                case R.id.resBtn:
                    intent = new Intent(CommonSuccessScreen.this, DashBoardActivity.class);
                    // The dashboard gets one string extra whose key and value are both decoded at
                    // run time.
                    intent.putExtra(StringDecryptor.decrypt(-123123247240701L), StringDecryptor.decrypt(-123161901946365L));
                    startActivity(intent);
                    break;
                case R.id.resDownLay:
                    try {
                        // Set before the permission check so a later onRequestPermissionsResult
                        // resumes saving rather than sharing.
                        downloadRequested = true;
                        if (PermissionHelper.hasPermissions(this)) {
                            saveScreenshot();
                        } else {
                            // Code 1 is the only request code onRequestPermissionsResult acts on.
                            requestPermissions(PermissionHelper.getRequiredPermissions(), 1);
                        }
                    } catch (Exception e) {
                        // Failures on this path are only printed, so unlike the other cases they
                        // never reach the outer dashboard fallback.
                        e.printStackTrace();
                    }
                    break;
                case R.id.resShareLay:
                    // Cleared so a pending permission result resumes sharing.
                    downloadRequested = false;
                    if (PermissionHelper.hasPermissions(this)) {
                        shareScreenshot();
                    } else {
                        requestPermissions(PermissionHelper.getRequiredPermissions(), 1);
                    }
                    break;
                case R.id.resAddFavLay:
                    AppUtils.showToast(this, getString(R.string.common_developement_message));
                    break;
            }

        } catch (Exception e) {
            Intent intent = new Intent(CommonSuccessScreen.this, DashBoardActivity.class);
            intent.putExtra(StringDecryptor.decrypt(-123170491880957L), StringDecryptor.decrypt(-123209146586621L));
            startActivity(intent);
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Resumes the action chosen in onViewClicked once the user answers the permission request.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty result arrays when the request is cancelled, so nothing happens
        // then.
        if (requestCode == 1 && grantResults.length > 0) {
            // Rechecks through PermissionHelper instead of reading grantResults, so the action
            // runs only if PermissionHelper reports the permissions as held.
            if (PermissionHelper.hasPermissions(this)) {
                if (downloadRequested) {
                    saveScreenshot();
                } else {
                    shareScreenshot();
                }
            } else {
                // Without the permissions, a full-screen dialog shows the toast_permission text
                // with a go_to_settings button and a cancel button.
                Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps do not dismiss it, so closing it is left to the
                // two button listeners.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_popup);
                TextView title = (TextView) dialog.findViewById(R.id.tvHead2);
                TextView subTitle = (TextView) dialog.findViewById(R.id.tvSubHead2);
                Button okButton = (Button) dialog.findViewById(R.id.bntOk2);
                Button backButton = (Button) dialog.findViewById(R.id.backbnt);
                title.setText(getResources().getString(R.string.color1));
                subTitle.setText(getResources().getString(R.string.toast_permission));
                backButton.setVisibility(View.VISIBLE);
                okButton.setText(R.string.go_to_settings);
                backButton.setText(R.string.cancel);
                title.setTypeface(bodyTypeface);
                okButton.setTypeface(bodyTypeface);
                backButton.setTypeface(bodyTypeface);
                // The go_to_settings button's action lives in DialogOkListener, which gets both
                // this activity and the dialog; cancel passes only the dialog to
                // DialogCloseListener.
                okButton.setOnClickListener(new DialogOkListener(this, dialog));
                backButton.setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
            }
        }
    }

    /**
     * Not calling super keeps the user here; the resBtn path in onViewClicked is the way to the
     * dashboard.
     */
    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
