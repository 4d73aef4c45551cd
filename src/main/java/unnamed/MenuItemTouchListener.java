package unnamed;

import android.view.View;

import com.mellenex.prelogin.login.LoginScreen;

/**
 * A tap on the login screen's quick-services grid: the branch locator entry (the first) opens the
 * nearest branches (asking for location first); the others show their label.
 */
public class MenuItemTouchListener implements RecyclerTouchListener.ClickListener {
    public final LoginScreen screen;

    public MenuItemTouchListener(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view, int position) {
        if (screen.menuItems == null || position < 0 || position >= screen.menuItems.size()) {
            return;
        }
        if (position == 0) {
            screen.openNearestBranches();
        } else {
            AppUtils.showToast(screen, screen.menuItems.get(position).label);
        }
    }
}
