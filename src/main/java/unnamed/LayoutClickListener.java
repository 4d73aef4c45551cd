package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.mb.tranhis.StatementListActivity;

/**
 * A click on a screen's layout or field, by mode (target is the screen the mode names):
 * 2 FundsTransferMenus' statements tile opens the statement list (StatementListActivity).
 * Modes of other screens are added in blocks of their own.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public LayoutClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // FundsTransferMenus
        if (mode == 2 && target instanceof Fragment) {
            Fragment menus = (Fragment) target;
            if (menus.getActivity() != null) {
                menus.startActivity(new Intent(menus.getActivity(), StatementListActivity.class));
            }
            return;
        }
        // 3: LocalBankBenDocUploadFragment's submit sends the documents (at least one is
        // needed); 4: OtherLocalBankBen's currency field opens the chooser of the currencies.
        if (mode == 3) {
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment upload =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) target;
            if ((upload.doc1Base64 + upload.doc2Base64 + upload.doc3Base64 + upload.doc4Base64 + upload.doc5Base64).isEmpty()) {
                AppUtils.showMessage(upload.getActivity(), upload.getString(R.string.uploadfile));
            } else {
                upload.submitTransfer(ActionCodes.typeActions[1]);
            }
            return;
        }
        if (mode == 4) {
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen ben =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen) target;
            LocalBankPickers.show(ben, StringDecryptor.decrypt(-107532515956221L), Constants.LOCAL_BANK_CURRENCIES_KEY,
                    StringDecryptor.decrypt(-107674249876989L), R.string.curr, ben.bodyTypeface, (labels, codes) ->
                            new com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBenCurrencyListener(ben, labels, codes));
        }
        // Mode 1, PesaLinkSendPhoneActivity's account to pay from: the stored account choices;
        // a pick goes to SendPhoneAccountChoiceListener.
        if (mode == 1 && target instanceof com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity) {
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity screen =
                    (com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity) target;
            String[][] accounts = BankClickListener2.storedChoices(screen);
            if (accounts[0].length == 0) {
                AppUtils.showGenericError(screen);
                return;
            }
            new androidx.appcompat.app.AlertDialog.Builder(screen)
                    .setAdapter(new android.widget.ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, accounts[1]),
                            new com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendPhoneAccountChoiceListener(screen, accounts[1], accounts[0]))
                    .show();
        }
    }
}
