/*
 * Handles a pick in the main forgot-PIN form's type list. It restyles the list container, stores
 * the chosen item's text in the form's actionType, and then adjusts the account and ID fields by
 * position. Only positions 0, 1 and 2 have branches. Any other position changes just the
 * background and actionType.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import unnamed.StringDecryptor;
import unnamed.AppUtils;

public final class TypeSelectionItemClickListener implements AdapterView.OnItemClickListener
{
    public final ForgotPinMainForm form;
    
    public TypeSelectionItemClickListener(final ForgotPinMainForm form) {
        this.form = form;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> list, final View view, final int position, final long id) {
        final ForgotPinMainForm form = this.form;
        // The container background becomes the same drawable on every pick, whatever the position.
        form.typesFilterContainer.setBackground(ResourcesCompat.getDrawable(form.getResources(), 2131230992, null));
        // The cast assumes the adapter holds String items; anything else throws
        // ClassCastException.
        this.form.actionType = (String)list.getItemAtPosition(position);
        if (position == 0) {
            // Position 0 also resets both fields' text to fixed strings and sets the account hint.
            this.form.edtAccNo.setText(StringDecryptor.decrypt(-164977703540221L));
            this.form.edtAccNo.setHint(2131820587);
            this.form.edtIdNo.setText(StringDecryptor.decrypt(-164981998507517L));
            // Position 0 shows the account field and hides the ID field.
            this.form.edtAccNo.setVisibility(View.VISIBLE);
            this.form.edtIdNo.setVisibility(View.GONE);
        }
        else if (position == 1) {
            // Positions 1 and 2 hide the account field and show a message; the ID field's
            // visibility is left unchanged.
            this.form.edtAccNo.setVisibility(View.GONE);
            AppUtils.showMessage(this.form, StringDecryptor.decrypt(-164986293474813L));
        }
        else if (position == 2) {
            this.form.edtAccNo.setVisibility(View.GONE);
            AppUtils.showMessage(this.form, StringDecryptor.decrypt(-165037833082365L));
        }
    }
}
