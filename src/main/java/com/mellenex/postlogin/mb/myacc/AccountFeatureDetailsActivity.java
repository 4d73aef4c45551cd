/*
 * Shows a list of features for the feature type named in an intent extra. onCreate loads two
 * typefaces and builds a SettingsStore from that extra. It reads a default JSON object to get the
 * header text, then parses the feature items; these go to AccountFeaturesAdapter only when there
 * is at least one. Both the back icon and btnSub close the screen through the shared
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.myacc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountFeaturesAdapter;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

public class AccountFeatureDetailsActivity extends SessionManagement implements ResponseListener {

    /**
     * Created in onCreate from the intent's feature type; it serves both the header lookup and the
     * item list.
     */
    public SettingsStore featureLoader;
    public ConfigList features = new ConfigList();
    @BindView(R.id.rcvAccountFeatures)
    RecyclerView rcvAccountFeatures;
    @BindView(R.id.txtFeatureHeader)
    TextView txtFeatureHeader;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.btnSub)
    Button btnSub;
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface buttonTypeface;

    public AccountFeatureDetailsActivity() {
        new ConfigList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.featureaccdetailslayout);
        ButterKnife.bind(this);

        // ðŸ”¹ Apply custom fonts
        String[] fonts = Constants.FONT_NAMES;

        // Index 1 styles the button and index 2 the header texts, so FONT_NAMES needs at least
        // three entries; nothing here catches a shorter array.
        buttonTypeface = AppUtils.loadTypeface(this, fonts[1]);
        headerTypeface = AppUtils.loadTypeface(this, fonts[2]);

        hdrTitle.setText(getResources().getString(R.string.cap_accounts));
        btnSub.setText(R.string.btn_mystatement);
        hdrTitle.setTypeface(headerTypeface);
        txtFeatureHeader.setTypeface(headerTypeface);
        btnSub.setTypeface(buttonTypeface);

        try {
            String featureType = getIntent().getStringExtra(StringDecryptor.decrypt(-131734656669181L));
            featureLoader = new SettingsStore(this, featureType);
            // resolveDefault must return JSON object text; a parse failure or a missing header key
            // skips the item list and is logged.
            JSONObject jsonObject = new JSONObject(featureLoader.resolveDefault());

            txtFeatureHeader.setText(jsonObject.getString(StringDecryptor.decrypt(-131773311374845L)));
            JSONArray featureArray = new JSONArray();

            features = featureLoader.parseItems((StringDecryptor.decrypt(-131807671113213L)));
            try {
                // With no items no adapter is set, so the RecyclerView stays empty while the
                // header text already set remains.
                if (features.size() != 0) {
                    AccountFeaturesAdapter mFetAdapter = new AccountFeaturesAdapter(this, features);

                    rcvAccountFeatures.setAdapter(mFetAdapter);
                }
            } catch (Exception e) {
                String TAG = AppUtils.TAG;
            }

        } catch (Exception e) {
            String TAG = AppUtils.TAG;
            Log.e(TAG, "Could not load account features", e);
        }
    }

    @Override
    public final void onResponse(String response) {

    }

    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(AccountFeatureDetailsActivity.this);
            // Both cases call finish, so btnSub works as a second close button; the keyboard is
            // hidden first in either case.
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnSub:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }

}
