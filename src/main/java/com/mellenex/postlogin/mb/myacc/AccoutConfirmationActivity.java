/*
 * Shows a confirmation list, sends the confirmation request when the user submits, and acts on the
 * server's reply. onCreate styles the header and button, shows only hdrLay1 and layoutCardView1,
 * and fills confirmRecyLay1 from an intent extra. A click on btn_confirm_sub calls
 * requestConfirmation, which stores a new UpdateDownloadTask in the static requestTask with this
 * activity as its listener; onResponse handles the reply. onResponse reads requestTask to dismiss
 * its progress dialog, so a request must have been started first, and onDestroy clears that static
 * field.
 */
package com.mellenex.postlogin.mb.myacc;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ListPopulator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AccoutConfirmationActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.btn_confirm_sub)
    Button btnConfirmSub;
    @BindView(R.id.hdrBack1)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.hdrLay1)
    RelativeLayout hdrLay1;
    @BindView(R.id.hdrLay)
    RelativeLayout hdrLay;
    @BindView(R.id.confrmTitle)
    TextView confrmTitle;
    @BindView(R.id.confirmRecyLay)
    RecyclerView confirmRecyLay;
    @BindView(R.id.confirmRecyLay1)
    RecyclerView confirmRecyLay1;
    @BindView(R.id.layoutCardView)
    CardView layoutCardView;
    @BindView(R.id.layoutCardView1)
    CardView layoutCardView1;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layoutText)
    LinearLayout layoutText;
    @BindView(R.id.layoutDetails)
    RelativeLayout layoutDetails;
    @Nullable
    public Typeface typeface;

    public SettingsStore response;
    /**
     * Static, so it is shared by every instance: requestConfirmation sets it, onResponse dismisses
     * its dialog and onDestroy clears it.
     */
    public static UpdateDownloadTask requestTask;
    public RequestParams apiConfig;
    public final RequestBuilder helper;

    public AccoutConfirmationActivity() {
        // decoded values are discarded
        StringDecryptor.decrypt(-135239349982717L);
        this.helper = new RequestBuilder();
        StringDecryptor.decrypt(-135243644950013L);
        StringDecryptor.decrypt(-135247939917309L);
    }

    /**
     * Handles the reply string in this order: empty reply, special reply, missing fields, then
     * cases picked from the third, preferred and second fields. Any exception inside, such as a
     * missing JSON key, a null reply or a null field, ends in the generic error dialog.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // The progress dialog is closed before any branch runs, so it goes away on errors as
            // well as on success.
            requestTask.progressDialog.dismiss();
            if(!result.isEmpty() && result.length() != 0) {
                // A reply equal to this one decoded constant is not parsed at all; it is passed to
                // AppUtils.handleSpecialResponse instead.
                if(result.equalsIgnoreCase(StringDecryptor.decrypt(-135432623511037L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new SettingsStore(this, result);
                    if(StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }

                    if(this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-135471278216701L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else if(this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                        if(this.response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }

                        // Only when the preferred value equals this constant does the screen move
                        // on; any other value shows resolveDefault as a message instead.
                        if(this.response.getPreferredValue().equals(StringDecryptor.decrypt(-135509932922365L))) {
                            Intent intent = new Intent(this.getApplicationContext(), AccountsOtpActivity.class);
                            // resolveDefault must be a JSON object here; org.json throws if it is
                            // not or if a key read below is missing, and that lands in the catch.
                            JSONObject json = new JSONObject(this.response.resolveDefault());
                            intent.putExtra(StringDecryptor.decrypt(-135522817824253L), json.getString(StringDecryptor.decrypt(-135574357431805L)));
                            intent.putExtra(StringDecryptor.decrypt(-135655961810429L), StringDecryptor.decrypt(-135681731614205L));
                            intent.putExtra(StringDecryptor.decrypt(-135746156123645L), json.getString(StringDecryptor.decrypt(-135806285665789L)));
                            this.startActivity(intent);
                            // finish removes this screen so back from the OTP screen does not
                            // return here, and return skips the message below.
                            this.finish();
                            return;
                        }

                        AppUtils.showMessage(this, this.response.resolveDefault());
                    } else if(this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-135497048020477L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Builds the request settings for action and, when the network is available, starts a new task
     * whose listener is this activity.
     */
    public final void requestConfirmation(String action, String extra) {
        try {
            this.apiConfig = RequestBuilder.build(this, action);
            if(AppUtils.isNetworkAvailable(this)) {
                requestTask = new UpdateDownloadTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(this.apiConfig));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Window setup runs before super.onCreate and setContentView; ButterKnife.bind comes after
     * setContentView so the bound ids exist in the inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_accountconfirmation);
        ButterKnife.bind(this);

        try {
            this.typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            // results of these lookups are not used
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.PRIMARY_SETTING_KEY));
            AppUtils.getStoredValue(this, Constants.SECONDARY_SETTING_KEY);
            this.btnConfirmSub.setTypeface(this.typeface);
            this.btnConfirmSub.setText(this.getResources().getString(R.string.RIB_BTN_SUB));
            this.hdrTitle.setTypeface(this.typeface);
            this.hdrTitle.setText(this.getResources().getString(R.string.RIB_HDR_TITLE));
            // Of the layouts here, only hdrLay1 and layoutCardView1 are shown; the other header,
            // card and detail sections are hidden.
            this.layout.setVisibility(View.GONE);
            this.hdrLay1.setVisibility(View.VISIBLE);
            this.hdrLay.setVisibility(View.GONE);
            this.layoutCardView.setVisibility(View.GONE);
            this.layoutDetails.setVisibility(View.GONE);
            this.layoutText.setVisibility(View.GONE);
            this.layoutCardView1.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.confirmRecyLay1;
            String listData = this.getIntent().getStringExtra(StringDecryptor.decrypt(-135252234884605L));
            boolean featureFlag = Constants.flags[1];
            ListPopulator.populate(recyclerView, listData, this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            switch(view.getId()) {
                case R.id.btn_confirm_sub:
                    // An intent extra picks the action: a match with the constant sends
                    // PRIMARY_ACTIONS[5], and anything else sends SECONDARY_ACTIONS[4]. If the
                    // extra is absent, equals on null throws and the click does nothing.
                    if(this.getIntent().getStringExtra(StringDecryptor.decrypt(-135325249328637L)).equals(StringDecryptor.decrypt(-135376788936189L))) {
                        this.requestConfirmation(ActionCodes.PRIMARY_ACTIONS[5], StringDecryptor.decrypt(-135424033576445L));
                    } else {
                        this.requestConfirmation(ActionCodes.SECONDARY_ACTIONS[4], StringDecryptor.decrypt(-135428328543741L));
                    }
                    break;
                case 2131362464:
                    this.finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Checking activity == this keeps a task started by a newer instance of this screen from being
     * dropped.
     */
    @Override
    protected void onDestroy() {
        // Drop the static reference to a task that belongs to this screen.
        if(requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * The empty override makes the system back press do nothing, so the screen is left only
     * through finish in a click or a response.
     */
    @Override
    public final void onBackPressed() {
    }
}
