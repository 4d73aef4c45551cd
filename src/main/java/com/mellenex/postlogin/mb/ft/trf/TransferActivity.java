/*
 * Screen that shows the own-account transfer fragment inside its container and takes its header
 * title from an intent extra. onCreate copies two more intent extras into the fragment's arguments
 * and commits a transaction that replaces the container's content. The header back button gets a
 * SwitchingClickListener holding the same fragment manager, while system back is ignored.
 */
package com.mellenex.postlogin.mb.ft.trf;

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

import com.mellenex.postlogin.mb.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.SwitchingClickListener;

public class TransferActivity extends SessionManagement {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @Nullable
    public Typeface bodyFont;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        try {
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            // If the title extra is missing, getStringExtra returns null and the header text is
            // left empty.
            hdrTitle.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-116861184923133L)));
            hdrTitle.setTypeface(bodyFont);
            hdrBack.setVisibility(View.VISIBLE);

            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragmentInstanse = new OwnAccountTransfer();
            Bundle bundle = new Bundle();
            // An absent extra is stored as a null argument rather than skipped, so the fragment
            // always receives both keys.
            bundle.putString(StringDecryptor.decrypt(-116899839628797L), getIntent().getStringExtra(StringDecryptor.decrypt(-116938494334461L)));
            bundle.putString(StringDecryptor.decrypt(-116977149040125L), getIntent().getStringExtra(StringDecryptor.decrypt(-117067343353341L)));
            fragmentInstanse.setArguments(bundle);
            String simpleName = StringDecryptor.decrypt(-117157537666557L);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out whatever the container holds, including a fragment restored after
            // recreation, for this new instance under the given tag.
            fragmentTransaction.replace(R.id.fl_switchFragment, fragmentInstanse, simpleName);
            fragmentTransaction.commit();
            hdrBack.setOnClickListener(new SwitchingClickListener(2, this, fragmentManager));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    // System back is ignored; the header back button handles navigation
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
