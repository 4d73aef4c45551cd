/*
 * Lets the user review and change a card's three limits: cash-out, online transaction and point of
 * sale, each shown as a switch plus a seek bar. onCreate binds views, reads the card data from an
 * intent extra and calls loadLimits. loadLimits parses current, maximum and minimum amounts and
 * each row's state out of that data and sets up the controls before any change listeners are
 * attached. Tapping btnSub compares the stored states with the switches and, if anything changed,
 * calls submitLimits, which builds RequestParams and runs an UpdateDownloadTask held in the static
 * requestTask. The task reports back through onResponse, which dismisses its progress dialog and
 * then shows a message or opens CardsOtpActivity.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.ActionCodes;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class TransactionLimitsActivity extends SessionManagement
		implements ResponseListener {
	public SettingsStore responseParser;
	/**
	 * The field is static so onResponse can reach the running task's progress dialog; the task
	 * holds the launching activity in its activity field, which onDestroy uses to decide whether
	 * to clear it.
	 */
	public static UpdateDownloadTask requestTask;
	public RequestParams requestParams;
	/**
	 * The row states are read in loadLimits and compared with the switches when btnSub is tapped;
	 * if loadLimits fails before reaching them they stay null, the comparison throws into
	 * onViewClicked's catch, and the tap does nothing.
	 */
	@NonNull
	public String coutState;
	@NonNull
	public String posState;
	@NonNull
	public String otState;
	@BindView(2131362478)
	TextView hdrTitle;
	@BindView(2131362463)
	ImageView hdrBack;
	@BindView(2131363580)
	TextView txtFromAccnt;
	@BindView(2131363520)
	TextView txtCout;
	@BindView(2131363524)
	TextView txtCoutMaximum;
	@BindView(2131363525)
	TextView txtCoutMaximumValue;
	@BindView(2131363622)
	TextView txtOnlineTransaction;
	@BindView(2131363617)
	TextView txtOTMaximum;
	@BindView(2131363618)
	TextView txtOTMaximumValue;
	@BindView(2131363635)
	TextView txtPointOfSale;
	@BindView(2131363625)
	TextView txtPOSMaximum;
	@BindView(2131363627)
	TextView txtPOSMaximumValue;
	@BindView(2131363585)
	TextView txtInfo;
	@BindView(2131363519)
	TextView txtContactUs;
	@BindView(2131363494)
	TextView txtAtmValue;
	@BindView(2131363619)
	TextView txtOTValue;
	@BindView(2131363637)
	TextView txtPosValue;
	@BindView(2131363495)
	TextView txtAtmValueCurrentLimit;
	@BindView(2131363620)
	TextView txtOTValueCurrentLimit;
	@BindView(2131363638)
	TextView txtPosValueCurrenLimit;
	@BindView(2131363190)
	SwitchCompat switchCompatCout;
	@BindView(2131363192)
	SwitchCompat switchCompatPointOfSale;
	@BindView(2131363191)
	SwitchCompat switchCompatOT;
	@BindView(2131363110)
	AppCompatSeekBar seekBarCashWith;
	@BindView(2131363532)
	TextView txtCurrency1;
	@BindView(2131363533)
	TextView txtCurrency2;
	@BindView(2131363534)
	TextView txtCurrency3;
	@BindView(2131363535)
	TextView txtCurrencyMax1;
	@BindView(2131363536)
	TextView txtCurrencyMax2;
	@BindView(2131363537)
	TextView txtCurrencyMax3;
	@BindView(2131363114)
	AppCompatSeekBar seekBarPos;
	@BindView(2131363113)
	AppCompatSeekBar seekBarOTLimit;
	@BindView(2131362037)
	Button btnSub;
	public @Nullable Typeface headerTypeface;
	public Typeface bodyTypeface;
	public final RequestBuilder paramBuilder = new RequestBuilder();
	/**
	 * submitLimits replaces this with the mode it sends.
	 */
	public @NonNull String mode = StringDecryptor.decrypt(-62005862618621L);
	/**
	 * onCreate overwrites this from an intent extra, and loadLimits and submitLimits each parse it
	 * again.
	 */
	public @NonNull String cardData = StringDecryptor.decrypt(-62010157585917L);
	/**
	 * These are read together at submit, and if all four are false the user is asked to pick an
	 * option; onViewClicked sets limitChanged to true and never back to false.
	 */
	public @NonNull boolean coutChanged = false, posChanged = false,
			otChanged = false, limitChanged = false;

	/**
	 * Section headings and the title use the header face; all value, label, currency and button
	 * texts use the body face. The bound views and loaded typefaces must already exist.
	 */
	public final void applyTypefaces() {
		hdrTitle.setTypeface(headerTypeface);
		txtFromAccnt.setTypeface(bodyTypeface);
		txtCout.setTypeface(headerTypeface);
		txtCoutMaximum.setTypeface(bodyTypeface);
		txtCoutMaximumValue.setTypeface(bodyTypeface);
		txtOnlineTransaction.setTypeface(headerTypeface);
		txtOTMaximum.setTypeface(bodyTypeface);
		txtOTMaximumValue.setTypeface(bodyTypeface);
		txtPointOfSale.setTypeface(headerTypeface);
		txtPOSMaximum.setTypeface(bodyTypeface);
		txtPOSMaximumValue.setTypeface(bodyTypeface);
		txtInfo.setTypeface(bodyTypeface);
		txtContactUs.setTypeface(bodyTypeface);
		txtAtmValue.setTypeface(bodyTypeface);
		txtOTValue.setTypeface(bodyTypeface);
		txtPosValue.setTypeface(bodyTypeface);
		txtAtmValueCurrentLimit.setTypeface(bodyTypeface);
		txtOTValueCurrentLimit.setTypeface(bodyTypeface);
		txtPosValueCurrenLimit.setTypeface(bodyTypeface);
		txtCurrency1.setTypeface(bodyTypeface);
		txtCurrency2.setTypeface(bodyTypeface);
		txtCurrency3.setTypeface(bodyTypeface);
		txtCurrencyMax1.setTypeface(bodyTypeface);
		txtCurrencyMax2.setTypeface(bodyTypeface);
		txtCurrencyMax3.setTypeface(bodyTypeface);
		btnSub.setTypeface(bodyTypeface);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Same setup order as the lost/stolen screen: prepareActivity, super.onCreate,
		// setupWindow, then the layout before ButterKnife.bind.
		AppUtils.prepareActivity(this);
		super.onCreate(savedInstanceState);
		AppUtils.setupWindow(this);
		setContentView(R.layout.cards_transaction_limit_view);
		ButterKnife.bind(this);
		try {
			headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
			bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
			hdrTitle.setText(getText(R.string.lbl_card_trans_title));
			cardData = getIntent().getStringExtra(StringDecryptor.decrypt(-62014452553213L));
			btnSub.setText(getString(R.string.alt_submit));
			this.applyTypefaces();
			// loadLimits runs before the seek bar and switch listeners are attached, so its
			// setProgress and setChecked calls do not reach those listeners.
			loadLimits();
			seekBarCashWith
					.setOnSeekBarChangeListener(new AtmSeekBarListener(this));
			seekBarOTLimit
					.setOnSeekBarChangeListener(new OtSeekBarListener(this));
			seekBarPos
					.setOnSeekBarChangeListener(new PosSeekBarListener(this));
			switchCompatCout
					.setOnCheckedChangeListener(new CashWithCheckListener(this));
			switchCompatPointOfSale
					.setOnCheckedChangeListener(new PosCheckListener(this));
			switchCompatOT
					.setOnCheckedChangeListener(new OtCheckListener(this));
		}
		catch (Exception e) {
			String decryptedString = AppUtils.TAG;
		}
	}

	/**
	 * The body is empty, so system back is ignored and hdrBack finishes the screen.
	 */
	@Override
	public final void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// The static task is dropped only if this instance started it, so a task owned by another
		// instance of this screen stays in place.
		if (requestTask != null && requestTask.activity == this) {
			requestTask = null;
		}
		super.onDestroy();
	}

	/**
	 * Reads the currency texts from intent extras, then parses one JSON object from the card data
	 * and fills the rows in cash-out, point-of-sale, online-transaction order.
	 */
	public final void loadLimits() {
		try {
			responseParser = new SettingsStore(this, cardData);
			txtCurrency1.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62053107258877L)));
			txtCurrency2.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62091761964541L)));
			txtCurrency3.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62130416670205L)));
			txtCurrencyMax1.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62169071375869L)));
			txtCurrencyMax2.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62207726081533L)));
			txtCurrencyMax3.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-62246380787197L)));
			JSONObject jsonObject = new JSONObject(responseParser.resolveDefault());
			// Each amount is read as a string, every match of a decoded regex is replaced, and the
			// result is parsed as a double and cast to int, which truncates toward zero: a cleaned
			// value of 1500.75 becomes 1500. An unparseable value throws and skips the rest of the
			// method.
			int otCurent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62285035492861L))
					.replaceAll(StringDecryptor.decrypt(-62366639871485L), StringDecryptor.decrypt(-62375229806077L)));
			int otLimit = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62379524773373L))
					.replaceAll(StringDecryptor.decrypt(-62443949282813L), StringDecryptor.decrypt(-62452539217405L)));
			int otmin = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62456834184701L))
					.replaceAll(StringDecryptor.decrypt(-62521258694141L), StringDecryptor.decrypt(-62529848628733L)));
			otState = jsonObject.getString(StringDecryptor.decrypt(-62534143596029L));

			int coutCurrent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62624337909245L))
					.replaceAll(StringDecryptor.decrypt(-62693057385981L), StringDecryptor.decrypt(-62701647320573L)));
			int coutLimit = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62705942287869L))
					.replaceAll(StringDecryptor.decrypt(-62757481895421L), StringDecryptor.decrypt(-62766071830013L)));
			int coutmin = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62770366797309L))
					.replaceAll(StringDecryptor.decrypt(-62821906404861L), StringDecryptor.decrypt(-62830496339453L)));
			coutState = jsonObject.getString(StringDecryptor.decrypt(-62834791306749L));
			int posCurent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62912100718077L))
					.replaceAll(StringDecryptor.decrypt(-62980820194813L), StringDecryptor.decrypt(-62989410129405L)));
			int posLimit = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-62993705096701L))
					.replaceAll(StringDecryptor.decrypt(-63045244704253L), StringDecryptor.decrypt(-63053834638845L)));
			int posmin = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-63058129606141L))
					.replaceAll(StringDecryptor.decrypt(-63109669213693L), StringDecryptor.decrypt(-63118259148285L)));
			posState = jsonObject.getString(StringDecryptor.decrypt(-63122554115581L));
			txtAtmValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63199863526909L)));
			txtOTValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63268583003645L)));
			txtPosValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63350187382269L)));

			// setMin exists only from API 26; on older devices the minimum stays at 0 and the
			// parsed minimum is not applied.
			if (Build.VERSION.SDK_INT >= 26)
				seekBarCashWith.setMin(coutmin);
			// The max is set before setProgress so the progress is not clamped to the old max;
			// with the default max of 100, a current limit of 1500 set first would be stored as
			// 100.
			seekBarCashWith.setMax(coutLimit);
			txtCoutMaximumValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63418906859005L)));
			seekBarCashWith.setProgress(coutCurrent);
			// For cash-out, a state that does not match leaves the switch off and disables the
			// seek bar. The point-of-sale and online rows below only turn their switch on when
			// matched and leave their seek bars enabled.
			if (coutState.equals(StringDecryptor.decrypt(-63470446466557L)))
				switchCompatCout.setChecked(true);
			else
				seekBarCashWith.setEnabled(false);

			if (Build.VERSION.SDK_INT >= 26)
				seekBarPos.setMin(posmin);
			seekBarPos.setMax(posLimit);
			txtPOSMaximumValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63479036401149L)));
			seekBarPos.setProgress(posCurent);
			if (posState.equals(StringDecryptor.decrypt(-63530576008701L)))
				switchCompatPointOfSale.setChecked(true);


			if (Build.VERSION.SDK_INT >= 26)
				seekBarOTLimit.setMin(otmin);
			seekBarOTLimit.setMax(otLimit);
			txtOTMaximumValue.setText(jsonObject.getString(StringDecryptor.decrypt(-63539165943293L)));
			seekBarOTLimit.setProgress(otCurent);
			if (otState.equals(StringDecryptor.decrypt(-63603590452733L)))
				switchCompatOT.setChecked(true);
		}
		catch (Exception e) {
			String decryptedString = AppUtils.TAG;
		}
	}

	@Override
	public final void onResponse(String response) {
		try {
			// The progress dialog is dismissed first, through the static task; if requestTask is
			// null this throws and the catch shows the generic error.
			requestTask.progressDialog.dismiss();
			// An empty response ends with the generic error; a null one throws into the catch,
			// which does the same.
			if (!response.isEmpty() && response.length() != 0) {
				if (response.equalsIgnoreCase(StringDecryptor.decrypt(-63981547574781L))) {
					AppUtils.handleSpecialResponse(this);
				}
				else {
					responseParser = new SettingsStore(this, response);
					// The first and third fields both missing or empty counts as a malformed
					// reply.
					if (StringUtils.nullToEmpty(responseParser.getFirstField()).length() == 0 && StringUtils
							.nullToEmpty(responseParser.getThirdField()).length() == 0) {
						AppUtils.showGenericError(this);
					}
					else {
						// A third field equal to the decoded code shows the first field as a
						// message and stops there; if the third field is null while the first is
						// set, equalsIgnoreCase throws and the catch shows the generic error.
						if (responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-64020202280445L))) {
							AppUtils.showMessage(this, responseParser.getFirstField());
						}
						else if
								(responseParser.getPreferredValue().length() != 0 && responseParser.getSecondField()
										.length() == 0) {
									// This branch is reached when a preferred value is present and
									// the second field is empty. An empty resolved default is an
									// error, one decoded preferred value opens CardsOtpActivity,
									// and any other value is an error.
									if (responseParser.resolveDefault().length() == 0) {
										AppUtils.showGenericError(this);
									}
									else if (responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-64058856986109L))) {
										// The OTP screen receives values looked up from this
										// response under the Constants keys, plus one fixed
										// decoded extra.
										Intent intent = new Intent(this, CardsOtpActivity.class);
										intent.putExtra(Constants.EXTRA_COUT_KEY, responseParser.lookupValue(Constants.FIELD_COUT_KEY));
										intent.putExtra(Constants.EXTRA_OT_KEY, responseParser.lookupValue(Constants.FIELD_OT_KEY));
										intent.putExtra(Constants.EXTRA_POS_KEY, responseParser.lookupValue(Constants.EXTRA_POS_KEY));
										intent.putExtra(Constants.EXTRA_ACCOUNT_KEY, responseParser.lookupValue(Constants.EXTRA_ACCOUNT_KEY));
										intent.putExtra(Constants.EXTRA_CARD_KEY, responseParser.lookupValue(Constants.EXTRA_CARD_KEY));
										intent.putExtra(Constants.FIELD_CARD_KEY, responseParser.lookupValue(Constants.FIELD_CARD_KEY));
										intent.putExtra(StringDecryptor.decrypt(-64071741887997L), StringDecryptor.decrypt(-64097511691773L));
										startActivity(intent);
									}
									else {
										AppUtils.showGenericError(this);
									}
								}
								else if (responseParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-64045972084221L))) {
									// A second field equal to the decoded code shows the first
									// field; a reply that matches none of these branches shows
									// nothing.
									AppUtils.showMessage(this, responseParser.getFirstField());
								}
					}
				}
			}
			else {
				AppUtils.showGenericError(this);
			}
		}
		catch (Exception e) {
			e.getStackTrace();
			AppUtils.showGenericError(this);
		}
	}

	/**
	 * Stores mode and builds the base request. Only transactionLimitActions[1] adds the limit fields; any
	 * other mode sends just the base parameters.
	 */
	public final void submitLimits(String mode) {
		try {
			this.mode = mode;
			requestParams = paramBuilder.build(this, mode);
			if (this.mode.equals(ActionCodes.transactionLimitActions[1])) {
				// The limit request carries one extra value copied from the launching intent.
				requestParams.put(StringDecryptor.decrypt(-63612180387325L), getIntent().getStringExtra(StringDecryptor.decrypt(-63642245158397L)));
				// The card data is parsed again to get each row's stored current amount, which is
				// sent for any row whose switch is off.
				responseParser = new SettingsStore(this, cardData);
				JSONObject jsonObject = new JSONObject(responseParser.resolveDefault());
				int otCurent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-63672309929469L))
						.replaceAll(StringDecryptor.decrypt(-63736734438909L), StringDecryptor.decrypt(-63745324373501L)));
				int coutCurent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-63749619340797L))
						.replaceAll(StringDecryptor.decrypt(-63801158948349L), StringDecryptor.decrypt(-63809748882941L)));
				int posCurent = (int) Double.parseDouble(jsonObject.getString(StringDecryptor.decrypt(-63814043850237L))
						.replaceAll(StringDecryptor.decrypt(-63865583457789L), StringDecryptor.decrypt(-63874173392381L)));
				// LIMIT_KEYS 0–2 describe cash-out, 3–5 the online transaction and 6–8 point of
				// sale; in each group two keys get decoded flag values and one gets the amount.
				// With the switch on, the amount is the seek bar position; with it off it is the
				// stored current amount, so with cash-out off and a stored 1500, key 2 gets 1500
				// whatever the seek bar shows.
				if (switchCompatCout.isChecked()) {
					requestParams.put(ActionCodes.LIMIT_KEYS[0], StringDecryptor.decrypt(-63878468359677L));
					requestParams.put(ActionCodes.LIMIT_KEYS[1], StringDecryptor.decrypt(-63887058294269L));
					requestParams.put(ActionCodes.LIMIT_KEYS[2], seekBarCashWith.getProgress());
				}
				else {
					requestParams.put(ActionCodes.LIMIT_KEYS[1], StringDecryptor.decrypt(-63895648228861L));
					requestParams.put(ActionCodes.LIMIT_KEYS[0], StringDecryptor.decrypt(-63904238163453L));
					requestParams.put(ActionCodes.LIMIT_KEYS[2], coutCurent);
				}

				if (switchCompatOT.isChecked()) {
					requestParams.put(ActionCodes.LIMIT_KEYS[3], seekBarOTLimit.getProgress());
					requestParams.put(ActionCodes.LIMIT_KEYS[4], StringDecryptor.decrypt(-63912828098045L));
					requestParams.put(ActionCodes.LIMIT_KEYS[5], StringDecryptor.decrypt(-63921418032637L));
				}
				else {
					requestParams.put(ActionCodes.LIMIT_KEYS[4], StringDecryptor.decrypt(-63930007967229L));
					requestParams.put(ActionCodes.LIMIT_KEYS[5], StringDecryptor.decrypt(-63938597901821L));
					requestParams.put(ActionCodes.LIMIT_KEYS[3], otCurent);
				}

				if (switchCompatPointOfSale.isChecked()) {
					requestParams.put(ActionCodes.LIMIT_KEYS[8], seekBarPos.getProgress());
					requestParams.put(ActionCodes.LIMIT_KEYS[6], StringDecryptor.decrypt(-63947187836413L));
					requestParams.put(ActionCodes.LIMIT_KEYS[7], StringDecryptor.decrypt(-63955777771005L));
				}
				else {
					requestParams.put(ActionCodes.LIMIT_KEYS[6], StringDecryptor.decrypt(-63964367705597L));
					requestParams.put(ActionCodes.LIMIT_KEYS[7], StringDecryptor.decrypt(-63972957640189L));
					requestParams.put(ActionCodes.LIMIT_KEYS[8], posCurent);
				}
			}
			// A fresh task is created each time and given this activity and listener before
			// execute, so the reply and dialog belong to this screen; with no network, nothing is
			// sent and a notice is shown.
			if (AppUtils.isNetworkAvailable(this)) {
				requestTask = new UpdateDownloadTask();
				requestTask.activity = this;
				requestTask.listener = this;
				requestTask.execute(RequestParams.encode(requestParams));
			}
			else {
				AppUtils.showNoNetwork(this);
			}
		}
		catch (Exception e) {
			// Exceptions while building or sending end the submit without a message.
			String decryptedString = AppUtils.TAG;
		}
	}

	@OnClick
	public void onViewClicked(View view) {
		try {
			KeyboardUtils.hideKeyboard(this);
			switch (view.getId()) {
				case R.id.txtAction:
					// Opens an external activity from a decoded action and URI with two decoded
					// extras; FLAG_ACTIVITY_NEW_TASK lets it start outside this activity's task.
					Intent browserIntent = new Intent(StringDecryptor.decrypt(-64222065743357L), Uri.parse(StringDecryptor.decrypt(-64338029860349L)));
					browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					browserIntent.putExtra(StringDecryptor.decrypt(-64475468813821L), StringDecryptor.decrypt(-64600022865405L));
					browserIntent.putExtra(StringDecryptor.decrypt(-64647267505661L), StringDecryptor.decrypt(-64758936655357L));
					startActivity(browserIntent);
					break;

				case R.id.hdrBack:
					finish();
					break;
				case R.id.btnSub:
					// limitChanged becomes true when any row's stored state equals one decoded
					// value while its switch is off, or another decoded value while its switch is
					// on. For example, an online-transaction state equal to the first value with
					// its switch turned off sets it.
					if (otState.equals(StringDecryptor.decrypt(-64170526135805L)) && !switchCompatOT.isChecked()
							|| coutState.equals(StringDecryptor.decrypt(-64179116070397L)) && !switchCompatCout.isChecked()
							|| posState.equals(StringDecryptor.decrypt(-64187706004989L)) && !switchCompatPointOfSale.isChecked())
						limitChanged = true;
					if (otState.equals(StringDecryptor.decrypt(-64196295939581L)) && switchCompatOT.isChecked()
							|| coutState.equals(StringDecryptor.decrypt(-64204885874173L)) && switchCompatCout.isChecked()
							|| posState.equals(StringDecryptor.decrypt(-64213475808765L)) && switchCompatPointOfSale
							.isChecked())
						limitChanged = true;
					// When nothing changed, the user is asked to select an option. Otherwise the
					// submit uses transactionLimitActions[1], the only mode that fills the limit fields.
					if (!coutChanged && !otChanged && !posChanged && !limitChanged)
						AppUtils.showMessage(this, FieldKeys.MSG_SELECT_OPTION);
					else
						submitLimits(ActionCodes.transactionLimitActions[1]);
					break;
			}
		}
		catch (Exception exception) {
			String decryptedString = AppUtils.TAG;

		}
	}
}
