/*
 * Sets up a screen titled from R.string.atm_branch_locator. onCreate inflates the layout, binds
 * the header views, shows the back and menu icons and paints the root layout in the theme colour.
 * The header back arrow gets an AccountSpinClickListener, and the system back key is ignored.
 */
package com.mellenex.prelogin.preDefault;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AccountSpinClickListener;
import unnamed.AppUtils;

public class AtmBranchScreen extends PreLoginNavigation {

    @BindView(R.id.layout_atm_branch)
    LinearLayout layoutAtmBranch;



    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_log_out)
    ImageView hdrLogOut;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;


    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atm_branch_screen);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        AppUtils.setupWindow(this);
        hdrTitle.setText(getResources().getString(R.string.atm_branch_locator));
        hdrBack.setVisibility(View.VISIBLE);
        hdrLogOut.setVisibility(View.VISIBLE);
        hdrLogOut.setImageResource(R.drawable.menu_side);
        hdrBack.setOnClickListener(new AccountSpinClickListener(this,6));
        // Both gradient stops use colorTheme, so with a zero corner radius the result is a plain,
        // square-cornered fill of that one colour.
        int[] int_array = new int[2];
        int_array[0] = getResources().getColor(R.color.colorTheme);
        int_array[1] = getResources().getColor(R.color.colorTheme);
        GradientDrawable mDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, int_array);
        mDrawable.setCornerRadius(0f);
        layoutAtmBranch.setBackground(mDrawable);
    }

    /**
     * Because super is not called, the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

}
