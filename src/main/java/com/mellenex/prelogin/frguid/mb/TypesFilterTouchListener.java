/*
 * Forces the form's type-filter dropdown open on any touch and returns false, leaving the touch
 * unconsumed for the view's usual handling.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.MotionEvent;
import android.view.View;

public final class TypesFilterTouchListener implements View.OnTouchListener {
    public final ForgotUserIdMainForm form;

    public TypesFilterTouchListener(ForgotUserIdMainForm form) {
        this.form = form;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        form.typesFilter.showDropDown();
        return false;
    }
}
