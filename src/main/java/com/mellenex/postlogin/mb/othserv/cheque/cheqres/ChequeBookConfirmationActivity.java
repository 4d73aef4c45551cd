/*
 * Confirmation screen for a cheque book request: it lists the details passed in its intent and, on
 * confirm, hands the request on to ChequePinConfirm. onCreate binds the views, sets fonts and
 * texts, and leaves only the header and card used for confirmation visible. It then fills
 * confirmRecyLay1 through ListPopulator from an intent extra. onViewClicked handles the back arrow
 * and the confirm button, and onBackPressed closes the screen just as the arrow does.
 */
package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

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
import com.mellenex.postlogin.mb.othserv.cheque.ChequePinConfirm;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ListPopulator;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class ChequeBookConfirmationActivity extends SessionManagement implements ResponseListener {

    @BindView(2131362464)
    ImageView hdrBack;
    @BindView(2131362479)
    TextView hdrTitle;
    @BindView(2131362137)
    TextView confrmTitle;
    @BindView(2131362133)
    RecyclerView confirmRecyLay;
    @BindView(2131362134)
    RecyclerView confirmRecyLay1;
    @BindView(2131362025)
    Button btnConfirmSub;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(2131362467)
    RelativeLayout hdrLay1;
    @BindView(2131362466)
    RelativeLayout hdrLay;
    @BindView(2131362643)
    RelativeLayout layoutDetails;
    @BindView(2131362690)
    LinearLayout layoutText;
    @BindView(2131362634)
    CardView layoutCardView;
    @BindView(2131362635)
    CardView layoutCardView1;
    /**
     * Font loaded in onCreate and applied to the confirm button and header title; null before
     * then.
     */
    @Nullable
    public Typeface typeface;

    public ChequeBookConfirmationActivity() {
        StringDecryptor.decrypt(-140298821457405L);
        StringDecryptor.decrypt(-140303116424701L);
        StringDecryptor.decrypt(-140307411391997L);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResponse(String result) {
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * These numeric ids must equal the ones the binding wires to hdrBack and btnConfirmSub, or the
     * switch below matches neither.
     */
    @OnClick({2131362464, 2131362025})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case 2131362464:
                    finish();
                    break;
                case 2131362025:
                    // Confirm forwards three values from this screen's own intent. One extra is
                    // copied under a different key, and COOKIE_ACCESS_ID and KEY_TITLE keep their
                    // keys. Nothing entered on this screen is added.
                    Intent intent = new Intent(ChequeBookConfirmationActivity.this, ChequePinConfirm.class);
                    intent.putExtra(StringDecryptor.decrypt(-140384720803325L), getIntent().getStringExtra(StringDecryptor.decrypt(-140419080541693L)));
                    intent.putExtra(Constants.COOKIE_ACCESS_ID, getIntent().getStringExtra(Constants.COOKIE_ACCESS_ID));
                    intent.putExtra(Constants.KEY_TITLE, getIntent().getStringExtra(Constants.KEY_TITLE)); // the request's kind
                    startActivity(intent);
                    // finish removes this screen from the back stack, so leaving the PIN screen
                    // does not return here.
                    finish();
                    break;
            }
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(ChequeBookConfirmationActivity.this);
        AppUtils.prepareActivity(ChequeBookConfirmationActivity.this);
        AppUtils.prepareActivity(ChequeBookConfirmationActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(com.mellenex.postlogin.mb.othserv.cheque.R.layout.cheque_book_confirmation);
        // Follows setContentView so the bound views are found in this layout.
        ButterKnife.bind(this);
        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            StringUtils.nullToEmpty(AppUtils.getStoredValue(ChequeBookConfirmationActivity.this, Constants.COOKIE_ACCESS_ID));
            AppUtils.getStoredValue(ChequeBookConfirmationActivity.this, Constants.DATE_KEY);

            btnConfirmSub.setTypeface(typeface);
            btnConfirmSub.setText(getResources().getString(2131820920));
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(getResources().getString(2131820924));

            // Of the header and content containers, only hdrLay1, hdrTitle and layoutCardView1
            // stay visible, which gives the confirmation view.
            layout.setVisibility(View.GONE);
            hdrLay1.setVisibility(View.VISIBLE);
            hdrLay.setVisibility(View.GONE);
            hdrTitle.setVisibility(View.VISIBLE);
            layoutCardView.setVisibility(View.GONE);
            layoutDetails.setVisibility(View.GONE);
            layoutText.setVisibility(View.GONE);
            layoutCardView1.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = confirmRecyLay1;
            // The details arrive as one string extra and are passed unchanged to ListPopulator
            // together with confirmRecyLay1 and this activity.
            String data = getIntent().getStringExtra(StringDecryptor.decrypt(-140311706359293L));
            boolean flag = Constants.FEATURE_FLAGS[1];
            ListPopulator.populate(recyclerView, data, ChequeBookConfirmationActivity.this);
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

}
