package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

/**
 * Where the dashboard and the result page (CardsSuccessScreen) go next.
 */
public final class ScreenNavigator {
    // dashboard and result-page navigation
    /** An Intent for a screen named by class. */
    public static Intent intent(Context context, String screen) {
        return new Intent().setClassName(context, screen);
    }

    /** Extras of startFlow: the flow's name and the four details of the stored reply. */
    public static final String EXTRA_FLOW = "flow";
    public static final String[] EXTRA_DETAILS = {"detail0", "detail1", "detail2", "detail3"};

    /**
     * Continues a flow from the result page: back to the dashboard, carrying the flow's name and
     * the details of the reply it continues from, and closes the result page.
     */
    public static void startFlow(String flow, String detail0, String detail1, String detail2, String detail3, Activity activity) {
        Intent intent = new Intent(activity, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_FLOW, flow);
        String[] details = {detail0, detail1, detail2, detail3};
        for (int i = 0; i < details.length; i++) {
            intent.putExtra(EXTRA_DETAILS[i], details[i]);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** Reopens the dashboard over the screens of the finished flow and closes the result page. */
    public static void reopen(Activity activity) {
        NavigationHelper.openDashboard(activity);
    }

    /** Back to the login screen (LOGIN), closing the screen that asks. */
    public static void navigateToLogin(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, com.mellenex.prelogin.login.LoginScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
