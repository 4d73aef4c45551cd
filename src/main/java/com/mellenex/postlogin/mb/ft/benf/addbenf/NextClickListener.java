/*
 * Click listener that passes the clicked view to AddPesaLinkActivity.onViewClicked; the view
 * binding attaches it to the btnNext button.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class NextClickListener extends BaseClickListener {
	public final AddPesaLinkActivity activity;

	public NextClickListener(AddPesaLinkActivity addPesaLinkActivity) {
		this.activity = addPesaLinkActivity;
	}

	@Override
	public final void doClick(View v) {
		this.activity.onViewClicked(v);
	}
}
