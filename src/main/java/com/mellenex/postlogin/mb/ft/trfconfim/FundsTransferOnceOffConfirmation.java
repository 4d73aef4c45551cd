/*
 * An activity version of the transfer confirmation that shows a title, a fixed list type and a
 * confirm button. onCreate loads fonts, reads the stored title and reference, and fills the list.
 * The confirm button sends the title, a label string and the reference to one of two PIN
 * confirmation screens, chosen by Constants.flags[0]. onResponse always ends in the generic error.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.ListPopulator;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;

public class FundsTransferOnceOffConfirmation extends SessionManagement implements ResponseListener {

	@BindView(2131362463) ImageView hdrBack;
	@BindView(2131362478) TextView hdrTitle;
	@BindView(2131362137) TextView confrmTitle;
	@BindView(2131362024) Button btnConfirmSub;
	/**
	 * Header font from FONT_NAMES[1], applied to the title, the confirmation title and the button.
	 */
	@Nullable public Typeface font;
	@NonNull public String title = StringDecryptor.decrypt(-121521224439293L);
	/**
	 * Replaced in onCreate by the stored reference value, which is passed on as an extra when
	 * confirming.
	 */
	@NonNull public String reference = StringDecryptor.decrypt(-121525519406589L);
	@BindView(2131362133) RecyclerView confirmRecyLay;

	public FundsTransferOnceOffConfirmation() {
		StringDecryptor.decrypt(-121529814373885L);
	}

	@Override
	public void onResponse(@Nullable String response){

		try {
			// Every response on this screen is reported as a failure
			throw null;
		} catch (Exception e) {
			// Catches the NullPointerException raised by throw null, so this handler runs for
			// every response.
			e.getStackTrace();
			AppUtils.showGenericError(FundsTransferOnceOffConfirmation.this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// setupWindow runs before super.onCreate here, while ForgotUserIDSuccessScreen calls it
		// after binding.
		AppUtils.setupWindow(FundsTransferOnceOffConfirmation.this);

		super.onCreate(savedInstanceState);
		setContentView(2131558552);
		ButterKnife.bind(this);
		
		try {
			String fontKey;
			
			fontKey = Constants.FONT_NAMES[1];
			font = AppUtils.loadTypeface(FundsTransferOnceOffConfirmation.this, fontKey);
			
			fontKey = Constants.FONT_NAMES[2];
			Typeface font4 = AppUtils.loadTypeface(FundsTransferOnceOffConfirmation.this, fontKey);
			
			fontKey = Constants.FONT_NAMES[7];
			Typeface negTypeface = AppUtils.loadTypeface(FundsTransferOnceOffConfirmation.this, fontKey);
			
			fontKey = Constants.FONT_NAMES[6];
			Typeface posTypeface = AppUtils.loadTypeface(FundsTransferOnceOffConfirmation.this, fontKey);

			fontKey = Constants.TITLE_KEY;
			title = StringUtils.nullToEmpty(AppUtils.getStoredValue(FundsTransferOnceOffConfirmation.this, fontKey));
			fontKey = Constants.REFERENCE_KEY;
			// Unlike title, the stored reference is not passed through nullToEmpty.
			reference = AppUtils.getStoredValue(FundsTransferOnceOffConfirmation.this, fontKey);
			
		if(StringUtils.nullToEmpty(title).length() == 0)
			title = getResources().getString(2131820920);

		hdrTitle.setTypeface(font);
		hdrTitle.setText(title);
		confrmTitle.setTypeface(font);
		
		btnConfirmSub.setTypeface(font);

			RecyclerView recyclerView = this.confirmRecyLay;
			// Always the first list type, whatever started the screen.
			String listType = Constants.LIST_TYPES[0];
			boolean negativeList = Constants.flags[1];
			ListPopulator.populate(recyclerView, listType, FundsTransferOnceOffConfirmation.this);
		} catch (Exception e) {
			String TAG = AppUtils.TAG;
		}
	}

	@Override
	public void onBackPressed() {
		// Exceptions from the default back handling are caught and dropped so they do not
		// propagate.
		try{super.onBackPressed();}
		catch(Exception ignored){}
	}

	@OnClick({2131362463, 2131362024})
	public void onViewClicked(View view) {

		try {
			switch (view.getId()) {
				case 2131362024:

					String titleValue = title;
					String labelKey = getResources().getString(2131821172);
					String refKey = reference;

					// Reuses the shared intent instance
					Intent intent = ErrorDialogHelper.intent;

					// flags[0] picks the target: FundsTransferOnceOffPinConfirm when true,
					// FundsTransferPinConfirm otherwise.
					if(Constants.flags[0]) {
						intent.setClass(FundsTransferOnceOffConfirmation.this, FundsTransferOnceOffPinConfirm.class);

					} else {
						intent.setClass(FundsTransferOnceOffConfirmation.this, FundsTransferPinConfirm.class);
					}



						// setFlags replaces any flags left on the shared intent; putExtra
						// overwrites these three keys, but extras left from earlier uses stay on
						// it.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra(Constants.TITLE_KEY, titleValue);
						intent.putExtra(Constants.LABEL_KEY, labelKey);
						intent.putExtra(Constants.REFERENCE_KEY, refKey);

					startActivity(intent);
					break;
				case 2131362463:
					// Calls the superclass back handling directly, so it skips the try wrapper in
					// this class's onBackPressed.
					super.onBackPressed();
					break;
			}
		} catch (Exception e) {
			String TAG = AppUtils.TAG;
		}
	}


}
