/*
 * Shows the form's type-filter dropdown when the view it is attached to gains focus, and ignores
 * the event when that view loses focus.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;

public final class TypesFilterFocusListener implements View.OnFocusChangeListener {
    public final ForgotUserIdMainForm form;

    public TypesFilterFocusListener(ForgotUserIdMainForm form) {
        this.form = form;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            form.typesFilter.showDropDown();
        }
    }
}
