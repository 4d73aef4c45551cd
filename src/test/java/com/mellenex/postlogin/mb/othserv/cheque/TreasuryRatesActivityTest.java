package com.mellenex.postlogin.mb.othserv.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;

/**
 * Treasury rates from the other-services list the dashboard opens: the list fetches the bank's
 * currencies and opens TreasuryRatesActivity with them; the two choosers set the pair and the
 * bank's rate is shown inline.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryRatesActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Runs what the clicks posted (ButterKnife's debouncing re-enables clicks that way), so the
        // next test's clicks are not swallowed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    private void logIn() {
        com.mellenex.postlogin.mb.othserv.OtherServicesTesting.logIn(server, "user01");
    }

    /** Opens the list from the dashboard's cheque tile, taps the treasury row and opens the screen the list started. */
    private TreasuryRatesActivity openFromList() throws Exception {
        ChequeBookListActivity list = com.mellenex.postlogin.mb.othserv.OtherServicesTesting.openFromDashboard();
        ListView rows = list.findViewById(R.id.comRecyList);
        assertEquals(5, rows.getAdapter().getCount());
        rows.performItemClick(null, ChequeBookListActivity.TREASURY, 0);
        BankTesting.awaitTasks();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull("the list opens the treasury screen", started);
        assertEquals(TreasuryRatesActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TreasuryRatesActivity.class, started).setup().get();
    }

    /** Opens a field's chooser and picks the entry at the position. */
    private static void pick(View field, int position) {
        assertTrue(field.performClick());
        androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView entries = chooser.getListView();
        entries.performItemClick(null, position, 0);
    }

    @Test
    public void theRateOfThePickedPairIsShown() throws Exception {
        logIn();
        TreasuryRatesActivity screen = openFromList();
        assertEquals(screen.getString(R.string.treasury_rates), screen.hdrTitle.getText().toString());
        pick(screen.autoComFromCurrency, 1);
        pick(screen.autoComToCurrency, 0);
        assertEquals("US Dollar", screen.autoComFromCurrency.getText().toString());
        assertEquals("USD", screen.fromCurrencyCode);
        assertEquals("KES", screen.toCurrencyCode);

        screen.btnSub.performClick();
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.TREASURY_ACTIONS[0], server.received().get(1).actionCode());
        assertEquals("USD", server.received().get(1).field(FieldKeys.TREASURY_RATE_KEYS[0]));
        assertEquals(View.VISIBLE, screen.layoutResponse.getVisibility());
        assertEquals("1 USD = 129.5000 KES", screen.txtTreasuryResponse.getText().toString());
    }

    @Test
    public void theSameCurrencyOnBothSidesIsNotSent() throws Exception {
        logIn();
        TreasuryRatesActivity screen = openFromList();
        pick(screen.autoComFromCurrency, 2);
        pick(screen.autoComToCurrency, 2);
        screen.btnSub.performClick();
        BankTesting.awaitTasks();

        assertEquals(1, server.received().size());
        assertEquals(View.GONE, screen.layoutResponse.getVisibility());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anEmptyPairIsNotSent() throws Exception {
        logIn();
        TreasuryRatesActivity screen = openFromList();
        screen.btnSub.performClick();
        BankTesting.awaitTasks();
        assertEquals(1, server.received().size());
    }

    @Test
    public void anUnquotedCurrencyShowsTheBanksError() throws Exception {
        logIn();
        TreasuryRatesActivity screen = openFromList();
        pick(screen.autoComFromCurrency, 1);
        pick(screen.autoComToCurrency, 0);
        screen.toCurrencyCode = "XYZ";
        screen.btnSub.performClick();
        BankTesting.awaitTasks();

        assertEquals(View.GONE, screen.layoutResponse.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No rate is quoted for USD to XYZ.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void withoutASessionTheListShowsTheNotice() throws Exception {
        ChequeBookListActivity list = Robolectric.buildActivity(ChequeBookListActivity.class).setup().get();
        list.open(ChequeBookListActivity.TREASURY);
        BankTesting.awaitTasks();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
