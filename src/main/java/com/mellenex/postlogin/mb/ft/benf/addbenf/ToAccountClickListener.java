/*
 * Click listener that passes the clicked view to AddPesaLinkActivity.onViewClicked; the view
 * binding attaches it to the layoutToAccount row layout.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class ToAccountClickListener extends BaseClickListener {
	public final AddPesaLinkActivity activity;

	public ToAccountClickListener(AddPesaLinkActivity addPesaLinkActivity) {
		this.activity = addPesaLinkActivity;
	}

	@Override
	public final void doClick(View v) {
		this.activity.onViewClicked(v);
	}
}
