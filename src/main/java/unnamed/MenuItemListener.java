package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.pdefault.ChangeLanguage;
import com.mellenex.postlogin.mb.pdefault.DefaultSetSecurityQuestions;
import com.mellenex.postlogin.mb.pdefault.chMpin.ChangeMpin;
import com.mellenex.postlogin.mb.profile.ProfileActivity;

/**
 * A tap in ProfileActivity's menu (profile_menu_options, by the entry's code): the PIN changes
 * (ChangeMpin in its mPIN or T-PIN flow), security questions, language, nickname, refer a friend,
 * feedback, fingerprint login; transaction limits, notifications and logout ask the bank first
 * (ProfileActivity.startRequest routes the reply), and so does feedback (the form needs the complaint types).
 */
public class MenuItemListener implements RecyclerTouchListener.ClickListener {
    /** The menu codes of profile_menu_options. */
    public static final String CHANGE_MPIN = "CHANGE_MPIN";
    public static final String CHANGE_TPIN = "CHANGE_TPIN";
    public static final String SECURITY_QUESTIONS = "SECURITY_QUESTIONS";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String NICKNAME = "NICKNAME";
    public static final String REFER_FRIEND = "REFER_FRIEND";
    public static final String FEEDBACK = "FEEDBACK";
    public static final String FINGERPRINT = "FINGERPRINT";
    /** The other PIN screens and the fingerprint screen, which no screen of the app opens otherwise. */
    public static final String SET_TPIN = "SET_TPIN";
    public static final String CHANGE_MPIN_SHOWN = "CHANGE_MPIN_SHOWN";
    public static final String FINGERPRINT_AUTH = "FINGERPRINT_AUTH";
    public static final String TRANSACTION_LIMITS = "TRANSACTION_LIMITS";
    public static final String NOTIFICATIONS = "NOTIFICATIONS";
    public static final String LOGOUT = "LOGOUT";

    /** ChangeMpin's flow extra and its mPIN value (any other value is the T-PIN flow). */
    public static final String FLOW_EXTRA = StringDecryptor.decrypt(-145134954632701L);
    public static final String MPIN_FLOW = StringDecryptor.decrypt(-145182199272957L);
    public static final String TPIN_FLOW = "TPIN";

    private final ProfileActivity activity;

    public MenuItemListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        if (!(view.getParent() instanceof RecyclerView) || activity.menuItems == null
                || position < 0 || position >= activity.menuItems.size()) {
            return;
        }
        open(activity.menuItems.get(position).code);
    }

    /** Opens the entry with this code. */
    public void open(String code) {
        Intent intent;
        if (CHANGE_MPIN.equals(code) || CHANGE_TPIN.equals(code)) {
            intent = new Intent(activity, ChangeMpin.class).putExtra(FLOW_EXTRA, CHANGE_MPIN.equals(code) ? MPIN_FLOW : TPIN_FLOW);
        } else if (SECURITY_QUESTIONS.equals(code)) {
            intent = new Intent(activity, DefaultSetSecurityQuestions.class);
        } else if (LANGUAGE.equals(code)) {
            intent = new Intent(activity, ChangeLanguage.class);
        } else if (NICKNAME.equals(code)) {
            // NickNameActivity's flow is the stored title: change a nickname the customer has, else set one.
            boolean has = AppUtils.getStoredValue(activity, Constants.NAME_KEY).length() != 0;
            Constants.putString(activity, Constants.TITLE_KEY, activity.getString(has
                    ? com.mellenex.mayfair.ui.R.string.btn_change_name : com.mellenex.mayfair.ui.R.string.set_nickname));
            intent = new Intent(activity, com.mellenex.postlogin.mb.profile.NickNameActivity.class);
        } else if (REFER_FRIEND.equals(code)) {
            intent = referFriend(activity);
        } else if (FEEDBACK.equals(code)) {
            // The form needs the bank's complaint types first, as the dashboard's tile asks them.
            activity.startRequest(ActionCodes.FEEDBACK[0]);
            return;
        } else if (FINGERPRINT.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.settings.fp.FingerPrintEnableDisable.class);
        } else if (SET_TPIN.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.pdefault.chTpin.DefaultChangeTpin.class)
                    .putExtra(Constants.originKey, Constants.originOptions[1]);
        } else if (CHANGE_MPIN_SHOWN.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.pdefault.chTpin.DefaultChangeTpinOne.class);
        } else if (FINGERPRINT_AUTH.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.fp.FingerPrintActivity.class);
        } else if (TRANSACTION_LIMITS.equals(code)) {
            activity.startRequest(ActionCodes.TRANSACTION_ACTIONS[0]);
            return;
        } else if (NOTIFICATIONS.equals(code)) {
            activity.startRequest(ActionCodes.NOTIFICATION_ACTIONS[0]);
            return;
        } else if (LOGOUT.equals(code)) {
            activity.startRequest(ActionCodes.FINISH_ACTIONS[0]);
            return;
        } else {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * ReferFriend in its refer-a-friend flow: its flow is the stored title (the nickname titles send a
     * nickname, any other title a friend to invite), so the title is stored before it opens.
     */
    public static Intent referFriend(android.app.Activity from) {
        Constants.putString(from, Constants.TITLE_KEY, from.getString(com.mellenex.mayfair.ui.R.string.refer_friend_title));
        return new Intent(from, com.mellenex.postlogin.mb.settings.ReferFriend.class);
    }
}
