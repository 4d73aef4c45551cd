/*
 * Shows the "add beneficiary" choices for bill payment and acts on the one the user picks.
 * onCreate fills a RecyclerView with two labelled options. A tap comes back through
 * onOptionSelected, which either opens another screen with the label attached or, for the telco
 * option, sends a biller request through an UpdateDownloadTask. The reply arrives in onResponse,
 * which parses it into a SettingsStore and then shows a message or an error, or opens
 * AddBenBillerForm with the raw reply. The static progressTask links the request, the reply and
 * onDestroy.
 */
package com.mellenex.postlogin.mb.bpay;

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

import com.mellenex.postlogin.mb.ft.benconfim.BeneficiaryListAdapter;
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

//AddBenBillPayment
public class AddBenBillPayment extends SessionManagement implements ResponseListener, BeneficiaryListAdapter.OptionSelectListener {

    /**
     * Options listed on screen, built in onCreate; onOptionSelected later matches a tap by its
     * label text.
     */
    public ArrayList<MenuOption> menuItems;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.recylerviewBeneficiary)
    RecyclerView recylerviewBeneficiary;
    @Nullable
    public Typeface titleTypeface;
    /**
     * Placeholder only; onCreate replaces it with the add_beneficiary resource string.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-48747298575869L);
    @Nullable
    public Typeface headerTypeface;
    public RequestParams requestParams;
    public final RequestBuilder requestHelper = new RequestBuilder();
    public SettingsStore parsedResponse;

    /**
     * Static, so it can outlive this instance; onResponse dismisses its dialog, so it must be set
     * before a reply arrives, which onOptionSelected does before starting the request.
     */
    public static UpdateDownloadTask progressTask;

    public AddBenBillPayment() {
        StringDecryptor.decrypt(-48751593543165L);
        StringDecryptor.decrypt(-48755888510461L);
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only if this instance started it, so a task owned by another
        // instance of this screen is left alone, and a destroyed screen is not kept reachable
        // through the static field.
        if (progressTask != null && progressTask.activity == AddBenBillPayment.this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the window is configured before any
        // content is attached.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_payment_beneficiary_menus);
        // Must follow setContentView so the views exist when the generated binding fills hdrBack,
        // hdrTitle and recylerviewBeneficiary.
        ButterKnife.bind(this);
        try {
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            title = getResources().getString(R.string.add_beneficiary);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);
            menuItems = new ArrayList<>();
            // onOptionSelected compares against these labels, so each label must equal one of the
            // strings it checks, or the tap falls through to the final else branch.
            menuItems.add(new MenuOption(getResources().getString(2131821180), R.drawable.ic_add));
            menuItems.add(new MenuOption(getResources().getString(R.string.telco_payment), R.drawable.ic_telco));

            // Passing this as the OptionSelectListener is what routes taps to onOptionSelected.
            BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(getApplicationContext(), menuItems, headerTypeface, this);
            recylerviewBeneficiary.setAdapter(adapter);


        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // Because onBackPressed does nothing, the header back image is the way off this
            // screen; its click ends the activity.
            switch (view.getId()) {

                case R.id.hdrBack:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public void onResponse(String jsonResponse) {
        try {
            // Dismisses the loading dialog first; if progressTask is null, this throws, and the
            // catch below shows the generic error.
            progressTask.progressDialog.dismiss();

            if (jsonResponse.isEmpty() || jsonResponse.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A whole reply equal to this marker goes to a special handler instead of being
            // parsed.
            if (jsonResponse.equalsIgnoreCase(StringDecryptor.decrypt(-48760183477757L))) {
                AppUtils.handleSpecialResponse(AddBenBillPayment.this);
            } else {

                parsedResponse = new SettingsStore(AddBenBillPayment.this, jsonResponse);

                // Both the first and the third field must be empty to fail here; for example, a
                // reply with a message in the first field and nothing in the third passes on.
                if (StringUtils.nullToEmpty(parsedResponse.getFirstField()).length() == 0
                        && StringUtils.nullToEmpty(parsedResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(AddBenBillPayment.this);
                    return;
                }

                // A third field matching this marker means the reply's first field is shown as a
                // message and nothing else happens.
                if (parsedResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-48798838183421L))) {
                    AppUtils.showMessage(AddBenBillPayment.this, parsedResponse.getFirstField());
                    return;
                }
                // Taken only when a preferred value is present and the second field is empty; an
                // empty resolved default then counts as an error before the preferred value is
                // compared.
                if (parsedResponse.getPreferredValue().length() != 0
                        && parsedResponse.getSecondField().length() == 0) {
                    if (parsedResponse.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(AddBenBillPayment.this);
                        return;
                    }
                    if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-48837492889085L))) {
                        Intent intent = new Intent(getApplicationContext(), AddBenBillerForm.class);
                        intent.putExtra(StringDecryptor.decrypt(-48850377790973L), getResources().getString(R.string.biller_payment));
                        // The form receives the entire reply text, not just selected fields.
                        intent.putExtra(Constants.RESPONSE_EXTRA, jsonResponse);
                        startActivity(intent);
                        return;
                    }else {
                        AppUtils.showMessage(AddBenBillPayment.this, parsedResponse.resolveDefault());
                        return;
                    }
                }
                // This branch and the one after it both show the first field, so every reply that
                // reaches here ends with that message.
                if (parsedResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-48824607987197L))) {
                    AppUtils.showMessage(AddBenBillPayment.this, parsedResponse.getFirstField());
                    return;
                }
                AppUtils.showMessage(AddBenBillPayment.this, parsedResponse.getFirstField());
                return;
            }
        } catch (Exception e) {
            // Any exception while parsing or branching, including a missing field, ends with the
            // generic error.
            AppUtils.showGenericError(AddBenBillPayment.this);
        }
    }

    @Override
    public void onOptionSelected(String option) {

        // Options are matched by their displayed text, so a change to these string resources
        // changes routing.
        if (option.equals(getResources().getString(R.string.airtime))) {
            Intent intent = new Intent(getApplicationContext(), AirtimeActivity.class);
            intent.putExtra(Constants.OPTION_EXTRA, option);
            startActivity(intent);
        } else if (option.equals(getResources().getString(R.string.telco_payment))) {

            // Only the telco option calls the server; the first biller action code selects the
            // request.
            String action = ActionCodes.BILLER_ACTION[0];
            try {

                // If building the request throws, the catch below swallows it and no request is
                // sent.
                requestParams = requestHelper.build(AddBenBillPayment.this, action);

                if (AppUtils.isNetworkAvailable(AddBenBillPayment.this)) {
                    // The new task is stored in the static field before execute, so onResponse and
                    // onDestroy can find it; setting listener is what routes the reply back to
                    // this screen.
                    progressTask = new UpdateDownloadTask();
                    progressTask.activity = AddBenBillPayment.this;
                    progressTask.listener = AddBenBillPayment.this;
                    progressTask.execute(requestParams.encode());
                } else {
                    // With no network, no task is created and any earlier progressTask stays in
                    // place.
                    AppUtils.showNoNetwork(AddBenBillPayment.this);
                }

            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }

        } else if (option.equals(getResources().getString(R.string.pesa_link))) {
            Intent intent = new Intent(getApplicationContext(), AddPesaLinkActivity.class);
            intent.putExtra(Constants.OPTION_EXTRA, option);
            startActivity(intent);
        } else if (option.equals(getResources().getString(R.string.swift_payment)) || option.equals(getResources().getString(R.string.rtgs_payment))) {
            // SWIFT and RTGS only show a fixed message; no screen is opened.
            AppUtils.showMessage(AddBenBillPayment.this, StringDecryptor.decrypt(-48914802300413L));
        } else {
            // Any unmatched label opens AddBeneficiaryMenus, carrying the label as the option
            // extra.
            Intent intent = new Intent(getApplicationContext(), AddBeneficiaryMenus.class);
            intent.putExtra(Constants.OPTION_EXTRA, option);
            startActivity(intent);
        }

    }
}
