/*
 * Fills LoginScreen's view fields from a root view and attaches the click listeners that lead to
 * onViewClicked. For each field, the constructor looks up a required view with
 * ViewFinder.findRequiredView, passing an id and a description that names the target field. It
 * then casts the view to the field's type with ViewFinder.castView and assigns it to the target.
 * The three clickable layouts get CusLoginClickListener, AgentLoginClickListener and
 * FpLayClickListener, each holding the target screen.
 */
package com.mellenex.prelogin.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class LoginScreen_ViewBinding implements Unbinder {
  @UiThread
  public LoginScreen_ViewBinding(LoginScreen target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack'"), 2131362463, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    // The local view is reused for each clickable layout: it is cast into its field and given its
    // listener before the next lookup overwrites it.
    View view = ViewFinder.findRequiredView(source, 2131362174, "field 'cusLoginLay' and method 'onViewClicked'");
    target.cusLoginLay = ViewFinder.castView(view, 2131362174, "field 'cusLoginLay'", LinearLayout.class);
    view.setOnClickListener(new CusLoginClickListener(target));
    target.tvCusLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363384, "field 'tvCusLogin'"), 2131363384, "field 'tvCusLogin'", TextView.class);
    // cusLoginLine and agentLoginLine are plain View fields, so they are assigned without a cast.
    target.cusLoginLine = ViewFinder.findRequiredView(source, 2131362175, "field 'cusLoginLine'");
    view = ViewFinder.findRequiredView(source, 2131361913, "field 'agentLoginLay' and method 'onViewClicked'");
    target.agentLoginLay = ViewFinder.castView(view, 2131361913, "field 'agentLoginLay'", LinearLayout.class);
    view.setOnClickListener(new AgentLoginClickListener(target));
    target.tvAgentLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363364, "field 'tvAgentLogin'"), 2131363364, "field 'tvAgentLogin'", TextView.class);
    target.agentLoginLine = ViewFinder.findRequiredView(source, 2131361914, "field 'agentLoginLine'");
    target.fpLayMain = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362408, "field 'fpLayMain'"), 2131362408, "field 'fpLayMain'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, 2131362407, "field 'fpLay' and method 'onViewClicked'");
    target.fpLay = ViewFinder.castView(view, 2131362407, "field 'fpLay'", LinearLayout.class);
    view.setOnClickListener(new FpLayClickListener(target));
    target.tvLoginWith = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363411, "field 'tvLoginWith'"), 2131363411, "field 'tvLoginWith'", TextView.class);
    target.fpIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362406, "field 'fpIcon'"), 2131362406, "field 'fpIcon'", ImageView.class);
    target.tvUseFpLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363457, "field 'tvUseFpLogin'"), 2131363457, "field 'tvUseFpLogin'", TextView.class);
    target.textQuickServices = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363270, "field 'textQuickServices'"), 2131363270, "field 'textQuickServices'", TextView.class);
    target.recyclerviewmenus = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363010, "field 'recyclerviewmenus'"), 2131363010, "field 'recyclerviewmenus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
