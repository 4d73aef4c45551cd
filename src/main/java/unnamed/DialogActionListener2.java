/*
 * Shows pick-lists or closes screens when a view is clicked, with one listener class serving
 * several screens. The constructor fixes which branch onClick runs and the object that branch
 * casts and acts on. The chooser branches share one pattern: read a JSON array of entries, split
 * each entry into a value and a label, show the labels in an AlertDialog list under a colored
 * custom header, and hand both arrays to a screen-specific choice listener so that a tapped row's
 * index picks the matching value. The other branches only finish an activity or dismiss a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendAccountMobileChoiceListener;
import com.mellenex.postlogin.mb.deposits.DepositsActivity;
import com.mellenex.postlogin.mb.deposits.SourceAccountClickListener;
import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.CurrencyListener;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment;
import com.mellenex.postlogin.mb.othserv.cheque.FromCurrencyClickListener;
import com.mellenex.postlogin.mb.othserv.cheque.TreasuryRatesActivity;
import com.mellenex.prelogin.login.frag.Customer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared click listener; "kind" selects which screen's action runs.
public final class DialogActionListener2 implements View.OnClickListener {
    /**
     * Read on every click: 0 to 5 each pick one screen's action, and every other value, negative
     * ones included, falls to the default dismiss.
     */
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener because activities, fragments and dialogs all
     * implement it. Each branch casts it to the one type it expects, so pairing a kind with the
     * wrong object throws ClassCastException at click time.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogActionListener2(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PesaLinkSendAccountActivity owner = (PesaLinkSendAccountActivity) listener;
                UpdateDownloadTask sharedDownloader = PesaLinkSendAccountActivity.activeTask;

                AlertDialog.Builder accountChooser = new AlertDialog.Builder(owner);
                String errorBody = owner.pendingMessage;

                try {
                    // The list sits under one field of a JSON object that the activity keeps as
                    // text, and that field's value is itself JSON text, so it is parsed again as
                    // an array.
                    JSONObject root = new JSONObject(errorBody);
                    String keisText = root.getString(StringDecryptor.decrypt(-128032394860029L));
                    JSONArray kiseaDraws = new JSONArray(keisText);
                    // These are parallel arrays sized to the entry count: kiseaReads gets each
                    // entry's first part and parishes gets its second, which is the text the list
                    // shows. For three entries both arrays have three slots, and tapping row 1
                    // maps to index 1 of each.
                    String[] kiseaReads = new String[kiseaDraws.length()];
                    String[] parishes = new String[kiseaDraws.length()];
                    for (int accountIndex = 0; accountIndex < kiseaDraws.length(); accountIndex++) {
                        // Only parts 0 and 1 are read. An entry without the separator splits into
                        // one element, so pair[1] throws ArrayIndexOutOfBoundsException, which the
                        // JSONException handler below does not catch.
                        String[] pair = kiseaDraws.getString(accountIndex).split(StringDecryptor.decrypt(-128101114336765L));
                        kiseaReads[accountIndex] = pair[0];
                        parishes[accountIndex] = pair[1];
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            owner, R.layout.association_item, parishes);
                    // The choice listener gets both arrays so it can map the tapped index back to
                    // its value.
                    accountChooser.setAdapter(
                            adapter,
                            new SendAccountMobileChoiceListener(owner, parishes, kiseaReads));
                } catch (JSONException malformed) {
                    // On malformed JSON the builder gets no adapter, yet the code below still
                    // builds the header and shows the dialog.
                    malformed.printStackTrace();
                }

                // A header view is used in place of a plain title so it can carry the primary
                // background color, centered white size-18 text and the screen's font.
                TextView headerRow = new TextView(owner);
                headerRow.setText(R.string.txt_AccountToCredit_eu);
                headerRow.setBackgroundColor(
                        owner.getResources().getColor(R.color.primaryColor_eu));
                // Padding is left, top, right, bottom in pixels: 10 at the sides and 20 above and
                // below.
                headerRow.setPadding(10, 20, 10, 20);
                headerRow.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(
                        headerRow,
                        owner.fontRegular,
                        Color.WHITE,
                        18f);
                // Attaches the header and shows the dialog. Cases 1 and 3 end with the same call.
                DialogHelper.showWithTitle(
                        accountChooser, headerRow, true);
                break;
            }
            case 1: {
                DepositsActivity owner = (DepositsActivity) listener;
                UpdateDownloadTask paymentTask = DepositsActivity.loader;
                AlertDialog.Builder accountChooser = new AlertDialog.Builder(owner);

                // Unlike case 0, the list comes from stored values under ACCOUNT_LIST_KEY and is a
                // bare JSON array, so there is no wrapping object to unpack.
                String errorBody = AppUtils.getStoredValue(owner, Constants.ACCOUNT_LIST_KEY);
                try {
                    JSONArray kiseaDraws = new JSONArray(errorBody);
                    String[] kiseaReads = new String[kiseaDraws.length()];
                    String[] parishes = new String[kiseaDraws.length()];
                    for (int accountIndex = 0; accountIndex < kiseaDraws.length(); accountIndex++) {
                        String[] parts = kiseaDraws.getString(accountIndex).split(StringDecryptor.decrypt(-67082513962493L));
                        kiseaReads[accountIndex] = parts[0];
                        parishes[accountIndex] = parts[1];
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            owner, R.layout.association_item, parishes);
                    accountChooser.setAdapter(
                            adapter,
                            new SourceAccountClickListener(owner, parishes, kiseaReads));
                } catch (JSONException malformed) {
                    malformed.printStackTrace();
                }

                TextView headerRow = new TextView(owner);
                headerRow.setText(R.string.txt_AccountNumberFrom);
                headerRow.setBackgroundColor(
                        owner.getResources().getColor(R.color.primaryColor_eu));
                headerRow.setPadding(10, 20, 10, 20);
                headerRow.setGravity(Gravity.CENTER);
                // The header is styled as in case 0 but uses this activity's regular typeface.
                TextStyler.styleWithTypeface(
                        headerRow,
                        owner.regularTypeface,
                        Color.WHITE,
                        18f);
                DialogHelper.showWithTitle(
                        accountChooser, headerRow, true);
                break;
            }
            case 2: {
                BeneficiaryActivity owner = (BeneficiaryActivity) listener;
                int defaultIndex = BeneficiaryActivity.DEFAULT_INDEX;
                // Only closes the activity; no dialog is built.
                owner.finish();
                break;
            }
            case 3: {
                InternationalBankTransferDetails owner = (InternationalBankTransferDetails) listener;
                FragmentActivity host;
                UpdateDownloadTask countryPrefetch = InternationalBankTransferDetails.sharedTask;

                // The owner here is a fragment, so the builder, adapter and header use its host
                // activity as context.
                AlertDialog.Builder currencyChooser = new AlertDialog.Builder(owner.getActivity());

                try {
                    // The entry text arrives in the fragment's arguments. If none were set,
                    // getArguments() returns null and this line throws NullPointerException, which
                    // is not a JSONException.
                    String errorBody = owner.getArguments().getString(StringDecryptor.decrypt(-100948331091453L));
                    host = owner.getActivity();
                    // Builds a settings store from the argument text and keeps it in the
                    // fragment's response field, replacing any earlier one, before reading the
                    // item list from it.
                    owner.response = new SettingsStore(host, errorBody);
                    ConfigList payload = owner.response.parseItems(StringDecryptor.decrypt(-101038525404669L));
                    JSONArray kiseaDraws = new JSONArray(payload);
                    String[] kiseaReads = new String[kiseaDraws.length()];
                    String[] parishes = new String[kiseaDraws.length()];
                    for (int accountIndex = 0; accountIndex < kiseaDraws.length(); accountIndex++) {
                        String[] choice = kiseaDraws.getString(accountIndex).split(StringDecryptor.decrypt(-101094359979517L));
                        kiseaReads[accountIndex] = choice[0];
                        parishes[accountIndex] = choice[1];
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            owner.getActivity(), R.layout.association_item, parishes);
                    currencyChooser.setAdapter(
                            adapter,
                            new CurrencyListener(owner, parishes, kiseaReads));
                } catch (JSONException malformed) {
                    malformed.printStackTrace();
                }

                host = owner.getActivity();
                TextView title = new TextView(host);
                // The title text comes from a decoded string rather than a string resource.
                title.setText(StringDecryptor.decrypt(-101102949914109L));
                title.setBackgroundColor(
                        owner.getResources().getColor(R.color.primaryColor_eu));
                title.setPadding(10, 20, 10, 20);
                // Gravity, color and size are styled in one call, and no custom font is set in
                // this branch.
                TextStyler.styleWithGravity(
                        title, Gravity.CENTER, Color.WHITE, 18f);
                DialogHelper.showWithTitle(currencyChooser, title, true);
                break;
            }
            case 4: {
                ((LocalBankNonBenDocUploadFragment) listener).dialog.dismiss();
                break;
            }
            case 5: {
                TreasuryRatesActivity owner = (TreasuryRatesActivity) listener;
                int flagNone = TreasuryRatesActivity.FLAG_NONE;

                // Built with an explicit dialog theme, unlike the other branches.
                AlertDialog.Builder currencyChooser = new AlertDialog.Builder(owner, R.style.defaultDialogTheme);
                // Same wrapped-array format as case 0, read here from the activity's extra value.
                String errorBody = owner.extraValue;
                try {
                    JSONObject root = new JSONObject(errorBody);
                    String keisText = root.getString(StringDecryptor.decrypt(-144606673655293L));
                    JSONArray kiseaDraws = new JSONArray(keisText);
                    String[] kiseaReads = new String[kiseaDraws.length()];
                    String[] parishes = new String[kiseaDraws.length()];
                    for (int accountIndex = 0; accountIndex < kiseaDraws.length(); accountIndex++) {
                        String[] pair = kiseaDraws.getString(accountIndex).split(StringDecryptor.decrypt(-144662508230141L));
                        kiseaReads[accountIndex] = pair[0];
                        parishes[accountIndex] = pair[1];
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            owner, R.layout.association_item, parishes);
                    currencyChooser.setAdapter(
                            adapter,
                            new FromCurrencyClickListener(owner, parishes, kiseaReads));
                } catch (JSONException malformed) {
                    malformed.printStackTrace();
                }

                Context appContext = owner.getApplicationContext();
                TextView title = new TextView(appContext);
                title.setText(R.string.txt_FromCountry);
                title.setBackgroundColor(
                        owner.getResources().getColor(R.color.primaryColor_eu));
                title.setPadding(10, 20, 10, 20);
                TextStyler.styleWithGravity(title, Gravity.CENTER, Color.WHITE, 18f);
                // The typeface is set after the styling call, so it is the last one applied to the
                // title.
                title.setTypeface(owner.autoCompleteTypeface);
                // Unlike the other chooser branches, this one sets the title and builds and shows
                // the dialog itself. setCancelable(true) lets the back key dismiss it.
                currencyChooser.setCustomTitle(title);
                Dialog built = currencyChooser.create();
                built.setCancelable(true);
                built.show();
                break;
            }
            default: {
                // Fallback for every other kind: the listener must be a Dialog, and it is
                // dismissed.
                Dialog dialog = (Dialog) listener;
                UpdateDownloadTask authTask = Customer.loginTask;
                dialog.dismiss();
                break;
            }
        }
    }
}
