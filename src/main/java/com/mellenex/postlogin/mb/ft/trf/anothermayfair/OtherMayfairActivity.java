/*
 * Hosts the transfer flow. It sets the header title from an intent extra, shows the header back
 * icon, and places the first transfer fragment in R.id.anothermayfaircontainer with the source
 * account passed as an argument. The later fragments replace one another in that same container.
 * The header back icon gets a BackClickListener, while the system back key is overridden with an
 * empty body.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.BackClickListener;
import unnamed.Constants;
import unnamed.StringDecryptor;

public class OtherMayfairActivity extends SessionManagement {


    public static final int NO_ID = 0;

    // Typeface objects
    @Nullable
    public Typeface headerTypeface;

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_other_mayfair);

        ButterKnife.bind(this);

        try {

            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            hdrTitle.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-95901744518653L)));
            hdrTitle.setTypeface(headerTypeface);

            hdrBack.setVisibility(View.VISIBLE);

            final String accountFrom = getIntent().getStringExtra(StringDecryptor.decrypt(-95940399224317L));

            final FragmentManager fragmentManager = getSupportFragmentManager();
            final Fragment nextFragment = new OtherMayfairTransfer();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(-95979053929981L), accountFrom);
            nextFragment.setArguments(bundle);

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.anothermayfaircontainer, nextFragment);
            // On recreation, savedInstanceState is non-null and the fragment manager restores the
            // earlier fragment. So this transaction is committed only on first creation; otherwise
            // it would replace the restored fragment with a fresh one.
            if (savedInstanceState == null) {
                fragmentTransaction.commit();
            }

            hdrBack.setOnClickListener(new BackClickListener(this, 2));

        } catch (Exception ignored) {

        }
    }

    /**
     * Left empty so the system back key neither pops the fragment back stack nor finishes the
     * activity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
