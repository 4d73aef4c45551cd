package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.bpay.BillPayMenus;
import com.mellenex.postlogin.mb.bpay.BillPayMenusForm;

/**
 * BillPayMenus' menu taps (through RecyclerTouchListener): the tapped biller kind opens the bill
 * payment form titled with its label.
 */
public final class BillPayMenuClickListener implements RecyclerTouchListener.ClickListener {
    public final BillPayMenus menus;

    public BillPayMenuClickListener(BillPayMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onClick(View view, int position) {
        if (menus.menuList == null || position < 0 || position >= menus.menuList.size()) {
            return;
        }
        MenuItem item = menus.menuList.get(position);
        menus.startActivity(new Intent(menus.getActivity(), BillPayMenusForm.class)
                .putExtra(Constants.EXTRA_TITLE, item.label));
    }
}
