/*
 * Binds ProfileActivity's views from its inflated layout. Each required view is looked up by
 * numeric id, cast to the field's type and stored in the target's field, with a string naming the
 * field (and method, where there is one) passed alongside. The five clickable views also get a
 * listener that forwards to target.onViewClicked. ButterKnife.bind in onCreate, which runs after
 * setContentView, reaches this constructor with the window's view tree.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class ProfileActivity_ViewBinding implements Unbinder {
    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        // The view is kept in a local so that one instance receives both the field and the
        // listener; views that only fill a field are looked up and cast in a single expression.
        View view = ViewFinder.findRequiredView(source, 2131362464, "field 'hdrBack1' and method 'onViewClicked'");
        target.hdrBack1 = ViewFinder.castView(view, 2131362464, "field 'hdrBack1'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrLogOut = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362468, "field 'hdrLogOut'"), 2131362468, "field 'hdrLogOut'", ImageView.class);
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.hdrTitle1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362479, "field 'hdrTitle1'"), 2131362479, "field 'hdrTitle1'", TextView.class);
        target.cusName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362176, "field 'cusName'"), 2131362176, "field 'cusName'", TextView.class);
        target.cusPhnNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362177, "field 'cusPhnNo'"), 2131362177, "field 'cusPhnNo'", TextView.class);
        View view2 = ViewFinder.findRequiredView(source, 2131363251, "field 'textEmailVerifty' and method 'onViewClicked'");
        target.textEmailVerifty = ViewFinder.castView(view2, 2131363251, "field 'textEmailVerifty'", TextView.class);
        view2.setOnClickListener(new EmailVerifyClickListener(target));
        target.textCustEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363247, "field 'textCustEmail'"), 2131363247, "field 'textCustEmail'", TextView.class);
        target.textPersonalDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363267, "field 'textPersonalDetails'"), 2131363267, "field 'textPersonalDetails'", TextView.class);
        View view3 = ViewFinder.findRequiredView(source, 2131362179, "field 'cusProfPic' and method 'onViewClicked'");
        target.cusProfPic = ViewFinder.castView(view3, 2131362179, "field 'cusProfPic'", CircleImageView.class);
        // The picture and the camera icon use separate listener classes, but both end in
        // onViewClicked.
        view3.setOnClickListener(new ProfilePicClickListener(target));
        View view4 = ViewFinder.findRequiredView(source, 2131363214, "field 'takePic' and method 'onViewClicked'");
        target.takePic = ViewFinder.castView(view4, 2131363214, "field 'takePic'", ImageView.class);
        view4.setOnClickListener(new TakePicClickListener(target));
        View view5 = ViewFinder.findRequiredView(source, 2131362327, "field 'edtPersonalDetails' and method 'onViewClicked'");
        target.edtPersonalDetails = ViewFinder.castView(view5, 2131362327, "field 'edtPersonalDetails'", ImageView.class);
        view5.setOnClickListener(new EditDetailsClickListener(target));
        // The list is only stored here; its adapter and touch listener are set up later in
        // onCreate.
        target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362112, "field 'comRecyList'"), 2131362112, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
