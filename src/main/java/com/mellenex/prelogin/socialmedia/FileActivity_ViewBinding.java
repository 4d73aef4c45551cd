/*
 * Connects the view with id 2131362463 in source to FileActivity.onViewClicked through a
 * ViewClickListener; no fields are assigned and unbind does nothing.
 */
package com.mellenex.prelogin.socialmedia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FileActivity_ViewBinding implements Unbinder {
@UiThread
public FileActivity_ViewBinding(final FileActivity target, View source) {
ViewFinder.findRequiredView(source, 2131362463, "method 'onViewClicked'").setOnClickListener(new ViewClickListener(target));
}

@Override
    @CallSuper
    public void unbind() {
}

}
