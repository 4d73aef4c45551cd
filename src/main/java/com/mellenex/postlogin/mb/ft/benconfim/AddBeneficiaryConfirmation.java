/*
 * Confirmation screen shown before a beneficiary is added. onCreate loads fonts, sets the button
 * and header text, and hides the other layouts so only hdrLay1 and layoutCardView1 show. It then
 * fills confirmRecyLay1 through ListPopulator from a string extra of the launching intent. The
 * confirm button copies three intent extras, and KEY_OPTION when a further extra matches a string
 * resource, into an intent for AddBeneficiaryOTPConfirm, starts it and finishes this screen. The
 * header back icon only finishes this screen. Setup failures show the generic error dialog, while
 * click failures are caught and dropped.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.R;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ListPopulator;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so it can be handed replies. The layout's views are filled in by
 * AddBeneficiaryConfirmation_ViewBinding when ButterKnife.bind runs.
 */
public class AddBeneficiaryConfirmation extends SessionManagement implements ResponseListener {

    /**
     * Clicks on this icon reach onViewClicked, whose branch for its id only finishes the screen.
     */
    @BindView(2131362464)
    ImageView hdrBack;
    @BindView(2131362479)
    TextView hdrTitle;
    @BindView(2131362137)
    TextView confrmTitle;
    @BindView(2131362133)
    RecyclerView confirmRecyLay;
    /**
     * Set in onCreate from FONT_NAMES[1] and stays null until then. It is applied to both the
     * confirm button and the header title.
     */
    @Nullable
    public Typeface typeface;
    @BindView(2131362134)
    RecyclerView confirmRecyLay1;
    @BindView(2131362025)
    Button btnConfirmSub;
    /**
     * R here is the Material library's R class, as imported, so this id comes from that class
     * rather than from the app's numeric ids used elsewhere.
     */
    @BindView(R.id.layout) LinearLayout layout;
    @BindView(2131362467) RelativeLayout hdrLay1;
    @BindView(2131362466) RelativeLayout hdrLay;
    @BindView(2131362643) RelativeLayout layoutDetails;
    @BindView(2131362690) LinearLayout layoutText;
    @BindView(2131362634) CardView layoutCardView;
    @BindView(2131362635) CardView layoutCardView1;

    public AddBeneficiaryConfirmation() {
        StringDecryptor.decrypt(-68607227352573L);
        StringDecryptor.decrypt(-68611522319869L);
        StringDecryptor.decrypt(-68615817287165L);
    }

    // Any response delivered to this screen is reported as a generic error.
    @Override
    public final void onResponse(String response) {
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    // Back navigation is ignored on this screen.
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These calls run before super.onCreate and setContentView, so they act on the window
        // before any content is set.
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(com.mellenex.mayfair.ui.R.layout.benf_add_confirmation);
        // Must follow setContentView: the binding looks up each required view in the inflated
        // layout, and none exist before it.
        ButterKnife.bind(this);
        try {
            String[] resourceOptionsTitleArray = Constants.FONT_NAMES;
            // Indexes 1, 2, 6 and 7 are read, so FONT_NAMES needs at least eight entries. A
            // shorter array throws here, and the catch below shows the generic error.
            typeface = AppUtils.loadTypeface(this, resourceOptionsTitleArray[1]);
            AppUtils.loadTypeface(this, resourceOptionsTitleArray[2]);

            AppUtils.loadTypeface(this, resourceOptionsTitleArray[7]);
            AppUtils.loadTypeface(this, resourceOptionsTitleArray[6]);

            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.KEY_OPTION));
            AppUtils.getStoredValue(this, Constants.KEY_PREFERENCE);


            btnConfirmSub.setTypeface(typeface);
            btnConfirmSub.setText(getResources().getString(2131820920));
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(getResources().getString(2131820924));

            // Hides the plain layout, the second header, the first card and the detail sections,
            // leaving hdrLay1 and layoutCardView1 as the visible frame for the list.
            layout.setVisibility(View.GONE);
            hdrLay1.setVisibility(View.VISIBLE);
            hdrLay.setVisibility(View.GONE);
            layoutCardView.setVisibility(View.GONE);
            layoutDetails.setVisibility(View.GONE);
            layoutText.setVisibility(View.GONE);
            layoutCardView1.setVisibility(View.VISIBLE);

            boolean flag = Constants.flags[1];
            // The rows come entirely from one intent extra, so the caller must put the data to
            // confirm under that key.
            ListPopulator.populate(confirmRecyLay1,
                    getIntent().getStringExtra(StringDecryptor.decrypt(-68620112254461L)), this);

        } catch (Exception e) {
            String tag = AppUtils.TAG;
            e.printStackTrace();
            // Any failure in the setup above leaves the screen partly set up and shows the generic
            // error instead.
            AppUtils.showGenericError(this);
        }

    }

    /**
     * One handler serves both the back icon and the confirm button. The switch tells them apart by
     * the clicked view's id.
     */
    @OnClick({2131362464, 2131362025})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case 2131362025:
                    // Three values are passed on from this screen's own intent under new keys, so
                    // the OTP screen receives the data this screen was given.
                    final Intent intent = new Intent(AddBeneficiaryConfirmation.this, AddBeneficiaryOTPConfirm.class);
                    intent.putExtra(StringDecryptor.decrypt(-68693126698493L)
                            , getIntent().getStringExtra(StringDecryptor.decrypt(-68727486436861L)));
                    intent.putExtra(StringDecryptor.decrypt(-68761846175229L)
                            , getIntent().getStringExtra(StringDecryptor.decrypt(-68809090815485L)));
                    intent.putExtra(StringDecryptor.decrypt(-68856335455741L)
                            , getIntent().getStringExtra(StringDecryptor.decrypt(-68907875063293L)));
                    // KEY_OPTION is forwarded only when this extra equals the string resource. If
                    // the extra is absent, equals throws NullPointerException, the catch below
                    // absorbs it, and nothing is started.
                    if (getIntent().getStringExtra(StringDecryptor.decrypt(-68959414670845L))
                            .equals(getResources().getString(2131821480))) {
                        intent.putExtra(Constants.KEY_OPTION,
                                getIntent().getStringExtra(Constants.KEY_OPTION));
                    }
                    startActivity(intent);
                    // Finishing removes the confirmation from the back stack once the OTP screen
                    // is started.
                    finish();
                    break;
                case 2131362464:
                    // Finishes only this activity, returning to whatever screen started it.
                    AddBeneficiaryConfirmation.this.finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
