/*
 * Wires ForceChangeTpin's views to its fields: each is found by id under the given root view and
 * cast to the field's type. The header back, header logout and submit views also get listeners
 * that forward to onViewClicked. ButterKnife.bind in onCreate drives it, so it runs after
 * setContentView has inflated the layout.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class ForceChangeTpin_ViewBinding implements Unbinder {

    @UiThread
    public ForceChangeTpin_ViewBinding(ForceChangeTpin tpin, View view) {
        View view2132362464 = ViewFinder.findRequiredView(view, R.id.headerBack, "field 'hdrBack1' and method 'onViewClicked'");
        tpin.hdrBack1 = ViewFinder.castView(view2132362464, R.id.headerBack, "field 'hdrBack1'", ImageView.class);
        // headerBack gets BackClickListener, which also ends in onViewClicked; ForceChangeTpin
        // hides this view in onCreate, so the listener only matters if it is shown again.
        view2132362464.setOnClickListener(new BackClickListener(tpin));
        View view2132362479 = ViewFinder.findRequiredView(view, R.id.headerTitle1, "field 'hdrTitle1'");
        tpin.hdrTitle1 = ViewFinder.castView(view2132362479, R.id.headerTitle1, "field 'hdrTitle1'", TextView.class);
        View view2132362477 = ViewFinder.findRequiredView(view, R.id.headerSubTitle, "field 'hdrSubTitle'");
        tpin.hdrSubTitle = ViewFinder.castView(view2132362477, R.id.headerSubTitle, "field 'hdrSubTitle'", TextView.class);
        View view2132362469 = ViewFinder.findRequiredView(view, R.id.headerLogOut1, "field 'hdrLogOut1' and method 'onViewClicked'");
        tpin.hdrLogOut1 = ViewFinder.castView(view2132362469, R.id.headerLogOut1, "field 'hdrLogOut1'", ImageView.class);
        // Logout and submit use their own listener classes, yet all three call the same
        // onViewClicked, which tells them apart by view id.
        view2132362469.setOnClickListener(new LogOutClickListener(tpin));
        // Labels and text fields are found and cast in one expression, since nothing else is
        // attached to them.
        tpin.tvCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvCurrentTPin, "field 'tvCuMPin'"), R.id.tvCurrentTPin, "field 'tvCuMPin'", TextView.class);
        tpin.edtCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtCurrentMpin, "field 'edtCuMPin'"), R.id.edtCurrentMpin, "field 'edtCuMPin'", NoMenuEditText.class);
        tpin.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvNewMPin, "field 'tvNewMPin'"), R.id.tvNewMPin, "field 'tvNewMPin'", TextView.class);
        tpin.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtNewMPin, "field 'edtNewMPin'"), R.id.edtNewMPin, "field 'edtNewMPin'", NoMenuEditText.class);
        tpin.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tvConfirmNewMPin, "field 'tvCNewMPin'"), R.id.tvConfirmNewMPin, "field 'tvCNewMPin'", TextView.class);
        tpin.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.edtConfirmNewMPin, "field 'edtCNewMPin'"), R.id.edtConfirmNewMPin, "field 'edtCNewMPin'", NoMenuEditText.class);
        View view2132362037 = ViewFinder.findRequiredView(view, R.id.btnSubmit, "field 'btnSub' and method 'onViewClicked'");
        tpin.btnSub = ViewFinder.castView(view2132362037, R.id.btnSubmit, "field 'btnSub'", Button.class);
        // Submit is bound last; a click runs validateInputs through onViewClicked.
        view2132362037.setOnClickListener(new SubmitClickListener(tpin));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
