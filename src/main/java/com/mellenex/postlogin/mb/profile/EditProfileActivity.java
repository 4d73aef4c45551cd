package com.mellenex.postlogin.mb.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

/**
 * Profile screen that fills the name, mobile number and email fields from stored values. The back
 * key is ignored, so the header arrow is the only exit.
 */
public class EditProfileActivity extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.edt_name)
    NoMenuEditText edtName;
    @BindView(R.id.edt_mobile_number)
    NoMenuEditText edtMobileNumber;
    @BindView(R.id.edt_email)
    NoMenuEditText edtEmail;
    @Nullable
    public Typeface typeface;
    /**
     * Starts as a decoded default. onCreate replaces it with the profile string resource before
     * the header shows it.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-153819378505213L);

    public EditProfileActivity() {
        // Results are not used.
        StringDecryptor.decrypt(-153823673472509L);
        StringDecryptor.decrypt(-153827968439805L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // Any exception is swallowed here. Fields set after the failing call keep their layout
        // defaults, and the screen still opens.
        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            title = getResources().getString(R.string.profile);
            StringUtils.nullToEmpty(AppUtils.readStoredData(this, Constants.KEY_PROFILE_DATA));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(typeface);
            btnSub.setTypeface(typeface);
            btnSub.setText(getResources().getString(R.string.save));
            edtName.setText(AppUtils.getStoredValue(this, Constants.KEY_NAME));
            edtMobileNumber.setText(AppUtils.getStoredValue(this, Constants.KEY_MOBILE_NUMBER));
            edtEmail.setText(AppUtils.getStoredValue(this, Constants.KEY_EMAIL));
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden for both bound views before the id is checked.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Hardware back does nothing. Only hdr_back calls finish().
     */
    @Override
    public final void onBackPressed() {
        /* do nothing */
    }

    @Override
    public final void onResponse(String s) {
        // throw null always raises a NullPointerException, so every response ends in the catch and
        // shows the generic error.
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

}
