/*
 * Menu screen for choosing which kind of beneficiary to add. onCreate builds three MenuOption
 * entries and gives them to BeneficiaryListAdapter, which reports a tapped title to
 * onOptionSelected. That method compares the title with string resources: some open a dedicated
 * activity with the title in KEY_OPTION, one sends a request through a shared static
 * UpdateDownloadTask, two show a fixed message, and anything else opens AddBeneficiaryMenus.
 * onResponse dismisses the task's progress dialog and parses the reply into a SettingsStore.
 * Depending on its fields it shows a message or the generic error, or opens AddBenBillerForm.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBenBillerForm;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBeneficiaryMenus;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddPesaLinkActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AirtimeActivity;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.MenuOption;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AddBeneficiaryList extends SessionManagement implements ResponseListener,
        BeneficiaryListAdapter.OptionSelectListener {

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131363011)
    RecyclerView recylerviewBeneficiary;

    /**
     * Replaced in onCreate by a string resource, then shown as the header title.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-69096853624317L);
    /**
     * Holds the MenuOption rows shown in the list. The adapter receives this same list object.
     */
    public ArrayList menuItems;
    @Nullable
    public Typeface titleTypeface;
    /**
     * Request built in onOptionSelected for the branch that goes to the network. It is encoded and
     * handed to the task.
     */
    public RequestParams beneficiaryType;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * The most recently parsed reply. It is replaced on each non-empty response.
     */
    public SettingsStore response;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Static, so it is shared by every instance of this screen. onResponse clears it only when its
     * listener is this screen, leaving a task started by another instance in place.
     */
    public static UpdateDownloadTask requestTask;

    public AddBeneficiaryList() {
        StringDecryptor.decrypt(-69101148591613L);
        StringDecryptor.decrypt(-69105443558909L);
    }

    @Override
    public final void onOptionSelected(String option) {
        // Each branch compares the tapped title with a string resource, so menu titles and these
        // resources must match exactly for a branch to run.
        if (option.equals(getResources().getString(2131820647))) {
            Intent intent = new Intent(getApplicationContext(), AirtimeActivity.class);
            intent.putExtra(Constants.KEY_OPTION, option);
            startActivity(intent);

        } else if (option.equals(getResources().getString(2131821666))) {
            // The first entry of ActionCodes.CODES is the action code passed to the request
            // builder for this option.
            String iso = ActionCodes.CODES[0];
            try {
                beneficiaryType = requestBuilder.build(this, iso);
                // The request is sent only when a network is available. Otherwise the no-network
                // dialog is shown and no task is created.
                if (AppUtils.isNetworkAvailable(AddBeneficiaryList.this)) {
                    requestTask = new UpdateDownloadTask();
                    requestTask.activity = AddBeneficiaryList.this;
                    // Setting the listener makes the task deliver its reply to this screen's
                    // onResponse.
                    requestTask.listener = AddBeneficiaryList.this;
                    requestTask.execute(RequestParams.encode(beneficiaryType));
                } else {
                    AppUtils.showNoNetwork(AddBeneficiaryList.this);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
                AppUtils.showGenericError(this);
            }
        } else if (option.equals(getResources().getString(2131821698))) {
            Intent intent = new Intent(getApplicationContext(), AddPesaLinkActivity.class);
            intent.putExtra(Constants.KEY_OPTION, option);
            startActivity(intent);

        } else if (option.equals(getResources().getString(2131820642))
                || option.equals(getResources().getString(2131821097))) {
            // Both of these options show the same fixed message and do not navigate.
            AppUtils.showMessage(this, StringDecryptor.decrypt(-69264357348861L));

        } else {
            // Any title not matched above opens AddBeneficiaryMenus, which receives the title
            // under KEY_OPTION.
            Intent intent = new Intent(getApplicationContext(), AddBeneficiaryMenus.class);
            intent.putExtra(Constants.KEY_OPTION, option);
            startActivity(intent);

        }
    }

    @Override
    public final void onResponse(String eReceipt) {
        try {
            // Dismisses the progress dialog first. If requestTask is already null, this throws and
            // the catch shows the generic error.
            requestTask.progressDialog.dismiss();
            if (requestTask.listener == this) {
                requestTask = null;
            }
            // An empty reply is treated as a failure.
            if (eReceipt.isEmpty() || eReceipt.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (eReceipt.equalsIgnoreCase(StringDecryptor.decrypt(-69109738526205L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                // From here on the decision depends on the parsed first, second and third fields
                // and the preferred value.
                response = new SettingsStore(AddBeneficiaryList.this, eReceipt);
                // nullToEmpty treats a missing field as empty. A reply with both the first and
                // third fields empty is a generic error.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 &&
                        StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-69148393231869L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                    if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-69187047937533L))) {
                        // The raw reply goes on under KEY_RESPONSE, so the form can read the same
                        // data again. A string resource goes under a second key.
                        Intent intent = new Intent(getApplicationContext(), AddBenBillerForm.class);
                        intent.putExtra(StringDecryptor.decrypt(-69199932839421L),
                                getResources().getString(2131821666));
                        intent.putExtra(Constants.KEY_RESPONSE, eReceipt);
                        startActivity(intent);
                    } else {
                        // Any other preferred value shows its resolved default as a message.
                        AppUtils.showMessage(this, response.resolveDefault());
                    }
                } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-69174163035645L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else {
                    // Any other reply shows its first field as a message.
                    AppUtils.showMessage(this, response.getFirstField());
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }

    }

    // Back navigation is ignored on this screen.
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it acts on the window before content is set.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558488);
        ButterKnife.bind(this);
        try {
            String[] resourceOptionsTitleArray = Constants.FONT_NAMES;
            // Title and body fonts come from FONT_NAMES indexes 1 and 2. The body font is the one
            // passed to the adapter for the row text.
            titleTypeface = AppUtils.loadTypeface(this, resourceOptionsTitleArray[1]);
            bodyTypeface = AppUtils.loadTypeface(this, resourceOptionsTitleArray[2]);

            AppUtils.loadTypeface(this, resourceOptionsTitleArray[7]);
            AppUtils.loadTypeface(this, resourceOptionsTitleArray[6]);
            title = getResources().getString(2131820612);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);

            // Each MenuOption pairs a title string with a drawable resource id, and the order
            // added is the order shown.
            menuItems = new ArrayList<MenuOption>();
            menuItems.add(new MenuOption(getResources().getString(2131820669), 2131230832));
            menuItems.add(new MenuOption(getResources().getString(2131821607),
                    2131231260));
            menuItems.add(new MenuOption(getResources().getString(2131821698),
                    2131231277));

            // This screen is passed as the OptionSelectListener, so taps on rows come back to
            // onOptionSelected.
            BeneficiaryListAdapter regularOptionListAdapter = new BeneficiaryListAdapter(getApplicationContext(),
                    menuItems, bodyTypeface, this);
            recylerviewBeneficiary.setAdapter(regularOptionListAdapter);
        } catch (Exception e) {
            // A failure while building the menu is caught without a message, so the list stays
            // empty.
            String tag = AppUtils.TAG;
        }

    }

    @OnClick(2131362463)
    public void onViewClicked(View v) {
        try {
            // Hides the keyboard before finishing, so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideKeyboard(this);
            switch (v.getId()) {
                case 2131362463:
                    AddBeneficiaryList.this.finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }


}
