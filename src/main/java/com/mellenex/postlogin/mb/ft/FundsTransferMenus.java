/*
 * Builds the funds-transfer menu screen, with a type list, a menu grid, header texts and a balance
 * line, and turns taps into either a new activity or a server request. Click handlers set
 * currentAction and sometimes currentBankName, then call sendRequest. sendRequest builds the
 * request, adds fields chosen by those fields, and starts an UpdateDownloadTask with this fragment
 * as its listener. The task's reply comes back through onResponse, which reads the same shared
 * fields to pick which activity receives the raw reply. Most tiles first check a stored
 * service-status value and show a stored message instead of continuing.
 */
package com.mellenex.postlogin.mb.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;
import com.mellenex.postlogin.mb.ft.trf.TransferActivity;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairActivity;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankActivity;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherlocalBanksActivity;
import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.profile.ProfileActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ClickHandler;
import unnamed.RequestBuilder;
import unnamed.TextStyler;
import unnamed.StorageUtils;
import unnamed.ErrorDialogHelper;
import unnamed.UpdateDownloadTask;
import unnamed.ConfigList;
import unnamed.DialogHelper;
import unnamed.LayoutClickListener;
import unnamed.MenuIcons;
import unnamed.RecyclerTouchListener;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.JsonParser;
import unnamed.MenuGridAdapter;
import unnamed.DialogButtonListener;
import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.Record;
import unnamed.TypeCodes;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.MenuItem;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;

/**
 * Implements ResponseListener so that each UpdateDownloadTask started in sendRequest can deliver
 * its reply to onResponse.
 */
public class FundsTransferMenus extends Fragment implements ResponseListener {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // ===== Members =====
    @BindView(R.id.animation_view) LinearLayout ftMenuLay;
    /**
     * Holds the type list built in onCreateView. Its touch listener is a
     * FundsTransferTypeChangeListener wrapped in a RecyclerTouchListener.
     */
    @BindView(R.id.recentTrxList) RecyclerView comRecyList;
    /**
     * Grid backed by a MenuGridAdapter over menuItems. Item clicks go to
     * FundsTransferMenuGridListener.
     */
    @BindView(R.id.HomeFTMList) GridView comRecyList1;
    @BindView(R.id.hdr_back) ImageView hdrBack;
    @BindView(R.id.home_hdr_title) TextView hdrTitle;
    @BindView(R.id.nav_header_title) TextView dbHdrTitle;
    @BindView(R.id.nav_header_name) TextView navHdrName;
    @BindView(R.id.hdr_title) TextView navHdrTitle;
    @BindView(R.id.nav_ntf) ImageView navNtf;
    @BindView(R.id.other_localBanks) LinearLayout otherLocalBank;
    @BindView(R.id.international_Bank) LinearLayout layoutInternationalBank;
    @BindView(R.id.another_mayfair) LinearLayout layoutAnotherMayfair;
    @BindView(R.id.total_balance_layout) LinearLayout layoutTotalBalance;
    @BindView(R.id.recent_transactions_layout) LinearLayout recentTrxLay;
    @BindView(R.id.transaction_limits) LinearLayout transactionLimits;
    @BindView(R.id.manage_benf_layout) RelativeLayout layoutManageBen;
    @BindView(R.id.statments_layout) RelativeLayout layoutStatments;
    @BindView(R.id.txt_own_acc) TextView txtOwnAcc;
    @BindView(R.id.text_anothermayfair) TextView txtanotherMayfair;
    @BindView(R.id.text_otherlocalbanks) TextView txtOtherLocalBank;
    @BindView(R.id.text_internationalbank) TextView txtInternationBank;
    @BindView(R.id.text_serv_one) TextView textServOne;
    @BindView(R.id.text_serv_two) TextView textServTwo;
    @BindView(R.id.text_balanceEnq_title) TextView textTitleBalanceEnq;
    @BindView(R.id.txtTransactionLimit) TextView txtTransactionLimit;
    @BindView(R.id.types_filter) TextView typesFilter;
    @BindView(R.id.types_filter_container) RelativeLayout typesFilterContainer;
    @BindView(R.id.total_balance) TextView textTotalBalance;
    @BindView(R.id.balance) TextView textBalance;

    /**
     * Both typefaces stay null until onCreateView loads them. applyTypefaces, the home dialog and
     * the filter dialog title all read them afterwards.
     */
    @Nullable public Typeface secondaryTypeface;
    @Nullable public Typeface primaryTypeface;
    /**
     * Set by ButterKnife.bind in onCreateView and released and cleared in onDestroyView.
     */
    @Nullable public Unbinder unbinder;
    /**
     * Replaced by a string resource in onCreateView before being shown in both headers.
     */
    @NonNull public String screenTitle = StringDecryptor.decrypt(-94677678839293L);
    /**
     * Overwritten in onCreateView with the first type item's value, then again by selectType.
     */
    @NonNull public String selectedCode = StringDecryptor.decrypt(-94681973806589L);

    /**
     * Reused for every filter request. sendRequest clears it and adds a single filter code before
     * putting it into requestParams.
     */
    public final ConfigList pendingParams; // params for queued request
    /**
     * Rebuilt by RequestBuilder.build on each sendRequest call, so fields from an earlier request
     * never carry over.
     */
    public RequestParams requestParams; // built request
    /**
     * onResponse dismisses this task's progress dialog first, so a reply is only handled after
     * sendRequest has assigned a task here.
     */
    public UpdateDownloadTask requestTask;

    /**
     * Receives the balance list parsed from a filter reply. loadBalance is only called when the
     * list is non-empty.
     */
    @Nullable public ConfigList lastResponse;
    /**
     * Filled by loadBalance from the first balance record. Its currency and amount entries form
     * the balance text.
     */
    @Nullable public RequestParams balanceJson;
    @Nullable public ArrayList<MenuItem> menuItems;
    @Nullable public ArrayList<Record> typeItems;
    @Nullable public final JsonParser jsonParser;

    public final RequestBuilder requestBuilder;
    @Nullable public String[] typeCodes;

    /**
     * The code most recently passed to sendRequest. onResponse compares it, not currentAction,
     * against the filter action.
     */
    @NonNull public String action;
    /**
     * The data argument of the last sendRequest call, which may be null. Several tiles pass it
     * back in unchanged.
     */
    @NonNull public String extraData;
    @Nullable public String selectedFilter;
    /**
     * Set by each click handler before it calls sendRequest. sendRequest reads it to choose extra
     * request fields, and onResponse reads it to choose the target activity.
     */
    @NonNull public String currentAction;
    /**
     * Both bank tiles send the same LOCAL_BANK_ACTION code. This name is the only thing onResponse
     * uses to tell the international route from the other-local-bank route.
     */
    @NonNull public String currentBankName;

    /**
     * The parsed form of the latest raw reply, replaced on every onResponse call that gets past
     * the empty-reply and special-reply checks.
     */
    public SettingsStore response;

    /**
     * Gives every string field a starting value from StringDecryptor, so they are non-null before
     * any click. Some decrypt and ConfigList results are created without being stored.
     */
    public FundsTransferMenus() {
        StringDecryptor.decrypt(-94686268773885L);
        new ConfigList();
        new ConfigList();
        new ConfigList();
        pendingParams = new ConfigList();
        lastResponse = new ConfigList();
        balanceJson = new RequestParams();
        jsonParser = new JsonParser();
        requestParams = new RequestParams();
        requestBuilder = new RequestBuilder();
        action = StringDecryptor.decrypt(-94690563741181L);
        extraData = StringDecryptor.decrypt(-94694858708477L);
        StringDecryptor.decrypt(-94699153675773L);
        selectedFilter = StringDecryptor.decrypt(-94703448643069L);
        currentAction = StringDecryptor.decrypt(-94707743610365L);
        currentBankName = StringDecryptor.decrypt(-94712038577661L);
    }

    /**
     * Dispatches all bound tiles and icons by view id. Any exception thrown inside, including one
     * from JSON parsing or a null stored value, is swallowed, so a failing tap does nothing
     * visible.
     */
    @OnClick({2131362422, 2131362463, 2131362616, 2131362653, 2131362656, 2131362851,
            2131362864, 2131362909, 2131363329, 2131363704})
    public void onViewClicked(View v) {
        try {
            final int viewId = v.getId();
            // The stored service-status value is read by most tiles below. When it equals the
            // value each tile tests, the tile shows the stored service message and returns instead
            // of continuing.
            final String serviceListKey = Constants.SERVICE_STATUS_KEY;
            switch (viewId) {
                case 2131362422: {
                    // The stored accounts value must parse as a JSON array; if it does not, the
                    // outer catch silently drops the tap.
                    String benList = AppUtils.getStoredValue(getActivity(), Constants.ACCOUNTS_KEY);
                    JSONArray arr = new JSONArray(benList);
                    // Own-account transfer needs at least two accounts. With one stored account,
                    // length 1 fails the check and a titled message is shown instead.
                    if (arr.length() > 1) {
                        Intent intent = new Intent(getActivity(), TransferActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-94720628512253L), getResources().getString(2131821638));
                        startActivity(intent);
                    } else {
                        AppUtils.showTitledMessage(StringDecryptor.decrypt(-94759283217917L), AppUtils.MESSAGE_STYLE,
                                getResources().getString(2131821593), getActivity());
                    }
                    break;
                }

                case 2131362463: {
                    try {
                        // Any failure while showing this dialog is ignored on its own, so it
                        // cannot reach the outer catch.
                        ErrorDialogHelper.show(getActivity());
                    } catch (Exception ignored) { }
                    break;
                }

                case R.id.layoutAnotherMayfair: // the tile its binding listens on
                case 2131362616: {
                    String services = AppUtils.getStoredValue(getActivity(), serviceListKey);
                    // Returning here leaves the whole method, which has the same effect as the
                    // break for this tile, since nothing follows the switch.
                    if (services.equals(StringDecryptor.decrypt(-94883837269501L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                        return;
                    }
                    Intent intent = new Intent(getActivity(), OtherMayfairActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(-94892427204093L), getResources().getString(2131820669));
                    startActivity(intent);
                    break;
                }

                case 2131362653: {
                    String services = AppUtils.getStoredValue(getActivity(), serviceListKey);
                    if (services.equals(StringDecryptor.decrypt(-94939671844349L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                        return;
                    }
                    Intent intent = new Intent(getActivity(), PesaLinkActivity.class);
                    intent.putExtra(Constants.TITLE_EXTRA_KEY, getResources().getString(2131821698));
                    startActivity(intent);
                    break;
                }

                case R.id.layoutManageBen: // the tile its binding listens on
                case 2131362656: {
                    String services = AppUtils.getStoredValue(getActivity(), serviceListKey);
                    if (services.equals(StringDecryptor.decrypt(-94931081909757L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                        return;
                    }
                    // currentAction must be set before sendRequest, because sendRequest chooses
                    // the beneficiary field from currentAction and onResponse later routes on it.
                    currentAction = ActionCodes.BENEFICIARY_ACTION[0];
                    sendRequest(currentAction, extraData);
                    break;
                }

                case 2131362851: {
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                    break;
                }

                case R.id.navLayHome: // the home icon its binding listens on
                case 2131362864: {
                    FragmentActivity act = getActivity();
                    // Builds a title-less confirmation dialog with a transparent window
                    // background, so that only the layout's own drawing shows.
                    final Dialog d = new Dialog(act);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    d.setContentView(2131558591);

                    TextView txtTitle = d.findViewById(2131362110);
                    txtTitle.setVisibility(View.VISIBLE);
                    txtTitle.setTypeface(primaryTypeface);
                    txtTitle.setText(getResources().getString(2131820678));

                    TextView txtMsg = d.findViewById(2131362108);
                    txtMsg.setText(2131821397);
                    Button btnNo = d.findViewById(2131362205);
                    Button btnYes = d.findViewById(2131361830);
                    txtMsg.setTypeface(primaryTypeface);
                    btnNo.setTypeface(primaryTypeface);
                    btnYes.setTypeface(primaryTypeface);

                    btnNo.setText(getResources().getString(2131821573));
                    btnYes.setText(getResources().getString(2131822312));
                    // The no button gets a ClickHandler holding the dialog and the value 1. The
                    // yes button gets a DialogButtonListener holding this fragment and the dialog.
                    btnNo.setOnClickListener(new ClickHandler(d, 1));
                    btnYes.setOnClickListener(new DialogButtonListener(this, d));
                    d.show();
                    break;
                }

                case R.id.otherLocalBank: // the tile its binding listens on
                case 2131362909: {
                    String services = AppUtils.getStoredValue(getActivity(), serviceListKey);
                    if (services.equals(StringDecryptor.decrypt(-94948261778941L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                        return;
                    }
                    // The bank name is set before sending so that onResponse matches it against
                    // the same string resource and opens OtherlocalBanksActivity.
                    currentBankName = getResources().getString(2131821607);
                    currentAction = ActionCodes.LOCAL_BANK_ACTION[0];
                    sendRequest(currentAction, extraData);
                    break;
                }

                case R.id.transactionLimits: // the tile its binding listens on
                case 2131363329: {
                    String services = AppUtils.getStoredValue(getActivity(), serviceListKey);
                    if (services.equals(StringDecryptor.decrypt(-94956851713533L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                        return;
                    }
                    currentAction = ActionCodes.TRANSACTION_LIMIT_ACTION[0];
                    // Unlike the beneficiary and bank tiles, this tile sends its own fixed data
                    // string rather than the current extraData.
                    sendRequest(currentAction, StringDecryptor.decrypt(-94965441648125L));
                    break;
                }

                case 2131363704: {
                    // Changing the filter goes through a chooser dialog; the request is sent only
                    // after a choice is made.
                    showFilterDialog();
                    break;
                }

                // The international tile: like the other-local-bank tile it asks for the bank
                // list, with the bank name handleResponse routes to InternationalBankActivity.
                case R.id.layoutInternationalBank: {
                    currentBankName = getResources().getString(2131821317);
                    currentAction = ActionCodes.LOCAL_BANK_ACTION[0];
                    sendRequest(currentAction, extraData);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    // ===== implementations =====

    public final void loadBalance(ConfigList cfg) {
        // Makes the total-balance block visible, then parses the first balance record key of cfg
        // as JSON. The text is currency, a fixed separator and amount; for currency X and amount
        // 500.00 it shows X, the separator, then 500.00. A parse or lookup failure is ignored,
        // which leaves the block visible with its previous text.
        try {
            layoutTotalBalance.setVisibility(View.VISIBLE);
            balanceJson = (RequestParams) jsonParser.parse(cfg.get(Constants.BALANCE_RECORD_KEYS[0]).toString());
            String currency = StringUtils.asString(String.valueOf((Object) balanceJson.get(Constants.CURRENCY_KEY)) + StringDecryptor.decrypt(-95880269682173L) + StringUtils.asString(balanceJson.get(Constants.AMOUNT_KEY)));
            textBalance.setText(currency);
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the reply in a fixed order: empty, the special reply, both key fields empty, the
     * third-field message value, and only then the main routing. Each earlier check returns, so at
     * most one outcome is shown per reply.
     */
    @Override
    public final void onResponse(String raw) {
        try {
            // Dismissing the progress dialog comes first, so it closes on every path, including
            // the early returns and the catch.
            requestTask.progressDialog.dismiss();

            if (raw == null || raw.isEmpty() || raw.length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // A reply equal to this fixed value is handed whole to AppUtils.handleSpecialResponse
            // and never parsed into a SettingsStore.
            if (raw.equalsIgnoreCase(StringDecryptor.decrypt(-95059930928637L))) {
                AppUtils.handleSpecialResponse(getActivity());
                return;
            }

            response = new SettingsStore(getActivity(), raw);
            // A reply whose first and third fields are both empty is treated as unreadable. If
            // only one of them is empty, the reply goes on to the later checks.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }

            // When the third field matches this value, the first field is shown as a message and
            // no routing happens.
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-95098585634301L))) {
                String msg = response.getFirstField();
                AppUtils.showMessage(getActivity(), msg);
                return;
            }

            // The routing branch runs only when a preferred value exists and the second field is
            // empty. Otherwise the second-field branches below show the first field as a message.
            if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                // A reply with a preferred value but nothing from resolveDefault is reported as a
                // generic error before any list is parsed.
                if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(getActivity());
                    return;
                }
                // The header and detail lists are parsed into the store before any routing branch
                // runs.
                response.parseItems(Constants.HEADER_LIST_KEY);
                response.parseItems(Constants.DETAIL_LIST_KEY);

                // For this preferred value, the order of the tests decides the target. A filter
                // reply wins first, then notification, beneficiary and limit actions, then the
                // international or other-local bank name, and TransferActivity is the fallback.
                if (response.getPreferredValue().equals(StringDecryptor.decrypt(-95137240339965L))) {
                    // Uses action, the last code sent, so a filter request made from the chooser
                    // routes here even if currentAction was changed later.
                    if (action.equalsIgnoreCase(ActionCodes.FILTER_ACTION[0])) {
                        lastResponse = response.parseItems(Constants.BALANCE_LIST_KEY);
                        // An empty balance list shows a message and leaves the balance block as it
                        // was.
                        if (lastResponse.size() != 0) {
                            loadBalance(lastResponse);
                        } else {
                            AppUtils.showMessage(getActivity(), getResources().getString(2131820711));
                        }
                    } else if (currentAction.equals(ActionCodes.NOTIFICATION_ACTION[0])) {
                        Intent i = new Intent(getActivity(), Notifications.class);
                        // NEW_TASK together with CLEAR_TASK starts Notifications as the only
                        // activity of a fresh task.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.putExtra(StringDecryptor.decrypt(-95150125241853L), raw);
                        startActivity(i);
                    } else if (currentAction.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                        // The beneficiary screen opens only when the list under this key has at
                        // least one entry; otherwise this reply shows nothing at all.
                        if (response.parseItems(StringDecryptor.decrypt(-95223139685885L)).size() > 0) {
                            Intent intent = new Intent(getActivity(), BeneficiaryActivity.class);
                            intent.putExtra(StringDecryptor.decrypt(-95317628966397L), raw);
                            intent.putExtra(StringDecryptor.decrypt(-95351988704765L), getResources().getString(2131821258));
                            startActivity(intent);
                        }
                    } else if (currentAction.equals(ActionCodes.TRANSACTION_LIMIT_ACTION[0])) {
                        Intent intent = new Intent(getActivity(), TransactionLimitActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-95377758508541L), raw);
                        startActivity(intent);
                    } else if (currentBankName.equalsIgnoreCase(getResources().getString(2131821317))) {
                        Intent intent = new Intent(getActivity(), InternationalBankActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-95420708181501L), raw);
                        intent.putExtra(StringDecryptor.decrypt(-95510902494717L), currentBankName);
                        startActivity(intent);
                    } else if (currentBankName.equalsIgnoreCase(getResources().getString(2131821607))) {
                        Intent intent = new Intent(getActivity(), OtherlocalBanksActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-95549557200381L), raw);
                        intent.putExtra(StringDecryptor.decrypt(-95639751513597L), currentBankName);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), TransferActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-95678406219261L), raw);
                        intent.putExtra(StringDecryptor.decrypt(-95768600532477L), currentBankName);
                        startActivity(intent);
                    }

                } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-95807255238141L))) {
                    if (currentAction.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                        Intent intent = new Intent(getActivity(), BeneficiaryActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-95820140140029L), raw);
                        intent.putExtra(StringDecryptor.decrypt(-95854499878397L), getResources().getString(2131821258));
                        startActivity(intent);
                    }
                } else {
                    // Any other preferred value is treated as a failure, and resolveDefault
                    // supplies the text shown.
                    String err = response.resolveDefault();
                    AppUtils.showMessage(getActivity(), err);
                }
            } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-95124355438077L))) {
                String m1 = response.getFirstField();
                AppUtils.showMessage(getActivity(), m1);
            } else {
                String m = response.getFirstField();
                AppUtils.showMessage(getActivity(), m);
            }

        } catch (Exception ex) {
            // Any exception while parsing or routing, for example from a null field, ends in the
            // generic error dialog.
            ex.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Stores the tapped type's code, then sends a TYPE_ACTION request only when no stored entry
     * exists for that code and the code equals the fourth entry of TypeCodes.ALL_CODES rather than
     * any of the first three. An out-of-range index or an empty typeItems list is swallowed.
     */
    public final void selectType(int which) {
        try {
            selectedCode = typeItems.get(which).value;
            typeCodes = TypeCodes.ALL_CODES;
            if (!StorageUtils.hasStoredEntry(getActivity(), selectedCode)
                    && !selectedCode.equalsIgnoreCase(typeCodes[0])
                    && !selectedCode.equalsIgnoreCase(typeCodes[1])
                    && !selectedCode.equalsIgnoreCase(typeCodes[2])
                    && selectedCode.equalsIgnoreCase(typeCodes[3])) {
                sendRequest(ActionCodes.TYPE_ACTION[0], StringDecryptor.decrypt(-94716333544957L));
            }
        } catch (Exception ignored) { }
    }

    /**
     * Records code and data, builds a fresh request for code, and adds fields by case. The request
     * is sent only when the network is available; any exception is swallowed without a message.
     */
    public final void sendRequest(@NonNull final String code, @Nullable String data) {
        // Storing the code here is what lets onResponse tell a filter reply from the others.
        this.action = code;
        this.extraData = data;
        requestParams = RequestBuilder.build(getActivity(), code);

        try {
            // Only this first test looks at code. The later ones test currentAction, so the extra
            // fields follow the tile or chooser that last set currentAction, even when code
            // differs, as with selectType's TYPE_ACTION request.
            if (code.equals(ActionCodes.NOTIFICATION_ACTION[0])) {
                requestParams.put(Constants.NOTIFICATION_PREF_KEY, AppUtils.getStoredValue(getActivity(), Constants.NOTIFICATION_PREF_KEY));
            } else if (currentAction.equals(ActionCodes.FILTER_ACTION[0])) {
                // With no filter chosen, a message is shown and execution still continues to the
                // network step, so the request goes out without the filter fields.
                if (selectedFilter.length() != 0) {
                    // Clearing first keeps the list at exactly one filter code, however many times
                    // a filter is sent.
                    pendingParams.clear();
                    pendingParams.add(ActionCodes.FILTER_LIST_CODES[0]);
                    requestParams.put(FieldKeys.FILTER_FIELDS[0], selectedFilter);
                    requestParams.put(FieldKeys.FILTER_FIELDS[1], pendingParams);
                    requestParams.put(FieldKeys.FILTER_FIELDS[2], ActionCodes.FILTER_MODES[1]);
                } else {
                    AppUtils.showMessage(getActivity(), getResources().getString(2131821885));
                }
            } else if (currentAction.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                requestParams.put(FieldKeys.BENEFICIARY_FIELDS[0], StringDecryptor.decrypt(-94978326550013L));
            } else if (currentAction.equals(ActionCodes.TRANSACTION_LIMIT_ACTION[0])) {
                // no extra parameters
            }

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is created on every call and stored in requestTask, so onResponse
                // dismisses the dialog of the latest request.
                requestTask = new UpdateDownloadTask();
                requestTask.activity = getActivity();
                // Setting the listener to this fragment routes the task's reply back to
                // onResponse.
                requestTask.listener = FundsTransferMenus.this;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Needs both the bound views and the loaded typefaces, so it runs in onCreateView after they
     * are set. navHdrName and navHdrTitle are each set twice; the later calls win, leaving
     * navHdrName primary and navHdrTitle secondary.
     */
    public final void applyTypefaces() {
        navHdrTitle.setTypeface(primaryTypeface);
        navHdrName.setTypeface(secondaryTypeface);
        hdrTitle.setTypeface(primaryTypeface);
        navHdrName.setTypeface(primaryTypeface);
        navHdrTitle.setTypeface(secondaryTypeface);
        txtOwnAcc.setTypeface(primaryTypeface);
        txtanotherMayfair.setTypeface(primaryTypeface);
        txtOtherLocalBank.setTypeface(primaryTypeface);
        txtInternationBank.setTypeface(primaryTypeface);
        textServOne.setTypeface(primaryTypeface);
        textServTwo.setTypeface(primaryTypeface);
        textTitleBalanceEnq.setTypeface(primaryTypeface);
        txtTransactionLimit.setTypeface(primaryTypeface);
        typesFilter.setTypeface(primaryTypeface);
        dbHdrTitle.setTypeface(primaryTypeface);
        textTotalBalance.setTypeface(primaryTypeface);
        textBalance.setTypeface(primaryTypeface);
    }

    public final void showFilterDialog() {
        // Reads the stored filter types as a JSON array of strings. Each string is split at a
        // fixed separator into a value and a label, so a row "A", separator, "Label" gives
        // values[i]="A" and labels[i]="Label".
        FragmentActivity ctx = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        try {
            JSONArray arr = new JSONArray(AppUtils.getStoredValue(getActivity(), Constants.FILTER_TYPES_KEY));
            final String[] values = new String[arr.length()];
            final String[] labels = new String[arr.length()];
            for (int i = 0; i < arr.length(); i++) {
                String row = arr.getString(i);
                // A row without the separator makes parts[1] throw ArrayIndexOutOfBoundsException,
                // which the JSONException catch below does not handle, so it leaves this method.
                String[] parts = row.split(StringDecryptor.decrypt(-94969736615421L));
                values[i] = parts[0];
                labels[i] = parts[1];
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), 2131558851, labels);
            // The adapter shows only labels, but the click index selects from both arrays, which
            // stay aligned because they are filled in the same loop.
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    typesFilter.setText(labels[which]);
                    selectedFilter = values[which];
                    // currentAction is set before sendRequest so that sendRequest adds the filter
                    // fields and selectedFilter is already the chosen value.
                    currentAction = ActionCodes.FILTER_ACTION[0];
                    sendRequest(currentAction, StringDecryptor.decrypt(-94673383871997L));
                }
            });
        } catch (JSONException ex) {
            // On a JSON error the builder gets no adapter, and the dialog below is still shown
            // with only its title.
            ex.printStackTrace();
        }
        // A custom title view is built in code so it can be centred, coloured and given the
        // primary typeface at 18sp in white.
        TextView title = new TextView(getActivity());
        title.setText(2131822020);
        title.setBackgroundColor(getResources().getColor(2131099722));
        title.setPadding(10, 20, 10, 20);
        title.setGravity(Gravity.CENTER);
        TextStyler.styleWithTypeface(title, primaryTypeface, Color.WHITE, 18.0F);
        DialogHelper.showWithTitle(builder, title, true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prepares the activity before inflating. ButterKnife.bind must run before any bound field
        // is used below.
        AppUtils.prepareActivity(getActivity());
        View root = inflater.inflate(2131558807, container, false);
        unbinder = ButterKnife.bind(this, root);
        try {
            // Loading both typefaces before applyTypefaces is required, or every header and tile
            // text would get a null typeface.
            secondaryTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            primaryTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);

            screenTitle = getResources().getString(2131821258);
            // Both header titles show the same screen title, and the name line is hidden.
            navHdrName.setVisibility(View.GONE);
            hdrTitle.setText(screenTitle);
            applyTypefaces();
            navHdrTitle.setText(screenTitle);
            navHdrTitle.setTextColor(getResources().getColor(2131099959));

            String[] menuNames = getResources().getStringArray(2130903067);
            // Builds the grid entries from a string array and the menu icons.
            // StorageUtils.filterItems also receives the activity.
            menuItems = StorageUtils.filterItems(menuNames, MenuIcons.MENU_ICONS, Constants.LIST_MODES[2], Constants.flags[0], getActivity());

            String[] typeNames = getResources().getStringArray(2130903101);
            // Builds the type list from a string array and the type icons. Each entry's value is
            // later read as the type code.
            typeItems = StorageUtils.buildEntries(typeNames, MenuIcons.TYPE_ICONS, Constants.LIST_MODES[2], Constants.flags[0]);

            AppUtils.getStoredValue(getActivity(), Constants.LAUNCH_PREF_KEY);
            AppUtils.setupMenuList(comRecyList, typeItems, Constants.flags[0], Constants.flags[0], Constants.LIST_LAYOUTS[3], Constants.LIST_SPANS[0], getActivity());

            // selectType(0) sets selectedCode again from the same first item. It may also send the
            // TYPE_ACTION request straight away when the screen opens.
            selectedCode = typeItems.get(0).value;
            selectType(0);

            // The statements layout gets a LayoutClickListener holding this fragment and the value
            // 2, separate from the @OnClick ids.
            layoutStatments.setOnClickListener(new LayoutClickListener(this, 2));
            comRecyList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new FundsTransferTypeChangeListener(this)));

            MenuGridAdapter menuAdapter = new MenuGridAdapter(menuItems, Constants.flags[0], getActivity());
            comRecyList1.setAdapter(menuAdapter);
            // An entry of the grid opens what its tile opens; the once-off entry opens OtherBankMenus.
            comRecyList1.setOnItemClickListener(new FundsTransferMenuGridListener(this));

            // The notification icon gets an ActionClickListener holding this fragment and the
            // value 0.
            navNtf.setOnClickListener(new ActionClickListener(this, 0));
        } catch (Exception ignored) {
        }
        // The root is returned even if setup threw part way, so the screen can appear with only
        // some of its views filled in.
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references. Clearing the field makes a repeated
        // call skip the unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
