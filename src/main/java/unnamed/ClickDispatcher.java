package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBenBillerForm;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBenBillerFormAccountListener;

/**
 * Handles a tap by type: 1 opens AddBenBillerForm's billers (the biller-list reply the chooser handed
 * it: responseMessage holds "code" DELIMITERS[0] "name" entries).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            AddBenBillerForm form = (AddBenBillerForm) target;
            String[][] billers = BankNameClickListener.entries(form.response.resolveDefault());
            if (billers[0].length == 0) {
                AppUtils.showGenericError(form);
                return;
            }
            new AlertDialog.Builder(form)
                    .setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, billers[1]),
                            new AddBenBillerFormAccountListener(form, billers[1], billers[0]))
                    .show();
        }
    }
}
