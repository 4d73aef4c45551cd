/*
 * Wires a SelfRegister screen to its layout. Each required view is looked up in source by numeric
 * resource id, cast to the field's declared widget type and stored on the target. The views
 * hdrBack, imgSelMbNo, tvlogin and btnSub, plus one view with no field, get click listeners that
 * all call target.onViewClicked, so that method must tell them apart by view id. unbind leaves
 * every assigned field and listener in place.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class SelfRegister_ViewBinding implements Unbinder {
@UiThread
public SelfRegister_ViewBinding(final SelfRegister target, View source) {
// Holds the looked-up view for the clickable entries, because each one needs it both for the cast
// and for setOnClickListener.
View view;
view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
// Each clickable view gets its own listener instance, but every one of them calls the same target
// method with the clicked view.
view.setOnClickListener(new SelfRegisterHdrBackClickListener(target));
// Display-only views and inputs are looked up and cast in one expression because they need no
// listener.
target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
target.tvAccNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363358, "field 'tvAccNo'"), 2131363358, "field 'tvAccNo'", TextView.class);
target.tvNationID = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363417, "field 'tvNationID'"), 2131363417, "field 'tvNationID'", TextView.class);
target.tvMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363412, "field 'tvMbNo'"), 2131363412, "field 'tvMbNo'", TextView.class);
target.textRegTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363271, "field 'textRegTitle'"), 2131363271, "field 'textRegTitle'", TextView.class);
target.tvMbNoCountryCd = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363413, "field 'tvMbNoCountryCd'"), 2131363413, "field 'tvMbNoCountryCd'", TextView.class);
target.edtMbNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362310, "field 'edtMbNo'"), 2131362310, "field 'edtMbNo'", NoMenuEditText.class);
view = ViewFinder.findRequiredView(source, 2131362562, "field 'imgSelMbNo' and method 'onViewClicked'");
target.imgSelMbNo = ViewFinder.castView(view, 2131362562, "field 'imgSelMbNo'", ImageView.class);
view.setOnClickListener(new ImgSelMbNoClickListener(target));
target.tvEmailId = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363393, "field 'tvEmailId'"), 2131363393, "field 'tvEmailId'", TextView.class);
target.edtEmailId = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362298, "field 'edtEmailId'"), 2131362298, "field 'edtEmailId'", NoMenuEditText.class);
target.tvDateOfBirth = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363387, "field 'tvDateOfBirth'"), 2131363387, "field 'tvDateOfBirth'", TextView.class);
target.alreadyHaveAcc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361922, "field 'alreadyHaveAcc'"), 2131361922, "field 'alreadyHaveAcc'", TextView.class);
view = ViewFinder.findRequiredView(source, 2131363469, "field 'tvlogin' and method 'onViewClicked'");
target.tvlogin = ViewFinder.castView(view, 2131363469, "field 'tvlogin'", TextView.class);
view.setOnClickListener(new LoginTextClickListener(target));
target.edtAccNo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362248, "field 'edtAccNo'"), 2131362248, "field 'edtAccNo'", NoMenuEditText.class);
target.edtPhoneNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362330, "field 'edtPhoneNumber'"), 2131362330, "field 'edtPhoneNumber'", NoMenuEditText.class);
target.edtAccountNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362250, "field 'edtAccountNumber'"), 2131362250, "field 'edtAccountNumber'", NoMenuEditText.class);
target.tvChBoxText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363377, "field 'tvChBoxText'"), 2131363377, "field 'tvChBoxText'", TextView.class);
target.checkBox = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362076, "field 'checkBox'"), 2131362076, "field 'checkBox'", CheckBox.class);
view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
view.setOnClickListener(new SubmitButtonClickListener(target));
// This view gets only a listener and no target field holds it, so onViewClicked can recognise it
// by its id alone.
ViewFinder.findRequiredView(source, 2131362543, "method 'onViewClicked'").setOnClickListener(new SecondaryClickListener(target));
}

/**
 * Nothing is released or set to null here, so the target keeps its view references and listeners
 * after unbind.
 */
@Override
    @CallSuper
    public void unbind() {
}

}
