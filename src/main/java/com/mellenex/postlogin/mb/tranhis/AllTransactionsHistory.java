/*
 * A transaction-history screen: the user picks a transaction type and, in one launch mode, a date
 * filter (by date range, six months or year), then a request is built and run on a background
 * task. The reply is shown either as a list of transactions or as a message. onCreate uses intent
 * extras to decide which controls show, fills the type dropdown from stored JSON and wires
 * listeners. onViewClicked routes taps to submitTypeFilter or submitDateRange, which validate and
 * call sendRequest; onResponse then handles the reply. The fields dateFilterMode, selectedTypes,
 * options and historyType carry the user's choices from the UI callbacks into sendRequest and
 * onResponse.
 */
package com.mellenex.postlogin.mb.tranhis;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.Placeholder;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.TransactionAdapter;
import unnamed.TransactionItem;
import unnamed.UpdateDownloadTask;

/**
 * Extends SessionManagement and implements ResponseListener; sendRequest registers this instance
 * as the task's listener so that onResponse can receive the server reply.
 */
public class AllTransactionsHistory extends SessionManagement implements ResponseListener {

    /**
     * Decrypted once, when the instance is built; sendRequest puts it under a channel key on every
     * request.
     */
    @NonNull
    public final String channel = StringDecryptor.decrypt(-160257534481917L, -160261829449213L, -160266124416509L);

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362126)
    RecyclerView commTrxHisRecLay;
    @BindView(2131362816)
    TextView miniStmtErrMsg;
    @BindView(2131363439)
    TextView tvResetPasswordTitle;
    @BindView(2131363242)
    TextView textByDate;
    @BindView(2131363245)
    TextView textBySixMonths;
    @BindView(2131363246)
    TextView textByyear;
    @BindView(2131362628)
    RelativeLayout layoutByDate;
    @BindView(2131362683)
    RelativeLayout layoutSixMonth;
    @BindView(2131362703)
    RelativeLayout layoutyear;
    @BindView(2131362535)
    ImageView imgByDate;
    @BindView(2131362563)
    ImageView imgSixMonths;
    @BindView(2131362538)
    ImageView imgByYearly;
    @BindView(2131362682)
    LinearLayout layoutSelection;
    @BindView(2131362687)
    RelativeLayout layoutStartDate;
    @BindView(2131362648)
    RelativeLayout layoutEndDate;
    @BindView(2131363704)
    RelativeLayout typesFilterContainer;
    @BindView(2131362030)
    Button btnLogin;
    /**
     * Each of these is taken from a toggle layout's background in onCreate. Its 3-pixel stroke
     * colour is then changed to show which date option is selected: blue for the chosen one and
     * the white custom colour for the other two.
     */
    public GradientDrawable byDateBackground;
    public GradientDrawable sixMonthBackground;
    public GradientDrawable yearBackground;
    @BindView(2131363703)
    AutoCompleteTextView typesFilter;
    @BindView(2131363709)
    AutoCompleteTextView typesFilterStartDate;
    @BindView(2131363708)
    AutoCompleteTextView typesFilterEndDate;

    /**
     * Rebuilt on every sendRequest call from paramBuilder, so values from an earlier search do not
     * carry over.
     */
    public RequestParams requestParams;

    /**
     * Loaded in onCreate and used for the toggle labels and the search button; it is also passed
     * to TransactionAdapter, together with regularFont, for the list rows.
     */
    @Nullable
    public Typeface accentFont;
    public Typeface regularFont;

    /**
     * Static, so one reference is shared by all instances. sendRequest replaces it with a new
     * task, and onResponse dismisses that task's progress dialog and then sets it to null.
     */
    public static UpdateDownloadTask loader;
    /**
     * onResponse replaces this with the items parsed from a successful reply before turning them
     * into rows.
     */
    public ConfigList responseItems = new ConfigList();
    /**
     * Holds the picked type's key and the request entry; a new pick replaces earlier entries.
     */
    public final ConfigList selectedTypes = new ConfigList();
    /**
     * Builds the base request for an action code; sendRequest then adds the screen-specific
     * entries on top.
     */
    public final RequestBuilder paramBuilder = new RequestBuilder();
    public SettingsStore response;
    /**
     * sendRequest overwrites this with the action code taken from the intent, and onResponse reads
     * it to decide whether a success reply shows a list or only a message.
     */
    @NonNull
    public String historyType = StringDecryptor.decrypt(-160274714351101L);

    /**
     * Set in onCreate when the date row is shown and by each date toggle tap; the search button
     * reads it to choose between range and type validation, and sendRequest sends it.
     */
    @Nullable
    public String dateFilterMode = StringDecryptor.decrypt(-160283304285693L);
    /**
     * Both are set only when a dropdown item is picked; sendRequest reads options[0], so for the
     * matching action codes a pick must come before a search.
     */
    @Nullable
    public String option;
    public String[] options = null;

    public AllTransactionsHistory() {
        StringDecryptor.decrypt(-160270419383805L);
        new Placeholder();
        StringDecryptor.decrypt(-160279009318397L);
        StringDecryptor.decrypt(-160287599252989L);
    }

    /**
     * AppUtils.prepareActivity runs before super.onCreate. ButterKnife.bind must follow
     * setContentView so the bound views exist. The whole setup runs inside one try, so any
     * exception skips the remaining steps without a message.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_comm_tra_his_act);
        ButterKnife.bind(this);

        try {
            // FONT_NAMES index 1 becomes the accent font and index 2 the regular font;
            // applyTypefaces needs both to be loaded first.
            accentFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // The header title comes from an intent extra.
            hdrTitle.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-160291894220285L)));
            applyTypefaces();


            typesFilterStartDate.setHint(StringDecryptor.decrypt(-160317664024061L));
            typesFilterEndDate.setHint(StringDecryptor.decrypt(-160407858337277L));
            tvResetPasswordTitle.setVisibility(View.GONE);

            // These casts need each toggle background to be a GradientDrawable; otherwise a
            // ClassCastException ends setup in the catch.
            byDateBackground = (GradientDrawable) layoutByDate.getBackground();
            sixMonthBackground = (GradientDrawable) layoutSixMonth.getBackground();
            yearBackground = (GradientDrawable) layoutyear.getBackground();

            // The six-month and year toggles start with the pale stroke, before the launch mode
            // below sets the final highlight.
            sixMonthBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_70p));
            yearBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_70p));

            // When this intent extra matches the fixed value, the screen shows the date row, the
            // date fields and the search button, with "by date" preselected. In any other mode all
            // of these are hidden. A missing extra makes getStringExtra return null, so equals
            // throws and setup ends in the catch.
            if (getIntent().getStringExtra(StringDecryptor.decrypt(-160489462715901L)).equals(StringDecryptor.decrypt(-160515232519677L))) {
                layoutSelection.setVisibility(View.VISIBLE);
                // Sets the starting mode to match the by-date highlight applied below; no toggle
                // needs to be tapped first.
                dateFilterMode = StringDecryptor.decrypt(-160579657029117L);
                btnLogin.setVisibility(View.VISIBLE);

                // The same stroke and text colours as the layoutByDate branch of onViewClicked, so
                // the first screen matches a tap on "by date".
                byDateBackground.setStroke(3, getResources().getColor(R.color.b_f_c_blue));
                sixMonthBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));
                yearBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));

                textByDate.setTextColor(getResources().getColor(R.color.b_f_c_blue));
                textBySixMonths.setTextColor(getResources().getColor(R.color.b_f_c_white));
                textByyear.setTextColor(getResources().getColor(R.color.b_f_c_white));


                layoutStartDate.setVisibility(View.VISIBLE);
                layoutEndDate.setVisibility(View.VISIBLE);

            } else {
                btnLogin.setVisibility(View.GONE);
                layoutSelection.setVisibility(View.GONE);
                layoutStartDate.setVisibility(View.GONE);
                layoutEndDate.setVisibility(View.GONE);
            }
            // Applied in both launch modes, even though the button is visible only in the
            // date-filter mode.
            btnLogin.setTypeface(accentFont);

            btnLogin.setText(getResources().getString(R.string.search));

            AppUtils.getStoredValue(this, Constants.PREFS_KEY);
            // Each stored string is split on a fixed separator into a key and a display value,
            // kept at the same index. For example, an entry "K<sep>V" at index 2 gives keys[2]="K"
            // and values[2]="V". An entry without the separator yields a one-element array, so
            // item[1] throws and setup ends in the catch.
            JSONArray jsonArray = new JSONArray(AppUtils.getStoredValue(this, Constants.JSON_KEY));
            String[] keys = new String[jsonArray.length()];
            String[] values = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                String[] item = jsonArray.getString(i).split(StringDecryptor.decrypt(-160609721800189L));
                keys[i] = item[0];
                values[i] = item[1];
            }

            // The dropdown shows only the display values; the matching keys stay in keys, in the
            // same order.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, values);
            adapter.setDropDownViewResource(R.layout.row_autocom_text_view);
            typesFilter.setAdapter(adapter);
            typesFilter.setHint(R.string.select_types);

            StorageUtils.getColumnArray(Constants.SPLIT_INDEXES[1], StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.SPINNER_KEY)), Constants.PARAM_NAMES[0]);

            // Focusing the empty field opens the list at once. Once the field has text, focus
            // alone does not open it.
            typesFilter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (typesFilter.getText().toString().isEmpty()) {
                        typesFilter.showDropDown();
                    }
                }
            });
            // requestDisallowInterceptTouchEvent stops a scrolling parent from taking the gesture
            // while the dropdown opens. Returning false lets the view's normal touch handling
            // continue.
            typesFilter.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    view.performClick();
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    typesFilter.showDropDown();
                    return false;
                }
            });


            // The position is used as an index into keys, which was filled in the same order as
            // the adapter's values.
            typesFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each pick replaces the earlier key, so only the latest pick is sent.
                    selectedTypes.clear();
                    selectedTypes.add(keys[position]);
                    // The option is a fixed value code, not the picked item; options wraps it so
                    // sendRequest can send options[0].
                    option = ActionCodes.VALUE_CODES[10];
                    options = new String[]{option};
                }});

        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the regular font for the title and the three inputs, and the accent font for the three
     * toggle labels; it must run after both fonts are loaded.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(regularFont);
        typesFilter.setTypeface(regularFont);
        textByDate.setTypeface(accentFont);
        textBySixMonths.setTypeface(accentFont);
        textByyear.setTypeface(accentFont);
        typesFilterStartDate.setTypeface(regularFont);
        typesFilterEndDate.setTypeface(regularFont);
    }

    /**
     * Hides the keyboard first, then dispatches on the view id. Each toggle case sets the strokes,
     * text colours, radio icons, dateFilterMode and the visibility of the date fields. It also
     * overwrites the type and date inputs so entries made in another mode are replaced.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.layoutByDate:
                    byDateBackground.setStroke(3, getResources().getColor(R.color.b_f_c_blue));
                    sixMonthBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));
                    yearBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));

                    textByDate.setTextColor(getResources().getColor(R.color.b_f_c_blue));
                    textBySixMonths.setTextColor(getResources().getColor(R.color.b_f_c_white));
                    textByyear.setTextColor(getResources().getColor(R.color.b_f_c_white));

                    imgByDate.setImageResource(R.drawable.ic_radio_btn_selected);
                    imgSixMonths.setImageResource(R.drawable.ic_radio_btn_unslected);
                    imgByYearly.setImageResource(R.drawable.ic_radio_btn_unslected);

                    // The mode value set here is what the search button and sendRequest later
                    // compare against.
                    dateFilterMode = StringDecryptor.decrypt(-160618311734781L);

                    layoutStartDate.setVisibility(View.VISIBLE);
                    layoutEndDate.setVisibility(View.VISIBLE);
                    typesFilter.setText(StringDecryptor.decrypt(-160648376505853L));
                    typesFilterStartDate.setText(StringDecryptor.decrypt(-160652671473149L));
                    typesFilterEndDate.setText(StringDecryptor.decrypt(-160656966440445L));

                    break;
                case R.id.layoutSixMonth:
                    byDateBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));
                    sixMonthBackground.setStroke(3, getResources().getColor(R.color.b_f_c_blue));
                    yearBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));

                    textByDate.setTextColor(getResources().getColor(R.color.b_f_c_white));
                    textBySixMonths.setTextColor(getResources().getColor(R.color.b_f_c_blue));
                    textByyear.setTextColor(getResources().getColor(R.color.b_f_c_white));

                    imgByDate.setImageResource(R.drawable.ic_radio_btn_unslected);
                    imgSixMonths.setImageResource(R.drawable.ic_radio_btn_selected);
                    imgByYearly.setImageResource(R.drawable.ic_radio_btn_unslected);

                    dateFilterMode = StringDecryptor.decrypt(-160661261407741L);
                    // Six-month and year modes hide the date fields. sendRequest sends these as a
                    // mode value only, with no dates.
                    layoutStartDate.setVisibility(View.GONE);
                    layoutEndDate.setVisibility(View.GONE);

                    typesFilter.setText(StringDecryptor.decrypt(-160695621146109L));
                    typesFilterStartDate.setText(StringDecryptor.decrypt(-160699916113405L));
                    typesFilterEndDate.setText(StringDecryptor.decrypt(-160704211080701L));

                    break;
                case R.id.layoutyear:
                    byDateBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));
                    sixMonthBackground.setStroke(3, getResources().getColor(R.color.b_f_c_white_custom));
                    yearBackground.setStroke(3, getResources().getColor(R.color.b_f_c_blue));

                    textByDate.setTextColor(getResources().getColor(R.color.b_f_c_white));
                    textBySixMonths.setTextColor(getResources().getColor(R.color.b_f_c_white));
                    textByyear.setTextColor(getResources().getColor(R.color.b_f_c_blue));

                    imgByDate.setImageResource(R.drawable.ic_radio_btn_unslected);
                    imgSixMonths.setImageResource(R.drawable.ic_radio_btn_unslected);
                    imgByYearly.setImageResource(R.drawable.ic_radio_btn_selected);

                    dateFilterMode = StringDecryptor.decrypt(-160708506047997L);
                    layoutStartDate.setVisibility(View.GONE);
                    layoutEndDate.setVisibility(View.GONE);

                    typesFilter.setText(StringDecryptor.decrypt(-160738570819069L));
                    typesFilterStartDate.setText(StringDecryptor.decrypt(-160742865786365L));
                    typesFilterEndDate.setText(StringDecryptor.decrypt(-160747160753661L));
                    break;
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnLogin:
                    // In range mode the mode and both dates are checked here; the code goes on
                    // only when checkNonBlank returns false. submitDateRange then checks again,
                    // this time including the type. Every other mode goes to submitTypeFilter,
                    // which checks the type only.
                    if (dateFilterMode.equalsIgnoreCase(StringDecryptor.decrypt(-160923254412797L))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{dateFilterMode, typesFilterStartDate.getText().toString(), typesFilterEndDate.getText().toString()})) {
                            submitDateRange();
                        }
                    } else {
                        submitTypeFilter();
                    }
                    break;
                case R.id.typesFilter_start_date:
                    // Opens a picker that writes into the start field using DATE_PATTERNS[1]; the
                    // end-date case below does the same for the end field.
                    AppUtils.showDatePicker(typesFilterStartDate, StringDecryptor.decrypt(-160751455720957L), Constants.DATE_PATTERNS[1], this);
                    break;
                case R.id.typesFilter_end_date:
                    AppUtils.showDatePicker(typesFilterEndDate, StringDecryptor.decrypt(-160841650034173L), Constants.DATE_PATTERNS[1], this);
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks only the type field, then takes the action code from an intent extra and passes it to
     * sendRequest.
     */
    public final void submitTypeFilter() {
        if (!FormValidator.checkNonBlank(this, new String[]{(typesFilter.getText().toString())})) {
            String action = getIntent().getStringExtra(StringDecryptor.decrypt(-160953319183869L));
            sendRequest(action);
        }
    }

    /**
     * Parses both fields with a fixed pattern, so their text must match that pattern. A parse
     * failure is caught, and then no request is sent and no message is shown.
     */
    @SuppressLint("SimpleDateFormat")
    public final void submitDateRange() {
        DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(-161013448726013L));

        if (!FormValidator.checkNonBlank(this, new String[]{
                typesFilter.getText().toString(),
                typesFilterStartDate.getText().toString(),
                typesFilterEndDate.getText().toString()
        })) {
            try {
                Date startDate = format.parse(typesFilterStartDate.getText().toString());
                Date endDate = format.parse(typesFilterEndDate.getText().toString());
                // A start date later than the end date shows the first message and sends nothing.
                // Equal dates pass this check, because after() is strict.
                if (startDate.after(endDate)) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-161060693366269L));
                } else if (AppUtils.dateDifference(typesFilterStartDate.getText().toString(), typesFilterEndDate.getText().toString()) > 0) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-161232492058109L));
                } else {
                    String action = getIntent().getStringExtra(StringDecryptor.decrypt(-161369931011581L));
                    sendRequest(action);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Records the action code in historyType for onResponse and builds the base parameters, then
     * adds the channel. The type entries are added for the two matching codes, and the date filter
     * only for HISTORY_TYPES[0]. Finally it starts a task, or shows a no-network notice if there
     * is no network.
     */
    public final void sendRequest(String actionCode) {
        try {

            historyType = actionCode;
            requestParams = paramBuilder.build(this, actionCode);
            requestParams.put(ActionCodes.CHANNEL_KEYS[4], channel);
            // Either of the two codes matches, ignoring case; both then get the option, the type
            // list and a fixed value code.
            if (historyType.equalsIgnoreCase(ActionCodes.PENDING_TYPES[0]) || historyType.equalsIgnoreCase(ActionCodes.HISTORY_TYPES[0])) {
                // The same list object is sent each time, so this entry is added only once.
                if (!selectedTypes.contains(FieldKeys.REQUEST_FIELDS[0])) {
                    selectedTypes.add(FieldKeys.REQUEST_FIELDS[0]);
                }
                // options[0] exists only after a dropdown pick, because options is assigned only
                // in the item-click handler.
                requestParams.put(FieldKeys.REQUEST_FIELDS[1], options[0]);
                requestParams.put(FieldKeys.REQUEST_FIELDS[2], selectedTypes);
                requestParams.put(FieldKeys.REQUEST_FIELDS[3], ActionCodes.VALUE_CODES[1]);

            }
            // Only this action code carries dateFilterMode. The start and end dates are added only
            // when the mode equals the fixed range value.
            if (historyType.equalsIgnoreCase(ActionCodes.HISTORY_TYPES[0])) {
                requestParams.put(StringDecryptor.decrypt(-161430060553725L), dateFilterMode);
                if (dateFilterMode.equals(StringDecryptor.decrypt(-161498780030461L))) {
                    requestParams.put(StringDecryptor.decrypt(-161528844801533L), typesFilterStartDate.getText().toString());
                    requestParams.put(StringDecryptor.decrypt(-161571794474493L), typesFilterEndDate.getText().toString());
                }
            }
            // With no network, a notice is shown and no task starts; the existing loader reference
            // is left as it was.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task is made for each request. Its activity and listener are set before
                // execute, and the parameters are encoded once and passed in.
                loader = new UpdateDownloadTask();
                loader.activity = this;
                loader.listener = this;
                loader.execute(requestParams.encode());
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The empty override means the system back key does nothing on this screen; the header back
     * arrow finishes the activity.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Dismisses the progress dialog and clears loader, then branches on the reply. An empty reply
     * gives a generic error, and a fixed special string goes to handleSpecialResponse. Any other
     * reply is parsed into SettingsStore and tested field by field. Any exception along the way
     * ends in the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Needs the loader set by sendRequest; if it is null this throws, and the catch shows
            // the generic error.
            loader.progressDialog.dismiss();
            loader = null;
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-161606154212861L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                response = new SettingsStore(this, result);
                // The generic error shows only when both the first and third fields are null or
                // empty.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    // A third field matching the fixed value shows the first field as the message.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-161644808918525L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        // An empty preferred value, or a non-empty second field, leads here. A
                        // matching second field shows the first field as the message; any other
                        // value shows it only under the split-mode check below.
                        if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-161670578722301L))) {
                                AppUtils.showMessage(this, response.getFirstField());
                            } else {
                                StringDecryptor.decrypt(-161683463624189L);
                                // the message is shown only for split mode 2 with the flag set
                                switch (Constants.SPLIT_INDEXES[2]) {
                                    case 2:
                                        if (Constants.flags[1]) {
                                            AppUtils.showMessage(this, response.getFirstField());
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (response.resolveDefault().length() != 0) {
                            if (response.getPreferredValue().equals(StringDecryptor.decrypt(-161687758591485L))) {
                                // For HISTORY_TYPES[0] a success reply shows the default text and
                                // hides the list; the other action codes render the parsed items.
                                if (historyType.equalsIgnoreCase(ActionCodes.HISTORY_TYPES[0])) {
                                    AppUtils.showMessage(this, response.resolveDefault(), AppUtils.DEFAULT_MESSAGE);
                                    commTrxHisRecLay.setVisibility(View.GONE);
                                } else {
                                    // Each parsed item must be a JSON object holding all five
                                    // string fields. A missing field makes getString throw, and
                                    // the catch shows the generic error.
                                    responseItems = response.parseItems(Constants.ITEMS_KEY);
                                    if (responseItems.size() != 0) {
                                        ArrayList<TransactionItem> transactionItems = new ArrayList<>();
                                        JSONArray jsonArray = new JSONArray(responseItems);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = jsonArray.getJSONObject(i);
                                            String transId = object.getString(StringDecryptor.decrypt(-161700643493373L));
                                            String title = object.getString(StringDecryptor.decrypt(-161730708264445L));
                                            String amount = object.getString(StringDecryptor.decrypt(-161752183100925L));
                                            String date = object.getString(StringDecryptor.decrypt(-161803722708477L));
                                            String status = object.getString(StringDecryptor.decrypt(-161863852250621L));
                                            TransactionItem item = new TransactionItem();
                                            item.transId = transId;
                                            item.title = title;
                                            item.amount = amount;
                                            item.date = date;
                                            item.status = status;
                                            transactionItems.add(item);
                                        }
                                        // Shows the list and hides the error text. A new adapter
                                        // is set for each reply, so it replaces the rows from any
                                        // earlier search.
                                        commTrxHisRecLay.setVisibility(View.VISIBLE);
                                        miniStmtErrMsg.setVisibility(View.GONE);
                                        TransactionAdapter adapter = new TransactionAdapter(this, transactionItems, accentFont, regularFont);
                                        commTrxHisRecLay.setAdapter(adapter);
                                    } else {
                                        // A success reply with no items shows the default text as
                                        // a message.
                                        AppUtils.showMessage(this, response.resolveDefault(), StringDecryptor.decrypt(-161885327087101L));
                                    }
                                }
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-161928276760061L))) {
                                // This second preferred value shows the default text and hides the
                                // list.
                                AppUtils.showMessage(this, response.resolveDefault(), StringDecryptor.decrypt(-161941161661949L));
                                commTrxHisRecLay.setVisibility(View.GONE);
                            } else {
                                // A preferred value that matches neither fixed value gives the
                                // generic error.
                                AppUtils.showGenericError(this);
                            }
                        } else {
                            AppUtils.showGenericError(this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception thrown while parsing or rendering the reply ends here with the generic
            // error.
            AppUtils.showGenericError(this);
        }
    }
}
