/*
 * Drives a dashboard fragment: onCreateView binds the layout, applies fonts, fills the promotions
 * list, a one-item goals list, a greeting, the account count and a promotion pager from values
 * read through AppUtils and StorageUtils. Taps reach onViewClicked, which shows a stored service
 * message, opens an activity directly, or sets currentAction and calls fetchService. The account
 * picker instead sets selectedAccount and requests a balance. fetchService records lastAction,
 * builds the request and runs a new UpdateDownloadTask, held in the static requestHelper, with
 * this fragment as listener. onResponse dismisses that task's progress dialog, checks the reply
 * through SettingsStore, and on the success value either shows the balance (chosen by lastAction)
 * or opens the screen chosen by currentAction with the raw reply.
 */
package com.mellenex.postlogin.mb.pdefault.dbfrg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.notification.Notifications;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.ConfirmDialogListener;
import unnamed.Constants;
import unnamed.DialogCancelListener;
import unnamed.DialogHelper;
import unnamed.ErrorDialogHelper;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.GoalAdapter;
import unnamed.GoalItem;
import unnamed.ItemsAdapter;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.MenuIcons;
import unnamed.PromoClickListener;
import unnamed.PromoItem;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ScreenNavigator;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.TextStyler;
import unnamed.UpdateDownloadTask;
import com.mellenex.postlogin.mb.deposits.DepositsActivity;
import com.mellenex.postlogin.mb.myacc.AccountsActivity;
import com.mellenex.postlogin.mb.loans.LoansActivity;
import com.mellenex.postlogin.mb.cards.CardsListActivity;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;
import com.mellenex.postlogin.mb.profile.FeedBackActivity;
import com.mellenex.postlogin.mb.profile.ProfileActivity;

public class DashBoardHome extends Fragment implements ResponseListener {
    /**
     * Receives a PromoPagerAdapter in onCreateView, and dot1 is attached to it afterwards so the
     * indicator can read the page count.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.worm_dots_indicator)
    WormDotsIndicator dot1;
    @BindView(R.id.tv_available_bal)
    TextView availBalance;
    @BindView(R.id.tv_account_name)
    TextView textSavingsTitle;
    @BindView(R.id.tv_accno)
    TextView textAccountNumber;
    /**
     * Text is set by showBalance; its transformation method switches between masked and plain
     * display when the two balance icons are tapped.
     */
    @BindView(R.id.tv_acc_avail_bal)
    TextView accAvailBal;
    @BindView(R.id.tv_view_accno)
    TextView tvAccNo;
    @BindView(R.id.tv_totalaccs)
    TextView noOfAccounts;
    @BindView(R.id.nav_home_title)
    TextView navHdrTitle;
    @BindView(R.id.nav_home_name)
    TextView navHdrName;
    @BindView(R.id.tv_net_balance)
    TextView textNetBalance;
    @BindView(R.id.tv_quickservices)
    TextView quickServ;
    @BindView(R.id.tv_goals)
    TextView tvGoals;
    @BindView(R.id.tv_addnewgoal)
    TextView tvAddNewGoal;
    @BindView(R.id.tv_fundtransfer)
    TextView ftMenu;
    @BindView(R.id.tv_billpay)
    TextView bPay;
    @BindView(R.id.tv_airtime)
    TextView airTime;
    @BindView(R.id.tv_forignexc)
    TextView tvForignexc;
    @BindView(R.id.tv_otherservices)
    TextView tvOtherserv;
    @BindView(R.id.tv_check_out)
    TextView cOut;
    @BindView(R.id.tv_scan_pay)
    TextView scanPay;
    @BindView(R.id.txt_deposits)
    TextView txtCustomerCare;
    @BindView(R.id.txt_requests)
    TextView txtRequest;
    @BindView(R.id.tv_promotions)
    TextView tvPromos;

    @BindView(R.id.iv_logout)
    ImageView logOut;
    @BindView(R.id.nav_notification)
    ImageView navNtf;
    /**
     * viewicon and imageCheckBalance are shown one at a time: showBalance and the plain-text tap
     * show imageCheckBalance, and the masking tap shows viewicon again.
     */
    @BindView(R.id.iv_view_amt)
    ImageView viewicon;
    @BindView(R.id.iv_checkbalance)
    ImageView imageCheckBalance;

    @BindView(R.id.lay_fundtransfer)
    LinearLayout ftMenuLay;
    @BindView(R.id.lay_billpay)
    LinearLayout bPayLay;
    @BindView(R.id.lay_airtime)
    LinearLayout airTimeLay;
    @BindView(R.id.lay_scan_pay)
    LinearLayout scanPayLay;
    @BindView(R.id.lay_check_out)
    LinearLayout cOutLay;
    @BindView(R.id.view_accs_lay)
    LinearLayout viewAccNosLay;
    @BindView(R.id.lay_deposits)
    LinearLayout layoutDeposits;
    @BindView(R.id.lay_requests)
    LinearLayout layoutRequest;
    @BindView(R.id.lay_cus_care)
    LinearLayout layoutCustomerCare;

    @BindView(R.id.recycle_promotions)
    RecyclerView recyclePromotions;
    @BindView(R.id.recycle_goals)
    RecyclerView recycleGoals;

    /**
     * Overwritten by every PromoPagerAdapter.instantiateItem call, so it refers to the image of
     * the page created most recently, which the pager may have built ahead of the visible one.
     */
    public ImageView bannerImage;
    /**
     * Built in onCreateView with one GoalItem and handed to GoalAdapter.
     */
    @Nullable
    public ArrayList<GoalItem> goalList;

    /**
     * Filled from the promotions_array resource in onCreateView and passed to ItemsAdapter for the
     * horizontal promotions list.
     */
    @Nullable
    public String[] promoTitles;
    /**
     * Replaced in onCreateView by the hello text, the stored user name and a part of the day
     * chosen from the current hour.
     */
    @NonNull
    public String greetingText = StringDecryptor.decrypt(-148923115787773L);

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to release the bound views and then sets
     * it to null.
     */
    @Nullable
    public Unbinder unbinder;
    /**
     * The three fonts stay null until onCreateView loads them, and applyTypefaces, the dialogs and
     * the account picker title all read them afterwards.
     */
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface mediumFont;
    /**
     * Column arrays read for userId from STORE_NAMES[0]; onCreateView uses the number array's
     * length as the account count and reads a name from accountNames, so both arrays are expected
     * to line up.
     */
    @Nullable
    public String[] accountNumbers;
    @Nullable
    public String[] accountNames;
    /**
     * Replaced in onCreateView by the stored USER_ID_KEY value before any StorageUtils lookup that
     * takes this.userId.
     */
    @NonNull
    public String userId = StringDecryptor.decrypt(-148940295656957L);
    /**
     * Set by the account picker or by onActivityResult, and sent as BALANCE_FIELDS[0] when
     * fetchService builds a balance request.
     */
    @NonNull
    public String selectedAccount = StringDecryptor.decrypt(-148914525853181L);

    /**
     * Static, so one slot is shared by every instance: each fetchService call replaces it,
     * onResponse dismisses the progress dialog of whatever task it holds then, and onDestroy
     * clears it only when the task reports to this fragment.
     */
    public static UpdateDownloadTask requestHelper;

    /**
     * Rebuilt from each reply that passes the empty and special-value checks in onResponse; its
     * field getters drive the chain of branches there.
     */
    public SettingsStore responseParser;
    @Nullable
    public final JsonParser jsonParser = new JsonParser();
    public RequestParams params;
    /**
     * Holds the record most recently parsed by showBalance, from which the balance and currency
     * values are read.
     */
    @Nullable
    public RequestParams response = new RequestParams();
    /**
     * Replaced in onResponse by the BALANCE_LIST_KEY items of a balance reply; showBalance reads
     * its entry at FIELD_INDEXES[0].
     */
    @Nullable
    public ConfigList fetchedAccounts = new ConfigList();

    public final RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * The same list object is cleared and refilled on every fetchService call rather than
     * replaced, and a balance request stores it as BALANCE_FIELDS[1].
     */
    public final ConfigList pendingList = new ConfigList();

    /**
     * Set by fetchService to the id it was given, on every call and even when no network is found;
     * onResponse checks it before currentAction, so a balance reply is recognised whatever
     * currentAction holds.
     */
    @NonNull
    public String lastAction = StringDecryptor.decrypt(-148944590624253L);
    /**
     * Set only by click handlers just before fetchService; the balance request from the account
     * picker leaves it unchanged, so after a balance fetch it still names the screen last asked
     * for.
     */
    @NonNull
    public String currentAction = StringDecryptor.decrypt(-148953180558845L);

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; this one
     * keeps none of the values it decodes.
     */
    public DashBoardHome() {
        // decoded values that are not kept
        StringDecryptor.decrypt(-148918820820477L);
        StringDecryptor.decrypt(-148927410755069L);
        StringDecryptor.decrypt(-148931705722365L);
        StringDecryptor.decrypt(-148936000689661L);
        StringDecryptor.decrypt(-148948885591549L);
    }

    /**
     * Parses the entry at FIELD_INDEXES[0] of the given list into RequestParams and shows balance
     * and currency in accAvailBal. The icon and transformation changes come first, so they stay
     * applied even when the parse or lookup throws and the text is left as it was.
     */
    public final void showBalance(ConfigList config) {
        try {
            imageCheckBalance.setVisibility(View.VISIBLE);
            viewicon.setVisibility(View.GONE);
            accAvailBal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            response = (RequestParams) jsonParser.parse(config.get(Constants.FIELD_INDEXES[0]).toString());

            // Balance, a fixed separator and currency are joined; for example a balance of 250.75
            // and currency code C give "250.75" + separator + "C".
            String balWithCurrency = response.get(Constants.BALANCE_KEY) + StringDecryptor.decrypt(-149494346438141L) + StringUtils.asString(response.get(Constants.CURRENCY_KEY));
            accAvailBal.setText(StringUtils.asString(balWithCurrency));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String response3) {
        try {
            // Dismiss the progress dialog before anything else so it closes on every path.
            // requestHelper is the static task made by the latest fetchService call; if none has
            // run yet or it was released on destroy, this throws and the catch below shows the
            // generic error.
            requestHelper.progressDialog.dismiss();
            // An empty reply goes straight to the generic error, before any parsing.
            if (!response3.isEmpty() && response3.length() != 0) {
                // A reply equal to one fixed value is passed whole to
                // AppUtils.handleSpecialResponse and never reaches SettingsStore.
                if (response3.equalsIgnoreCase(StringDecryptor.decrypt(-149176518858237L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    responseParser = new SettingsStore(getActivity(), response3);
                    String ERROR_CODE = responseParser.getFirstField();
                    String ERROR_MSG = responseParser.getThirdField();
                    // Null fields count as empty through nullToEmpty, so a reply with neither code
                    // nor message gets the generic error.
                    if (StringUtils.nullToEmpty(ERROR_CODE).length() == 0 && StringUtils.nullToEmpty(ERROR_MSG).length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-149215173563901L))) {
                        AppUtils.showMessage(getActivity(), responseParser.getFirstField());
                    } else if (responseParser.getPreferredValue().length() == 0 || responseParser.getSecondField().length() != 0) {
                        if (responseParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-149240943367677L))) {
                            AppUtils.showMessage(getActivity(), responseParser.getFirstField());
                        } else {
                            AppUtils.showMessage(getActivity(), responseParser.getFirstField());
                        }
                    } else if (responseParser.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-149253828269565L))) {
                        if (lastAction.equalsIgnoreCase(ActionCodes.BALANCE[0])) {
                            // A balance reply with no items shows the connection error string
                            // rather than calling showBalance.
                            fetchedAccounts = responseParser.parseItems(Constants.BALANCE_LIST_KEY);
                            if (fetchedAccounts.size() != 0) {
                                showBalance(fetchedAccounts);
                            } else {
                                AppUtils.showMessage(getActivity(), getResources().getString(R.string.error_connection));
                            }
                        } else if (currentAction.equals(ActionCodes.NOTIFICATIONS[0])) {
                            // Each screen branch passes the unparsed reply as an extra and leaves
                            // reading it to the opened activity.
                            Intent ntfIntent = new Intent(getActivity(), Notifications.class);
                            ntfIntent.putExtra(StringDecryptor.decrypt(-149266713171453L), response3);
                            startActivity(ntfIntent);
                        } else if (currentAction.equals(ActionCodes.DEPOSITS[0])) {
                            Activity depositsActivity = getActivity();
                            // Reuses the static Intent held by ErrorDialogHelper instead of a new
                            // one; setClass and setFlags replace its target and flags, while any
                            // extras already on that object stay next to the one added here.
                            Intent depositsIntent = ErrorDialogHelper.intent;
                            depositsIntent.setClass(depositsActivity, DepositsActivity.class);
                            depositsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            depositsIntent.putExtra(StringDecryptor.decrypt(-195149848794621L), response3);
                            depositsActivity.startActivity(depositsIntent);
                        } else if (currentAction.equals(ActionCodes.ACCOUNTS[0])) {
                            Intent accListIntent = new Intent(getActivity(), AccountsActivity.class);
                            accListIntent.putExtra(StringDecryptor.decrypt(-149339727615485L), response3);
                            startActivity(accListIntent);
                        } else if (currentAction.equals(ActionCodes.LOANS[0])) {
                            Intent accListIntent = new Intent(getActivity(), LoansActivity.class);
                            accListIntent.putExtra(StringDecryptor.decrypt(-149378382321149L), response3);
                            startActivity(accListIntent);
                        } else if (currentAction.equals(ActionCodes.CARDS[0])) {
                            Intent accListIntent = new Intent(getActivity(), CardsListActivity.class);
                            accListIntent.putExtra(StringDecryptor.decrypt(-149417037026813L), response3);
                            startActivity(accListIntent);
                        } else if (currentAction.equals(ActionCodes.FEEDBACK[0])) {
                            Intent accListIntent = new Intent(getActivity(), FeedBackActivity.class);
                            accListIntent.putExtra(StringDecryptor.decrypt(-149455691732477L), response3);
                            startActivity(accListIntent);
                        }
                    } else {
                        AppUtils.showMessage(getActivity(), responseParser.resolveDefault());
                    }
                }
            } else {
                AppUtils.showGenericError(getActivity());
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Builds and sends one request for the given action id and shows no progress or result itself;
     * the reply comes back through onResponse.
     */
    public final void fetchService(String id) {
        // The shared list is emptied first, so a balance request sends a single BALANCE_TYPES[0]
        // entry.
        ConfigList accounts = pendingList;
        accounts.clear();
        try {
            // Must be set before the request is sent so onResponse can tell a balance reply apart
            // from the others.
            lastAction = id;
            params = RequestBuilder.build(getActivity(), id);
            if (lastAction.equalsIgnoreCase(ActionCodes.BALANCE[0])) {
                accounts.add(ActionCodes.BALANCE_TYPES[0]);
                // A balance request carries three extra fields: the selected account, the
                // one-entry list and the channel value ActionCodes.CHANNELS[1].
                params.put(FieldKeys.BALANCE_FIELDS[0], selectedAccount);
                params.put(FieldKeys.BALANCE_FIELDS[1], accounts);
                params.put(FieldKeys.BALANCE_FIELDS[2], ActionCodes.CHANNELS[1]);
            }

            // This tests the id passed in, so only a notifications request carries the
            // notification key.
            if (id.equals(ActionCodes.NOTIFICATIONS[0])) {
                params.put(Constants.NOTIFICATION_KEY, AppUtils.getStoredValue(getActivity(), Constants.NOTIFICATION_KEY));
            }

            // Without a network no task is created, so requestHelper keeps its previous value and
            // only the no-network message is shown.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A new task is made on each call because the static field is replaced; activity
                // and listener are set before execute so the task can show its dialog and report
                // back to this fragment.
                requestHelper = new UpdateDownloadTask();
                requestHelper.activity = getActivity();
                requestHelper.listener = this;
                requestHelper.execute(RequestParams.encode(params));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Gives header and balance views the bold font, menu and section labels the regular font, and
     * the goals texts the medium font. Every call sits in one try, so an exception on one view
     * skips all the views after it.
     */
    public final void applyTypefaces() {
        try {
            availBalance.setTypeface(boldFont);
            accAvailBal.setTypeface(boldFont);
            noOfAccounts.setTypeface(boldFont);
            textSavingsTitle.setTypeface(boldFont);
            textAccountNumber.setTypeface(boldFont);
            navHdrTitle.setTypeface(boldFont);
            navHdrName.setTypeface(boldFont);
            textNetBalance.setTypeface(regularFont);
            quickServ.setTypeface(regularFont);
            tvGoals.setTypeface(mediumFont);
            tvAddNewGoal.setTypeface(mediumFont);

            ftMenu.setTypeface(regularFont);
            bPay.setTypeface(regularFont);
            airTime.setTypeface(regularFont);
            tvForignexc.setTypeface(regularFont);
            tvOtherserv.setTypeface(regularFont);
            cOut.setTypeface(regularFont);
            scanPay.setTypeface(regularFont);
            txtCustomerCare.setTypeface(regularFont);
            txtRequest.setTypeface(regularFont);
            tvPromos.setTypeface(regularFont);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the welcome dialog only when the stored login state equals a fixed value and the
     * stored welcome value is null or empty.
     */
    public final void showWelcomeDialog() {
        String welconeMsg = AppUtils.getStoredValue(getActivity(), Constants.WELCOME_KEY);
        if (AppUtils.getStoredValue(getActivity(), Constants.LOGIN_STATE_KEY).equals(StringDecryptor.decrypt(-149103504414205L)) && (welconeMsg == null || welconeMsg.isEmpty())) {
            try {
                Dialog dialog = new Dialog(getActivity(), R.style.appDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout._activity_dialog_container);
                // Not cancelable, so the back key and outside taps leave it open and only the two
                // buttons, given ConfirmDialogListener and DialogCancelListener with this fragment
                // and the dialog, act on it.
                dialog.setCancelable(false);
                TextView textViewMessage = dialog.findViewById(R.id.tv_success_message);
                TextView title = dialog.findViewById(R.id.tv_title_dialog);
                Button okbutton = dialog.findViewById(R.id.button_ok);
                Button cancelbutton = dialog.findViewById(R.id.button_cancel);
                cancelbutton.setVisibility(View.VISIBLE);
                title.setText(getResources().getString(R.string.info_title));
                title.setTypeface(regularFont);
                okbutton.setTypeface(regularFont);
                textViewMessage.setTypeface(regularFont);
                cancelbutton.setTypeface(regularFont);
                textViewMessage.setText(R.string.dashboard_welcome_user);

                okbutton.setOnClickListener(new ConfirmDialogListener(this, dialog));
                cancelbutton.setOnClickListener(new DialogCancelListener(this, dialog));
                dialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Lists the stored accounts by description; a pick sets selectedAccount and, once the form
     * checks pass, requests that account's balance through fetchService.
     */
    public final void showAccountPicker() {
        FragmentActivity refActivity = getActivity();
        AlertDialog.Builder builderAccList = new AlertDialog.Builder(refActivity, R.style.appDialog);
        try {
            // The stored value must be a JSON array of strings; each string holds an account
            // number and a description joined by a fixed separator.
            String accJsonStr = AppUtils.getStoredValue(getActivity(), Constants.ACCOUNT_LIST_KEY);
            JSONArray jsonArray = new JSONArray(accJsonStr);
            String[] accountNumbers = new String[jsonArray.length()];
            String[] accountDescriptions = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                // For an entry "N" + separator + "D", accountNumbers gets N and
                // accountDescriptions gets D; an entry without the separator throws when index 1
                // is read, and only JSONException is caught here.
                String[] SplitString = jsonArray.getString(i).split(StringDecryptor.decrypt(-149163633956349L));
                accountNumbers[i] = SplitString[0];
                accountDescriptions[i] = SplitString[1];
            }
            builderAccList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout._item_text_left_aligned, accountDescriptions), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The which index is the position in accountDescriptions, and the same index
                    // reads accountNumbers, which works because both arrays were filled in one
                    // loop.
                    textAccountNumber.setText(accountDescriptions[which]);
                    selectedAccount = accountNumbers[which];
                    builderAccList.setMessage(accountDescriptions[which]);
                    try {
                        // An empty selection shows a toast but does not stop the checks below.
                        if (selectedAccount.length() == 0) {
                            Toast.makeText(getActivity(), StringDecryptor.decrypt(-149172223890941L) + getResources().getString(R.string.error_account_sel), Toast.LENGTH_SHORT).show();
                        }
                        // Going by these branches, the balance is fetched only when checkNonBlank
                        // returns false and validateFields then returns true.
                        boolean status = FormValidator.checkNonBlank(getActivity(), new String[]{selectedAccount});
                        if (!status) {
                            boolean status2 = FormValidator.validateFields(new String[]{selectedAccount}, new String[]{FormValidator.fieldLabels[60]}, new int[]{FormValidator.lengthLimitsAlt[0]}, new int[]{FormValidator.lengthLimits[0]}, new boolean[]{Constants.flags[1]}, new boolean[]{Constants.flags[1]}, getActivity());
                            if (status2) {
                                StorageUtils.lookupValue(Constants.FIELD_INDEXES[0], userId, selectedAccount, Constants.STORE_NAMES[0]);
                                // Sends a BALANCE request, so lastAction routes the reply to
                                // showBalance while currentAction keeps its previous value.
                                fetchService(ActionCodes.BALANCE[0]);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog title is a TextView built in code: padding 10 and 20 pixels, centred, white
        // 18-size text in the regular font, over the dialog_header colour.
        FragmentActivity titleActivity = getActivity();
        TextView title = new TextView(titleActivity);
        title.setText(R.string.title_select_account);
        title.setBackgroundColor(getResources().getColor(R.color.dialog_header));
        title.setPadding(10, 20, 10, 20);
        title.setGravity(Gravity.CENTER);
        TextStyler.styleWithTypeface(title, regularFont, Color.WHITE, 18.0F);
        DialogHelper.showWithTitle(builderAccList, title, true);
    }

    /**
     * Acts only on RESULT_OK with request code 200: it reads the stored user accounts, passes them
     * through AppUtils.deriveValue and takes the FIELD_INDEXES[1] value as the new selected
     * account.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            try {
                String usrAccsJson = AppUtils.getStoredValue(getActivity(), Constants.USER_ACCOUNTS_KEY);
                String jsonDecrypted = AppUtils.deriveValue(usrAccsJson);
                // nullToEmpty keeps selectedAccount non-null when the lookup finds nothing, as its
                // @NonNull annotation requires.
                selectedAccount = StringUtils.nullToEmpty(StorageUtils.getValueAt(Constants.FIELD_INDEXES[1], jsonDecrypted, Constants.STORE_NAMES[0]));
                tvAccNo.setText(selectedAccount);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The order matters: binding comes before any view access, fonts before applyTypefaces, and
     * userId before the account lookups. One outer try means a failure stops every later section,
     * yet the inflated view is still returned.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        AppUtils.setupWindow(getActivity());
        View recView = layoutInflater.inflate(R.layout._fragment_home, container, false);
        // All @BindView fields are filled here; every step below that touches a view depends on
        // this call.
        unbinder = ButterKnife.bind(this, recView);
        AppUtils.getStoredValue(getActivity(), Constants.PROFILE_KEY);
        navHdrName.setText(AppUtils.getStoredValue(getActivity(), Constants.USER_NAME_KEY));
        try {
            boldFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            mediumFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);

            applyTypefaces();
            showWelcomeDialog();

            //Offers section start
            recyclePromotions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            promoTitles = getResources().getStringArray(R.array.promotions_array);
            ItemsAdapter iAdapter = new ItemsAdapter(getActivity(), promoTitles);
            recyclePromotions.setAdapter(iAdapter);
            //Offers section end

            //Goals section start
            goalList = new ArrayList<>();
            GoalItem goalItem1 = new GoalItem(StringDecryptor.decrypt(-148957475526141L), StringDecryptor.decrypt(-148966065460733L), StringDecryptor.decrypt(-148974655395325L));
            goalList.add(goalItem1);

            recycleGoals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            GoalAdapter goalAdapter = new GoalAdapter(getActivity(), goalList);
            recycleGoals.setAdapter(goalAdapter);
            //Goals section end

            StorageUtils.filterAndStoreItems(getResources().getStringArray(R.array.menu_subtitles), MenuIcons.ICONS, Constants.STORE_NAMES[2], Constants.flags[0], getActivity());

            // Must run before the getColumnArray calls below, which read this.userId.
            userId = AppUtils.getStoredValue(getActivity(), Constants.USER_ID_KEY);
            greetingText = AppUtils.getStoredValue(getActivity(), Constants.USER_NAME_KEY);
            // Produces hello text, separator, user name and a closing piece; the part of the day
            // is appended below.
            greetingText = getResources().getString(R.string.hello) + StringDecryptor.decrypt(-148983245329917L) + greetingText + StringDecryptor.decrypt(-148991835264509L);

            Context greetingContext = getActivity();

            // Starts from a fixed default, which is kept if reading the hour or a string resource
            // throws.
            String dayPart = StringDecryptor.decrypt(-276062737683965L);
            try {
                Calendar c = Calendar.getInstance();
                int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
                // Uses the device's default time zone: hours 0–11 pick morning, 12–15 afternoon
                // and 16–23 evening, so 15:59 gives afternoon and 16:00 gives evening.
                if (timeOfDay >= 0 && timeOfDay < 12) {
                    dayPart = greetingContext.getResources().getString(R.string.morning);
                } else if (timeOfDay >= 12 && timeOfDay < 16) {
                    dayPart = greetingContext.getResources().getString(R.string.afternoon);
                } else if (timeOfDay >= 16 && timeOfDay < 24) {
                    dayPart = greetingContext.getResources().getString(R.string.evening);
                }
            } catch (Exception ignored) {
            }

            greetingText += dayPart;

            accountNumbers = StorageUtils.getColumnArray(Constants.FIELD_INDEXES[0], this.userId, Constants.STORE_NAMES[0]);
            accountNames = StorageUtils.getColumnArray(Constants.FIELD_INDEXES[1], this.userId, Constants.STORE_NAMES[0]);
            StorageUtils.getColumnArray(Constants.FIELD_INDEXES[2], this.userId, Constants.STORE_NAMES[0]);
            // The count is stored in the static AppUtils.accountCount as text; three account
            // numbers give "3".
            AppUtils.accountCount = String.valueOf(accountNumbers.length);
            noOfAccounts.setText(AppUtils.accountCount);
            // The name is read only when numbers exist, at index FIELD_INDEXES[0], so accountNames
            // must be at least that long.
            if (accountNumbers.length != 0) {
                tvAccNo.setText(accountNames[Constants.FIELD_INDEXES[0]]);
            }
            ArrayList<PromoItem> items = new ArrayList<>();
            try {
                // Each JSON object gives two string fields, copied into title and subtitle; an
                // error stops the loop but keeps the items already added, and the pager is built
                // either way.
                String promoJson = AppUtils.getStoredValue(getActivity(), Constants.PROMOTIONS_KEY);
                JSONArray listArray = new JSONArray(promoJson);
                for (int iX = 0; iX < listArray.length(); iX++) {
                    JSONObject rowObject = listArray.getJSONObject(iX);
                    String title = rowObject.getString(StringDecryptor.decrypt(-149004720166397L));
                    String image = rowObject.getString(StringDecryptor.decrypt(-149043374872061L));
                    PromoItem item = new PromoItem();
                    item.title = title;
                    item.subtitle = image;
                    items.add(item);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
            FragmentActivity pagerActivity = getActivity();
            // An empty list still gets an adapter, and getCount then returns zero pages.
            PromoPagerAdapter adapterView = new PromoPagerAdapter(pagerActivity, items);
            view_pager.setAdapter(adapterView);
            // Attached after setAdapter so the indicator sees the pager's adapter and page count.
            dot1.setViewPager(view_pager);

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return recView;
    }

    /**
     * ButterKnife's unbind clears the bound view fields; setting unbinder to null makes a repeated
     * call skip the unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Clears the static task only when its listener is this fragment, so a task started by another
     * instance is kept.
     */
    @Override
    public void onDestroy() {
        if (requestHelper != null && requestHelper.listener == this) {
            requestHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Hides the keyboard, then dispatches on the tapped view's id. Most service cases first
     * compare the stored service status with a fixed value and, on a match, show the stored
     * service message instead of continuing.
     */
    @OnClick({R.id.lay_scan_pay, R.id.lay_deposits, R.id.iv_view_amt, R.id.lay_requests, R.id.lay_cus_care, R.id.lay_check_out,
            R.id.iv_logout, R.id.lay_fundtransfer, R.id.nav_notification, R.id.tv_deposits, R.id.view_accs_lay, R.id.iv_checkbalance})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this.getActivity());
            switch (view.getId()) {
                case R.id.viewicon:
                    // Shows the balance as plain text and swaps the icons, the same state that
                    // showBalance leaves.
                    accAvailBal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imageCheckBalance.setVisibility(View.VISIBLE);
                    viewicon.setVisibility(View.GONE);
                    break;
                case R.id.navNtf:
                    // currentAction must be set before fetchService, because the screen opened on
                    // reply depends on it.
                    currentAction = ActionCodes.NOTIFICATIONS[0];
                    fetchService(currentAction);
                    break;
                case R.id.textAccountNumber:
                    showAccountPicker();
                    break;
                case R.id.layoutCustomerCare:
                    // On a status match the stored message is shown; otherwise DepositsActivity
                    // opens directly, without a server request.
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149137864152573L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        startActivity(new Intent(getActivity(), DepositsActivity.class));
                    }
                    break;
                case R.id.cOutLay:
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149146454087165L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        startActivity(new Intent(getActivity(), ChequeBookListActivity.class));
                    }
                    break;
                case R.id.view_0423:
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                    break;
                case R.id.ftMenuLay:
                    // Shows an information dialog with the under-development text; both buttons
                    // get a DialogCancelListener for this dialog.
                    try {
                        Dialog dialog = new Dialog(getActivity(), R.style.appDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout._activity_dialog2_container);
                        TextView title = dialog.findViewById(R.id.tv_title_dialog);
                        title.setVisibility(View.VISIBLE);
                        title.setTypeface(regularFont);
                        title.setText(getResources().getString(R.string.info_title));
                        TextView textViewMessage = dialog.findViewById(R.id.tv_success_message);
                        textViewMessage.setText(R.string.msg_under_dev);
                        Button okbutton = dialog.findViewById(R.id.dialog_ok);
                        Button cancelbutton = dialog.findViewById(R.id.button_refresh);

                        textViewMessage.setTypeface(regularFont);
                        okbutton.setTypeface(regularFont);
                        cancelbutton.setTypeface(regularFont);
                        okbutton.setText(getResources().getString(R.string.ok));
                        cancelbutton.setText(getResources().getString(R.string.cancel));

                        okbutton.setOnClickListener(new DialogCancelListener(this, dialog));
                        cancelbutton.setOnClickListener(new DialogCancelListener(this, dialog));
                        dialog.show();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.imageCheckBalance:
                    // Masks the balance again with the password transformation and brings back the
                    // view icon.
                    accAvailBal.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewicon.setVisibility(View.VISIBLE);
                    imageCheckBalance.setVisibility(View.GONE);
                    break;
                case R.id.layoutRequest:
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149155044021757L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        // Sets currentAction before fetchService so the reply opens
                        // FeedBackActivity.
                        currentAction = ActionCodes.FEEDBACK[0];
                        fetchService(currentAction);
                    }
                    break;
                case R.id.scanPayLay:
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149120684283389L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        // Sets CARDS before the request, so the reply opens CardsListActivity.
                        currentAction = ActionCodes.CARDS[0];
                        fetchService(currentAction);
                    }
                    break;
                case R.id.layoutDeposits:
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149112094348797L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        // Sets ACCOUNTS before the request, so the reply opens AccountsActivity.
                        currentAction = ActionCodes.ACCOUNTS[0];
                        fetchService(currentAction);
                    }
                    break;
                case R.id.view_045e:
                    if (AppUtils.getStoredValue(getActivity(), Constants.SERVICE_STATUS_KEY).equals(StringDecryptor.decrypt(-149129274217981L))) {
                        AppUtils.showMessage(getActivity(), AppUtils.getStoredValue(getActivity(), Constants.SERVICE_MESSAGE_KEY));
                    } else {
                        // Sets LOANS before the request, so the reply opens LoansActivity.
                        currentAction = ActionCodes.LOANS[0];
                        fetchService(currentAction);
                    }
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Builds one pager page per PromoItem. As an inner class it writes the fragment's bannerImage,
     * and instantiateItem returns the page view itself, which is what destroyItem removes and
     * isViewFromObject compares.
     */
    public final class PromoPagerAdapter extends PagerAdapter {
        public final Context context;
        public final ArrayList<PromoItem> items;

        public PromoPagerAdapter(FragmentActivity context, ArrayList<PromoItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Gets the inflater through a system-service name and casts the result to
            // LayoutInflater.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(-148845806376445L));
            // Inflated with a null root, so the layout's root parameters are not applied to the
            // page view.
            View view = layoutInflater.inflate(R.layout._promos_layout_viewpager, null);
            bannerImage = view.findViewById(R.id.iv_promo);
            // The item's title value is passed to loadImage as the image source; the cast holds
            // because the constructor takes a FragmentActivity.
            AppUtils.loadImage(bannerImage, items.get(position).title, (Activity) context);
            // The click listener gets this adapter and the page position so it can tell which
            // promotion was tapped.
            bannerImage.setOnClickListener(new PromoClickListener(this, position));
            ViewPager vp = (ViewPager) container;
            // Added at index 0 of the pager, and the same view is returned as the page object.
            vp.addView(view, 0);
            return view;
        }

        @Override
        public int getCount() {
            // One page per PromoItem; an empty list gives no pages.
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are matched by identity, because instantiateItem returns the page view as the
            // object.
            return view == object;
        }
    }

}
