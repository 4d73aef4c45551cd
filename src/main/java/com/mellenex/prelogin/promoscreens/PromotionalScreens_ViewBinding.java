/*
 * Attaches the promotional screen to its inflated layout when ButterKnife binds it. Each required
 * view is found by ID, cast to the field's type and stored on the screen, and a description string
 * naming the field is passed with each lookup. The next arrow and the skip text also get click
 * listeners that route back to the screen's onViewClicked.
 */
package com.mellenex.prelogin.promoscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class PromotionalScreens_ViewBinding implements Unbinder {
  @UiThread
  public PromotionalScreens_ViewBinding(PromotionalScreens promotionalScreens, View source) {
    promotionalScreens.vpPromotionalScreens = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vpPromotionalScreens, "field 'vpPromotionalScreens'"), R.id.vpPromotionalScreens, "field 'vpPromotionalScreens'", ViewPager.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'onViewClicked'");
    promotionalScreens.imgNext = ViewFinder.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    // The same view object that fills imgNext receives the listener, so the ID switch in
    // onViewClicked sees R.id.imgNext.
    view.setOnClickListener(new ImgNextClickListener(promotionalScreens));
    view = ViewFinder.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onViewClicked'");
    promotionalScreens.btnSkip = ViewFinder.castView(view, R.id.btnSkip, "field 'btnSkip'", TextView.class);
    view.setOnClickListener(new BtnSkipClickListener(promotionalScreens));
    promotionalScreens.viewPagerCountDots = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'"), R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    promotionalScreens.eduFtrBankLogo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eduFtrBankLogo, "field 'eduFtrBankLogo'"), R.id.eduFtrBankLogo, "field 'eduFtrBankLogo'", ImageView.class);
    promotionalScreens.ftrName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ftrName, "field 'ftrName'"), R.id.ftrName, "field 'ftrName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
