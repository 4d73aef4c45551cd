/*
 * Activity that shows the com_home_screen layout with a header whose title comes from a string
 * resource and whose back control leaves the screen. ButterKnife.bind fills the annotated view
 * fields and, through DefaultLanguageChange_ViewBinding, wires the header click to onViewClicked.
 * onCreate must call setContentView before binding so that the views exist. Back presses and
 * header clicks both go to NavigationHelper.finishScreen, and failures in either path are caught
 * and dropped.
 */
package com.mellenex.prelogin.preDefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.NavigationHelper;
import unnamed.StringDecryptor;

public class DefaultLanguageChange extends AppCompatActivity {

    /**
     * onCreate overwrites this with the cmn_language resource before the header shows it.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-179486103066109L);
    @Nullable
    public Typeface typefaceBold;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362112)
    RecyclerView comRecyList;

    /**
     * Does not call super, so the back key's only effect is NavigationHelper.finishScreen; an
     * exception from that call is caught.
     */
    @Override
    public final void onBackPressed() {
        try {
            NavigationHelper.finishScreen(this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_home_screen);
        ButterKnife.bind(this);
        try {

            // Only the typeface at index 1 is kept; the other loads run, but their results are
            // discarded.
            typefaceBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            title = getResources().getString(R.string.cmn_language);

            hdrTitle.setTypeface(typefaceBold);
            hdrTitle.setText(this.title);
        } catch (Exception ignored) {
        }
    }

    @OnClick({2131362463})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.hdrBack) {
                try {
                    NavigationHelper.finishScreen(this);
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
            }
        } catch (Exception ignored) {
        }
    }

}
