/*
 * Binds the five views of FundsTransferOnceOffConfirmation by resource id and forwards clicks on
 * hdrBack and btnConfirmSub to onViewClicked, whose switch handles both ids. The ids here must
 * match the screen's @BindView and @OnClick values.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class FundsTransferOnceOffConfirmation_ViewBinding implements Unbinder {
	@UiThread
	public FundsTransferOnceOffConfirmation_ViewBinding(final FundsTransferOnceOffConfirmation target, View source) {
		View view;
		// The found view is kept so the same instance is cast into hdrBack and given the click
		// listener.
		view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
		view.setOnClickListener(new BaseClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
		target.confrmTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362137, "field 'confrmTitle'"), 2131362137, "field 'confrmTitle'", TextView.class);
		target.confirmRecyLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362133, "field 'confirmRecyLay'"), 2131362133, "field 'confirmRecyLay'", RecyclerView.class);
		// view is reassigned, so the next listener goes to the confirm button.
		view = ViewFinder.findRequiredView(source, 2131362024, "field 'btnConfirmSub' and method 'onViewClicked'");
		target.btnConfirmSub = ViewFinder.castView(view, 2131362024, "field 'btnConfirmSub'", Button.class);
		view.setOnClickListener(new BaseClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		// The binding keeps no reference to the screen or its views, so there is nothing to release.
	}
}
