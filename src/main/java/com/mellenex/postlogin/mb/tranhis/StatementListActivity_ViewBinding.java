package com.mellenex.postlogin.mb.tranhis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

/**
 * Binds StatementListActivity's layout (the first commit has no binding for it): the list, the
 * title, and the header back arrow to onViewClicked.
 */
public class StatementListActivity_ViewBinding implements Unbinder {
    @UiThread
    public StatementListActivity_ViewBinding(StatementListActivity target, View source) {
        target.commTrxHisRecLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362126, "field 'commTrxHisRecLay'"), 2131362126, "field 'commTrxHisRecLay'", RecyclerView.class);
        View view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new BaseClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views.
    }
}
