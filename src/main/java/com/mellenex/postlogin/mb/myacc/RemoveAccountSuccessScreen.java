/*
 * Shows a result screen with a done button and a view-accounts button. onCreate inflates the
 * layout, binds the views, applies the body font to all five bound views and sets the done label.
 * Taps on done go to MultiClickListener with code 3, and the back key is turned off.
 */
package com.mellenex.postlogin.mb.myacc;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.MultiClickListener;

public class RemoveAccountSuccessScreen extends SessionManagement {
    public static final int defaultStatus = 0;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.btnViewAccounts)
    Button btnViewAccounts;
    @BindView(R.id.textRequestSuccess)
    TextView textRequestSuccess;
    @BindView(R.id.textSuccess)
    TextView textSuccess;
    @BindView(R.id.reportIssue)
    TextView reportIssue;
    @Nullable
    public Typeface typefaceBody;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_approve_reject_transaction_success);
        // Binding has to follow setContentView, since the views set up below come from that
        // layout.
        ButterKnife.bind(this);
        AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        typefaceBody = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        textRequestSuccess.setTypeface(typefaceBody);
        textSuccess.setTypeface(typefaceBody);
        btnViewAccounts.setTypeface(typefaceBody);
        btnSub.setTypeface(typefaceBody);
        reportIssue.setTypeface(typefaceBody);

        btnSub.setText(R.string.label_done);

        ((GradientDrawable) btnViewAccounts.getBackground()).setStroke(3, getResources().getColor(R.color.privatePlhldrCl));

        btnSub.setOnClickListener(new MultiClickListener(this, 3));
    }

    /**
     * Empty override, so the system back key does not leave this screen.
     */
    @Override
    public final void onBackPressed() {

    }

}
