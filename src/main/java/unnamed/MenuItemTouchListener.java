package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.preDefault.DefaultLanguageChange;
import com.mellenex.prelogin.preDefault.GetStarted;

/**
 * A tap on the login screen's quick-services grid (R.array.frag_onboard_item_text, in its order): the
 * branch locator opens the nearest branches (asking for location first), the language entry the
 * language screen, the intro entry the get-started screen.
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
        } else if (position == 1) {
            screen.startActivity(new Intent(screen, DefaultLanguageChange.class));
        } else if (position == 3) {
            PreLoginServices.openBranchLocator(screen); // the locator and its pre-login drawer
        } else {
            screen.startActivity(new Intent(screen, GetStarted.class));
        }
    }
}
