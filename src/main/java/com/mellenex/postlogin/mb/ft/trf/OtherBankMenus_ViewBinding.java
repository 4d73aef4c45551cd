/*
 * Binds OtherBankMenus's header back image, both title views, the menu RecyclerView and the footer
 * layout by resource id, casting each view to the widget class its field expects. Only the back
 * image gets a click listener, which forwards to the activity's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class OtherBankMenus_ViewBinding implements Unbinder {
   @UiThread
   public OtherBankMenus_ViewBinding(OtherBankMenus target, View source) {
      // The found view is kept in a local so the same instance is stored in hdrBack and then given
      // its listener.
      View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
      view.setOnClickListener(new OtherBankHdrBackClickListener(target));
      target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
      target.frmHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362416, "field 'frmHeaderTitle'"), 2131362416, "field 'frmHeaderTitle'", TextView.class);
      target.comRecyMenuList = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362117, "field 'comRecyMenuList'"), 2131362117, "field 'comRecyMenuList'", RecyclerView.class);
      target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362429, "field 'ftrLay'"), 2131362429, "field 'ftrLay'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // Bound views are not released.
   }
}
