/*
 * A confirmation fragment that shows transfer details in one of two layouts, chosen by a fragment
 * argument, and fills a RecyclerView through ListPopulator. Depending on another argument, the
 * confirm button either sends a request through sendRequest or opens a dialog through
 * ErrorDialogHelper. sendRequest starts the shared static loader with this fragment as its
 * listener. onResponse then dismisses the loader's dialog, parses the reply into a SettingsStore
 * and either shows a message, shows a generic error or opens CommonSuccessScreen. onDestroy clears
 * the static loader when it still points back to this fragment.
 */
package com.mellenex.postlogin.mb.ft.trfconfim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.R;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.ListPopulator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class FundsTransferConfirmation extends Fragment implements ResponseListener {

    /**
     * Static and shared by every instance: sendRequest replaces it, onResponse reads its
     * progressDialog, and onDestroy clears it only when this fragment is its listener.
     */
    public static UpdateDownloadTask loader;
    public final RequestBuilder requestFactory = new RequestBuilder();
    @BindView(2131362463) ImageView hdrBack;
    @BindView(2131363686) TextView textTransferDetails;
    @BindView(2131363477) TextView textAccountDetails;
    @BindView(2131362478) TextView hdrTitle;
    @BindView(2131362137) TextView confrmTitle;
    @BindView(2131362664) LinearLayout layoutOwnAccnt;
    @BindView(2131363518) TextView textConfirmDetails;
    /**
     * Bound with the Material library's R.id.layout rather than a numeric id, so the layout file
     * must use that id.
     */
    @BindView(R.id.layout) LinearLayout layout;
    @BindView(2131362024) Button btnConfirmSub;
    @Nullable public Typeface headerFont, bodyFont;
    @BindView(2131362690) LinearLayout layoutText;
    /**
     * Initial value only; onCreateView replaces it with the stored title or with the resource
     * fallback.
     */
    @NonNull public String title = StringDecryptor.decrypt(-120692295751165L);
    @BindView(2131362480) TextView hdrTitleForTransfer;
    @NonNull
    public Unbinder unbinder;
    @BindView(2131362133) RecyclerView confirmRecyLay;
    public RequestParams request;
    public SettingsStore response;

    @NonNull
    public final String transferKind;

    public FundsTransferConfirmation() {
        StringDecryptor.decrypt(-120696590718461L);
        transferKind = StringDecryptor.decrypt(-120700885685757L);
    }


    /**
     * Builds the request for action, then starts a fresh loader only when the network is
     * available; without network it shows the no-network notice and sends nothing.
     */
    public void sendRequest(@NonNull String action, @NonNull String transferKind){

        try {
            request = requestFactory.build(getActivity(), action);

            if(AppUtils.isNetworkAvailable(getActivity()) == true){
                loader = new UpdateDownloadTask();
                // activity and listener are assigned before execute so the task has both before it
                // starts.
                loader.activity = getActivity();
                loader.listener = this;
                loader.execute(request.encode());
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Runs its checks in a fixed order and returns at the first match; a null reply, a null loader
     * or a null field throws and ends in the catch's generic error.
     */
    @Override
    public void onResponse(@Nullable String response){

        try {
            // Dismissed first so the dialog closes before any branch shows a message or opens the
            // next screen.
            loader.progressDialog.dismiss();

            if(response.isEmpty() || response.length() == 0){
                AppUtils.showGenericError(getActivity());
                return;
            }

            // A reply equal to this constant goes to handleSpecialResponse without being parsed.
            if(response.equalsIgnoreCase(StringDecryptor.decrypt(-121263526401533L))){
                AppUtils.handleSpecialResponse(getActivity());
                return;
            }

            this.response = new SettingsStore(getActivity(), response);

            //Display the generic Error in-case of the required fields is/are empty
            if(StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0){
                AppUtils.showGenericError(getActivity());
                return;
            }

            //Display the error message returned from the server
            if(this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-121302181107197L))){
                AppUtils.showMessage(getActivity(), this.response.getFirstField());
                return;
            }

            //Check for the preferred field existence
            if(this.response.getPreferredValue().length() == 0 || this.response.getSecondField().length() != 0){

                //Check whether the result contains optional displayable results
                if(this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-121327950910973L))){

                    AppUtils.showMessage(getActivity(), this.response.getFirstField());

                } else {
                    AppUtils.showMessage(getActivity(), this.response.getFirstField());
                }

                return;
            }

            // Reached only with a non-empty preferred value and an empty second field; preferred
            // "" or any non-empty second field stops above after showing the first field.
            String message = this.response.resolveDefault();

            //Check whether there is a displayable response from the server
            if(message.length() == 0){
                AppUtils.showGenericError(getActivity());
                return;
            }

            // A preferred value equal to this constant opens CommonSuccessScreen instead of
            // showing the message.
            if(this.response.getPreferredValue().equals(StringDecryptor.decrypt(-121340835812861L))){
                //Go to the success screen
                Intent intent = new Intent(getActivity(), CommonSuccessScreen.class);
                // Here response is the raw String parameter, which shadows the field, so the
                // success screen receives the unparsed reply.
                intent.putExtra(StringDecryptor.decrypt(-121353720714749L), response);
                intent.putExtra(StringDecryptor.decrypt(-121418145224189L), StringDecryptor.decrypt(-121465389864445L));
                startActivity(intent);

                return;
            }

            AppUtils.showMessage(getActivity(), message);

        } catch (Exception e) {
            e.getStackTrace();
            // Every exception from the checks above ends here, so each failing path still shows a
            // generic error.
            AppUtils.showGenericError(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupWindow runs on the host activity before the view is inflated.
        AppUtils.setupWindow(getActivity());

        View view = inflater.inflate(2131558552, container, false);
        // Binding must come after inflate so the views exist; the returned Unbinder is kept in
        // unbinder.
        unbinder = ButterKnife.bind(this, view);
        try {
            String fontKey;

            fontKey = Constants.FONT_NAMES[1];
            headerFont = AppUtils.loadTypeface(getActivity(), fontKey);

            fontKey = Constants.FONT_NAMES[2];
            bodyFont = AppUtils.loadTypeface(getActivity(), fontKey);

            fontKey = Constants.FONT_NAMES[7];
            Typeface negTypeface = AppUtils.loadTypeface(getActivity(), fontKey);

            fontKey = Constants.FONT_NAMES[6];
            Typeface posTypeface = AppUtils.loadTypeface(getActivity(), fontKey);

            fontKey = Constants.TITLE_KEY;
            // A missing stored title becomes empty here and then falls back to a resource string
            // below.
            title = StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), fontKey));
            fontKey = Constants.REFERENCE_KEY;
            String reference = AppUtils.getStoredValue(getActivity(), fontKey);

            if(StringUtils.nullToEmpty(title).length() == 0)
                title = getResources().getString(2131822226);

            // If the arguments or this key are missing, equals throws and the catch skips every
            // later step, so the view is returned with its layout defaults and an unfilled list.
            if(getArguments().getString(StringDecryptor.decrypt(-120705180653053L)).equals(StringDecryptor.decrypt(-120743835358717L))) {
                // Own-account case: layoutOwnAccnt is shown and the other two layouts are hidden;
                // the else branch does the reverse.
                layoutOwnAccnt.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                layoutText.setVisibility(View.GONE);
                hdrTitle.setText(getResources().getString(2131820917));

            } else {
                layoutOwnAccnt.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                layoutText.setVisibility(View.VISIBLE);
                hdrTitle.setText(getResources().getString(2131822226));

            }

            // Called only after both fonts are loaded above, because applyFonts reads headerFont
            // and bodyFont.
            applyFonts();

            // Replaces the header text set in either branch; hdrTitle is then hidden and the title
            // appears in hdrTitleForTransfer instead.
            hdrTitle.setText(title);

            hdrBack.setVisibility(View.INVISIBLE);
            hdrTitle.setVisibility(View.GONE);
            hdrTitleForTransfer.setVisibility(View.VISIBLE);
            hdrTitleForTransfer.setText(title);
            hdrTitleForTransfer.setTypeface(headerFont);

            btnConfirmSub.setText(getResources().getString(2131820926));

            RecyclerView recyclerView = this.confirmRecyLay;
            // The list type comes from the fragment arguments, unlike the fixed list type of
            // FundsTransferOnceOffConfirmation.
            String listType = getArguments().getString(StringDecryptor.decrypt(-120795374966269L));
            boolean negativeList = Constants.flags[1];
            ListPopulator.populate(recyclerView, listType, getActivity());

        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }

        return  view;
    }

    /**
     * Needs the views bound and the fonts loaded; onCreateView calls it only after both.
     */
    public void applyFonts() {

        textTransferDetails.setTypeface(bodyFont);
        textAccountDetails.setTypeface(bodyFont);
        textConfirmDetails.setTypeface(bodyFont);
        confrmTitle.setTypeface(this.headerFont);
        hdrTitle.setTypeface(this.headerFont);
        btnConfirmSub.setTypeface(headerFont);
    }

    /**
     * Both ids are wired, but the switch handles only the confirm button, so a click on hdrBack
     * does nothing here.
     */
    @OnClick({2131362463, 2131362024})
    public void onViewClicked(View view) {

        try {
            switch (view.getId()) {
                case 2131362024:

                    // On a match the request is sent with ActionCodes.values[1] and transferKind;
                    // otherwise the dialog receives the title, four argument values, fixed
                    // constants, Constants.flags[0] and the activity.
                    if(getArguments().getString(StringDecryptor.decrypt(-120868389410301L)).equals(StringDecryptor.decrypt(-120907044115965L))) {
                        sendRequest(ActionCodes.values[1], transferKind);
                    } else {
                        ErrorDialogHelper.showTransferDialog(title,
                                getArguments().getString(StringDecryptor.decrypt(-120958583723517L)),
                                StringDecryptor.decrypt(-121010123331069L),
                                getArguments().getString(StringDecryptor.decrypt(-121065957905917L)),
                                getArguments().getString(StringDecryptor.decrypt(-121104612611581L)),
                                getArguments().getString(StringDecryptor.decrypt(-121169037121021L)),
                                StringDecryptor.decrypt(-121246346532349L), StringDecryptor.decrypt(-121250641499645L),
                                StringDecryptor.decrypt(-121254936466941L), StringDecryptor.decrypt(-121259231434237L), Constants.flags[0], getActivity());

                    }
                    break;
             }
        } catch (Exception e) {
            String TAG = AppUtils.TAG;
        }
    }

    @Override
    public void onDestroy() {
        // super runs first, as the fragment lifecycle requires; the static loader is then cleared
        // only when its listener is this fragment, so a loader started by another instance is
        // kept.
        super.onDestroy();
        if (loader != null && loader.listener == this) {
            loader = null;
        }
    }
}
