/*
 * Reacts to a selection in the main form's types dropdown by resetting the account and ID fields'
 * text and changing which of them is shown. Positions 0, 1 and 2 each have their own branch; any
 * other position leaves the form unchanged.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.AdapterView;

import unnamed.StringDecryptor;
import unnamed.AppUtils;
import unnamed.UpdateDownloadTask;

public final class TypesItemClickListener implements AdapterView.OnItemClickListener {
    public final ForgotUserIdMainForm form;

    public TypesItemClickListener(ForgotUserIdMainForm fragment) {
        this.form = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ForgotUserIdMainForm forgotUsrForm = form;
        if (position == 0) {
            forgotUsrForm.edtAccNo.setText(StringDecryptor.decrypt(-169367160116733L));
            forgotUsrForm.edtAccNo.setHint(R.string.hint_server_auth_report_mb_udsb);
            forgotUsrForm.edtAccNo.setVisibility(View.VISIBLE);
            forgotUsrForm.edtIdNo.setText(StringDecryptor.decrypt(-169371455084029L));
            forgotUsrForm.edtIdNo.setVisibility(View.GONE);
        } else if (position == 1) {
            forgotUsrForm.edtAccNo.setText(StringDecryptor.decrypt(-169375750051325L));
            forgotUsrForm.edtIdNo.setText(StringDecryptor.decrypt(-169380045018621L));
            AppUtils.showMessage(forgotUsrForm, StringDecryptor.decrypt(-169384339985917L));
            forgotUsrForm.edtAccNo.setVisibility(View.GONE);
        } else {
            UpdateDownloadTask requestTask = ForgotUserIdMainForm.requestTask;
            if (position == 2) {
                AppUtils.showMessage(forgotUsrForm, StringDecryptor.decrypt(-169435879593469L));
                forgotUsrForm.edtAccNo.setText(StringDecryptor.decrypt(-169487419201021L));
                forgotUsrForm.edtIdNo.setText(StringDecryptor.decrypt(-169491714168317L));
                forgotUsrForm.edtAccNo.setVisibility(View.GONE);
            }
        }
    }
}
