/*
 * Wires an Agent's views by id: each required view is found in sourceView, cast to its field type
 * and stored on the fragment, and the three clickable views get listeners that call back
 * onViewClicked. All of this happens in the constructor, so it must run after the layout is
 * inflated and before the fragment reads its fields.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class Agent_ViewBinding implements Unbinder {
    @UiThread
    public Agent_ViewBinding(Agent fragment, View sourceView) {
        fragment.tvUserId = ViewFinder.castView(ViewFinder.findRequiredView(sourceView,
                R.id.pin_title, "field 'tvUserId'"),
                R.id.pin_title, "field 'tvUserId'", TextView.class);
        fragment.edtUserId = ViewFinder.castView(ViewFinder.findRequiredView(sourceView,
                R.id.edt_user_id, "field 'edtUserId'"),
                R.id.edt_user_id, "field 'edtUserId'", NoMenuEditText.class);
        fragment.tvUserMpin = ViewFinder.castView(ViewFinder.findRequiredView(sourceView,
                R.id.pin_msg, "field 'tvUserMpin'"),
                R.id.pin_msg, "field 'tvUserMpin'", TextView.class);
        fragment.edtMPin = ViewFinder.castView(ViewFinder.findRequiredView(sourceView,
                R.id.edt_mPin, "field 'edtMPin'"),
                R.id.edt_mPin, "field 'edtMPin'", NoMenuEditText.class);
        // The view is looked up once and used for both the field and the click listener.
        View view = ViewFinder.findRequiredView(sourceView, R.id.pin_forget_mpin,
                "field 'tvFrgMPin' and method 'onViewClicked'");
        fragment.tvFrgMPin = ViewFinder.castView(view, R.id.pin_forget_mpin,
                "field 'tvFrgMPin'", TextView.class);
        view.setOnClickListener(new ForgotPinClick(fragment));
        view = ViewFinder.findRequiredView(sourceView, R.id.btn_proceed,
                "field 'btnLogin' and method 'onViewClicked'");
        fragment.btnLogin = ViewFinder.castView(view, R.id.btn_proceed,
                "field 'btnLogin'", Button.class);
        // Each listener holds the fragment and forwards the clicked view, so onViewClicked tells
        // them apart by view id.
        view.setOnClickListener(new LoginButtonClick(fragment));
        // pin_activity gets a listener but no field, so the fragment keeps no reference to that
        // view.
        view = ViewFinder.findRequiredView(sourceView, R.id.pin_activity,
                "method 'onViewClicked'");
        view.setOnClickListener(new ExtraViewClick(fragment));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
