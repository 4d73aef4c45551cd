/*
 * Connects each view of the AccountsActivity layout to a field of that activity and hooks four of
 * those views to its onClick method. All the work happens in the constructor, in one pass. For
 * each id it finds the view under source, casts it to the field's type and stores it on the
 * target. For a clickable view it also attaches a small listener class that holds the activity and
 * forwards the click. Because all four listeners call the same onClick, that method has to tell
 * the views apart by their id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * It writes the activity's fields directly, so none of the fields it assigns can be private.
 */
public class AccountsActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread after source holds the inflated layout; each lookup searches source,
     * so source has to contain every id listed below.
     */
    @UiThread
    public AccountsActivity_ViewBinding(AccountsActivity target, View source) {

        // Reused for each clickable view, so the same found instance is both stored in the field
        // and given its listener.
        View view;

        // The quoted text names the field and the handler this lookup serves, and it is passed to
        // ViewFinder together with the id.
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onClick'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // HdrBackClickListener keeps the activity and calls its onClick with the clicked view.
        view.setOnClickListener(new HdrBackClickListener(target));
        // Views without a handler are looked up and cast in one expression, since nothing else
        // needs the found view.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tv_primarytxt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_primarytxt, "field 'tv_primarytxt'"), R.id.tv_primarytxt, "field 'tv_primarytxt'", TextView.class);
        // The right arrow is the second of the four clickable views, and its click also goes to
        // onClick.
        view = ViewFinder.findRequiredView(source, R.id.img_right_arrow, "field 'imgRightArrow' and method 'onClick'");
        target.imgRightArrow = ViewFinder.castView(view, R.id.img_right_arrow, "field 'imgRightArrow'", ImageView.class);
        view.setOnClickListener(new ImgRightArrowClickListener(target));
        target.tvAccounts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_accounts, "field 'tvAccounts'"), R.id.tv_accounts, "field 'tvAccounts'", TextView.class);
        target.imgPrimaryAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_primary_account, "field 'imgPrimaryAccount'"), R.id.img_primary_account, "field 'imgPrimaryAccount'", ImageView.class);
        target.tvPAaccountName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_paaccount_name, "field 'tvPAaccountName'"), R.id.tv_paaccount_name, "field 'tvPAaccountName'", TextView.class);
        target.tvPAaccountNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_paaccount_no, "field 'tvPAaccountNo'"), R.id.tv_paaccount_no, "field 'tvPAaccountNo'", TextView.class);
        target.tvPAAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_paamt, "field 'tvPAAmount'"), R.id.tv_paamt, "field 'tvPAAmount'", TextView.class);
        target.imgActImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_act_image, "field 'imgActImage'"), R.id.img_act_image, "field 'imgActImage'", ImageView.class);
        // imgAcctClick, the third clickable view, follows the same pattern: keep the found view,
        // cast it, then attach the listener.
        view = ViewFinder.findRequiredView(source, R.id.img_acct_click, "field 'imgAcctClick' and method 'onClick'");
        target.imgAcctClick = ViewFinder.castView(view, R.id.img_acct_click, "field 'imgAcctClick'", ImageView.class);
        view.setOnClickListener(new ImgAcctClickListener(target));
        target.tvActName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_actname, "field 'tvActName'"), R.id.tv_actname, "field 'tvActName'", TextView.class);
        target.tvActNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_actno, "field 'tvActNo'"), R.id.tv_actno, "field 'tvActNo'", TextView.class);
        target.tvAccAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_accamt, "field 'tvAccAmount'"), R.id.tv_accamt, "field 'tvAccAmount'", TextView.class);
        // btnSub is only stored here; unlike in the OTP screen's binding, no listener is set on it
        // in this constructor.
        target.btnSub = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
        target.tvServices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_services, "field 'tvServices'"), R.id.tv_services, "field 'tvServices'", TextView.class);
        target.tvOpenNewAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_openacc, "field 'tvOpenNewAcc'"), R.id.tv_openacc, "field 'tvOpenNewAcc'", TextView.class);
        target.imgOpenNewAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_openacc, "field 'imgOpenNewAcc'"), R.id.img_openacc, "field 'imgOpenNewAcc'", ImageView.class);
        target.imggetStmnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_getsmt, "field 'imggetStmnt'"), R.id.img_getsmt, "field 'imggetStmnt'", ImageView.class);
        target.tvGetStatmnt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_getstmt, "field 'tvGetStatmnt'"), R.id.tv_getstmt, "field 'tvGetStatmnt'", TextView.class);
        target.textAccountSummary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_account_summary, "field 'textAccountSummary'"), R.id.text_account_summary, "field 'textAccountSummary'", TextView.class);
        // The two summary layouts have different container types, so each cast names its own
        // class: LinearLayout for the liability section and RelativeLayout for the assets section.
        target.layoutLiability = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_liability, "field 'layoutLiability'"), R.id.layout_liability, "field 'layoutLiability'", LinearLayout.class);
        target.layoutAssets = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_assets, "field 'layoutAssets'"), R.id.layout_assets, "field 'layoutAssets'", RelativeLayout.class);
        target.textAllAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_all_accounts, "field 'textAllAccount'"), R.id.text_all_accounts, "field 'textAllAccount'", TextView.class);
        target.textAddAnotherAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_addnewacc, "field 'textAddAnotherAcc'"), R.id.text_addnewacc, "field 'textAddAnotherAcc'", TextView.class);
        // The radio group and its two buttons are stored separately, so the activity gets both the
        // group and each button.
        target.radioGroupAccounts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_grp_accounts, "field 'radioGroupAccounts'"), R.id.radio_grp_accounts, "field 'radioGroupAccounts'", RadioGroup.class);
        target.radiobtnAssets = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiobtn_assets, "field 'radiobtnAssets'"), R.id.radiobtn_assets, "field 'radiobtnAssets'", RadioButton.class);
        target.radioBtnAccntInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiobtn_accntinfo, "field 'radioBtnAccntInfo'"), R.id.radiobtn_accntinfo, "field 'radioBtnAccntInfo'", RadioButton.class);
        target.textOverAllBalance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_overall_balance, "field 'textOverAllBalance'"), R.id.text_overall_balance, "field 'textOverAllBalance'", TextView.class);
        // The add-account text is the last of the four clickable views, and
        // AddNewAccountClickListener sends its clicks to the same onClick.
        view = ViewFinder.findRequiredView(source, R.id.txt_add_new_account, "field 'txtAddNewAccount' and method 'onClick'");
        target.txtAddNewAccount = ViewFinder.castView(view, R.id.txt_add_new_account, "field 'txtAddNewAccount'", TextView.class);
        view.setOnClickListener(new AddNewAccountClickListener(target));
        target.txtNetWorth = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_networtth, "field 'txtNetWorth'"), R.id.txt_networtth, "field 'txtNetWorth'", TextView.class);
        target.txtNetworthBal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_networthbal, "field 'txtNetworthBal'"), R.id.txt_networthbal, "field 'txtNetworthBal'", TextView.class);
        target.acctext=ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.acctext,"field 'acctext'"),R.id.acctext,"field 'acctext'",TextView.class);
        // Two recycler views are bound: recycler_view goes to recyclerViewAccountTypes and
        // recycler_accounts goes to recyclerViewAccnts, so the field names and ids do not match
        // one to one.
        target.recyclerViewAccountTypes = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerViewAccountTypes'"), R.id.recycler_view, "field 'recyclerViewAccountTypes'", RecyclerView.class);
        target.recyclerViewAccnts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_accounts, "field 'recyclerViewAccnts'"), R.id.recycler_accounts, "field 'recyclerViewAccnts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
