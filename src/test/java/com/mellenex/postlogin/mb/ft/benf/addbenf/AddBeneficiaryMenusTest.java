package com.mellenex.postlogin.mb.ft.benf.addbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.BenfTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * Adding a beneficiary of each type the choosers offer through AddBeneficiaryMenus, opened as the
 * choosers open it (the choosers themselves stop at a hidden inflater: DashboardBeneficiariesTest):
 * a same-bank account (nickname), an account at another local bank (bank and branch lists) and a
 * mobile-money wallet. Each goes through AddBeneficiaryConfirmation and the one-time code, and the
 * bank stand-in saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBeneficiaryMenusTest {
    private static final int SUBMIT = com.mellenex.R.id.btnLogin;
    private static final int BANK = com.mellenex.R.id.edtBankName;
    private static final int ACCOUNT = com.mellenex.R.id.edtBenAcc;
    private static final int MOBILE = com.mellenex.R.id.edtBenMobileNumber;
    private static final int NAME = com.mellenex.R.id.edtBenName;
    private static final int NICKNAME = com.mellenex.R.id.edtBenNickName;
    private static final int BRANCH = com.mellenex.R.id.edtBranchName;

    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        BenfTesting.login(server);
    }

    @After
    public void stopBank() {
        BenfTesting.idle();
        server.stop();
    }

    /** Opens the form as the add-beneficiary chooser does, for the option with this label. */
    private AddBeneficiaryMenus open(int label) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AddBeneficiaryMenus.class).putExtra(Constants.KEY_OPTION, app.getString(label));
        AddBeneficiaryMenus form = Robolectric.buildActivity(AddBeneficiaryMenus.class, intent).setup().get();
        BankTesting.awaitTasks();
        return form;
    }

    private BankState.Beneficiary last() {
        return server.state().beneficiaries.get(server.state().beneficiaries.size() - 1);
    }

    @Test
    public void addsAnAccountOfThisBank() throws Exception {
        BankState.Customer third = server.state().customers.get("user03");
        BankState.Account payee = server.state().addAccount(third.userId, "SAVINGS", "KES", new BigDecimal("10.00"), "ACTIVE");
        int seeded = server.state().beneficiaries.size();
        AddBeneficiaryMenus form = open(2131820669);
        assertEquals(View.GONE, form.findViewById(BANK).getVisibility());
        BenfTesting.type(form, ACCOUNT, payee.number);
        BenfTesting.type(form, NICKNAME, "Mum");
        assertTrue(form.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ADD_NICKNAME_BENEFICIARY[0], server.received().get(0).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        assertEquals(seeded + 1, server.state().beneficiaries.size());
        assertEquals("SAME_BANK", last().type);
        assertEquals("Mum", last().name);
        assertEquals(payee.number, last().accountNumber);
    }

    @Test
    public void theBankRefusesAnOwnOrAlreadySavedAccount() throws Exception {
        AddBeneficiaryMenus form = open(2131820669);
        BenfTesting.type(form, ACCOUNT, BenfTesting.otherCustomersAccount(server).number);
        BenfTesting.type(form, NICKNAME, "Again");
        form.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertEquals("This beneficiary is already saved.", BenfTesting.lastMessage());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }

    @Test
    public void aMissingFieldSendsNothing() throws Exception {
        AddBeneficiaryMenus form = open(2131820669);
        BenfTesting.type(form, ACCOUNT, "01234500");
        form.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void addsAnAccountAtAnotherBank() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AddBeneficiaryMenus form = open(2131821607);
        assertEquals(ActionCodes.BANK_LIST[0], server.received().get(0).actionCode());
        assertEquals(View.VISIBLE, form.findViewById(com.mellenex.R.id.layoutFields).getVisibility());

        assertTrue(form.findViewById(BANK).performClick());
        assertEquals("First Local Bank", BenfTesting.pick(0));
        assertEquals("B01", form.accountType);
        assertTrue(form.findViewById(BRANCH).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BRANCH_LIST[0], server.received().get(1).actionCode());
        assertEquals("B01", server.received().get(1).field(FieldKeys.BRANCH_LIST_KEYS[0]));
        BenfTesting.pick(1);
        assertEquals("City centre", ((android.widget.TextView) form.findViewById(BRANCH)).getText().toString());

        BenfTesting.type(form, ACCOUNT, "5566778899");
        BenfTesting.type(form, NAME, "Peter Kamau");
        BenfTesting.type(form, NICKNAME, "Landlord");
        assertTrue(form.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ADD_BANK_BENEFICIARY[0], server.received().get(2).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        assertEquals(seeded + 1, server.state().beneficiaries.size());
        assertEquals("OTHER_BANK", last().type);
        assertEquals("First Local Bank", last().bankName);
        assertEquals("5566778899", last().accountNumber);
    }

    @Test
    public void addsAMobileMoneyWallet() throws Exception {
        AddBeneficiaryMenus form = open(2131821403);
        assertEquals(View.VISIBLE, form.findViewById(MOBILE).getVisibility());
        assertEquals(View.GONE, form.findViewById(ACCOUNT).getVisibility());
        BenfTesting.type(form, NAME, "Akinyi");
        BenfTesting.type(form, MOBILE, "722000111");
        assertTrue(form.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ADD_WALLET_BENEFICIARY[0], server.received().get(0).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        assertEquals("MOBILE", last().type);
        assertTrue(last().accountNumber.endsWith("722000111"));
    }

    @Test
    public void anElevenDigitNumberIsRefusedOnTheForm() throws Exception {
        AddBeneficiaryMenus form = open(2131821403);
        BenfTesting.type(form, NAME, "Akinyi");
        BenfTesting.type(form, MOBILE, "07220001112");
        form.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
        assertFalse(BenfTesting.lastMessage().isEmpty());
    }
}
