package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * The way to the cards from the launcher's side: the dashboard's cards tile asks the bank for the
 * customer's cards (ActionCodes.CARDS[0]) and opens CardsListActivity with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsFromDashboardTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** What a login leaves for the dashboard (as DashBoardTest stores it). */
    private void logIn() {
        BankState.Account account = server.state().accounts.values().iterator().next();
        BankState.Customer customer = server.state().customers.get(account.userId);
        String session = server.state().openSession(customer.userId);
        String separator = StringDecryptor.decrypt(-149163633956349L);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.USER_ID_KEY, new JSONArray().put(account.number + Constants.STORE_NAMES[0] + account.type).toString())
                .putString(Constants.USER_NAME_KEY, customer.name)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(account.number + separator + account.type).toString())
                .commit();
    }

    @Test
    public void cardsTileOpensTheCardList() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, new Intent(app, DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        View tile = dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.dbfrg.R.id.scanPayLay);
        CardsTesting.click(tile);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.CARDS[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CardsListActivity.class.getName(), next.getComponent().getClassName());
        CardsListActivity list = CardsTesting.open(CardsListActivity.class, next);
        assertEquals(1, list.recyclerViewCardsList.getAdapter().getItemCount());
        assertEquals(1, list.recyclerViewCreditCardsList.getAdapter().getItemCount());
    }
}
