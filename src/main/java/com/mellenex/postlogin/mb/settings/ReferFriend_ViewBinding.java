/*
 * Binds the ReferFriend layout. Each field's view is found by id in the source view with
 * ViewFinder.findRequiredView, cast to the field's declared type with castView, and assigned on
 * the screen. Only the header back image and the submit button get listeners, $a and $b. Both
 * route to onViewClicked, which chooses its action from the view id. imgSelMbNo and ftrLay are
 * bound without listeners, so taps on them trigger nothing from this binding.
 */
package com.mellenex.postlogin.mb.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ReferFriend_ViewBinding implements Unbinder {
    @UiThread
    public ReferFriend_ViewBinding(ReferFriend target, View source) {
        // The listener goes on the same view object stored in the field. The ids here must
        // therefore match the cases in onViewClicked's switch, or the tap is ignored.
        View hdrBackView = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new ReferFriend_ViewBinding$a(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        // Views bound without a listener are only stored. ReferFriend later sets their fonts,
        // input type and length limit in onCreate.
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362848, "field 'name'"), 2131362848, "field 'name'", TextView.class);
        target.edtName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362314, "field 'edtName'"), 2131362314, "field 'edtName'", NoMenuEditText.class);
        target.tvMbNoCountryCd = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363413, "field 'tvMbNoCountryCd'"), 2131363413, "field 'tvMbNoCountryCd'", TextView.class);
        target.edtMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362311, "field 'edtMbNo'"), 2131362311, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtEmailID = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362297, "field 'edtEmailID'"), 2131362297, "field 'edtEmailID'", NoMenuEditText.class);
        target.imgSelMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362562, "field 'imgSelMbNo'"), 2131362562, "field 'imgSelMbNo'", ImageView.class);
        target.branch = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362015, "field 'branch'"), 2131362015, "field 'branch'", TextView.class);
        target.channel = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362074, "field 'channel'"), 2131362074, "field 'channel'", TextView.class);
        target.autoComChannelTypesSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361942, "field 'autoComChannelTypesSpin'"), 2131361942, "field 'autoComChannelTypesSpin'", AppCompatAutoCompleteTextView.class);
        // The submit button is bound the same way as the header back image: find, cast, store,
        // then attach the $b listener.
        View btnSubView = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, 2131362037, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new ReferFriend_ViewBinding$b(target));
        target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362429, "field 'ftrLay'"), 2131362429, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
