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
 * The pre-login drawer's menu (PreLoginNavigation asks DrawerSetup for menu Constants.menuIds[0]):
 * the entries of R.array.preLoginMenu, each opening a pre-login service (PreLoginServices) or the
 * login screen.
 */
public final class PreLoginMenu {
    /** The login screen, the last entry. */
    public static final String LOGIN_SCREEN = "com.mellenex.prelogin.login.LoginScreen";

    private PreLoginMenu() {
    }

    /** Fills the list when the key is the pre-login menu's; false for any other key. */
    public static boolean setup(ListView menuList, final DrawerLayout drawer, String menuKey, final Activity activity) {
        if (menuKey == null || !menuKey.equals(Constants.menuIds[0])) {
            return false;
        }
        menuList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                activity.getResources().getStringArray(R.array.preLoginMenu)));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawer.closeDrawer(GravityCompat.START);
                open(activity, position);
            }
        });
        return true;
    }

    /** Opens the entry at a position of R.array.preLoginMenu. */
    public static void open(Activity activity, int position) {
        String title = activity.getResources().getStringArray(R.array.preLoginMenu)[position];
        switch (position) {
            case 0:
                PreLoginServices.openContactUs(activity);
                break;
            case 1:
                PreLoginServices.openNearestBranches(activity);
                break;
            case 2:
                PreLoginServices.openFeedback(activity);
                break;
            case 3:
                PreLoginServices.openWebPage(activity, title, PreLoginServices.PAGE_WEB);
                break;
            case 4:
                PreLoginServices.openPromotion(activity);
                break;
            case 5:
                PreLoginServices.openFile(activity, title);
                break;
            case 6:
                PreLoginServices.openSocialMedia(activity, title);
                break;
            default:
                activity.startActivity(new Intent(activity, com.mellenex.prelogin.login.LoginScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }
}
