/*
 * Shows the funds-transfer details form, lays out its fields by transfer type and a second
 * argument, and handles the server's reply to a submitted transfer. onCreateView reads the title,
 * source and destination accounts and transfer type from the arguments, wires click listeners to
 * the pickers, and picks one of four field layouts, each setting transferMode. onResponse parses
 * the reply into a SettingsStore and shows an error or message for empty or failed replies. On
 * success it either opens the branch picker or replaces this screen with FundsTransferConfirmation
 * carrying the collected values.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.postlogin.mb.cards.ActionClickListener;
import com.mellenex.postlogin.mb.cards.CardActionClickListener;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DialogHelper;
import unnamed.IndexedClickListener;
import unnamed.KeyboardUtils;
import unnamed.MultiClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.TextStyler;
import unnamed.UpdateDownloadTask;

public class TransferDetailsFragment extends Fragment implements ResponseListener {

    public final RequestBuilder handler = new RequestBuilder();
    @BindView(2131361960)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(2131362037)
    Button btnSub;
    @NonNull
    public Unbinder unbinder;
    @BindView(2131362466)
    RelativeLayout hdrLay;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362463)
    ImageView hdrBack;

    /**
     * Parsed form of the last server reply; onResponse sets it and showBranchDialog reads it
     * again, so the picker can only be built after a reply has arrived.
     */
    public SettingsStore transferResponse;
    public RequestParams presenter;
    /**
     * Being static, one task is shared by every instance of this fragment, and onResponse closes
     * the progress dialog of whichever task was stored last.
     */
    public static UpdateDownloadTask requestTask;

    @BindView(2131362350)
    NoMenuEditText edtToAcc;
    @BindView(2131362360)
    NoMenuEditText edtbeneficiaryName;
    @BindView(2131362256)
    NoMenuEditText edtBankName;
    @BindView(2131362272)
    NoMenuEditText edtBranchName;
    @BindView(2131362347)
    NoMenuEditText edtSwiftCode;
    @BindView(2131362333)
    NoMenuEditText edtPurpose;
    @BindView(2131362253)
    NoMenuEditText edtAmount;
    @BindView(2131362334)
    NoMenuEditText edtRemarks;
    @BindView(2131361953)
    AutoCompleteTextView autoComSelectCurrency;

    /**
     * transferMode is overwritten by each of the four layout branches in onCreateView, and
     * onResponse compares it to decide whether a successful reply opens the branch picker.
     */
    public String title, transferMode;
    /**
     * The first three come from the fragment arguments in onCreateView; toAccount is set by
     * ToAccountClickListener when a destination is picked. All four are passed on to the
     * confirmation screen.
     */
    public String sourceAccount, destinationAccount, transferType, toAccount;

    /**
     * The constructor gives transferMode and title starting values; onCreateView replaces both
     * when setup runs through.
     */
    public TransferDetailsFragment() {
        StringDecryptor.decrypt(-117209077274109L);
        transferMode = StringDecryptor.decrypt(-117213372241405L);
        title = StringDecryptor.decrypt(-117217667208701L);
        StringDecryptor.decrypt(-117221962175997L);
        StringDecryptor.decrypt(-117226257143293L);
    }

    /**
     * Any exception after inflation is caught and the inflated view is returned as is, so a
     * missing argument leaves the rest of the setup undone rather than crashing the screen.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        AppUtils.prepareActivity(getActivity());
        view = inflater.inflate(2131558666, container, false);
        // Binding must come before every view access below, because the bound fields are null
        // until it runs.
        unbinder = ButterKnife.bind(this, view);
        try {
            btnSub.setText(getResources().getString(2131820920));
            // Bundle.getString returns null for an absent key, so the header title then receives
            // null.
            title = getArguments().getString(StringDecryptor.decrypt(-117230552110589L));
            hdrTitle.setText(title);

            // INVISIBLE keeps the back icon's space in the header layout, unlike GONE.
            hdrBack.setVisibility(View.INVISIBLE);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);

            // transferType must be present, since the comparison below calls equals on it and a
            // null ends setup through the catch.
            sourceAccount = getArguments().getString(StringDecryptor.decrypt(-117269206816253L));
            destinationAccount = getArguments().getString(StringDecryptor.decrypt(-117355106162173L));
            transferType = getArguments().getString(StringDecryptor.decrypt(-117415235704317L));

            // The pickers get their click listeners only here, so if an earlier line throws they
            // stay without one.
            autoComToAccsSpin.setOnClickListener(new MultiClickListener(this, 0));
            autoComSelectCurrency.setOnClickListener(new ActionClickListener(this, 2));
            edtBankName.setOnClickListener(new CardActionClickListener(this, 2));
            edtBranchName.setOnClickListener(new IndexedClickListener(this, 2));

            // Four layouts follow: transferType selects the outer branch and a second argument the
            // inner one; each branch shows or hides fields and sets transferMode.
            if (transferType.equals(StringDecryptor.decrypt(-117466775311869L))) {
                // The argument read here has equals called on it, so it must be present for this
                // branch to run.
                if (getArguments().getString(StringDecryptor.decrypt(-117483955181053L)).equals(StringDecryptor.decrypt(-117561264592381L))) {
                    transferMode = StringDecryptor.decrypt(-117582739428861L);
                    autoComToAccsSpin.setVisibility(View.VISIBLE);
                    autoComSelectCurrency.setVisibility(View.VISIBLE);
                    edtToAcc.setVisibility(View.GONE);
                    edtAmount.setVisibility(View.VISIBLE);
                    edtPurpose.setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.GONE);

                } else {
                    // Same layout as the branch above, except that the currency picker keeps the
                    // visibility the layout file gives it.
                    transferMode = StringDecryptor.decrypt(-117702998513149L);
                    autoComToAccsSpin.setVisibility(View.VISIBLE);
                    edtToAcc.setVisibility(View.GONE);
                    edtAmount.setVisibility(View.VISIBLE);
                    edtPurpose.setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.GONE);

                }
            } else {
                if (getArguments().getString(StringDecryptor.decrypt(-117818962630141L)).equals(StringDecryptor.decrypt(-117896272041469L))) {
                    // For the other transfer type the account is typed into edtToAcc instead of
                    // picked, beneficiary and bank fields are shown, and the SWIFT code field is
                    // hidden.
                    transferMode = StringDecryptor.decrypt(-117917746877949L);
                    edtToAcc.setVisibility(View.VISIBLE);
                    autoComToAccsSpin.setVisibility(View.GONE);
                    edtbeneficiaryName.setVisibility(View.VISIBLE);
                    edtBankName.setVisibility(View.VISIBLE);
                    autoComSelectCurrency.setVisibility(View.VISIBLE);
                    edtSwiftCode.setVisibility(View.GONE);
                    edtPurpose.setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.GONE);
                    edtAmount.setVisibility(View.VISIBLE);
                } else {
                    // Differs from the branch above only in leaving the currency picker's
                    // visibility as the layout file sets it.
                    transferMode = StringDecryptor.decrypt(-118050890864125L);
                    edtToAcc.setVisibility(View.VISIBLE);
                    autoComToAccsSpin.setVisibility(View.GONE);
                    edtbeneficiaryName.setVisibility(View.VISIBLE);
                    edtBankName.setVisibility(View.VISIBLE);
                    edtSwiftCode.setVisibility(View.GONE);
                    edtPurpose.setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.GONE);
                    edtAmount.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            return view;
        }
        return view;
    }

    @OnClick()
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
            }
        } catch (Exception e) {
        }
    }


    /*
     * Server response callback
     * */

    @Override
    public final void onResponse(String response) {
        // The reply is checked in order: empty, a special marker string, both first and third
        // fields blank, an error marker in the third field, and then the success path keyed on the
        // preferred value and second field.
        try {
            // The dialog is dismissed first so it never stays open, whichever branch follows.
            // requestTask is static and must be set before the request; if it is null, the
            // outer catch shows the generic error.
            requestTask.progressDialog.dismiss();
            // A null response throws here and reaches the outer catch, which shows the generic
            // error.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-118759560467965L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
                // The parsed reply is kept in transferResponse, since showBranchDialog reads it
                // after this method returns.
                transferResponse = new SettingsStore(getActivity(), response);
                // nullToEmpty makes a null field count as blank; only when both the first and
                // third fields are blank is the reply treated as unusable.
                if (StringUtils.nullToEmpty(transferResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(transferResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (transferResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-118798215173629L))) {
                    String message = transferResponse.getFirstField();
                    AppUtils.showMessage(getActivity(), message);
                } else {
                    // Success needs a non-empty preferred value and an empty second field; if
                    // resolveDefault then yields nothing, the generic error is shown instead.
                    if (transferResponse.getPreferredValue().length() != 0 && transferResponse.getSecondField().length() == 0) {
                        if (transferResponse.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                        } else {
                            // Only a preferred value equal to this marker leads to the next step;
                            // any other value shows resolveDefault's text as a message.
                            if (transferResponse.getPreferredValue().equals(StringDecryptor.decrypt(-118836869879293L))) {

                                // Only the transferMode matching this value opens the branch
                                // picker built from this reply; every other mode goes on to
                                // confirmation.
                                if (transferMode.equals(StringDecryptor.decrypt(-118849754781181L))) {
                                    showBranchDialog();

                                } else {
                                    // The first field must hold a JSON object; a parse error, or a
                                    // missing key read further down, is caught below and shown as
                                    // the generic error.
                                    JSONObject jsonObject = new JSONObject(transferResponse.getFirstField());

                                    // The confirmation fragment replaces the one in the container
                                    // passed to replace, under the tag given there.
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    Fragment fragment = new FundsTransferConfirmation();
                                    // Accounts, response and title for the confirmation screen
                                    Bundle bundle = new Bundle();
                                    bundle.putString(StringDecryptor.decrypt(-118931359159805L), toAccount);
                                    bundle.putString(StringDecryptor.decrypt(-119038733342205L), sourceAccount);
                                    bundle.putString(StringDecryptor.decrypt(-119124632688125L), destinationAccount);
                                    bundle.putString(StringDecryptor.decrypt(-119184762230269L), transferType);
                                    bundle.putString(StringDecryptor.decrypt(-119236301837821L), transferResponse.resolveDefault());
                                    bundle.putString(StringDecryptor.decrypt(-119300726347261L), title);
                                    // This value is copied straight from this fragment's own
                                    // arguments rather than from the reply.
                                    bundle.putString(StringDecryptor.decrypt(-119339381052925L), getArguments().getString(StringDecryptor.decrypt(-119416690464253L)));
                                    // The last value is read from the JSON object parsed out of
                                    // the first field.
                                    bundle.putString(StringDecryptor.decrypt(-119493999875581L), jsonObject.getString(StringDecryptor.decrypt(-119567014319613L)));
                                    fragment.setArguments(bundle);
                                    fragmentTransaction.replace(2131363090, fragment, StringDecryptor.decrypt(-119640028763645L));
                                    // commit schedules the transaction instead of running it at
                                    // once; if it throws, the outer catch shows the generic error.
                                    fragmentTransaction.commit();
                                }


                            } else {
                                String message = transferResponse.resolveDefault();
                                AppUtils.showMessage(getActivity(), message);
                            }
                        }
                    } else if (transferResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-118823984977405L))) {
                        String message = transferResponse.getFirstField();
                        AppUtils.showMessage(getActivity(), message);
                    } else {
                        String message = transferResponse.getFirstField();
                        AppUtils.showMessage(getActivity(), message);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(getActivity());


        }
    }

    /**
     * Builds a branch picker from the list held in transferResponse: each entry is split into a
     * code and a name, the names are listed, and choosing one writes that name into edtBranchName.
     * Only JSONException is caught here, so other exceptions, such as a null transferResponse, go
     * up to the caller; onResponse then shows the generic error.
     */
    public final void showBranchDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        TextView textView;
        String codes[], names[];
        try {

            JSONObject object = new JSONObject(transferResponse.resolveDefault());
            JSONArray jsonArray = new JSONArray(object.getString(StringDecryptor.decrypt(-119644323730941L)));
            codes = new String[jsonArray.length()];
            names = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                String sp = jsonArray.getString(i);
                // split takes a regular expression and drops trailing empty strings; an entry with
                // two separators gives three parts, of which only the first two are used. An entry
                // without the separator yields one part, and reading index 1 throws
                // ArrayIndexOutOfBoundsException, which this method does not catch.
                String split_v[] = sp.split(StringDecryptor.decrypt(-119708748240381L));
                codes[i] = split_v[0];
                names[i] = split_v[1];
            }

            // codes and names share indices, so the row the user picks selects the matching code.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), 2131558851, names);
            alertDialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edtBranchName.setText(names[which]);
                    String strName = codes[which];
                }
            });

        } catch (JSONException e) {
            // On a JSON error no adapter is set, so the generic error is shown and no dialog
            // opens.
            e.printStackTrace();
            AppUtils.showGenericError(getActivity());
            return;
        }

        // The title is a custom TextView with padding given in pixels; the gravity, colour and
        // size passed to TextStyler style it before DialogHelper shows the dialog with it.
        textView = new TextView(getActivity());
        textView.setText(StringDecryptor.decrypt(-119717338174973L));
        textView.setBackgroundColor(getResources().getColor(2131099722));
        textView.setPadding(10, 20, 10, 20);
        TextStyler.styleWithGravity(textView, Gravity.CENTER, Color.WHITE, 18.0f);
        DialogHelper.showWithTitle(alertDialogBuilder, textView, true);
    }

}
