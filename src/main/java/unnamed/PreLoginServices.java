package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import android.location.LocationListener;

/**
 * Opens the pre-login services for the screens that offer them: the login screen's
 * quick-services grid, the pre-login drawer (PreLoginMenu) and the contact tiles. Contact us asks
 * the bank for its numbers first and opens the screen with the reply; the nearest-branches list
 * asks for the branches near the device's position. Web pages are addressed from the bank endpoint
 * setting (ServerConfig), which points at this machine: page NAME is ENDPOINT + "pages/" + NAME.
 * The screens are named by class name, so each comes into the build on its own.
 */
public final class PreLoginServices {
    /** The pages the pre-login screens show (the bank stand-in serves them). */
    public static final String PAGE_WEB = "web";
    public static final String PAGE_SOCIAL = "social";
    public static final String PAGE_PROMOTIONS = "promotions";

    /** The screens the services open. */
    public static final String CONTACT_US = "com.mellenex.prelogin.preDefault.ContactUsActivity";
    public static final String BRANCH_LOCATOR = "com.mellenex.prelogin.preDefault.AtmBranchScreen";
    public static final String NEAREST_BRANCHES = "com.mellenex.loc.NearestBranches";
    public static final String FEEDBACK = "com.mellenex.prelogin.FeedBack.FeedBackPrelogin";
    public static final String WEB_PAGE = "com.mellenex.prelogin.preDefault.PreLoginCommonWebViewActivity";
    public static final String SOCIAL_MEDIA = "com.mellenex.prelogin.socialmedia.SocialMediaWebViewActivity";
    public static final String PROMOTION = "com.mellenex.prelogin.socialmedia.PromotionalLinkActivity";
    public static final String FILE = "com.mellenex.prelogin.socialmedia.FileActivity";

    /** The extra ContactUsActivity reads its reply from. */
    public static final String EXTRA_CONTACTS = StringDecryptor.decrypt(-177407338894845L);
    /** The extra NearestBranches reads its reply from. */
    public static final String EXTRA_BRANCHES = StringDecryptor.decrypt(-19408376976893L);
    /** The extra FileActivity takes its title from. */
    public static final String EXTRA_FILE_TITLE = StringDecryptor.decrypt(-187251403937277L);

    /** The setting that holds the bank's support mail address (the contact tiles' mail). */
    public static final String SUPPORT_MAIL_PROPERTY = "bank.mail";

    private PreLoginServices() {
    }

    /** The bank's support mail address: the setting, else support at the bank endpoint's host. */
    public static String supportMail() {
        String host = android.net.Uri.parse(ServerConfig.getEndpoint()).getHost();
        return System.getProperty(SUPPORT_MAIL_PROPERTY, "support@" + (host == null ? "localhost" : host));
    }

    /** An intent for one of the screens above. */
    public static Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    /** The address of a page the pre-login screens show. */
    public static String pageUrl(String page) {
        return ServerConfig.getEndpoint() + "pages/" + page;
    }

    /** Contact us: asks the bank for its numbers; the reply opens ContactUsActivity. */
    public static void openContactUs(Activity activity) {
        send(activity, RequestBuilder.build(activity, ActionCodes.PRELOGIN_SERVICE_CODES[0]), new ContactsReply(activity));
    }

    /** The ATM and branch locator, the screen that carries the pre-login drawer. */
    public static void openBranchLocator(Activity activity) {
        activity.startActivity(screen(activity, BRANCH_LOCATOR));
    }

    /** The nearest-branches list (the screen asks for the position itself). */
    public static void openNearestBranches(Activity activity) {
        activity.startActivity(screen(activity, NEAREST_BRANCHES));
    }

    /** The pre-login feedback and service-request form. */
    public static void openFeedback(Activity activity) {
        activity.startActivity(screen(activity, FEEDBACK));
    }

    /** A page in the common web screen, which reads its address from the stored settings. */
    public static void openWebPage(Activity activity, String title, String page) {
        Constants.putString(activity, Constants.webUrlKey, pageUrl(page));
        activity.startActivity(screen(activity, WEB_PAGE).putExtra(Constants.titleExtra, title));
    }

    /** The bank's social-media page. */
    public static void openSocialMedia(Activity activity, String title) {
        activity.startActivity(screen(activity, SOCIAL_MEDIA)
                .putExtra(Constants.EXTRA_URL, pageUrl(PAGE_SOCIAL)).putExtra(Constants.EXTRA_TITLE, title));
    }

    /** The promotions page. */
    public static void openPromotion(Activity activity) {
        activity.startActivity(screen(activity, PROMOTION).putExtra(Constants.WEBPAGE_URL, pageUrl(PAGE_PROMOTIONS)));
    }

    /** The documents page, titled. */
    public static void openFile(Activity activity, String title) {
        activity.startActivity(screen(activity, FILE).putExtra(EXTRA_FILE_TITLE, title));
    }

    /**
     * Nearest branches without a list yet: the position comes from the last fix of a location
     * provider, or else from the first update (NearestBranches listens). Without the location
     * permission a message says so.
     */
    public static <T extends Activity & LocationListener> void locateBranches(T screen) {
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    screen.onLocationChanged(last);
                    return;
                }
            }
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 0L, 0f, screen);
            }
        } catch (SecurityException e) {
            AppUtils.showMessage(screen, screen.getString(R.string.location_needed));
        }
    }

    /** Asks the bank for the branches near a position; the reply reopens the list with them. */
    public static <T extends Activity & LocationListener> void requestBranches(T screen, Location location) {
        ((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(screen);
        if (screen.getIntent().hasExtra(EXTRA_BRANCHES) || screen.isFinishing()) {
            return;
        }
        RequestParams params = RequestBuilder.build(screen, ActionCodes.PRELOGIN_SERVICE_CODES[1]);
        params.put(FieldKeys.POSITION_KEYS[0], Double.toString(location.getLatitude()));
        params.put(FieldKeys.POSITION_KEYS[1], Double.toString(location.getLongitude()));
        send(screen, params, new BranchesReply(screen));
    }

    private static void send(Activity activity, RequestParams params, ResponseListener listener) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showNoNetwork(activity);
            return;
        }
        UpdateDownloadTask task = new UpdateDownloadTask();
        task.activity = activity;
        task.listener = listener;
        task.execute(RequestParams.encode(params));
    }

    /** True for a success reply; otherwise the reply's message (or the generic error) is shown. */
    static boolean succeeded(Activity activity, String reply) {
        SettingsStore store = new SettingsStore(activity, reply);
        if (reply != null && reply.length() != 0 && store.getSecondField().length() == 0
                && store.getPreferredValue().length() != 0) {
            return true;
        }
        if (store.getFirstField().length() != 0) {
            AppUtils.showMessage(activity, store.getFirstField());
        } else {
            AppUtils.showGenericError(activity);
        }
        return false;
    }

    /** The contact numbers reply: opens ContactUsActivity with it. */
    static final class ContactsReply implements ResponseListener {
        final Activity activity;

        ContactsReply(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String reply) {
            if (succeeded(activity, reply)) {
                activity.startActivity(screen(activity, CONTACT_US).putExtra(EXTRA_CONTACTS, reply));
            }
        }
    }

    /** The nearest-branches reply: the list opens again with it, in place of the empty one. */
    static final class BranchesReply implements ResponseListener {
        final Activity screen;

        BranchesReply(Activity screen) {
            this.screen = screen;
        }

        @Override
        public void onResponse(String reply) {
            if (succeeded(screen, reply)) {
                screen.startActivity(screen(screen, NEAREST_BRANCHES).putExtra(EXTRA_BRANCHES, reply));
                screen.finish();
            }
        }
    }
}
