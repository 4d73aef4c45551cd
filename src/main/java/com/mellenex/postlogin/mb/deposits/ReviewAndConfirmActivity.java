/*
 * Shows a summary of deposit data passed in through the launching Intent and lets the user confirm
 * it or leave. onCreate inflates the layout and binds the fields through ButterKnife. It then
 * loads two typefaces, sets the header and button text and applies the fonts. Finally,
 * loadDepositData fills the labels from the intent data. btnSub opens DepositOTPActivity and
 * hdrBack finishes the screen, while the system back key does nothing. A failure while building or
 * filling the screen is caught, and any view not yet set keeps the text its layout gave it.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.KeyboardUtils;
import unnamed.StringDecryptor;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.Constants;

public class ReviewAndConfirmActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.txtSelectSourceAccnt)
    TextView txtSelectSourceAccnt;
    @BindView(R.id.txtSourceAccnt)
    TextView txtSourceAccnt;
    @BindView(R.id.txtAccnt)
    TextView txtAccnt;
    @BindView(R.id.txtBal)
    TextView txtBal;
    @BindView(R.id.txtHeader)
    TextView txtHeader;
    @BindView(R.id.txtSubHeader)
    TextView txtSubHeader;
    @BindView(R.id.txtTenureInMonths)
    TextView txtTenureInMonths;
    @BindView(R.id.txtTenureInMonthsVal)
    TextView txtTenureInMonthsVal;
    @BindView(R.id.txtMaturityInstructions)
    TextView txtMaturityInstructions;
    @BindView(R.id.txtMaturityInstructionsValue)
    TextView txtMaturityInstructionsValue;
    @BindView(R.id.txtRateOfInterest)
    TextView txtRateOfInterest;
    @BindView(R.id.txtRateOfInterestValue)
    TextView txtRateOfInterestValue;
    @BindView(R.id.txtAmountDetails)
    TextView txtAmountDetails;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.txtAmountValue)
    TextView txtAmountValue;
    @BindView(R.id.txtInterestAmount)
    TextView txtInterestAmount;
    @BindView(R.id.txtIntrestAmountValue)
    TextView txtIntrestAmountValue;
    @BindView(R.id.txtMaturity)
    TextView txtMaturity;
    @BindView(R.id.txtMaturityValue)
    TextView txtMaturityValue;
    /**
     * Both fonts are loaded in onCreate before applyTypefaces reads them. A null header font is
     * accepted by TextView.setTypeface, which then uses the default.
     */
    @Nullable
    public Typeface headerTypeface;
    public Typeface regularTypeface;
    @BindView(R.id.btnSub)
    Button btnSub;
    /**
     * Holds the parsed intent data. It is set in loadDepositData and read there for both the
     * deposit array and the account array.
     */
    public SettingsStore requestHelper;

    public ReviewAndConfirmActivity() {
        // Results are discarded.
        StringDecryptor.decrypt(-67091103897085L);
        StringDecryptor.decrypt(-67095398864381L);
    }

    /**
     * Does not call super, so the system back key leaves this screen open. Only hdrBack closes it,
     * through onViewClicked.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onResponse(String responseString) {
        // An exception from parsing the reply or reading its first field falls to the catch, which
        // shows the generic error instead.
        try {
            // This screen sends nothing; a reply would only have its message shown.
            AppUtils.showMessage(this, new SettingsStore(this, responseString).getFirstField());
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    /**
     * Must run after binding, because every field it touches stays null until the binding assigns
     * it. Only hdrTitle gets the header font.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(headerTypeface);
        txtSelectSourceAccnt.setTypeface(regularTypeface);
        txtSourceAccnt.setTypeface(regularTypeface);
        txtAccnt.setTypeface(regularTypeface);
        txtBal.setTypeface(regularTypeface);
        txtHeader.setTypeface(regularTypeface);
        txtSubHeader.setTypeface(regularTypeface);
        txtTenureInMonths.setTypeface(regularTypeface);
        txtTenureInMonthsVal.setTypeface(regularTypeface);
        txtMaturityInstructions.setTypeface(regularTypeface);
        txtMaturityInstructionsValue.setTypeface(regularTypeface);
        txtRateOfInterest.setTypeface(regularTypeface);
        txtRateOfInterestValue.setTypeface(regularTypeface);
        txtAmountDetails.setTypeface(regularTypeface);
        txtAmount.setTypeface(regularTypeface);
        txtAmountValue.setTypeface(regularTypeface);
        txtInterestAmount.setTypeface(regularTypeface);
        txtIntrestAmountValue.setTypeface(regularTypeface);
        txtMaturity.setTypeface(regularTypeface);
        txtMaturityValue.setTypeface(regularTypeface);
        btnSub.setTypeface(regularTypeface);
    }

    /**
     * Reads the data extra, parses it and fills the summary labels. Each detail entry is a string
     * split into two parts: part 0 goes to the label view and part 1 to the value view.
     */
    public final void loadDepositData() {
        try {
            // The extra key, every JSON key and every separator below come from StringDecryptor.
            // They must match what the launching screen put into the Intent.
            final String deposit_data = getIntent().getStringExtra(StringDecryptor.decrypt(-67099693831677L));
            requestHelper = new SettingsStore(this, deposit_data);
            JSONArray dataArray = new JSONArray(requestHelper.parseItems(StringDecryptor.decrypt(-67138348537341L)));
            // An empty first array skips everything, including the account lookup, so all the
            // labels keep their layout text.
            if (dataArray.length() != 0) {
                {
                    // Element 0 has a field whose value is itself a JSON array stored as text. Its
                    // entries 0, 1 and 2 feed the tenure, maturity-instruction and
                    // rate-of-interest views.
                    String deposit_details = dataArray.getJSONObject(0).getString(StringDecryptor.decrypt(-67237132785149L));
                    JSONArray detailsArray = new JSONArray(deposit_details);
                    // An entry without its separator splits into a single part, so reading [1]
                    // throws. None of this block's views are then set, and the blocks after it are
                    // skipped.
                    String[] period = detailsArray.getString(0).split(StringDecryptor.decrypt(-67271492523517L));
                    String[] instructions = detailsArray.getString(1).split(StringDecryptor.decrypt(-67280082458109L));
                    String[] interest = detailsArray.getString(2).split(StringDecryptor.decrypt(-67288672392701L));
                    txtTenureInMonthsVal.setText(period[1]);
                    txtTenureInMonths.setText(period[0]);
                    txtMaturityInstructionsValue.setText(instructions[1]);
                    txtMaturityInstructions.setText(instructions[0]);
                    txtRateOfInterestValue.setText(interest[1]);
                    txtRateOfInterest.setText(interest[0]);
                }
                {
                    // Element 1 holds three more label and value pairs, in the same shape, for the
                    // amount, interest amount and maturity views. A first array with only one
                    // element throws here, after the first block's views were already set.
                    final String deposit_amount = dataArray.getJSONObject(1).getString(StringDecryptor.decrypt(-67297262327293L));
                    JSONArray amountArray = new JSONArray(deposit_amount);
                    String[] dep_amount = amountArray.getString(0).split(StringDecryptor.decrypt(-67331622065661L));
                    String[] int_amount = amountArray.getString(1).split(StringDecryptor.decrypt(-67340212000253L));
                    String[] maturity = amountArray.getString(2).split(StringDecryptor.decrypt(-67348801934845L));
                    txtAmountValue.setText(dep_amount[1]);
                    txtAmount.setText(dep_amount[0]);
                    txtIntrestAmountValue.setText(int_amount[1]);
                    txtInterestAmount.setText(int_amount[0]);
                    txtMaturityValue.setText(maturity[1]);
                    txtMaturity.setText(maturity[0]);
                }
                // Accounts come from a separate key of the same parsed data. They are read only
                // when the first array was non-empty.
                JSONArray accountArray = new JSONArray(requestHelper.parseItems(StringDecryptor.decrypt(-67357391869437L)));
                // Every account overwrites txtAccnt and txtBal, so with two accounts only the
                // second one's number and balance stay on screen.
                for (int i = 0; i < accountArray.length(); i++) {
                    JSONObject object = accountArray.getJSONObject(i);
                    final String available_bal = object.getString(StringDecryptor.decrypt(-67434701280765L));
                    final String acc_number = object.getString(StringDecryptor.decrypt(-67507715724797L));
                    txtAccnt.setText(acc_number);
                    // The balance text is the available_bal string resource, then a separator,
                    // then the balance exactly as received.
                    txtBal.setText(getString(R.string.available_bal) + StringDecryptor.decrypt(-67567845266941L) + available_bal);
                }
            }
        } catch (Exception e) {
            // Any exception ends the method quietly, and views set before the failure keep their
            // new text.
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        // The layout must be inflated before ButterKnife.bind, which looks up the bound views
        // inside it.
        setContentView(R.layout.activity_review__and_confirm);
        // ButterKnife finds ReviewAndConfirmActivity_ViewBinding by class name and runs its
        // constructor with this activity and the window's decor view.
        ButterKnife.bind(this);
        try {
            // If either font load throws, the header text, button text, fonts and data are all
            // skipped, because they share this try block.
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getString(R.string.review_and_confirm));
            btnSub.setText(getString(R.string.confirm_btn_text));
            applyTypefaces();
            // Runs last, and since it catches its own exceptions it cannot cut short the text and
            // fonts set above.
            loadDepositData();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Receives clicks from both hdrBack and btnSub through the listeners set in
     * ReviewAndConfirmActivity_ViewBinding, and branches on the view id.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first for both buttons. Any other id only does this step,
            // because the switch has no default.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnSub:
                    // The Intent carries no extras and this screen is not finished, so it stays
                    // beneath DepositOTPActivity in the back stack.
                    startActivity(new Intent(this, DepositOTPActivity.class));
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

}
