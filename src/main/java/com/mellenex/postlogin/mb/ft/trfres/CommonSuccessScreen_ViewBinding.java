/*
 * Connects CommonSuccessScreen's fields to views found under a source view. Each field is found by
 * resource id with ViewFinder.findRequiredView and cast to its declared type with castView. The
 * four clickable views also get a listener from this package that forwards the click to the
 * screen's onViewClicked, which switches on the original view's id.
 */
package com.mellenex.postlogin.mb.ft.trfres;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class CommonSuccessScreen_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread because it reads views and attaches listeners; lookups only read from
   * source, so their order does not matter.
   */
  @UiThread
  public CommonSuccessScreen_ViewBinding(CommonSuccessScreen target, View source) {
    // One lookup per clickable view serves both the field and its listener, with the variable view
    // reused for each.
    View view = ViewFinder.findRequiredView(source, 0x7f0a04d3, "field 'resBtn' and method 'onViewClicked'");
    target.resBtn = ViewFinder.castView(view, 0x7f0a04d3, "field 'resBtn'", Button.class);
    view.setOnClickListener(new ResBtnClickListener(target));
    target.restTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04f0, "field 'restTitle'"), 0x7f0a04f0, "field 'restTitle'", TextView.class);
    target.restSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04ef, "field 'restSubTitle'"), 0x7f0a04ef, "field 'restSubTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, 0x7f0a04d8, "field 'resDownLay' and method 'onViewClicked'");
    target.resDownLay = ViewFinder.castView(view, 0x7f0a04d8, "field 'resDownLay'", LinearLayout.class);
    view.setOnClickListener(new ResDownLayClickListener(target));
    view = ViewFinder.findRequiredView(source, 0x7f0a04d2, "field 'resAddFavLay' and method 'onViewClicked'");
    target.resAddFavLay = ViewFinder.castView(view, 0x7f0a04d2, "field 'resAddFavLay'", LinearLayout.class);
    view.setOnClickListener(new ResAddFavLayClickListener(target));
    // The share row gets the last forwarding listener; the remaining lookups below only fill
    // fields.
    view = ViewFinder.findRequiredView(source, 0x7f0a04e7, "field 'resShareLay' and method 'onViewClicked'");
    target.resShareLay = ViewFinder.castView(view, 0x7f0a04e7, "field 'resShareLay'", LinearLayout.class);
    view.setOnClickListener(new ResShareLayClickListener(target));
    target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a027d, "field 'ftrLay'"), 0x7f0a027d, "field 'ftrLay'", RelativeLayout.class);
    target.resLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04e2, "field 'resLay'"), 0x7f0a04e2, "field 'resLay'", LinearLayout.class);
    target.resEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04d9, "field 'resEmail'"), 0x7f0a04d9, "field 'resEmail'", TextView.class);
    target.resShare = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04e5, "field 'resShare'"), 0x7f0a04e5, "field 'resShare'", TextView.class);
    target.recyclerviewCommonScree = ViewFinder.castView(ViewFinder.findRequiredView(source, 0x7f0a04c1, "field 'recyclerviewCommonScree'"), 0x7f0a04c1, "field 'recyclerviewCommonScree'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
