package com.mellenex.postlogin.mb.othserv.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mellenex.postlogin.mb.othserv.OtherServicesTesting;
import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.ChequeTesting;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * The other-services list's stop-request row: the bank lists the cheque books that can be stopped and
 * the reasons; the list keeps the reasons where the reason chooser reads them and opens the stop
 * request with the services.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeStopListTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        OtherServicesTesting.logIn(server, "user01");
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private ChequeBookListActivity tapStopRequest() throws Exception {
        ChequeBookListActivity list = OtherServicesTesting.openFromDashboard();
        ListView rows = list.findViewById(R.id.comRecyList);
        assertEquals(5, rows.getAdapter().getCount());
        rows.performItemClick(null, ChequeBookListActivity.STOP_REQUEST, 0);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.CHEQUE_STOP_ACTIONS[0], server.received().get(server.received().size() - 1).actionCode());
        return list;
    }

    @Test
    public void theServicesAndReasonsComeFromTheBank() throws Exception {
        BankState.Account account = server.state().accounts.values().iterator().next();
        BankState.ServiceRequest book = ChequeTesting.receivedChequeBook(server.state(), "user01", account.number);
        ChequeBookListActivity list = tapStopRequest();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookStopRequestActivity", started.getComponent().getClassName());
        JSONObject services = new JSONObject(started.getStringExtra(Constants.KEY_TITLE));
        assertTrue(services.getString(StringDecryptor.decrypt(-142038283212285L)).contains(book.id));
        JSONObject reasons = new JSONObject(AppUtils.getStoredValue(list, ChequeBookListActivity.REASONS_PREF));
        assertTrue(reasons.getString(StringDecryptor.decrypt(-141982448637437L)).contains("LOST"));
    }

    @Test
    public void withNothingToStopTheBankSaysSo() throws Exception {
        ChequeBookListActivity list = tapStopRequest();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("You have no cheque book request to stop.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
