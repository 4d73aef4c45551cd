/*
 * Handles a choice in the form's type dropdown. It restyles the dropdown container, stores the
 * chosen item text in the form, and resets both input fields to fixed text. Position 0 shows only
 * the account field, with the phone-number hint, and hides the ID field. Positions 1 and 2 show
 * both fields with the account-number hint.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import unnamed.StringDecryptor;

public final class TypesFilterItemClickListener implements AdapterView.OnItemClickListener {
    public final ForgotUserIdMainForm form;

    public TypesFilterItemClickListener(ForgotUserIdMainForm form) {
        this.form = form;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int selectedPosition, long id) {
        final ForgotUserIdMainForm f = form;
        f.typesFilterContainer.setBackground(
                ResourcesCompat.getDrawable(f.getResources(), R.drawable.quick_access_button, null));
        // The adapter item is cast to String, so the dropdown's adapter must hold String items or
        // this throws ClassCastException.
        f.selectedOption = (String) parent.getItemAtPosition(selectedPosition);
        // Positions above 2 only restyle the container and store the option; the fields keep their
        // previous text, hint and visibility.
        if (selectedPosition == 0) {
            f.edtAccNo.setText(StringDecryptor.decrypt(-168160274306557L));
            f.edtAccNo.setHint(R.string.active_phone_number);
            f.edtAccNo.setVisibility(View.VISIBLE);
            f.edtIdNo.setText(StringDecryptor.decrypt(-168164569273853L));
            f.edtIdNo.setVisibility(View.GONE);
        } else if (selectedPosition == 1) {
            f.edtAccNo.setText(StringDecryptor.decrypt(-168168864241149L));
            f.edtIdNo.setText(StringDecryptor.decrypt(-168173159208445L));
            f.edtAccNo.setHint(R.string.acc_no);
            f.edtAccNo.setVisibility(View.VISIBLE);
            f.edtIdNo.setVisibility(View.VISIBLE);
        } else if (selectedPosition == 2) {
            f.edtAccNo.setText(StringDecryptor.decrypt(-168177454175741L));
            f.edtIdNo.setText(StringDecryptor.decrypt(-168181749143037L));
            f.edtAccNo.setHint(R.string.acc_no);
            f.edtAccNo.setVisibility(View.VISIBLE);
            f.edtIdNo.setVisibility(View.VISIBLE);
        }
    }
}
