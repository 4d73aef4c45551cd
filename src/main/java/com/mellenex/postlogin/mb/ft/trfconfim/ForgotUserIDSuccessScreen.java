/*
 * Shows a result screen whose texts and button label come from the launching intent's extras, and
 * handles a server reply through onResponse. onCreate binds the views, loads two fonts from
 * Constants.FONT_NAMES, fills the texts and picks the button label by comparing extras with fixed
 * constants. onResponse dismisses the progress dialog of the static loader, parses the reply into
 * a SettingsStore and runs a fixed order of checks. It stops at the first check that matches and
 * shows either a generic error or a message.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.SubmitClickListener;
import unnamed.UpdateDownloadTask;

public class ForgotUserIDSuccessScreen extends SessionManagement implements ResponseListener {


	public final RequestBuilder requestFactory=new RequestBuilder();

	/**
	 * Static, so one instance is shared by every screen object; onResponse reads its
	 * progressDialog, and if loader is null that call throws and the catch shows the generic
	 * error.
	 */
	public static UpdateDownloadTask loader;

	/**
	 * Holds the parsed form of the latest reply; it is replaced on each onResponse call that gets
	 * past the empty and special-value checks.
	 */
	public SettingsStore response;

	public RequestParams request;

	@BindView(2131363224)
	TextView textAccntCreated;

	@BindView(2131363385)
	TextView tvCusName;

	@BindView(2131362037)
	Button btnSub;

	@Nullable
	public Typeface headerFont,bodyFont;

	@BindView(2131363249)
	TextView textDescription;

	public ForgotUserIDSuccessScreen() {
		StringDecryptor.decrypt(-119992216081917L);
	}

	@Override
	public void onResponse(String response) {

		try {
			// Dismissed before any check so the dialog closes whichever branch ends up handling
			// the reply.
			loader.progressDialog.dismiss();

			// A null reply throws here and is handled by the catch, so null and empty replies both
			// end in the generic error.
			if(response.isEmpty() || response.length() == 0){
				AppUtils.showGenericError(ForgotUserIDSuccessScreen.this);
				return;
			}

			// A reply equal to this constant goes to handleSpecialResponse without being parsed.
			if(response.equalsIgnoreCase(StringDecryptor.decrypt(-120340108432893L))){
				AppUtils.handleSpecialResponse(ForgotUserIDSuccessScreen.this);
				return;
			}

			this.response = new SettingsStore(ForgotUserIDSuccessScreen.this, response);

			//Display the generic Error in-case of the required fields is/are empty
			if(StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0){
				AppUtils.showGenericError(ForgotUserIDSuccessScreen.this);
				return;
			}

			//Display the error message returned from the server
			if(this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-120378763138557L))){;
				AppUtils.showMessage(ForgotUserIDSuccessScreen.this, this.response.getFirstField());
				return;
			}

			//Check for the preferred field existence
			if(this.response.getPreferredValue().length() == 0 || this.response.getSecondField().length() != 0){

				//Check whether the result contains optional displayable results
				if(this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-120404532942333L))){

					AppUtils.showMessage(ForgotUserIDSuccessScreen.this, this.response.getFirstField());

				} else {
					AppUtils.showMessage(ForgotUserIDSuccessScreen.this, this.response.getFirstField());
				}

				return;
			}

			// Reached only when the preferred value is non-empty and the second field is empty;
			// for example, preferred "X" with second "" gets here, while preferred "" or any
			// non-empty second field stops above after showing the first field.
			String message = this.response.resolveDefault();

			//Check whether there is a displayable response from the server
			if(message.length() == 0){
				AppUtils.showGenericError(ForgotUserIDSuccessScreen.this);
				return;
			}

			// When the preferred value equals this constant the screen shows nothing and stays as
			// it is; any other value shows the resolved message.
			if(this.response.getPreferredValue().equals(StringDecryptor.decrypt(-120417417844221L))){
				return;
			}

			AppUtils.showMessage(ForgotUserIDSuccessScreen.this, message);

		}catch (Exception ignored){
			AppUtils.showGenericError(ForgotUserIDSuccessScreen.this);
		}
	}

	/**
	 * Left empty without calling super, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558457);
		// Must follow setContentView so the bound views exist in the inflated layout.
		ButterKnife.bind(this);

		AppUtils.setupWindow(ForgotUserIDSuccessScreen.this);

		try {
			String fontKey = Constants.FONT_NAMES[1];

			headerFont = AppUtils.loadTypeface(ForgotUserIDSuccessScreen.this, fontKey);
			fontKey = Constants.FONT_NAMES[2];

			bodyFont = AppUtils.loadTypeface(ForgotUserIDSuccessScreen.this, fontKey);
			textAccntCreated.setTypeface(headerFont);
			textDescription.setTypeface(bodyFont);
			btnSub.setTypeface(headerFont);

			textAccntCreated.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-119996511049213L)));
			// If this extra is missing, getStringExtra returns null and equals throws; the catch
			// then skips every later step, so the button's click listener is never attached.
			if(getIntent().getStringExtra(StringDecryptor.decrypt(-120043755689469L)).equals(StringDecryptor.decrypt(-120069525493245L))) {

				btnSub.setText(this.getString(2131822158));
				// The name view is hidden but still given its text, so showing it later needs only
				// a visibility change.
				tvCusName.setVisibility(View.GONE);
				tvCusName.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-120099590264317L)));

			} else {
				btnSub.setText(this.getString(2131821070));

			}
			btnSub.setOnClickListener(new SubmitClickListener(ForgotUserIDSuccessScreen.this, 2));
			textDescription.setVisibility(View.VISIBLE);
			textDescription.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-120155424839165L)));

			// Runs after the label choice above and overrides it, so a match on either extra
			// forces the second label even when the first branch was taken.
			if(getIntent().getStringExtra(StringDecryptor.decrypt(-120206964446717L)).equals(StringDecryptor.decrypt(-120232734250493L))||getIntent().getStringExtra(StringDecryptor.decrypt(-120249914119677L)).equals(StringDecryptor.decrypt(-120275683923453L))) {

				btnSub.setText(this.getString(2131821070));

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}



}
