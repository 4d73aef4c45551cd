/*
 * Connects the ResetPinConfirmation layout to that activity. Each id is looked up in the source
 * view, cast to the field's type and stored on the activity. Seven views each get their own
 * listener class, and every listener forwards the tapped view to onViewClicked. The activity's
 * switch on that view's id decides what the tap does, so a view wired here with no matching case
 * does nothing when tapped.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ResetPinConfirmation_ViewBinding implements Unbinder {
    /**
     * Must be given the activity after its content view is set, because every lookup searches the
     * source view.
     */
    @UiThread
    public ResetPinConfirmation_ViewBinding(ResetPinConfirmation target, View source) {


        // Tappable views are found once into a local, so the same object is cast into the field
        // and receives the listener.
        View view7f0a029f = ViewFinder.findRequiredView(source, 0x7f0a029f, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view7f0a029f, 0x7f0a029f, "field 'hdrBack'", ImageView.class);
        view7f0a029f.setOnClickListener(new HdrBackClickListener(target));
        // The title has no click handling, so its lookup and cast are nested in one expression.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a02ae, "field 'hdrTitle'"), 0x7f0a02ae, "field 'hdrTitle'", TextView.class);

        View view7f0a00f5 = ViewFinder.findRequiredView(source, 0x7f0a00f5, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view7f0a00f5, 0x7f0a00f5, "field 'btnSub'", Button.class);
        view7f0a00f5.setOnClickListener(new BtnSubClickListener(target));
        // Both PIN fields are cast to NoMenuEditText, which the activity's EditTextStyler call
        // expects.
        target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a020f, "field 'edtNewMPin'"), 0x7f0a020f, "field 'edtNewMPin'", NoMenuEditText.class);
        target.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a01e3, "field 'edtCNewMPin'"), 0x7f0a01e3, "field 'edtCNewMPin'", NoMenuEditText.class);

        // Each field's hide and view icons are bound and wired separately, so the activity can
        // toggle their visibility in pairs.
        View view7f0a02b6 = ViewFinder.findRequiredView(source, 0x7f0a02b6, "field 'hideicon' and method 'onViewClicked'");
        target.hideicon = ViewFinder.castView(view7f0a02b6, 0x7f0a02b6, "field 'hideicon'", ImageView.class);
        view7f0a02b6.setOnClickListener(new HideIconClickListener(target));

        View view7f0a079d = ViewFinder.findRequiredView(source, 0x7f0a079d, "field 'viewicon' and method 'onViewClicked'");
        target.viewicon = ViewFinder.castView(view7f0a079d, 0x7f0a079d, "field 'viewicon'", ImageView.class);
        view7f0a079d.setOnClickListener(new ViewIconClickListener(target));

        View view7f0a079e = ViewFinder.findRequiredView(source, 0x7f0a079e, "field 'viewicon1' and method 'onViewClicked'");
        target.viewicon1 = ViewFinder.castView(view7f0a079e, 0x7f0a079e, "field 'viewicon1'", ImageView.class);
        view7f0a079e.setOnClickListener(new ViewIcon1ClickListener(target));

        View view7f0a02b7 = ViewFinder.findRequiredView(source, 0x7f0a02b7, "field 'hideicon1' and method 'onViewClicked'");
        target.hideicon1 = ViewFinder.castView(view7f0a02b7, 0x7f0a02b7, "field 'hideicon1'", ImageView.class);
        view7f0a02b7.setOnClickListener(new HideIcon1ClickListener(target));

        // The back-to-login text is tappable too and uses the same forwarding pattern.
        View view7f0a05a4 = ViewFinder.findRequiredView(source, 0x7f0a05a4, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(view7f0a05a4, 0x7f0a05a4, "field 'textBackToLogin1'", TextView.class);
        view7f0a05a4.setOnClickListener(new TextBackToLoginClickListener(target));
    }

    /**
     * The body is empty, so views stay assigned and listeners stay attached after unbind.
     */
    @Override
    public void unbind() {

    }

    /**
     * Every listener class here has the same body and differs only in the view it is attached to.
     */
    public static class HdrBackClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public HdrBackClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        /**
         * Passes the tapped view through unchanged, since onViewClicked switches on its id.
         */
        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    public static class BtnSubClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public BtnSubClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    /**
     * Attached to the first field's hide icon; the masking itself happens in the activity.
     */
    public static class HideIconClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public HideIconClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    /**
     * Attached to the first field's view icon.
     */
    public static class ViewIconClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public ViewIconClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    /**
     * Attached to the confirmation field's view icon.
     */
    public static class ViewIcon1ClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public ViewIcon1ClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    /**
     * Attached to the confirmation field's hide icon.
     */
    public static class HideIcon1ClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public HideIcon1ClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }

    /**
     * Attached to the back-to-login text.
     */
    public static class TextBackToLoginClickListener extends BaseClickListener {
        public final ResetPinConfirmation confirmation;

        public TextBackToLoginClickListener(ResetPinConfirmation confirmation) {
            this.confirmation = confirmation;
        }

        @Override
        public final void doClick(View view) {
            confirmation.onViewClicked(view);
        }
    }
}
