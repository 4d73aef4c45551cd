/*
 * Finds each required ChangeLanguage view in the inflated layout by resource ID, casts it and
 * assigns it to the target's fields. The header back icon and the submit button are the only views
 * that also get click listeners, each forwarding to onViewClicked.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import unnamed.ViewFinder;

public class ChangeLanguage_ViewBinding implements Unbinder {
    /**
     * Annotated to run on the UI thread, because it reads views and attaches click listeners to
     * them.
     */
    @UiThread
    public ChangeLanguage_ViewBinding(final ChangeLanguage target, final View source) {
        // Kept in a local so the same view can be cast into hdrBack and also receive the back
        // click listener.
        View view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new LanguageHeaderBackClickListener(target));
        // These fields are only looked up and cast; the radio group's listener is attached later,
        // in onCreate.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.selLang = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sel_lang, "field 'selLang'"), R.id.sel_lang, "field 'selLang'", TextView.class);
        target.selLangRadGrp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sel_lang_rad_gp, "field 'selLangRadGrp'"), R.id.sel_lang_rad_gp, "field 'selLangRadGrp'", RadioGroup.class);
        target.langRadBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lang_rad_btn, "field 'langRadBtn'"), R.id.lang_rad_btn, "field 'langRadBtn'", RadioButton.class);
        target.langRadBtnOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lang_rad_btn_one, "field 'langRadBtnOne'"), R.id.lang_rad_btn_one, "field 'langRadBtnOne'", RadioButton.class);
        // The submit button is handled like the back icon: one lookup serves both the field and
        // LanguageSubmitClickListener.
        View view1 = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view1, R.id.btn_sub, "field 'btnSub'", Button.class);
        view1.setOnClickListener(new LanguageSubmitClickListener(target));
    }

    /**
     * Empty, so the fields and listeners set above stay in place.
     */
    public void unbind() {
    }
}
