/*
 * Hosts the other-local-bank transfer flow. onCreate inflates the layout, binds the header, styles
 * its title, and places an OtherLocalBank fragment in R.id.FragmentContainer with arguments taken
 * from the launching intent. The header title comes from an intent extra and is kept in title.
 * onBackStackChanged, registered in onCreate, shows the attach-documents string while
 * LocalBankNonBenDocUploadFragment is in the container and restores title otherwise. The header
 * back image hands its clicks to HeaderBackClickListener together with this activity's fragment
 * manager.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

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
import unnamed.Constants;
import unnamed.HeaderBackClickListener;
import unnamed.StringDecryptor;

public class OtherlocalBanksActivity extends SessionManagement implements FragmentManager.OnBackStackChangedListener {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.hdr_Back)
    ImageView hdrBack;
    @BindView(R.id.hdr_Title)
    TextView hdrTitle;
    /**
     * Set from the intent in onCreate and reused by onBackStackChanged. getStringExtra gives null
     * when the extra is missing.
     */
    @Nullable
    public String title;
    /**
     * Holds the font loaded from Constants.FONT_NAMES[1], which is applied to hdrTitle.
     */
    @Nullable
    public Typeface typeface;

    @Override
    public final void onBackStackChanged() {
        FragmentManager supportFragmentManager=getSupportFragmentManager();

        // Checks the fragment currently in the container after each back-stack change. A null
        // result or any other fragment type falls through to the else branch, which shows title.
        Fragment fragment = supportFragmentManager.findFragmentById(R.id.FragmentContainer);
        if(fragment instanceof LocalBankNonBenDocUploadFragment)
        {
            hdrTitle.setText(R.string.attachdocs);
        }
        else
        {
            hdrTitle.setText(title);
        }


    }

    /**
     * The body is empty and super is not called, so the system back key does not run the
     * activity's default back handling.
     */
    @Override
    public final void onBackPressed() {

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.activity_otherlocalbanks);
        // Binding must follow setContentView so that hdrBack and hdrTitle can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

                // title is the string extra stored under a key returned by
                // StringDecryptor.decrypt.
                title = getIntent().getStringExtra(StringDecryptor.decrypt(-113579829908989L));
                // The listener is registered before the fragment transaction, so later back-stack
                // changes retitle the header.
                getSupportFragmentManager().addOnBackStackChangedListener(this);
                hdrTitle.setText(title);
                hdrTitle.setTypeface(typeface);
                hdrBack.setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = new OtherLocalBank();
                Bundle bundle = new Bundle();
                // The bundle passes title under two keys and forwards a second intent extra under
                // a third key to OtherLocalBank.
                bundle.putString(StringDecryptor.decrypt(-113618484614653L), title);
                bundle.putString(StringDecryptor.decrypt(-113657139320317L), title);
                bundle.putString(StringDecryptor.decrypt(-113717268862461L), getIntent().getStringExtra(StringDecryptor.decrypt(-113807463175677L)));
                // The arguments are attached before the transaction is committed, so the fragment
                // has them when it is created.
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();
                // replace swaps out whatever is in FragmentContainer. This transaction is not
                // added to the back stack, so back-stack changes come only from later
                // transactions.
                fragmentTransaction.replace(R.id.FragmentContainer, fragment, StringDecryptor.decrypt(-113897657488893L));
                // commit schedules the transaction to run later on the main thread rather than
                // running it at once.
                fragmentTransaction.commit();
            // The listener receives this activity and its fragment manager.
            hdrBack.setOnClickListener(new HeaderBackClickListener(this, getSupportFragmentManager()));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }
}
