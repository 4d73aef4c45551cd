/*
 * Shows the mobile money menu inside a host activity and runs server requests for it, then opens
 * another screen or shows a message depending on the reply. onCreateView inflates and binds the
 * layout, builds the menu list and attaches the click and touch handlers. Header clicks arrive in
 * onViewClicked, which opens a screen, shows a two-button dialog, or records selectedTab and calls
 * fetchData. fetchData sends an UpdateDownloadTask kept in the static activeRequest. onResponse
 * reads both that task and selectedTab, so selectedTab must be set before the request goes out.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.profile.ProfileActivity;

import java.util.ArrayList;

import unnamed.ActionCodes;
import unnamed.AdapterClickListener;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DialogButtonListener;
import unnamed.FieldKeys;
import unnamed.MobileMoneyExitConfirmListener;
import unnamed.StorageUtils;
import unnamed.KeyboardUtils;
import unnamed.MenuAdapter;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.RecyclerItemListener;
import unnamed.RecyclerTouchListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SpinnerClickListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class MobileMoneyFragment extends Fragment implements ResponseListener {
    /**
     * This field is static and separate from the one in AddBenMobileMoney. onResponse dismisses
     * its progress dialog, and onDestroy clears it only when it was started from the same host
     * activity.
     */
    public static UpdateDownloadTask activeRequest;
    public SettingsStore parsedResponse;
    public String stateLabel;
    public final RequestBuilder requestBuilder;
    @BindView(2131362858)
    TextView navHdrName;
    @BindView(2131363257)
    TextView textManageBen;
    @BindView(2131362867)
    ImageView navNtf;
    @BindView(2131362861)
    TextView navHdrTitle;
    @BindView(2131362106)
    RecyclerView comBenDetailsRecyList;
    @Nullable
    public Typeface titleFont, bodyFont;
    public RequestParams requestParams;
    public ArrayList<MenuItem> menuItems;

    /**
     * Decides both the extra parameter fetchData adds and the screen onResponse opens. It starts
     * from a StringDecryptor value and changes only in onViewClicked.
     */
    @NonNull
    public String selectedTab;
    @NonNull
    public Unbinder unbinder;

    public MobileMoneyFragment() {
        StringDecryptor.decrypt(-125854846440957L);
        StringDecryptor.decrypt(-125859141408253L);
        StringDecryptor.decrypt(-125863436375549L);
        StringDecryptor.decrypt(-125867731342845L);
        this.requestBuilder = new RequestBuilder();
        StringDecryptor.decrypt(-125872026310141L);
        this.selectedTab = StringDecryptor.decrypt(-125876321277437L);
        StringDecryptor.decrypt(-125880616244733L);
        this.stateLabel = StringDecryptor.decrypt(-125884911212029L);
        new ConfigList();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(2131558495, container, false);
        // Binding must follow inflate, because the binding looks up its required views inside
        // rootView.
        unbinder = ButterKnife.bind(this, rootView);
        try {
            String[] fontNames = Constants.FONT_NAMES;
            titleFont = AppUtils.loadTypeface(getActivity(), fontNames[1]);
            bodyFont = AppUtils.loadTypeface(getActivity(), fontNames[2]);
            AppUtils.loadTypeface(getActivity(), fontNames[7]);
            AppUtils.loadTypeface(getActivity(), fontNames[6]);
            getResources().getString(2131821480);
            navHdrName.setTypeface(bodyFont);
            textManageBen.setTypeface(bodyFont);
            navHdrName.setVisibility(View.GONE);
            navHdrTitle.setTypeface(titleFont);
            navHdrTitle.setText(getResources().getString(2131821480));
            navHdrTitle.setTextColor(getResources().getColor(2131099959));

            AppUtils.getStoredValue(getActivity(), Constants.PREF_NAME);

            // With nested scrolling off, the list does not share scroll gestures with an enclosing
            // nested-scrolling parent.
            comBenDetailsRecyList.setNestedScrollingEnabled(false);
            menuItems = new ArrayList<>();
            // The two fixed entries come first, and addEntries appends more to the same list
            // before the adapter is created with it.
            menuItems.add(new MenuItem(2131231221, getResources().getString(2131821403), null));
            menuItems.add(new MenuItem(2131230829, getResources().getString(2131820647), null));
            com.mellenex.postlogin.mb.ft.benf.MobileMoney.MobileMoneyScreens.addEntries(menuItems, getActivity()); // Equitel, EazzyPay, Airtel money

            StorageUtils.filterItems(null, MenuIcons.ICON_IDS, Constants.MENU_KEYS[2], Constants.flags[0], getActivity());
            MenuAdapter menuAdapter = new MenuAdapter(menuItems, Constants.flags[0], getActivity());
            comBenDetailsRecyList.setAdapter(menuAdapter);
            // Row touch handling is attached here, with this fragment handed to
            // RecyclerItemListener.
            comBenDetailsRecyList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new RecyclerItemListener(this)));
            // The notifications icon is wired here rather than in the view binding, which stores
            // navNtf but attaches no listener to it.
            navNtf.setOnClickListener(new SpinnerClickListener(MobileMoneyFragment.this, 0));

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return rootView;
    }

    //Alert Button Dialog
    @OnClick({2131362851, 2131362658, 2131362864})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case 2131362658:
                    // The assignment happens inside the argument, so selectedTab already holds the
                    // new code when fetchData reads it; on this path selectedTab and the action
                    // code are the same value.
                    fetchData(selectedTab = ActionCodes.BENEFICIARY_CODES[1]);
                    break;
                case 2131362851:
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                    break;
                case 2131362864:
                    // Each click builds a new dialog; after show, only the two button listeners
                    // hold it.
                    Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The window frame does not show behind the layout.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(2131558591);
                    TextView dialogLabel = dialog.findViewById(2131362110);
                    dialogLabel.setVisibility(View.VISIBLE);
                    dialogLabel.setTypeface(bodyFont);
                    dialogLabel.setText(getResources().getString(2131820678));
                    TextView dialogMessage = dialog.findViewById(2131362108);
                    dialogMessage.setText(2131821397);
                    Button dialogOk = dialog.findViewById(2131362205);
                    Button dialogCancel = dialog.findViewById(2131361830);
                    dialogMessage.setTypeface(bodyFont);
                    dialogOk.setTypeface(bodyFont);
                    dialogCancel.setTypeface(bodyFont);
                    dialogOk.setText(getResources().getString(2131821573));
                    dialogCancel.setText(getResources().getString(2131822312));
                    dialogOk.setOnClickListener(new DialogButtonListener(dialog, 0));
                    dialogCancel.setOnClickListener(new MobileMoneyExitConfirmListener(MobileMoneyFragment.this, dialog));
                    dialog.show();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds parameters for the given action code and adds one field chosen by selectedTab, not by
     * actionCode. For example, the beneficiary tab adds TRANSFER_KEYS[0] with a StringDecryptor
     * constant, the notification tab copies PARAM_NAME from stored values, and any other tab adds
     * nothing.
     */
    public final void fetchData(String actionCode) {
        try {
            requestParams = requestBuilder.build(getActivity(), actionCode);
            if (selectedTab.equals(ActionCodes.NOTIFICATION_CODES[0])) {
                requestParams.put(Constants.PARAM_NAME, AppUtils.getStoredValue(getActivity(), Constants.PARAM_NAME));
            } else if (selectedTab.equals(ActionCodes.BENEFICIARY_CODES[1])) {
                requestParams.put(FieldKeys.TRANSFER_KEYS[0], StringDecryptor.decrypt(-126043825001981L));
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // The task's owner is the host activity, not the fragment, and onDestroy compares
                // against that owner.
                activeRequest = new UpdateDownloadTask();
                activeRequest.activity = getActivity();
                activeRequest.listener = this;
                activeRequest.execute(RequestParams.encode(requestParams));
            } else {
                // Without a network nothing is sent, so onResponse is not called for this attempt.
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String output) {
        try {
            // Dismissing first closes the progress dialog on every reply path; a null
            // activeRequest throws here, and the catch shows the generic error.
            activeRequest.progressDialog.dismiss();
            if (output.isEmpty() || output.length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (output.equalsIgnoreCase(StringDecryptor.decrypt(-126125429380605L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
                // The checks below run in order and the first match wins; empty first and third
                // fields, with null counted as empty, give the generic error.
                parsedResponse = new SettingsStore(getActivity(), output);
                if (StringUtils.nullToEmpty(parsedResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(parsedResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (parsedResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-126164084086269L))) {
                    AppUtils.showMessage(getActivity(), parsedResponse.getFirstField());
                } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondField().length() == 0) {
                    if (parsedResponse.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-126202738791933L))) {
                        // With the first constant, the notification tab opens Notifications and
                        // the beneficiary tab opens BeneficiaryActivity; any other selectedTab
                        // does nothing visible.
                        if (selectedTab.equals(ActionCodes.NOTIFICATION_CODES[0])) {
                            Intent intent = new Intent(getActivity(), Notifications.class);
                            // NEW_TASK together with CLEAR_TASK clears the current task, so
                            // Notifications starts as its only activity and back does not return
                            // here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(StringDecryptor.decrypt(-126215623693821L), output);
                            startActivity(intent);
                        } else if (selectedTab.equals(ActionCodes.BENEFICIARY_CODES[1])) {
                            // BeneficiaryActivity opens only when the parsed list has at least one
                            // item; an empty list gives no screen and no message.
                            if (parsedResponse.parseItems(StringDecryptor.decrypt(-126288638137853L)).size() > 0) {
                                Intent intent = new Intent(getActivity(), BeneficiaryActivity.class);
                                intent.putExtra(StringDecryptor.decrypt(-126383127418365L), output);
                                intent.putExtra(StringDecryptor.decrypt(-126417487156733L), getResources().getString(2131821480));
                                startActivity(intent);
                            }
                        }
                    } else if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-126443256960509L))) {
                        // With the second constant, the beneficiary screen opens without the
                        // item-count check, and other tabs do nothing.
                        if (selectedTab.equals(ActionCodes.BENEFICIARY_CODES[1])) {
                            Intent intent = new Intent(getActivity(), BeneficiaryActivity.class);
                            intent.putExtra(StringDecryptor.decrypt(-126456141862397L), output);
                            intent.putExtra(StringDecryptor.decrypt(-126490501600765L), getResources().getString(2131821480));
                            startActivity(intent);
                        }
                    } else {
                        AppUtils.showMessage(getActivity(), parsedResponse.resolveDefault());
                    }
                } else if (parsedResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-126189853890045L))) {
                    AppUtils.showMessage(getActivity(), parsedResponse.getFirstField());
                } else {
                    AppUtils.showMessage(getActivity(), parsedResponse.getFirstField());
                }
            }
        } catch (Exception e) {
            // Any exception during handling, including one from a null output, ends in the generic
            // error.
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Compares against the host activity, so a request from another MobileMoneyFragment
        // instance in the same activity is also dropped here.
        if (activeRequest != null && activeRequest.activity == getActivity()) {
            activeRequest = null;
        }
        super.onDestroy();
    }
}
