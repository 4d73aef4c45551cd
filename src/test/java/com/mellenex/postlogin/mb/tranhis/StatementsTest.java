package com.mellenex.postlogin.mb.tranhis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountsTesting;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.Request;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;
import unnamed.TransactionAdapter;

/**
 * Statements and history: the statement types list opens the history screen in history or
 * statement mode; a period (six months, a year) and a transaction type are sent to the bank, which
 * answers with a summary (history) or the transactions (statement).
 */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        // The login through the login screen stores the transaction types ("key separator label").
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
        AccountsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** Opens the statement types and picks one: the history screen it opens. */
    private AllTransactionsHistory choose(int position) {
        StatementListActivity list = Robolectric.buildActivity(StatementListActivity.class).setup().get();
        RecyclerView types = list.findViewById(2131362126);
        assertEquals(2, types.getAdapter().getItemCount());
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        assertTrue(types.getChildAt(position).performClick());
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AllTransactionsHistory.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(AllTransactionsHistory.class, opened).setup().get();
    }

    /** Picks a period tab and the first transaction type, then searches. */
    private static void search(AllTransactionsHistory screen, int periodTab) throws Exception {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnLogin).getVisibility());
        assertTrue(screen.findViewById(periodTab).performClick());
        ShadowLooper.idleMainLooper();
        AutoCompleteTextView type = screen.findViewById(R.id.typesFilter);
        type.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(screen.findViewById(R.id.btnLogin).performClick());
        BankTesting.awaitTasks();
    }

    private Request last() {
        return server.received().get(server.received().size() - 1);
    }

    @Test
    public void theHistoryOfSixMonthsIsSummed() throws Exception {
        AllTransactionsHistory history = choose(0);
        assertEquals("All transactions", ((AutoCompleteTextView) history.findViewById(R.id.typesFilter)).getAdapter().getItem(0)); // stored at login
        search(history, R.id.layoutSixMonth);

        assertEquals(ActionCodes.HISTORY_TYPES[0], last().actionCode());
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("4 transactions from "));
        assertTrue(message, message.endsWith("40000.00 in, 15000.00 out."));
    }

    @Test
    public void theStatementOfAYearListsTheTransactions() throws Exception {
        AllTransactionsHistory statement = choose(1);
        search(statement, R.id.layoutyear);

        assertEquals(ActionCodes.STATEMENT_TYPES[0], last().actionCode());
        RecyclerView rows = statement.findViewById(2131362126);
        assertTrue(rows.getAdapter() instanceof TransactionAdapter);
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void aSecondSearchSendsTheSameTypes() throws Exception {
        AllTransactionsHistory history = choose(0);
        search(history, R.id.layoutSixMonth);
        String first = last().field(FieldKeys.REQUEST_FIELDS[2]);
        search(history, R.id.layoutSixMonth);

        assertEquals(first, last().field(FieldKeys.REQUEST_FIELDS[2]));
    }

    @Test
    public void withoutATypeNothingIsSent() throws Exception {
        AllTransactionsHistory history = choose(0);
        int before = server.received().size();
        assertTrue(history.findViewById(R.id.layoutSixMonth).performClick());
        ShadowLooper.idleMainLooper();
        history.findViewById(R.id.btnLogin).performClick();
        BankTesting.awaitTasks();

        assertEquals(before, server.received().size());
    }
}
