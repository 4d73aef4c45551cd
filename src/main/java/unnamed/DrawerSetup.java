package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Fills a drawer shell's menu list and opens the screen of the entry the user picks. The menu key
 * chooses the entries: Constants.MENU_TYPES[1] (NavigationOne) gives the short menu
 * (naviServArrayCd), any other key the full post-login menu (naviServArray). Each entry's
 * position names its target below; an empty target is logout.
 */
public final class DrawerSetup {
    /** Targets of naviServArray, by position. */
    public static final String[] MENU_TARGETS = {
            com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class.getName(),
            com.mellenex.postlogin.mb.notification.NotificationMessages.class.getName(),
            com.mellenex.postlogin.mb.tranhis.StatementListActivity.class.getName(),
            com.mellenex.postlogin.mb.pdefault.ChangeLanguage.class.getName(),
            com.mellenex.postlogin.mb.pdefault.chMpin.ChangeMpinOne.class.getName(), // the mPIN change alone
            com.mellenex.postlogin.mb.settings.fp.FingerPrintEnableDisable.class.getName(),
            com.mellenex.postlogin.mb.settings.ReferFriend.class.getName(),
            com.mellenex.postlogin.mb.pdefault.FAQ.class.getName(),
            ""};
    /** Targets of naviServArrayCd, by position. */
    public static final String[] SHORT_MENU_TARGETS = {
            MENU_TARGETS[0], MENU_TARGETS[1], MENU_TARGETS[7], ""};

    private DrawerSetup() {
    }

    public static void setupMenu(ListView menuList, final DrawerLayout drawer, String menuKey, final Activity activity) {
        if (PreLoginMenu.setup(menuList, drawer, menuKey, activity)) {
            return; // the pre-login drawer's own menu
        }
        final boolean shortMenu = menuKey != null && menuKey.equals(Constants.MENU_TYPES[1]);
        String[] labels = activity.getResources().getStringArray(shortMenu ? R.array.naviServArrayCd : R.array.naviServArray);
        menuList.setAdapter(new ArrayAdapter<>(activity, R.layout.drawer_menu_row, labels));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawer.closeDrawer(GravityCompat.START);
                open(activity, (shortMenu ? SHORT_MENU_TARGETS : MENU_TARGETS)[position]);
            }
        });
    }

    /** Opens one drawer target: a screen by class name, or the logout confirmation. */
    public static void open(Activity activity, String target) {
        if (target.length() == 0) {
            AppUtils.confirmLogout(activity);
            return;
        }
        Intent intent = target.equals(MENU_TARGETS[6]) ? MenuItemListener.referFriend(activity) // its title first
                : new Intent().setClassName(activity, target);
        if (target.equals(MENU_TARGETS[0])) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else if (target.equals(MENU_TARGETS[1])) {
            // The push messages the app keeps, as NotificationMessages reads them.
            intent.putExtra(Constants.EXTRA_MESSAGES, AppUtils.getStoredValue(activity, Constants.EXTRA_MESSAGES));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showMessage(activity, activity.getString(R.string.msg_under_dev));
        }
    }
}
