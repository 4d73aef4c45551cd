/*
 * Fragment that shows the bill payment menu and starts the requests behind its entries.
 * onCreateView builds a filtered menu list and sets up the header, the notifications icon and the
 * list taps. A click on the bill payment layout stores the beneficiary action code in selectedType
 * and calls fetchData. fetchData builds request parameters, adds one extra field chosen by
 * selectedType and runs an UpdateDownloadTask, which later calls onResponse. onResponse reads
 * selectedType again to choose between the notifications screen, the beneficiary list and the
 * add-beneficiary screen. selectedType must therefore be set before fetchData and left unchanged
 * until the reply is handled.
 */
package com.mellenex.postlogin.mb.bpay;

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
import android.widget.LinearLayout;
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
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogClickHandler;
import unnamed.FieldKeys;
import unnamed.ItemListAdapter;
import unnamed.KeyboardUtils;
import unnamed.MenuHelper;
import unnamed.MenuIcons;
import unnamed.MenuItem;
import unnamed.RecyclerTouchListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.BillPayNotificationsListener;
import unnamed.BillPayExitStayListener;
import unnamed.BillPayMenuClickListener;

public class BillPayMenus extends Fragment implements ResponseListener {

    @Nullable
    public Typeface titleTypeface;
    @BindView(R.id.hdrName)
    TextView navHdrName;
    @BindView(R.id.hdrTitle)
    TextView navHdrTitle;

    @Nullable
    public Typeface bodyTypeface;
    @BindView(R.id.hdrNavImg)
    ImageView navNtf;
    /**
     * Menu entries left after filtering, built in onCreateView and given to the list adapter.
     */
    @Nullable
    public ArrayList<MenuItem> menuList;

    @BindView(R.id.layoutBillPayment)
    LinearLayout layoutBillPayment;

    @BindView(R.id.comRecyList)
    RecyclerView comRecyList;

    @BindView(R.id.textManageBen)
    TextView textManageBen;
    /**
     * Set by fetchData; onResponse dismisses its dialog, so a reply is only handled properly after
     * fetchData has started a task.
     */
    public UpdateDownloadTask loader;
    public RequestParams params = new RequestParams();
    public final RequestBuilder helper = new RequestBuilder();
    public SettingsStore response;
    /**
     * Assigned in onCreateView and released in onDestroyView, so the bound views are not used
     * after the view is gone.
     */
    @NonNull
    public Unbinder unbinder;
    /**
     * Action code of the current request, shared by fetchData and onResponse; it stays null until
     * a click sets it, and since both call equals on it, a null value throws and the catch handles
     * it.
     */
    @Nullable
    public String selectedType;
    /**
     * Placeholder; onCreateView replaces it with the biller_payment resource string.
     */
    @NonNull
    public String headerTitle = StringDecryptor.decrypt(-48966341907965L);
    @NonNull
    public String label = StringDecryptor.decrypt(-48970636875261L);
    @NonNull
    public String subtitle = StringDecryptor.decrypt(-48974931842557L);
    /**
     * Index passed to both the notifications icon listener and the exit dialog's continue handler.
     */
    public static final int defaultIndex = 0;

    public BillPayMenus() {
        StringDecryptor.decrypt(-48979226809853L);
        StringDecryptor.decrypt(-48983521777149L);
        StringDecryptor.decrypt(-48987816744445L);
        new MenuHelper();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup uses the host activity and runs before the layout is inflated.
        AppUtils.setupWindow(getActivity());
        View view = inflater.inflate(R.layout.layout_pesa_link_menu, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        try {
            bodyTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            titleTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);
            headerTitle = getResources().getString(R.string.biller_payment);
            navHdrName.setTypeface(titleTypeface);
            textManageBen.setTypeface(titleTypeface);
            // Only the title line of the header is shown; the name line is hidden.
            navHdrName.setVisibility(View.GONE);
            navHdrTitle.setTypeface(bodyTypeface);
            navHdrTitle.setText(headerTitle);
            navHdrTitle.setTextColor(getResources().getColor(R.color.logintype));
            String authenticateFlag = AppUtils.getStoredValue(getActivity(), Constants.AUTH_FLAG_KEY);
            // The notifications icon gets its own listener, built with this fragment and
            // defaultIndex.
            navNtf.setOnClickListener(new BillPayNotificationsListener(this, defaultIndex));

            // Pre-define menu titles
            String[] menus = getResources().getStringArray(R.array.newPesaLinkMenu);

            // Titles and icons are filtered together by StorageUtils using a menu key and flag
            // from Constants, and the same flag is passed to the adapter.
            int[] icons = MenuIcons.BILL_PAY_ICONS;

            String pesalinkaccount = Constants.MENU_KEYS[2];
            boolean cardMngmnt = Constants.MENU_FLAGS[0];
            menuList = StorageUtils.filterItems(menus, icons, pesalinkaccount, cardMngmnt, getActivity());
            ItemListAdapter itemListAdapter = new ItemListAdapter(menuList, cardMngmnt, getActivity());
            // With nested scrolling turned off, the list does not take part in nested scrolling
            // with its parent.
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(itemListAdapter);

            // List taps go through RecyclerTouchListener to BillPayMenuClickListener rather than
            // through the adapter.
            comRecyList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new BillPayMenuClickListener(this)));

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void onResponse(String jsonResponse) {
        try {
            // Dismisses the loading dialog first; if loader is null, this throws and the catch
            // shows the generic error.
            loader.progressDialog.dismiss();
            if (jsonResponse.isEmpty() || jsonResponse.length() == 0) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            // Unlike AddBenBillPayment, this marker reply shows the no-network notice.
            if (jsonResponse.equalsIgnoreCase(StringDecryptor.decrypt(-49078011057661L))) {
                AppUtils.showNoNetwork(getActivity());

            } else {
                response = new SettingsStore(getActivity(), jsonResponse);
                // An error is shown only when both the first and the third field are empty.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0
                        && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                    return;
                }
                // A matching third field means only the first field is shown.
                if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-49116665763325L))) {
                    AppUtils.showMessage(getActivity(), response.getFirstField());
                } else if (response.getPreferredValue().length() != 0
                        && response.getSecondField().length() == 0) {
                    // In the preferred-value branch, an empty resolved default is treated as an
                    // error before any routing.
                    if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(getActivity());
                        return;
                    }
                    // For this preferred value, selectedType picks the target screen; for any
                    // other action code nothing is shown and the method returns.
                    if (response.getPreferredValue().equals(StringDecryptor.decrypt(-49155320468989L))) {
                        if (selectedType.equals(ActionCodes.NOTIFICATION_ACTION[0])) {
                            Intent intent = new Intent(getActivity(), Notifications.class);
                            // NEW_TASK together with CLEAR_TASK starts Notifications as the root
                            // of a fresh task, which removes the activity hosting this fragment.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(StringDecryptor.decrypt(-49168205370877L), jsonResponse);
                            startActivity(intent);
                        } else if (selectedType.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                            // The beneficiary list opens only if the parsed items are non-empty;
                            // an empty list shows nothing.
                            if (response.parseItems(StringDecryptor.decrypt(-49241219814909L)).size() > 0) {
                                Intent intent = new Intent(getActivity(), BeneficiaryActivity.class);
                                intent.putExtra(StringDecryptor.decrypt(-49335709095421L), jsonResponse);
                                intent.putExtra(StringDecryptor.decrypt(-49370068833789L), getResources().getString(R.string.view_beneficiaries));
                                startActivity(intent);
                            }

                        }
                        return;
                    }
                    // This second preferred value, for a beneficiary request, opens
                    // AddBenBillPayment so the user can add one.
                    if (response.getPreferredValue().equals(StringDecryptor.decrypt(-49395838637565L))) {
                        if (selectedType.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                            Intent intent = new Intent(getActivity(), AddBenBillPayment.class);
                            startActivity(intent);
                        }

                        return;

                    }

                    // Any other preferred value is shown as its resolved default text.
                    AppUtils.showMessage(getActivity(), response.resolveDefault());
                    return;
                } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-49142435567101L))) {
                    AppUtils.showMessage(getActivity(), response.getFirstField());
                } else {
                    AppUtils.showMessage(getActivity(), response.getFirstField());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Builds the request for action, adds a field that depends on selectedType and starts the
     * task; selectedType must be set first, because a null value throws, the catch swallows it and
     * no request is sent.
     */
    public final void fetchData(String action, String message) {

        try {
            params = helper.build(getActivity(), action);
            if (selectedType.equals(ActionCodes.NOTIFICATION_ACTION[0])) {
                // A notifications request carries the value stored locally under the same key.
                params.put(Constants.STORED_PARAM_KEY, AppUtils.getStoredValue(getActivity(), Constants.STORED_PARAM_KEY));
            } else if (selectedType.equals(ActionCodes.BENEFICIARY_ACTION[0])) {
                // A beneficiary request sets this request key to a fixed value.
                params.put(FieldKeys.REQUEST_KEYS[5], StringDecryptor.decrypt(-48996406679037L));
            }

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Each call replaces loader with a new task; setting listener to this fragment is
                // what routes the reply to onResponse.
                loader = new UpdateDownloadTask();
                loader.activity = getActivity();
                loader.listener = BillPayMenus.this;
                loader.execute(params.encode());
            } else {
                // With no network, only the notice is shown and loader is left as it was.
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @OnClick({R.id.hdrNavImg, R.id.layoutBillPayment, R.id.textManageBen})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.nav_back:
                    // Builds an exit confirmation dialog: continue is handled by
                    // DialogClickHandler with defaultIndex, stay by BillPayExitStayListener.
                    Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets only the layout's own background show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.confirm_dialog_layout);
                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.titleText);
                    dialogTitle.setVisibility(View.VISIBLE);
                    dialogTitle.setTypeface(titleTypeface);
                    dialogTitle.setText(getResources().getString(R.string.exit_title));
                    TextView dialogMessage = (TextView) dialog.findViewById(R.id.txferDescp);
                    dialogMessage.setText(R.string.exit_message);
                    Button btn_continue = (Button) dialog.findViewById(R.id.btnSubmit);
                    Button btn_cancel = (Button) dialog.findViewById(R.id.btnCancel);
                    btn_continue.setText(getResources().getString(R.string.exit_button));
                    btn_cancel.setText(getResources().getString(R.string.menu_stay));
                    dialogMessage.setTypeface(titleTypeface);
                    btn_continue.setTypeface(titleTypeface);
                    btn_cancel.setTypeface(titleTypeface);
                    btn_continue.setOnClickListener(new DialogClickHandler(dialog, defaultIndex));
                    btn_cancel.setOnClickListener(new BillPayExitStayListener(this, dialog));
                    dialog.show();
                    break;
                case R.id.layoutBillPayment:
                    // Set before fetchData because both fetchData and the later onResponse read
                    // it.
                    selectedType = ActionCodes.BENEFICIARY_ACTION[0];
                    fetchData(selectedType, StringDecryptor.decrypt(-48992111711741L));
                    break;
                case R.id.textManageBen:
                    // The manage beneficiaries text opens ProfileActivity directly, without a
                    // request.
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                    break;

            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
