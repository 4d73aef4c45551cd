package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.NonBenBankNameListener;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben;

/**
 * A click by type: 4 is otherLocalbankNonben's bank field, a chooser of the other local banks
 * (from the reply the form was opened with); picking one asks for its branches.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SelectionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 4) {
            otherLocalbankNonben form = (otherLocalbankNonben) target;
            LocalBankPickers.show(form, StringDecryptor.decrypt(-111041504237053L), Constants.LOCAL_BANKS_KEY,
                    StringDecryptor.decrypt(-111183238157821L), R.string.bank, form.bodyTypeface,
                    (labels, codes) -> new NonBenBankNameListener(form, labels, codes));
        }
    }
}
