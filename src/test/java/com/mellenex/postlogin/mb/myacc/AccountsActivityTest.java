package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * The accounts tile: AccountsActivity lists the accounts of the bank's reply the dashboard hands
 * it; an account opens MyAccounts, whose last-ten tab asks the bank for the mini statement, and
 * whose menu opens the account's details.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsActivityTest {
    private BankServer server;
    private String session;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        session = AccountsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private AccountsActivity openAccounts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountsActivity.class)
                .putExtra(StringDecryptor.decrypt(-149339727615485L), AccountsTesting.ask(server, ActionCodes.ACCOUNTS[0], session));
        return Robolectric.buildActivity(AccountsActivity.class, intent).setup().get();
    }

    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    @Test
    public void listsTheAccountsWithTheirTotal() throws Exception {
        AccountsActivity screen = openAccounts();

        RecyclerView accounts = screen.findViewById(R.id.recycler_accounts);
        assertEquals(2, accounts.getAdapter().getItemCount());
        TextView netWorth = screen.findViewById(R.id.txt_networthbal);
        assertEquals("26000.00", netWorth.getText().toString());
    }

    @Test
    public void theTabsAndTheAccountTypesSwitchWhatIsShown() throws Exception {
        AccountsActivity screen = openAccounts();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_liability).getVisibility());
        ((RadioGroup) screen.findViewById(R.id.radio_grp_accounts)).check(R.id.radiobtn_accntinfo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_liability).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layout_assets).getVisibility());

        TextView netWorth = screen.findViewById(R.id.txt_networthbal);
        netWorth.setText("");
        assertTrue(row(screen.findViewById(R.id.recycler_view), 1).performClick());
        assertEquals("26000.00", netWorth.getText().toString());
    }

    @Test
    public void anAccountOpensWithItsMiniStatement() throws Exception {
        BankState.Account current = AccountsTesting.current(server);
        AccountsActivity screen = openAccounts();
        assertTrue(row(screen.findViewById(R.id.recycler_accounts), 0).performClick());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyAccounts.class.getName(), opened.getComponent().getClassName());
        AccountModel account = opened.getParcelableExtra(Constants.EXTRA_ACCOUNT);
        assertEquals(current.number, account.accountNumber);

        MyAccounts myAccount = Robolectric.buildActivity(MyAccounts.class, opened).setup().get();
        TextView balance = myAccount.findViewById(R.id.text_balance);
        assertTrue(balance.getText().toString().endsWith("25000.00"));
        ((RadioGroup) myAccount.findViewById(R.id.radio_grpaccnt_options)).check(R.id.radio_btn_lastten_txn);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.MINI_STATEMENT[0], server.received().get(server.received().size() - 1).actionCode());
        RecyclerView rows = myAccount.findViewById(R.id.mini_statement_recyclerView);
        assertTrue(rows.getAdapter() instanceof unnamed.MiniStatementAdapter);
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void theMenuOpensTheAccountsDetails() throws Exception {
        AccountsActivity screen = openAccounts();
        row(screen.findViewById(R.id.recycler_accounts), 0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        MyAccounts myAccount = Robolectric.buildActivity(MyAccounts.class, opened).setup().get();

        new unnamed.MenuItemClickListener(myAccount).onClick(row(myAccount.findViewById(R.id.mini_statement_recyclerView), 0), 0);
        Intent details = shadowOf(myAccount).getNextStartedActivity();
        assertEquals(AccountDetailsActivity.class.getName(), details.getComponent().getClassName());
        AccountDetailsActivity detailsScreen = Robolectric.buildActivity(AccountDetailsActivity.class, details).setup().get();
        assertEquals(AccountsTesting.current(server).number, detailsScreen.account.getAccountNumber());
    }

    @Test
    public void theMenuOpensTheFullStatementWhichNeedsItsDates() throws Exception {
        AccountsActivity screen = openAccounts();
        row(screen.findViewById(R.id.recycler_accounts), 0).performClick();
        MyAccounts myAccount = Robolectric.buildActivity(MyAccounts.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        new unnamed.MenuItemClickListener(myAccount).onClick(row(myAccount.findViewById(R.id.mini_statement_recyclerView), 2), 2);
        Intent opened = shadowOf(myAccount).getNextStartedActivity();
        assertEquals(com.mellenex.postlogin.mb.tranhis.FullStatementActivity.class.getName(), opened.getComponent().getClassName());
        com.mellenex.postlogin.mb.tranhis.FullStatementActivity statement =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.tranhis.FullStatementActivity.class, opened).setup().get();
        int before = server.received().size();
        statement.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();

        assertEquals(before, server.received().size());
        assertEquals(statement.getString(R.string.err18b),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The full statement's e-mail field offers the customer's e-mail, as the login stored it. */
    @Test
    public void theFullStatementOffersTheEmailTheLoginStored() throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
        session = RuntimeEnvironment.getApplication().getSharedPreferences(unnamed.Constants.prefsName, android.content.Context.MODE_PRIVATE)
                .getString(unnamed.RequestBuilder.SESSION_PREF, "");
        AccountsActivity screen = openAccounts();
        row(screen.findViewById(R.id.recycler_accounts), 0).performClick();
        MyAccounts myAccount = Robolectric.buildActivity(MyAccounts.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        new unnamed.MenuItemClickListener(myAccount).onClick(row(myAccount.findViewById(R.id.mini_statement_recyclerView), 2), 2);
        com.mellenex.postlogin.mb.tranhis.FullStatementActivity statement =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.tranhis.FullStatementActivity.class, shadowOf(myAccount).getNextStartedActivity()).setup().get();
        assertEquals(server.state().profileBook.emails.get("user01"),
                ((android.widget.TextView) statement.findViewById(2131362309)).getText().toString());
    }

    @Test
    public void addingAnAccountOpensTheProductsWhichStopAtTheirHiddenInflater() throws Exception {
        AccountsActivity screen = openAccounts();
        assertTrue(screen.findViewById(R.id.txt_add_new_account).performClick());
        BankTesting.awaitTasks();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AddNewAccountActivty.class.getName(), opened.getComponent().getClassName());
        // The product rows' inflater (AccountAdapter's) is a system service looked up by a hidden
        // name: there is none, so the screen's first layout fails.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(AddNewAccountActivty.class, opened).setup());
    }
}
