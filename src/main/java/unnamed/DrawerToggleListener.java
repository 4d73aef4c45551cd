package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Listener of a drawer shell's DrawerLayout (Navigation, NavigationOne): hides the soft keyboard
 * when the drawer opens, so the menu is not covered.
 */
public final class DrawerToggleListener extends DrawerLayout.SimpleDrawerListener {
    public final Activity activity;
    public final Activity owner;
    public final DrawerLayout drawer;

    public DrawerToggleListener(Activity activity, Activity owner, DrawerLayout drawer) {
        this.activity = activity;
        this.owner = owner;
        this.drawer = drawer;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
