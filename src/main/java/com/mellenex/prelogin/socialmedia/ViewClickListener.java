/*
 * Forwards clicks to the held FileActivity's onViewClicked, passing the clicked view so that
 * method can check its id.
 */
package com.mellenex.prelogin.socialmedia;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewClickListener extends BaseClickListener {
private final FileActivity activity;

public ViewClickListener(FileActivity activity) {
    this.activity = activity;
}

@Override
public final void doClick(View view) {
    activity.onViewClicked(view);
}
}
