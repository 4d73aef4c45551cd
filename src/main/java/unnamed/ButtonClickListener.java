/*
 * Handles clicks for several screens: the type given at construction picks the branch, and the
 * branch casts target to the class it needs, so type and target must match or the first click
 * throws ClassCastException. Three branches build a single-choice dialog the same way. Each splits
 * every source entry into an id and a label, shows the labels through an ArrayAdapter, and passes
 * both parallel arrays to a screen-specific listener that maps the clicked position back to its
 * id. The two remaining branches start an activity or submit a request on the target.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.AddBenMobileMoney;
import com.mellenex.postlogin.mb.bpay.AddBenBillPayment;
import com.mellenex.postlogin.mb.deposits.DepositsActivity;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryList;
import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankTransferTypeListener;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookStopRequestActivity;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeChoiceListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * The screen object that the chosen branch casts and acts on. Its runtime class must be the
     * one that branch expects for the current type.
     */
    public final Object target;
    public final int type;

    // type 0: DepositsActivity — show a choice dialog built from maturityArray
    // type 1: BeneficiaryActivity — open the add-beneficiary screen matching the intent extra
    // type 2: InternationalBankTransferDetails — ask for the branch list with the first action code
    // type 3: OtherLocalBank — show a choice dialog built from a fixed list
    // other: ChequeBookStopRequestActivity — show a choice dialog built from serviceCode

    @Override
    public final void onClick(final View v) {
        switch (type) {
            case 0:
                DepositsActivity activity = (DepositsActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                try {
                    // Both arrays are sized from maturityArray so positions stay aligned: index i
                    // of options is the row shown, and index i of ids is what the listener reports
                    // for that row.
                    final String[] options = new String[activity.maturityArray.length()];
                    final String[] ids = new String[activity.maturityArray.length()];
                    for (int i = 0; i < activity.maturityArray.length(); i++) {
                        // Each entry must contain the separator; the text before it becomes the id
                        // and the text after it becomes the label.
                        String[] parts = activity.maturityArray.getString(i).split(StringDecryptor.decrypt(-67073924027901L));
                        ids[i] = parts[0];
                        options[i] = parts[1];
                    }
                    // MaturityInstructionClickListener receives the same arrays the adapter was
                    // built from, so a clicked position indexes straight into ids.
                    builder.setAdapter(
                            new ArrayAdapter<String>(activity, 2131558851, options),
                            new com.mellenex.postlogin.mb.deposits.MaturityInstructionClickListener(activity, options, ids));
                } catch (JSONException e) {
                    // On a JSON error the stack trace is printed and setAdapter is skipped, but
                    // the dialog below is still built and shown, without items.
                    e.printStackTrace();
                }
                // A custom TextView is used as the title so it can carry the themed background,
                // centered text and the 10/20 padding.
                TextView dialogHeader = new TextView(activity);
                dialogHeader.setText(activity.getString(2131822025));
                dialogHeader.setBackgroundColor(activity.getResources().getColor(2131099722));
                dialogHeader.setPadding(10, 20, 10, 20);
                dialogHeader.setGravity(Gravity.CENTER);
                TextStyler.styleWithTypeface(dialogHeader, activity.regularTypeface, Color.WHITE, 18);
                // DialogHelper builds and shows the dialog with this header as its custom title.
                DialogHelper.showWithTitle(builder, dialogHeader, true);
                break;

            case 1:
                BeneficiaryActivity benActivity = (BeneficiaryActivity) target;
                // The target screen is picked by comparing the same intent extra with two string
                // resources in order. Any other value opens the general AddBeneficiaryList screen.
                if (benActivity.getIntent().getStringExtra(StringDecryptor.decrypt(-83811411580413L))
                        .equals(benActivity.getResources().getString(2131820765))) {
                    // Each Intent is built from the application context rather than the activity.
                    benActivity.startActivity(new Intent(benActivity.getApplicationContext(), AddBenBillPayment.class));
                } else if (benActivity.getIntent().getStringExtra(StringDecryptor.decrypt(-83837181384189L))
                        .equals(benActivity.getResources().getString(2131821480))) {
                    benActivity.startActivity(new Intent(benActivity.getApplicationContext(), AddBenMobileMoney.class));
                } else {
                    benActivity.startActivity(new Intent(benActivity.getApplicationContext(), AddBeneficiaryList.class));
                }
                break;

            case 2:
                InternationalBankTransferDetails fragment = (InternationalBankTransferDetails) target;
                // Asks for the branch list with the first entry of ActionCodes.branchListRequest.
                fragment.submitTransfer(ActionCodes.branchListRequest[0]);
                break;

            case 3:
                OtherLocalBank otherBankFragment = (OtherLocalBank) target;
                AlertDialog.Builder otherBankDialogBuilder = new AlertDialog.Builder(otherBankFragment.getActivity());
                try {
                    // Unlike case 0 and the default branch, these choices come from a fixed JSON
                    // array string rather than screen data. They are then split into ids and names
                    // in the same way.
                    JSONArray jsonArray = new JSONArray(StringDecryptor.decrypt(-106682112431613L));
                    final String[] names = new String[jsonArray.length()];
                    final String[] ids = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String[] parts = jsonArray.getString(i).split(StringDecryptor.decrypt(-106879680927229L));
                        ids[i] = parts[0];
                        names[i] = parts[1];
                    }
                    otherBankDialogBuilder.setAdapter(
                            new ArrayAdapter<String>(otherBankFragment.getActivity(), 2131558851, names),
                            new OtherLocalBankTransferTypeListener(otherBankFragment, names, ids));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TextView otherBankDialogHeader = new TextView(otherBankFragment.getActivity());
                // Here the header text is a fixed string, whereas case 0 reads a string resource.
                otherBankDialogHeader.setText(StringDecryptor.decrypt(-106888270861821L));
                otherBankDialogHeader.setBackgroundColor(otherBankFragment.getResources().getColor(2131099722));
                otherBankDialogHeader.setPadding(10, 20, 10, 20);
                otherBankDialogHeader.setGravity(Gravity.CENTER);
                // This header uses the fragment's body typeface instead of the regular one.
                TextStyler.styleWithTypeface(otherBankDialogHeader, otherBankFragment.bodyTypeface, Color.WHITE, 18);
                DialogHelper.showWithTitle(otherBankDialogBuilder, otherBankDialogHeader, true);
                break;

            default:
                ChequeBookStopRequestActivity chequeActivity = (ChequeBookStopRequestActivity) target;
                AlertDialog.Builder chequeDialogBuilder = new AlertDialog.Builder(chequeActivity);
                try {
                    // serviceCode is parsed as a JSON object. One named field of it holds a JSON
                    // array as a string, which is then parsed a second time.
                    JSONObject serviceObj = new JSONObject(chequeActivity.serviceCode);
                    JSONArray optionArray = new JSONArray(serviceObj.getString(StringDecryptor.decrypt(-142038283212285L)));
                    final String[] optionIds = new String[optionArray.length()];
                    final String[] optionLabels = new String[optionArray.length()];
                    for (int i = 0; i < optionArray.length(); i++) {
                        String[] parts = optionArray.getString(i).split(StringDecryptor.decrypt(-142115592623613L));
                        optionIds[i] = parts[0];
                        optionLabels[i] = parts[1];
                    }
                    chequeDialogBuilder.setAdapter(
                            new ArrayAdapter<String>(chequeActivity, 2131558851, optionLabels),
                            new ChequeChoiceListener(chequeActivity, optionLabels, optionIds));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This branch builds the header with the application context and does its own
                // create and show steps rather than going through DialogHelper.
                TextView chequeDialogHeader = new TextView(chequeActivity.getApplicationContext());
                chequeDialogHeader.setText(2131822020);
                chequeDialogHeader.setBackgroundColor(chequeActivity.getResources().getColor(2131099722));
                chequeDialogHeader.setPadding(10, 20, 10, 20);
                // This TextStyler variant sets gravity, colour and size, so the typeface has to be
                // applied separately afterwards.
                TextStyler.styleWithGravity(chequeDialogHeader, Gravity.CENTER, Color.WHITE, 18);
                chequeDialogHeader.setTypeface(chequeActivity.bodyTypeface);
                chequeDialogBuilder.setCustomTitle(chequeDialogHeader);
                Dialog chequeDialog = chequeDialogBuilder.create();
                // The dialog is made cancelable explicitly before it is shown.
                chequeDialog.setCancelable(true);
                chequeDialog.show();
                break;
        }
    }

    /**
     * The fields are only stored here. Nothing is checked until onClick casts target.
     */
    public ButtonClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
