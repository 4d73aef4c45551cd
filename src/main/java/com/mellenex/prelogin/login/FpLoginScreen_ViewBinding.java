/*
 * Fills FpLoginScreen's six view fields from a source view through ViewFinder, which finds each
 * required view by ID and casts it to the field's type. The back arrow and the mPIN link also get
 * click listeners that call onViewClicked. unbind is empty, so the fields and listeners remain in
 * place after it is called.
 */
package com.mellenex.prelogin.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FpLoginScreen_ViewBinding implements Unbinder {
    @UiThread
    public FpLoginScreen_ViewBinding(FpLoginScreen target, View source) {
        // The view found here is used both for the cast and for the listener, so the click handler
        // sits on the same view that is stored in hdrBack.
        View view = ViewFinder.findRequiredView(source, R.id.ib_header_back_arrow, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.ib_header_back_arrow, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new FpLoginScreen_ViewBinding$HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_header_title, "field 'hdrTitle'"), R.id.tv_header_title, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_header_subtitle, "field 'hdrSubTitle'"), R.id.tv_header_subtitle, "field 'hdrSubTitle'", TextView.class);
        target.tvLoginWith = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_login_with, "field 'tvLoginWith'"), R.id.tv_login_with, "field 'tvLoginWith'", TextView.class);
        target.tvUseTouchId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_use_touch_id, "field 'tvUseTouchId'"), R.id.tv_use_touch_id, "field 'tvUseTouchId'", TextView.class);
        // view is reused for the mPIN link, so its listener is attached to the view stored in
        // tvUseMpinLogin.
        view = ViewFinder.findRequiredView(source, R.id.tv_use_mpin_login, "field 'tvUseMpinLogin' and method 'onViewClicked'");
        target.tvUseMpinLogin = ViewFinder.castView(view, R.id.tv_use_mpin_login, "field 'tvUseMpinLogin'", TextView.class);
        view.setOnClickListener(new FpLoginScreen_ViewBinding$MpinClickListener(target));
    }

    /**
     * Nothing is cleared here; the target's fields keep their views and the click listeners stay
     * attached.
     */
    @Override
    public void unbind() {
    }
}
