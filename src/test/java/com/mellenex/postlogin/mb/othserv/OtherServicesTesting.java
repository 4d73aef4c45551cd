package com.mellenex.postlogin.mb.othserv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/** Test helpers: the way from the dashboard to the other-services list. */
public final class OtherServicesTesting {
    private OtherServicesTesting() {
    }

    /** What a login leaves for the dashboard (as the dashboard's own test stores it): session, user, accounts. */
    public static void logIn(BankServer server, String userId) {
        BankState.Customer customer = server.state().customers.get(userId);
        BankState.Account account = null;
        for (BankState.Account candidate : server.state().accounts.values()) {
            if (candidate.userId.equals(userId) && account == null) {
                account = candidate;
            }
        }
        String separator = StringDecryptor.decrypt(-149163633956349L);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, server.state().openSession(userId))
                .putString(Constants.USER_ID_KEY, new JSONArray().put(account.number + Constants.STORE_NAMES[0] + account.type).toString())
                .putString(Constants.USER_NAME_KEY, customer.name)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(account.number + separator + account.type).toString())
                .commit();
    }

    /** Opens the dashboard and taps its cheque tile: the other-services list it opens. */
    public static ChequeBookListActivity openFromDashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        assertTrue(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.cOutLay).performClick());
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ChequeBookListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ChequeBookListActivity.class, started).setup().get();
    }
}
