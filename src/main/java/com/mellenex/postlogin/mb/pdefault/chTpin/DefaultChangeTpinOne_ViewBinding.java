/*
 * Populates a DefaultChangeTpinOne's view fields from a source hierarchy by finding each id with
 * ViewFinder.findRequiredView and casting it with ViewFinder.castView to the field's type:
 * ImageView, TextView, Button or NoMenuEditText. Seven views get click listeners: the back image,
 * the submit button and six icons. Each of those listeners only calls target.onViewClicked with
 * the clicked view. All binding happens in the @UiThread constructor.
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

public class DefaultChangeTpinOne_ViewBinding implements Unbinder {
  @UiThread
  public DefaultChangeTpinOne_ViewBinding(final DefaultChangeTpinOne target, View source) {
    // Reused for each id that also needs a listener: the untyped view is kept so
    // setOnClickListener can be called on it after castView has assigned the typed field.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdrBack1, "field 'hdrBack1' and method 'onViewClicked'");
    target.hdrBack1 = ViewFinder.castView(view, R.id.hdrBack1, "field 'hdrBack1'", ImageView.class);
    // Each listener keeps a reference to the target, so clicks on this view keep reaching this
    // screen instance for as long as the listener stays set.
    view.setOnClickListener(new BackClickListener(target));
    target.hdrTitle1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle1, "field 'hdrTitle1'"), R.id.hdrTitle1, "field 'hdrTitle1'", TextView.class);
    target.hdrSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    // hdrLogOut is bound here as a field only; this binding gives it no listener, whereas
    // DefaultChangeTpin_ViewBinding attaches one to its own hdrLogOut.
    target.hdrLogOut = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut'"), R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
    target.tvCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCuMPin, "field 'tvCuMPin'"), R.id.tvCuMPin, "field 'tvCuMPin'", TextView.class);
    // CuMPinWatcher, NewMPinWatcher and CNewMPinWatcher read edtCuMPin, edtNewMPin and edtCNewMPin
    // through these fields, so a watcher firing before this constructor assigns them would find
    // them unset.
    target.edtCuMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCuMPin, "field 'edtCuMPin'"), R.id.edtCuMPin, "field 'edtCuMPin'", NoMenuEditText.class);
    target.tvNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNewMPin, "field 'tvNewMPin'"), R.id.tvNewMPin, "field 'tvNewMPin'", TextView.class);
    target.edtNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtNewMPin, "field 'edtNewMPin'"), R.id.edtNewMPin, "field 'edtNewMPin'", NoMenuEditText.class);
    target.tvCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCNewMPin, "field 'tvCNewMPin'"), R.id.tvCNewMPin, "field 'tvCNewMPin'", TextView.class);
    target.edtCNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtCNewMPin, "field 'edtCNewMPin'"), R.id.edtCNewMPin, "field 'edtCNewMPin'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new SubmitClickListener(target));
    // hideicon, viewicon, viewicon1, hideicon1, viewicon2 and hideicon2 each get their own
    // listener class, yet all six forward to the same onViewClicked, so only the passed view tells
    // them apart.
    view = ViewFinder.findRequiredView(source, R.id.hideicon, "field 'hideicon' and method 'onViewClicked'");
    target.hideicon = ViewFinder.castView(view, R.id.hideicon, "field 'hideicon'", ImageView.class);
    view.setOnClickListener(new HideIconClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.viewicon, "field 'viewicon' and method 'onViewClicked'");
    target.viewicon = ViewFinder.castView(view, R.id.viewicon, "field 'viewicon'", ImageView.class);
    view.setOnClickListener(new ViewIconClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.viewicon1, "field 'viewicon1' and method 'onViewClicked'");
    target.viewicon1 = ViewFinder.castView(view, R.id.viewicon1, "field 'viewicon1'", ImageView.class);
    view.setOnClickListener(new ViewIcon1ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.hideicon1, "field 'hideicon1' and method 'onViewClicked'");
    target.hideicon1 = ViewFinder.castView(view, R.id.hideicon1, "field 'hideicon1'", ImageView.class);
    view.setOnClickListener(new HideIcon1ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.viewicon2, "field 'viewicon2' and method 'onViewClicked'");
    target.viewicon2 = ViewFinder.castView(view, R.id.viewicon2, "field 'viewicon2'", ImageView.class);
    view.setOnClickListener(new ViewIcon2ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.hideicon2, "field 'hideicon2' and method 'onViewClicked'");
    target.hideicon2 = ViewFinder.castView(view, R.id.hideicon2, "field 'hideicon2'", ImageView.class);
    view.setOnClickListener(new HideIcon2ClickListener(target));
  }

  /**
   * Leaves every field and listener set by the constructor in place.
   */
  @Override
  public void unbind() {
  }
}
