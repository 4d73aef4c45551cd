/*
 * Binds the views of EditProfileActivity's layout to the activity's fields. Each view is found
 * under its id, with a description naming the field, and cast to that field's type. The back
 * control and the save button also get click handlers that forward to onViewClicked.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class EditProfileActivity_ViewBinding implements Unbinder {

    /**
     * This must run on the main thread, and the layout must already be set, because it looks up
     * views and attaches listeners to them.
     */
    @UiThread
    public EditProfileActivity_ViewBinding(EditProfileActivity activity, View view) {
        // One found view is both cast into hdrBack and given the click handler, so the field and
        // the listener refer to the same object.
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
        activity.edtName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362314, "field 'edtName'"), 2131362314,
                "field 'edtName'", NoMenuEditText.class);
        activity.edtEmail = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362296, "field 'edtEmail'"), 2131362296,
                "field 'edtEmail'", NoMenuEditText.class);
        activity.edtMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362313, "field 'edtMobileNumber'"), 2131362313,
                "field 'edtMobileNumber'", NoMenuEditText.class);
        View view3 = ViewFinder.findRequiredView(view, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        activity.btnSub = ViewFinder.castView(view3, 2131362037,
                "field 'btnSub'", Button.class);
        view3.setOnClickListener(new BaseClickListener() {
            @Override
            public final void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

    }

    /**
     * Nothing is released here; the activity's fields and the click handlers stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
