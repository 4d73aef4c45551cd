/*
 * Wires the full-statement screen's layout into FullStatementActivity. Each required view is
 * looked up by resource ID, cast to its field's widget type and stored in that field. The header
 * back view, both date fields and the submit button get a BaseClickListener that hands the tapped
 * view to onViewClicked. That method's switch picks the action by ID, so the IDs here and the
 * cases there must agree.
 */
package com.mellenex.postlogin.mb.tranhis;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class FullStatementActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread. ButterKnife.bind in onCreate creates it after setContentView, so the
     * IDs are looked up in the layout just set.
     */
    @UiThread
    public FullStatementActivity_ViewBinding(FullStatementActivity activity, View view) {
        View hdrBackView = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        activity.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // hdrTitle is kept in a local but gets no listener; its text and typeface are set later by
        // onCreate and applyTypefaces.
        View hdrTitleView = ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'");
        activity.hdrTitle = ViewFinder.castView(hdrTitleView, 2131362478, "field 'hdrTitle'", TextView.class);
        activity.txtDatePickerTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363541, "field 'txtDatePickerTitle'"), 2131363541, "field 'txtDatePickerTitle'", TextView.class);
        activity.txtDatePickerTitleToDate = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363542, "field 'txtDatePickerTitleToDate'"), 2131363542, "field 'txtDatePickerTitleToDate'", TextView.class);
        // A tap on the start or end date field reaches onViewClicked, which shows a date picker
        // that writes into that same field.
        View startDateView = ViewFinder.findRequiredView(view, 2131362341, "field 'edtStartDate' and method 'onViewClicked'");
        activity.edtStartDate = ViewFinder.castView(startDateView, 2131362341, "field 'edtStartDate'", AutoCompleteTextView.class);
        startDateView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View toDateView = ViewFinder.findRequiredView(view, 2131362352, "field 'edtToDate' and method 'onViewClicked'");
        activity.edtToDate = ViewFinder.castView(toDateView, 2131362352, "field 'edtToDate'", AutoCompleteTextView.class);
        toDateView.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.txtAdditionDetails = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363485, "field 'txtAdditionDetails'"), 2131363485, "field 'txtAdditionDetails'", TextView.class);
        // edtMailID is cast to NoMenuEditText, so the activity's field must have that type for the
        // assignment to compile.
        activity.edtMailID = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362309, "field 'edtMailID'"), 2131362309, "field 'edtMailID'", NoMenuEditText.class);
        // The submit button is bound last; its clicks lead to the date checks and then the
        // statement request.
        View btnSubView = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        activity.btnSub = ViewFinder.castView(btnSubView, 2131362037, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new BaseClickListener() {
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
