/*
 * Shows a security-question screen with a question field and an answer field, styled with bold and
 * regular fonts when it is created. Tapping submit opens ResetPinConfirmation and copies this
 * screen's intent extras across. The back-to-login link leaves through NavigationUtils.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.NavigationUtils;

public class ResetPinSecurityQues extends AppCompatActivity {

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.autocomp_secQues_spin)
    AutoCompleteTextView secQues;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.edtSecQuesAns)
    NoMenuEditText edtSecQuesAns;
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;

    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.textsercuity_question_title)

    TextView textsercuityQuestionTitle;@BindView(R.id.textBackToLogin1)

    TextView textBackToLogin1;

    /**
     * Binding follows setContentView, since ButterKnife searches the layout just set.
     */
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_resetpinsecurityquestions);
        ButterKnife.bind(this);

        // The steps in this block stop at the first exception, so any later font or styling step
        // is then left undone.
        try {
            this.boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            btnSub.setTypeface(this.boldFont);
            btnSub.setText(R.string.submitSecQues);
            // The header reuses the confirmReg string, and the button takes submitSecQues.
            hdrTitle.setText(R.string.confirmReg);
            // The header back icon keeps its space but cannot be tapped.
            hdrBack.setVisibility(View.INVISIBLE);
            textsercuityQuestionTitle.setTypeface(regularFont);

            secQues.setTypeface(regularFont);

            edtSecQuesAns.setTypeface(regularFont);
            textBackToLogin1.setTypeface(boldFont);
            // Only the answer field is a NoMenuEditText, so it alone goes through EditTextStyler.
            EditTextStyler.apply(new NoMenuEditText[]{edtSecQuesAns}, this);
        } catch (Exception e) {
            String str = AppUtils.TAG;

        }
    }

    /**
     * Dispatches on the tapped view's id; any other id reaches the default case and does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // ResetPinConfirmation reads its PIN length and request value from the extras
                // it handed here.
                case R.id.btnSub:
                    startActivity(new Intent(this, ResetPinConfirmation.class).putExtras(getIntent())); // back with the reset's reference
                    break;

                case R.id.textBackToLogin1:
                    // Leaves the reset flow through NavigationUtils without opening the PIN
                    // screen.
                    NavigationUtils.backToLogin(this);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;

        }
    }
}
