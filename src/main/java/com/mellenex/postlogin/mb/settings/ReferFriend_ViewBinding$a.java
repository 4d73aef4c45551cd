/*
 * Forwards each click to ReferFriend.onViewClicked. ReferFriend_ViewBinding attaches it to the
 * header back image.
 */
package com.mellenex.postlogin.mb.settings;

import android.view.View;

import unnamed.BaseClickListener;

public final class ReferFriend_ViewBinding$a extends BaseClickListener {
    public final ReferFriend target;

    public ReferFriend_ViewBinding$a(ReferFriend target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
