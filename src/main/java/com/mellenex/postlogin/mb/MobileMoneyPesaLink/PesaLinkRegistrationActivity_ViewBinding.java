/*
 * Connects a PesaLinkRegistrationActivity to its layout. The constructor finds each required view
 * by id, casts it to the field type and stores it on the target. The back view and the submit
 * button also get listeners that pass the clicked view to target.onViewClicked, where the id
 * chooses between finishing and sending the registration. The account field gets no listener here,
 * because onCreate attaches BankClickListener2 to it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class PesaLinkRegistrationActivity_ViewBinding implements Unbinder {
    @UiThread
    public PesaLinkRegistrationActivity_ViewBinding(PesaLinkRegistrationActivity target, View source) {

        // The back view's single lookup is reused for both the cast into hdrBack and the listener.
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);

        // The submit button is found once, then cast into btnSub and given a click listener.
        view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));

        target.autoComToAccsSpin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361960, "field 'autoComToAccsSpin'"), 2131361960, "field 'autoComToAccsSpin'", AutoCompleteTextView.class);
    }

    /**
     * Keeps the target and passes the clicked view on unchanged, so onViewClicked matches the back
     * id and finishes.
     */
    static class HdrBackClickListener extends BaseClickListener {
		private final PesaLinkRegistrationActivity target;

        HdrBackClickListener(PesaLinkRegistrationActivity target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    /**
     * Forwards exactly like HdrBackClickListener. onViewClicked recognises the submit id,
     * validates the field and sends the request.
     */
    static class SubmitClickListener extends BaseClickListener {
		private final PesaLinkRegistrationActivity target;

        SubmitClickListener(PesaLinkRegistrationActivity target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
