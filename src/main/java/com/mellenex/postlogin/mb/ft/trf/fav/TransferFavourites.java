/*
 * Screen that lists transfer favourites. onCreate binds views by numeric id, sets the header texts
 * and font, fills the list from stored menu data, attaches a row touch listener and builds the
 * footer. Back handling is shared: both the header back icon's click and the system back button go
 * to ErrorDialogHelper.handleBack, and any exception there is ignored.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.KeyboardUtils;
import unnamed.StringDecryptor;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.FooterBuilder;

public class TransferFavourites extends SessionManagement  {
    @BindView(2131362112)
    RecyclerView comRecyList;
    @BindView(2131362812)
    TextView menusHeaderTitle;
    /**
     * This is the id that onViewClicked checks, so the back icon is the only view that click
     * handler acts on.
     */
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362429)
    LinearLayout ftrLay;
    @Nullable
    public Typeface primaryTypeface;
    @NonNull
    public String favHeaderTitleText = StringDecryptor.decrypt(-98457250059773L);
    @NonNull
    public String favMenusHeaderText = StringDecryptor.decrypt(-98461545027069L);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the numeric @BindView ids are
        // found in it.
        this.setContentView(2131558806);
        ButterKnife.bind(this);
        // An exception at any step is logged with its stack trace and skips all later steps,
        // including the footer.
        try {
            String[] fontNames = Constants.FONT_NAMES;
            this.primaryTypeface = AppUtils.loadTypeface(this, fontNames[1]);
            AppUtils.loadTypeface(this, fontNames[2]);
            AppUtils.loadTypeface(this, fontNames[5]);
            AppUtils.loadTypeface(this, fontNames[7]);
            AppUtils.loadTypeface(this, fontNames[6]);
            this.favHeaderTitleText = this.getResources().getString(2131822039);
            // The text under MENU_TITLE_KEY is empty when nothing is stored, and it replaces the
            // decoded initial header text.
            this.favMenusHeaderText = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.MENU_TITLE_KEY));
            this.hdrTitle.setText(this.favHeaderTitleText);
            hdrTitle.setTypeface(primaryTypeface);
            menusHeaderTitle.setText(this.favMenusHeaderText);
            menusHeaderTitle.setTypeface(primaryTypeface);
            RecyclerView favList = this.comRecyList;
            // The list content is the value stored under MENU_LIST_KEY, or empty when nothing is
            // stored.
            String favListData = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.MENU_LIST_KEY));
            String listType = Constants.LIST_TYPES[12];
            String[] listTypes = Constants.LIST_TYPES;
            AppUtils.bindList(favList, favListData, listType, listTypes[12], this);
            favList.addOnItemTouchListener(new unnamed.RecyclerTouchListener(this, new FavouriteClickListener(this))); // a row opens SameBankFavTransfer

            FooterBuilder footerCustMade = new FooterBuilder();
            footerCustMade.build(ftrLay, Constants.FOOTER_TYPES[5], this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            Log.e(tag, "Favourites screen setup failed", e);
        }

    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int viewId = view.getId();
            // Only the id that hdrBack is bound to does anything, and every other click just hides
            // the keyboard.
            if (viewId == 2131362463) {
                try {
                    ErrorDialogHelper.handleBack(this);
                } catch (Exception ex) {

                }
            }
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed() {
        // Overrides back without calling super, so system back takes the same handleBack path as
        // the header icon and any exception is swallowed.
        try {
            ErrorDialogHelper.handleBack(this);
        } catch (Exception ex) {

        }
    }
}
