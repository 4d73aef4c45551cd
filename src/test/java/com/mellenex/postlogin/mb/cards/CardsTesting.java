package com.mellenex.postlogin.mb.cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankServer;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/** Helpers of the cards tests: a logged-in session, the dashboard's cards request, opening screens. */
final class CardsTesting {
    private CardsTesting() {
    }

    /** Logs user01 in (a session the bank knows, stored where RequestBuilder reads it). */
    static void logIn(BankServer server) {
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    /** Sends a request as the screens do (UpdateDownloadTask from host) and gives the reply. */
    static String send(Activity host, RequestParams params) throws Exception {
        String[] reply = new String[1];
        UpdateDownloadTask task = new UpdateDownloadTask();
        task.activity = host;
        task.listener = text -> reply[0] = text;
        task.execute(RequestParams.encode(params));
        BankTesting.awaitTasks();
        return reply[0];
    }

    /** The cards tile's request (ActionCodes.CARDS[0]) as the dashboard sends it, and its reply. */
    static String cardsReply(Activity host) throws Exception {
        return send(host, RequestBuilder.build(host, ActionCodes.CARDS[0]));
    }

    /** Opens the card list with the extra the dashboard gives it (the cards reply). */
    static CardsListActivity openList(String cardsReply) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardsListActivity.class)
                .putExtra(StringDecryptor.decrypt(-149417037026813L), cardsReply);
        return Robolectric.buildActivity(CardsListActivity.class, intent).setup().get();
    }

    /**
     * Clicks a view. ButterKnife's click forwarders (BaseClickListener) take one click until a
     * message on the main looper enables them again; a test's looper is reset between tests, so
     * that message can be lost: the flag is set back first.
     */
    static boolean click(android.view.View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return view.performClick();
    }

    /** Opens the screen an intent names, as the app started it. */
    static <T extends Activity> T open(Class<T> screen, Intent started) {
        Intent intent = new Intent(started).setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        return controller.setup().get();
    }
}
