package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;

/**
 * A tap on a row of MobileMoneyFragment's menu (mobile money, airtime): it opens the payment screen
 * (MobileMoneyBenDetails) in the row's mode, the row's label (Constants.EXTRA_MODE), which that
 * screen shows as its title and compares with its airtime label.
 */
public final class RecyclerItemListener implements RecyclerTouchListener.ClickListener {
    public final MobileMoneyFragment fragment;

    public RecyclerItemListener(MobileMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        if (fragment.getActivity() == null || position < 0 || position >= fragment.menuItems.size()) {
            return;
        }
        // the Equitel, EazzyPay and Airtel money rows open their own screens
        if (com.mellenex.postlogin.mb.ft.benf.MobileMoney.MobileMoneyScreens.open(fragment, fragment.menuItems.get(position))) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MobileMoneyBenDetails.class);
        intent.putExtra(Constants.EXTRA_MODE, fragment.menuItems.get(position).label);
        fragment.startActivity(intent);
    }
}
