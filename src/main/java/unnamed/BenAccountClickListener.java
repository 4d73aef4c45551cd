package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBenAccountListener;

/**
 * A click by type: 3 is OtherLocalBankBen's beneficiary field, a chooser of the customer's
 * beneficiaries at other local banks (from the reply the form was opened with).
 */
public final class BenAccountClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public BenAccountClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 3) {
            OtherLocalBankBen ben = (OtherLocalBankBen) target;
            LocalBankPickers.show(ben, StringDecryptor.decrypt(-107532515956221L), Constants.LOCAL_BENEFICIARIES_KEY,
                    StringDecryptor.decrypt(-107674249876989L), R.string.select_acc, ben.bodyTypeface,
                    (labels, codes) -> new OtherLocalBankBenAccountListener(ben, labels, codes));
        }
    }
}
