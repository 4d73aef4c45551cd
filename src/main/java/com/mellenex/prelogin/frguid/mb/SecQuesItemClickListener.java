package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.AdapterView;

import unnamed.KeyboardUtils;

/** The forgot user id form's question picker: a pick hides the keyboard. */
public final class SecQuesItemClickListener implements AdapterView.OnItemClickListener {
    public final ForgotUserIdMainForm form;

    public SecQuesItemClickListener(ForgotUserIdMainForm form) {
        this.form = form;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeyboardUtils.hideKeyboard(form);
    }
}
