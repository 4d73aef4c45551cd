/*
 * Shows a two-entry option list for adding a beneficiary and sends each chosen option either to
 * another screen or to a server request. onCreate fills the list and registers this activity as
 * the adapter's option listener, so a tap comes back through onOptionSelected. One option builds
 * request parameters and runs an UpdateDownloadTask kept in the static activeRequest. The task
 * reports back through onResponse, which closes that task's progress dialog and picks an error, a
 * message or the next screen from the parsed reply. onDestroy drops activeRequest only when this
 * instance started it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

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
import unnamed.MenuOption;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AddBenMobileMoney extends SessionManagement implements ResponseListener, BeneficiaryListAdapter.OptionSelectListener {
    /**
     * Shared by every instance of this screen; onResponse reads its progress dialog, so it must
     * still point at the request that produced the reply.
     */
    public static UpdateDownloadTask activeRequest;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @Nullable
    public Typeface titleFont, bodyFont;
    @BindView(2131363011)
    RecyclerView recylerviewBeneficiary;
    @NonNull
    public String title = StringDecryptor.decrypt(-125635803108861L);

    public ArrayList menuItems;
    public RequestParams requestParams;
    public SettingsStore parsedResponse;

    public AddBenMobileMoney() {
        StringDecryptor.decrypt(-125640098076157L);
        StringDecryptor.decrypt(-125644393043453L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558488);
        // ButterKnife.bind finds AddBenMobileMoney_ViewBinding by class name and fills the
        // @BindView fields; it must follow setContentView, or the required views cannot be found.
        ButterKnife.bind(this);
        try {
            String[] fontNames = Constants.FONT_NAMES;
            titleFont = AppUtils.loadTypeface(this, fontNames[1]);
            bodyFont = AppUtils.loadTypeface(this, fontNames[2]);
            AppUtils.loadTypeface(this, fontNames[7]);
            AppUtils.loadTypeface(this, fontNames[6]);
            title = getResources().getString(2131820612);
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(title);
            // onOptionSelected later compares these option texts against string resources, so
            // changing a resource changes which branch a tap takes.
            menuItems = new ArrayList<>();
            menuItems.add(new MenuOption(getResources().getString(2131821403), 2131231222));
            menuItems.add(new MenuOption(getResources().getString(2131820647), 2131230830));

            // Passing this as the listener routes row taps to onOptionSelected.
            BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(getApplicationContext(), menuItems, bodyFont, this);
            recylerviewBeneficiary.setAdapter(adapter);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @OnClick(2131362463)
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362463:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Without a super call, the system back key does nothing on this screen; it closes only
     * through the header back view, which calls finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a request started by another instance of this screen alive when
        // this one is destroyed.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResponse(String output) {
        try {
            // Dismissing first closes the progress dialog on every reply path; a null
            // activeRequest throws here, and the catch shows the generic error instead.
            activeRequest.progressDialog.dismiss();
            if (output.isEmpty() || output.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (output.equalsIgnoreCase(StringDecryptor.decrypt(-125648688010749L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                // From here the checks run in order and the first match wins: empty first and
                // third fields, with null counted as empty, give the generic error; a third field
                // equal to the constant shows the first field.
                parsedResponse = new SettingsStore(this, output);
                if (StringUtils.nullToEmpty(parsedResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(parsedResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (parsedResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-125687342716413L))) {
                    AppUtils.showMessage(this, parsedResponse.getFirstField());
                } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondField().length() == 0) {
                    // This branch needs a non-empty preferred value and an empty second field. An
                    // empty resolveDefault is an error, a preferred value equal to the constant
                    // opens AddBenBillerForm, and any other preferred value shows resolveDefault.
                    if (parsedResponse.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (parsedResponse.getPreferredValue().equals(StringDecryptor.decrypt(-125725997422077L))) {
                        Intent intent = new Intent(getApplicationContext(), AddBenBillerForm.class);
                        intent.putExtra(StringDecryptor.decrypt(-125738882323965L), getResources().getString(2131821666));
                        // The whole unparsed reply goes in the extra, not the SettingsStore
                        // object.
                        intent.putExtra(Constants.EXTRA_RESPONSE, output);
                        startActivity(intent);
                    } else {
                        AppUtils.showMessage(this, parsedResponse.resolveDefault());
                    }
                } else if (parsedResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-125713112520189L))) {
                    AppUtils.showMessage(this, parsedResponse.getFirstField());
                } else {
                    AppUtils.showMessage(this, parsedResponse.getFirstField());
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The tapped text is compared with string resources in order, and the first equal one wins;
     * text equal to none of them opens AddBeneficiaryMenus with that text as its extra.
     */
    @Override
    public final void onOptionSelected(String option) {
        if (option.equals(getResources().getString(2131820647))) {
            Intent intent = new Intent(getApplicationContext(), AirtimeActivity.class);
            intent.putExtra(Constants.EXTRA_OPTION, option);
            startActivity(intent);
        } else if (option.equals(getResources().getString(2131821666))) {
            String actionCode = ActionCodes.MOBILE_MONEY_CODES[0];
            try {
                requestParams = requestBuilder.build(this, actionCode);
                if (AppUtils.isNetworkAvailable(this)) {
                    // The task gets this activity as both owner and listener: onDestroy compares
                    // the owner, and onResponse receives the output.
                    activeRequest = new UpdateDownloadTask();
                    activeRequest.activity = this;
                    activeRequest.listener = this;
                    activeRequest.execute(RequestParams.encode(requestParams));
                } else {
                    AppUtils.showNoNetwork(this);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        } else if (option.equals(getResources().getString(2131821698))) {
            Intent intent = new Intent(getApplicationContext(), AddPesaLinkActivity.class);
            intent.putExtra(Constants.EXTRA_OPTION, option);
            startActivity(intent);
        }else if (option.equals(getResources().getString(2131820642)) || option.equals(getResources().getString(2131821097)))
        {
          // These two options only show a toast and stay on this screen.
          AppUtils.showToast(this,StringDecryptor.decrypt(-125803306833405L));


        }
        else {
            Intent intent = new Intent(getApplicationContext(), AddBeneficiaryMenus.class);
            intent.putExtra(Constants.EXTRA_OPTION, option);
            startActivity(intent);
        }
    }


}
