/*
 * Activity for the getstarted layout: it applies one loaded typeface to the description texts, the
 * submit button and the skip text, and sets the submit button's label from a resource. Clicks on
 * the submit button and the skip text reach onClick through GetStarted_ViewBinding. Submit goes to
 * NavigationHelper.openNext and skip goes to NavigationHelper.finishScreen.
 */
package com.mellenex.prelogin.preDefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.NavigationHelper;

public class GetStarted extends AppCompatActivity {
    @BindView(2131363404)
    TextView tvGetStartDesc;
    @BindView(2131363367)
    TextView tvAppYourTxt;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131362023)
    Button btnCancel;
    @BindView(2131363444)
    TextView tvSkip;
    @Nullable
    public Typeface typeface;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_getstarted);
        // Binding must follow setContentView, because the binding looks up the views it assigns.
        ButterKnife.bind(this);
        try {
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            // Only the index 5 font is kept and applied; btnCancel is not given it.
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            tvGetStartDesc.setTypeface(typeface);
            tvAppYourTxt.setTypeface(typeface);
            btnSub.setTypeface(typeface);
            tvSkip.setTypeface(typeface);
            btnSub.setText(getResources().getString(R.string.btn_get_started));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Compares the view id against R.id resources, so a click from a view with any other id does
     * nothing; exceptions are caught.
     */
    @OnClick({2131362037, 2131363444})
    public void onClick(View view) {
        try {
            int vId = view.getId();

            if (vId == R.id.btnSub) {
                NavigationHelper.openNext(this);

            } else if (vId == R.id.tvSkip) {
                NavigationHelper.finishScreen(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
