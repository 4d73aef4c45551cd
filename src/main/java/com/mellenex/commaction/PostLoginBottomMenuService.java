/*
 * Declares an activity with four LinearLayout fields, for the home, mobile transfer, bank transfer
 * and bill payment layouts, each tagged for ButterKnife view binding.
 */
package com.mellenex.commaction;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

public class PostLoginBottomMenuService extends AppCompatActivity {

    @BindView(R.id.layoutHome)
    LinearLayout layoutHome;
    @BindView(R.id.layoutMobileTransfer)
    LinearLayout layoutMobileTransfer;
    @BindView(R.id.layoutBankTransfer)
    LinearLayout layoutBankTransfer;
    @BindView(R.id.layoutBillPayment)
    LinearLayout layoutBillPayment;

}
