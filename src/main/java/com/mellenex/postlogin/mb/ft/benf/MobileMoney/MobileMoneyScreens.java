package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mellenex.R;

import java.util.List;

import unnamed.Constants;
import unnamed.MenuItem;

/**
 * The Mobile tab's entries of the mobile-money payment screens that no menu of the app opens
 * (Equitel money, EazzyPay, Airtel money): MobileMoneyFragment lists them after its own two rows, and
 * a tap on one (RecyclerItemListener) opens its screen with the row's label as the title.
 */
public final class MobileMoneyScreens {
    /** The screens in the order of their rows, and each row's label. */
    static final Class<?>[] SCREENS = {EquitelMobileMoneyActivity.class, EazzyPayActivity.class, AirtelMobileMoneyActivity.class};
    static final int[] LABELS = {R.string.benf_equitel_money, R.string.benf_eazzypay, R.string.benf_airtel_money};

    private MobileMoneyScreens() {
    }

    /** Adds the rows to a menu's items (each row's code is its screen's class name). */
    public static void addEntries(List<MenuItem> items, Context context) {
        for (int i = 0; i < SCREENS.length; i++) {
            items.add(new MenuItem(R.drawable.benf_icon_mobile_money, context.getString(LABELS[i]), SCREENS[i].getName()));
        }
    }

    /** Opens the screen of a row added here and says so; any other row is left to the caller. */
    public static boolean open(Fragment fragment, MenuItem item) {
        for (Class<?> screen : SCREENS) {
            if (screen.getName().equals(item.code)) {
                fragment.startActivity(new Intent(fragment.getActivity(), screen).putExtra(Constants.EXTRA_TITLE, item.label));
                return true;
            }
        }
        return false;
    }
}
