/*
 * Connects the transaction history screen's layout to an AllTransactionsHistory instance. The
 * constructor looks up each required view by resource ID, casts it to the widget type the screen's
 * field expects, and assigns it straight into that field. Seven views get a BaseClickListener:
 * header back, the by-date, yearly and six-month rows, the start and end date fields, and
 * btnLogin. Each listener's doClick forwards to the activity's single onViewClicked, which must
 * tell the views apart by ID. All lookups happen once, in the constructor.
 */
package com.mellenex.postlogin.mb.tranhis;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class AllTransactionsHistory_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread, since it reads views and attaches listeners to them.
     */
    @UiThread
    public AllTransactionsHistory_ViewBinding(AllTransactionsHistory activity, View view) {
        // For a clickable view, the looked-up View is kept in a local. The same object is then
        // cast into the field and given the click listener, with no second lookup.
        View hdrBackView = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        activity.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        // Each listener passes the clicked view itself, so onViewClicked receives hdrBack and can
        // switch on its ID.
        hdrBackView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Views that need no listener are found and cast in one expression, with nothing kept in a
        // local. How the result list, error text and period labels are filled is up to the screen.
        activity.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        activity.commTrxHisRecLay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362126, "field 'commTrxHisRecLay'"), 2131362126, "field 'commTrxHisRecLay'", RecyclerView.class);
        activity.miniStmtErrMsg = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362816, "field 'miniStmtErrMsg'"), 2131362816, "field 'miniStmtErrMsg'", TextView.class);
        activity.textByDate = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363242, "field 'textByDate'"), 2131363242, "field 'textByDate'", TextView.class);
        activity.textBySixMonths = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363245, "field 'textBySixMonths'"), 2131363245, "field 'textBySixMonths'", TextView.class);
        activity.textByyear = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363246, "field 'textByyear'"), 2131363246, "field 'textByyear'", TextView.class);
        activity.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363439, "field 'tvResetPasswordTitle'"), 2131363439, "field 'tvResetPasswordTitle'", TextView.class);
        activity.typesFilter = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363703, "field 'typesFilter'"), 2131363703, "field 'typesFilter'", AutoCompleteTextView.class);
        activity.typesFilterContainer = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363704, "field 'typesFilterContainer'"), 2131363704, "field 'typesFilterContainer'", RelativeLayout.class);
        activity.layoutSelection = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362682, "field 'layoutSelection'"), 2131362682, "field 'layoutSelection'", LinearLayout.class);
        // The listener sits on the whole period row layout, not on its label or image, so a tap
        // anywhere on the row reaches onViewClicked. The same holds for the yearly and six-month
        // rows below.
        View layoutByDateView = ViewFinder.findRequiredView(view, 2131362628, "field 'layoutByDate' and method 'onViewClicked'");
        activity.layoutByDate = ViewFinder.castView(layoutByDateView, 2131362628, "field 'layoutByDate'", RelativeLayout.class);
        layoutByDateView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View layoutYearView = ViewFinder.findRequiredView(view, 2131362703, "field 'layoutyear' and method 'onViewClicked'");
        activity.layoutyear = ViewFinder.castView(layoutYearView, 2131362703, "field 'layoutyear'", RelativeLayout.class);
        layoutYearView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View layoutSixMonthView = ViewFinder.findRequiredView(view, 2131362683, "field 'layoutSixMonth' and method 'onViewClicked'");
        activity.layoutSixMonth = ViewFinder.castView(layoutSixMonthView, 2131362683, "field 'layoutSixMonth'", RelativeLayout.class);
        layoutSixMonthView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The start and end date layouts get no listener; only the two date fields bound next
        // react to taps.
        activity.layoutStartDate = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362687, "field 'layoutStartDate'"), 2131362687, "field 'layoutStartDate'", RelativeLayout.class);
        activity.layoutEndDate = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362648, "field 'layoutEndDate'"), 2131362648, "field 'layoutEndDate'", RelativeLayout.class);
        View startDateView = ViewFinder.findRequiredView(view, 2131363709, "field 'typesFilterStartDate' and method 'onViewClicked'");
        activity.typesFilterStartDate = ViewFinder.castView(startDateView, 2131363709, "field 'typesFilterStartDate'", AutoCompleteTextView.class);
        startDateView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View endDateView = ViewFinder.findRequiredView(view, 2131363708, "field 'typesFilterEndDate' and method 'onViewClicked'");
        activity.typesFilterEndDate = ViewFinder.castView(endDateView, 2131363708, "field 'typesFilterEndDate'", AutoCompleteTextView.class);
        endDateView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The three images for the period rows are bound without listeners; any change to them is
        // left to the screen.
        activity.imgByDate = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362535, "field 'imgByDate'"), 2131362535, "field 'imgByDate'", ImageView.class);
        activity.imgSixMonths = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362563, "field 'imgSixMonths'"), 2131362563, "field 'imgSixMonths'", ImageView.class);
        activity.imgByYearly = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362538, "field 'imgByYearly'"), 2131362538, "field 'imgByYearly'", ImageView.class);
        // btnLogin is the last clickable view and shares onViewClicked with the others. Adding a
        // new clickable view here also needs a matching ID case in that method.
        View btnLoginView = ViewFinder.findRequiredView(view, 2131362030, "field 'btnLogin' and method 'onViewClicked'");
        activity.btnLogin = ViewFinder.castView(btnLoginView, 2131362030, "field 'btnLogin'", Button.class);
        btnLoginView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
