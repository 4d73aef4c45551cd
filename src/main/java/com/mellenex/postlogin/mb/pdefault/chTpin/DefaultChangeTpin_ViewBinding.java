/*
 * Fills a DefaultChangeTpin's view fields from a source hierarchy by looking up each id with
 * ViewFinder.findRequiredView and casting it with ViewFinder.castView to the field's type. Only
 * hdrLogOut and btnSub receive click listeners, and both forward to target.onViewClicked with the
 * clicked view. The three edit fields are NoMenuEditText, each bound next to its TextView label.
 * The @UiThread constructor does all of the binding, and unbind implements butterknife's Unbinder.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class DefaultChangeTpin_ViewBinding implements Unbinder {
  @UiThread
  public DefaultChangeTpin_ViewBinding(final DefaultChangeTpin target, View source) {
    // Holds the untyped View for ids that also need a listener, since setOnClickListener is called
    // on it after castView has stored the typed field.
    View view;
    // Field-only ids are found and cast in one expression; hdrBack gets no listener here, unlike
    // hdrBack1 in DefaultChangeTpinOne_ViewBinding, which is wired to BackClickListener.
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = ViewFinder.castView(view, R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
    view.setOnClickListener(new ChangeTpinLogOutClickListener(target));
    target.tvCuTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCuTPin, "field 'tvCuTPin'"), R.id.tvCuTPin, "field 'tvCuTPin'", TextView.class);
    target.edtCuTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCuTPin, "field 'edtCuTPin'"), R.id.edtCuTPin, "field 'edtCuTPin'", NoMenuEditText.class);
    target.tvNewTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNewTPin, "field 'tvNewTPin'"), R.id.tvNewTPin, "field 'tvNewTPin'", TextView.class);
    target.edtNewTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNewTPin, "field 'edtNewTPin'"), R.id.edtNewTPin, "field 'edtNewTPin'", NoMenuEditText.class);
    target.tvCNewTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCNewTPin, "field 'tvCNewTPin'"), R.id.tvCNewTPin, "field 'tvCNewTPin'", TextView.class);
    target.edtCNewTPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCNewTPin, "field 'edtCNewTPin'"), R.id.edtCNewTPin, "field 'edtCNewTPin'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new ChangeTpinSubmitClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
