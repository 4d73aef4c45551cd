/*
 * Runs the standing-order screen. onCreate binds the layout and styles the header, and when the
 * stored enabled flag is true it calls fetchOrders for the list action. fetchOrders records action
 * and actionTag, builds the request and starts an UpdateDownloadTask with this activity as its
 * listener. onResponse then checks the reply and routes it by the recorded action: it either fills
 * comRecyList or passes both account lists to a dialog, and failures go through showError or
 * AppUtils messages. The header back and add-order views reach onViewClicked through the binding's
 * forwarders. onResponse reads orderRequest and action, so a reply is only handled correctly after
 * fetchOrders has set them.
 */
package com.mellenex.postlogin.mb.othserv.stndord;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.myacc.MyAccounts;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.IndexedClickListener;
import unnamed.DefaultClickListener;
import unnamed.RequestBuilder;
import unnamed.ErrorDialogHelper;
import unnamed.UpdateDownloadTask;
import unnamed.ConfigList;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * The activity is its own ResponseListener, so one onResponse handles the replies to both the list
 * request and the add request.
 */
public class StandingOrderMenus extends SessionManagement implements ResponseListener {
    @NonNull
    public String title = StringDecryptor.decrypt(-144671098164733L);
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.stnd_ord_title)
    TextView stndOrdTitle;
    @BindView(R.id.add_stnd_ord_lay)
    LinearLayout addStndOrdLay;
    @BindView(R.id.add_stnd_ord_icon)
    ImageView addStndOrdIcon;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.com_recy_list)
    RecyclerView comRecyList;
    /**
     * Serves as index 0 of Constants.flags and STANDING_ORDER_CODES, and as the view state that
     * hides both the list and the error text.
     */
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.stnd_ord_err_msg)
    TextView stndOrdErrMsg;
    @BindView(R.id.ftr_lay)
    LinearLayout ftrLay;
    @BindView(R.id.lay_standing_order)
    LinearLayout layStandingOrder;
    @BindView(R.id.sev_names_lay)
    LinearLayout sevNamesLay;
    /**
     * The FONT_NAMES[1] font, which onCreate applies to the header title, section title, add label
     * and error text.
     */
    @Nullable
    public Typeface typeface;
    /**
     * The most recent request task, replaced on each fetchOrders call; onResponse dismisses its
     * progress dialog first.
     */
    public UpdateDownloadTask orderRequest;
    public SettingsStore responseParser;
    @Nullable
    public boolean isEnabled = Constants.flags[DEFAULT_STATE];
    /**
     * A reply that passes the success checks replaces all three lists, whichever action made the
     * request.
     */
    public ConfigList standingOrders = new ConfigList();
    public ConfigList fromAccounts = new ConfigList();
    public ConfigList toAccounts = new ConfigList();
    public RequestParams requestData = new RequestParams();
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @NonNull
    public String action = StringDecryptor.decrypt(-144675393132029L);
    @NonNull
    public String actionTag = StringDecryptor.decrypt(-144679688099325L);

    @Override
    public final void onResponse(String response) {
        // Any exception while handling the reply, including a parse failure, ends in the generic
        // error.
        try {
            // The progress dialog is dismissed before branching, so it closes whichever message
            // follows.
            orderRequest.progressDialog.dismiss();
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-144692573001213L))) {
                AppUtils.showNoNetwork(this);
            } else {
                responseParser = new SettingsStore(this, response);
                // nullToEmpty makes a null field count as empty, so a reply with neither a first
                // nor a third field has nothing to show.
                if (StringUtils.nullToEmpty(responseParser.getFirstField()).length() == 0
                        && StringUtils.nullToEmpty(responseParser.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-144731227706877L))) {
                    AppUtils.showMessage(this, responseParser.getFirstField());
                } else if (responseParser.getPreferredValue().length() == 0 || responseParser.getSecondField().length() != 0) {
                    if (responseParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-144756997510653L))) {
                        AppUtils.showMessage(this, responseParser.getFirstField());
                    } else {
                        showError(responseParser.getFirstField());
                    }
                } else if (responseParser.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-144769882412541L))) {
                    standingOrders = responseParser.parseItems(Constants.STANDING_ORDERS_KEY);
                    fromAccounts = responseParser.parseItems(Constants.FROM_ACCOUNTS_KEY);
                    toAccounts = responseParser.parseItems(Constants.TO_ACCOUNTS_KEY);

                    // For example, a list reply with zero standing orders calls
                    // showError(msg_stnd_ord_err), which calls setViewState(2): the error text
                    // becomes visible and the list is hidden.
                    if (action.equalsIgnoreCase(ActionCodes.STANDING_ORDER_CODES[DEFAULT_STATE])) {
                        if (standingOrders.size() == 0) {
                            showError(getResources().getString(R.string.msg_stnd_ord_err));
                        } else {
                            String orders = ConfigList.serialize(standingOrders);
                            try {
                                // State 1 is set before binding, so the list is visible and the
                                // earlier error text is hidden.
                                setViewState(1);
                                AppUtils.bindList(comRecyList, orders, Constants.LIST_TYPES[5], actionTag, this);
                            } catch (Exception _ex) {
                            }
                        }
                    } else if (action.equalsIgnoreCase(ActionCodes.STANDING_ORDER_CODES[1])) {
                        // The add action needs at least one account on each side; otherwise
                        // msg_stnd_ord_cre goes to showError, which for this action opens a
                        // message dialog.
                        if (fromAccounts.size() == 0 || toAccounts.size() == 0) {
                            showError(getResources().getString(R.string.msg_stnd_ord_cre));
                        } else {
                            ErrorDialogHelper.show(this, title, getResources().getString(R.string.msg_new_std), ConfigList.serialize(fromAccounts), ConfigList.serialize(toAccounts));
                        }
                    }
                } else {
                    showError(responseParser.resolveDefault());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * For the list action the message appears inline in stndOrdErrMsg through state 2; for any
     * other action it is a message dialog, and the list views are left untouched.
     */
    public final void showError(String message) {
        try {
            if (action.equalsIgnoreCase(ActionCodes.STANDING_ORDER_CODES[DEFAULT_STATE])) {
                setViewState(2);
                stndOrdErrMsg.setText(message);
            } else {
                AppUtils.showMessage(this, message);
            }
        } catch (Exception _ex) {
        }
    }

    /**
     * State 0 hides both views, 1 shows only the list and 2 shows only the error; any other value
     * leaves visibility unchanged.
     */
    public final void setViewState(int state) {
        try {
            if (state == DEFAULT_STATE) {
                stndOrdErrMsg.setVisibility(View.GONE);
                comRecyList.setVisibility(View.GONE);
            }
            if (state == 1) {
                stndOrdErrMsg.setVisibility(View.GONE);
                comRecyList.setVisibility(View.VISIBLE);
            }
            if (state == 2) {
                stndOrdErrMsg.setVisibility(View.VISIBLE);
                comRecyList.setVisibility(View.GONE);
            }
        } catch (Exception _ex) {
        }
    }

    public final void fetchOrders(String newAction, String newActionTag) {
        try {
            // action, actionTag and requestData are updated before the network check, so they
            // change even when no request is sent.
            action = newAction;
            actionTag = newActionTag;
            requestData = requestBuilder.build(this, newAction);

            if (AppUtils.isNetworkAvailable(this)) {
                // Each call creates a new task, replacing the one that onResponse will dismiss.
                orderRequest = new UpdateDownloadTask();
                orderRequest.listener = this;
                orderRequest.activity = this;
                orderRequest.execute(RequestParams.encode(requestData));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up its
        // required views in it.
        setContentView(R.layout.activity_standing_order_menus);
        ButterKnife.bind(this);

        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            isEnabled = AppUtils.getStoredBoolean(this, Constants.ENABLED_KEY);

            title = getResources().getString(R.string.text_std_order);
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);
            stndOrdTitle.setTypeface(typeface);
            add.setTypeface(typeface);
            stndOrdErrMsg.setTypeface(typeface);

            // The list is fetched on open with action code 0 and a fixed tag only when the stored
            // flag is true.
            if (isEnabled)
                fetchOrders(ActionCodes.STANDING_ORDER_CODES[0], StringDecryptor.decrypt(-144683983066621L));

            layStandingOrder.setOnClickListener(new IndexedClickListener(this, 4));
            sevNamesLay.setOnClickListener(new DefaultClickListener());
        } catch (Exception _ex) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The cases use the raw ids that the binding passes for hdrBack (2131362463) and addStndOrdLay
     * (2131361908), so the two files must agree. Back opens MyAccounts; the add layout fetches
     * with action code 1, and the reply to that fetch builds the accounts dialog.
     */
    @OnClick({R.id.hdr_back, R.id.add_stnd_ord_lay})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case 2131362463 -> startActivity(new Intent(this, MyAccounts.class));
                case 2131361908 ->
                        fetchOrders(ActionCodes.STANDING_ORDER_CODES[1], StringDecryptor.decrypt(-144688278033917L));
            }
        } catch (Exception _ex) {

        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Opens MyAccounts instead, and since super is not called, the default back handling
            // does not run.
            startActivity(new Intent(this, MyAccounts.class));
        } catch (Exception _ex) {
        }
    }
}
