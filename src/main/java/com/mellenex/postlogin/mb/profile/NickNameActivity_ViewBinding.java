/*
 * Connects NickNameActivity to its layout: ButterKnife.bind in onCreate creates this binding,
 * which finds each required view by id in the given root and stores it in the activity's fields.
 * The back icon, the submit button and mode_fin_icon_sub_la each get their own listener, and each
 * forwards to onViewClicked, which branches on the view id.
 */
package com.mellenex.postlogin.mb.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class NickNameActivity_ViewBinding implements Unbinder {
    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity nickNameActivity, View view) {
        View backView = ViewFinder.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        nickNameActivity.hdrBack = ViewFinder.findRequiredViewAsType(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        backView.setOnClickListener(new BackClickListener(nickNameActivity));
        nickNameActivity.hdrTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        nickNameActivity.edtName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'", NoMenuEditText.class);
        View submitView = ViewFinder.findRequiredView(view, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        nickNameActivity.btnSub = ViewFinder.findRequiredViewAsType(submitView, R.id.btn_sub, "field 'btnSub'", Button.class);
        submitView.setOnClickListener(new SubmitClickListener(nickNameActivity));
        // This view has no field; its clicks reach onViewClicked, which for this id only hides the
        // keyboard.
        ViewFinder.findRequiredView(view, R.id.mode_fin_icon_sub_la, "method 'onViewClicked'").setOnClickListener(new ExtraClickListener(nickNameActivity));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
