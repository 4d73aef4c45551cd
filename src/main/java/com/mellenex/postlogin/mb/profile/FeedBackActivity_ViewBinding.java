/*
 * Binds FeedBackActivity's header, send button, three picker fields and description field to the
 * activity's fields. Each view is found under its id, with a description naming the field, and
 * cast to that field's type. Only the back control and the send button get click handlers here,
 * both forwarding to onViewClicked; onCreate attaches the picker fields' listeners.
 */
package com.mellenex.postlogin.mb.profile;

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

public class FeedBackActivity_ViewBinding implements Unbinder {

    /**
     * This must run on the main thread, after the layout is set, because it looks up views and
     * sets listeners on them.
     */
    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity activity, View view) {
        View view2 = ViewFinder.findRequiredView(view, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        activity.hdrBack = ViewFinder.castView(view2, 2131362463,
                "field 'hdrBack'", ImageView.class);
        view2.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        activity.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362478, "field 'hdrTitle'"), 2131362478,
                "field 'hdrTitle'", TextView.class);
        // As with the back control, one found view fills btnLogin and also receives the click
        // handler.
        View view3 = ViewFinder.findRequiredView(view, 2131362030, "field 'btnLogin' and method 'onViewClicked'");
        activity.btnLogin = ViewFinder.castView(view3, 2131362030,
                "field 'btnLogin'", Button.class);
        view3.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                activity.onViewClicked(view);
            }
        });


        // These four fields stay null until this runs. onCreate therefore calls ButterKnife.bind
        // before it sets their fonts, length limit and listeners.
        activity.autoComComplaintTypes = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361943, "field 'autoComComplaintTypes'"),
                2131361943, "field 'autoComComplaintTypes'", AutoCompleteTextView.class);
        activity.autoCompSourceAccount = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361969, "field 'autoCompSourceAccount'"),
                2131361969, "field 'autoCompSourceAccount'", AutoCompleteTextView.class);
        activity.autoComRequestType = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131361952, "field 'autoComRequestType'"),
                2131361952, "field 'autoComRequestType'", AutoCompleteTextView.class);
        activity.edtFeedBackDescription = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362303, "field 'edtFeedBackDescription'")
                , 2131362303, "field 'edtFeedBackDescription'", NoMenuEditText.class);
    }

    /**
     * Nothing is released here; after unbind the fields still hold their views.
     */
    @Override
    public void unbind() {
    }
}
