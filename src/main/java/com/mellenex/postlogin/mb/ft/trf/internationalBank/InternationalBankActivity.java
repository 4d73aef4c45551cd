/*
 * Hosts the international transfer flow. It shows a header with the title passed in its intent and
 * places an InternationalBank fragment in content_frame, handing on that title and one more intent
 * extra as fragment arguments. Later steps replace the fragment and push onto the back stack. Back
 * presses therefore unwind those steps first and, once the stack is empty, open DashBoardActivity
 * instead of closing this screen.
 */
package com.mellenex.postlogin.mb.ft.trf.internationalBank;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.BankClickListener2;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * This class is used to host the fragment used for implementing the international bank transfer
 */

public class InternationalBankActivity extends SessionManagement {

    public static final int DEFAULT_MODE = 0;

    @Nullable
    public Typeface headerTypeface;

    @BindView(2131362478)
    TextView hdrTitle;

    @BindView(2131362463)
    ImageView hdrBack;


    @Override
    public final void onBackPressed() {

        FragmentManager fragmentManager = getSupportFragmentManager();

        // super.onBackPressed is never called, so an empty back stack leads to the dashboard with
        // one extra instead of finishing this activity.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {

            Intent intent = new Intent(InternationalBankActivity.this,DashBoardActivity.class);
            intent.putExtra(StringDecryptor.decrypt(-100402870244861L), StringDecryptor.decrypt(-100441524950525L));
            startActivity(intent);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.prepareActivity(this);

        setContentView(R.layout.lay_int_transfer_activity);

        // Binding fills hdrTitle and hdrBack, and the try block below needs both.
        ButterKnife.bind(this);

        try {

            // Retrieve font for header
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            // The same title is shown in this header and passed on as the fragment's title
            // argument.
            String title = getIntent().getStringExtra(StringDecryptor.decrypt(-100140877239805L));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerTypeface);
            hdrBack.setVisibility(View.VISIBLE);

            FragmentManager fm = getSupportFragmentManager();
            InternationalBank flow = new InternationalBank();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(-100179531945469L), title);
            bundle.putString(StringDecryptor.decrypt(-100218186651133L), getIntent().getStringExtra(StringDecryptor.decrypt(-100308380964349L)));
            flow.setArguments(bundle);

            // On recreation the FragmentManager restores the fragment it already showed, so adding
            // it again would stack a second copy; in that case the fragment prepared above is
            // simply dropped.
            if (savedInstanceState == null) {
                FragmentTransaction ft2 = fm.beginTransaction();
                ft2.replace(R.id.content_frame, flow, StringDecryptor.decrypt(-100398575277565L));
                ft2.commit();
            }

            hdrBack.setOnClickListener(new BankClickListener2(this, 2));

        } catch (Exception ignore) { }

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the default state saving runs; nothing of this screen's own is stored.
        super.onSaveInstanceState(outState);

    }


}
