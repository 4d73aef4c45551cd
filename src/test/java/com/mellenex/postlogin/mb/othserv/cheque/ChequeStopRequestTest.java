package com.mellenex.postlogin.mb.othserv.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.mellenex.postlogin.mb.othserv.OtherServicesTesting;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookStopRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.ChequeTesting;
import unnamed.ActionCodes;

/**
 * The stop request of a cheque book asked for, from the other-services list (the dashboard's cheque
 * tile): the request and the reason are picked from the bank's lists (ButtonClickListener's and
 * ClickHandler's choosers) and the bank stops the request.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeStopRequestTest {
    private BankServer server;
    private BankState.ServiceRequest book;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        OtherServicesTesting.logIn(server, "user01");
        BankState.Account account = server.state().accounts.values().iterator().next();
        book = ChequeTesting.receivedChequeBook(server.state(), "user01", account.number);
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private ChequeBookStopRequestActivity open() throws Exception {
        ChequeBookListActivity list = OtherServicesTesting.openFromDashboard();
        ((ListView) list.findViewById(R.id.comRecyList)).performItemClick(null, ChequeBookListActivity.STOP_REQUEST, 0);
        BankTesting.awaitTasks();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeBookStopRequestActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ChequeBookStopRequestActivity.class, started).setup().get();
    }

    /** Picks a row of the chooser the last click opened (an androidx AlertDialog). */
    private static void pick(int row) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        ListView rows = ((androidx.appcompat.app.AlertDialog) chooser).getListView();
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChequeBookRequestIsStoppedWithAReason() throws Exception {
        ChequeBookStopRequestActivity screen = open();
        assertTrue(screen.autoComService.performClick());
        ShadowLooper.idleMainLooper();
        pick(0);
        assertEquals(book.id, screen.serviceType);
        assertTrue(screen.autoComReason.performClick());
        ShadowLooper.idleMainLooper();
        pick(1);
        assertEquals("STOLEN", screen.reasonCode);
        assertEquals("Stolen", screen.autoComReason.getText().toString());
        screen.btnSub.performClick();
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.CHEQUE_STOP_ACTIONS[1], server.received().get(server.received().size() - 1).actionCode());
        assertEquals("CANCELLED", book.status);
        assertEquals("Stolen", book.details.get("reason"));
        assertEquals("Cheque book request " + book.id + " was stopped (Stolen).",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutAReasonNothingIsSent() throws Exception {
        ChequeBookStopRequestActivity screen = open();
        assertTrue(screen.autoComService.performClick());
        ShadowLooper.idleMainLooper();
        pick(0);
        int sent = server.received().size();
        screen.btnSub.performClick();
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
        assertEquals("RECEIVED", book.status);
    }

    @Test
    public void aRequestAlreadyStoppedIsRefused() throws Exception {
        ChequeBookStopRequestActivity screen = open();
        book.status = "CANCELLED";
        screen.serviceType = book.id;
        screen.autoComService.setText("typed");
        screen.reasonCode = "LOST";
        screen.autoComReason.setText("Lost");
        screen.btnSub.performClick();
        BankTesting.awaitTasks();
        assertEquals("Choose one of your cheque book requests.", screen.response.getFirstField());
    }
}
