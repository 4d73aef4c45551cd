package com.mellenex.postlogin.mb.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountsTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.LocalDate;

import bankserver.BankServer;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/** The loans tile: the dashboard hands the bank's loans reply to LoansActivity, which lists them. */
@RunWith(RobolectricTestRunner.class)
public class LoansActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private LoansActivity open(String reply) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoansActivity.class)
                .putExtra(StringDecryptor.decrypt(-149378382321149L), reply);
        return Robolectric.buildActivity(LoansActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCustomersLoans() throws Exception {
        String session = AccountsTesting.logIn(server);
        server.state().accountsBook.addLoan("user01", "Car Loan", new BigDecimal("500000.00"), new BigDecimal("450000.00"),
                new BigDecimal("12.0"), 36, LocalDate.now().minusMonths(2));
        LoansActivity screen = open(AccountsTesting.ask(server, ActionCodes.LOANS[0], session));

        RecyclerView list = screen.findViewById(R.id.recyclerViewLoans);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        TextView count = screen.findViewById(R.id.txtLoansCount);
        assertTrue(count.getText().toString().startsWith("2"));
        assertTrue(count.getText().toString().endsWith(screen.getString(R.string.cap_loans)));
    }

    @Test
    public void oneLoanIsCountedInTheSingular() throws Exception {
        String session = AccountsTesting.logIn(server);
        LoansActivity screen = open(AccountsTesting.ask(server, ActionCodes.LOANS[0], session));

        TextView count = screen.findViewById(R.id.txtLoansCount);
        assertTrue(count.getText().toString().endsWith(screen.getString(R.string.simgle_loans)));
    }

    @Test
    public void aCustomerWithoutLoansSeesAnEmptyList() throws Exception {
        String session = AccountsTesting.logIn(server);
        server.state().accountsBook.loans.clear();
        LoansActivity screen = open(AccountsTesting.ask(server, ActionCodes.LOANS[0], session));

        RecyclerView list = screen.findViewById(R.id.recyclerViewLoans);
        assertEquals(null, list.getAdapter());
    }
}
