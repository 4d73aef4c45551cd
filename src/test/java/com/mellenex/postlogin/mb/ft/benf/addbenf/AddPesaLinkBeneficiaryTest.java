package com.mellenex.postlogin.mb.ft.benf.addbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * Adding a PesaLink beneficiary: AddPesaLinkActivity (the bank chooser's third option) looks the
 * account up, offers the banks it can be paid at, then adds it through the confirmation and the
 * one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPesaLinkBeneficiaryTest {
    private static final int NEXT = 2131362032;
    private static final int SUBMIT = 2131362030;
    private static final int NUMBER = 2131362257;
    private static final int NAME = 2131362265;
    private static final int BANK = 2131361938;

    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = BenfTesting.login(server);
    }

    @After
    public void stopBank() {
        BenfTesting.idle();
        server.stop();
    }

    private AddPesaLinkActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AddPesaLinkActivity.class)
                .putExtra(Constants.KEY_OPTION, app.getString(2131821698)).putExtra(Constants.EXTRA_TITLE, "PesaLink");
        return Robolectric.buildActivity(AddPesaLinkActivity.class, intent).setup().get();
    }

    @Test
    public void addsAnAccountAfterItsLookup() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AddPesaLinkActivity form = open();
        BenfTesting.type(form, NUMBER, "5566778899");
        assertTrue(form.findViewById(NEXT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNT_LOOKUP[0], server.received().get(0).actionCode());
        assertEquals("5566778899", server.received().get(0).field(FieldKeys.BENEFICIARY_KEYS[0]));
        assertEquals(View.VISIBLE, form.findViewById(NAME).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(SUBMIT).getVisibility());

        assertTrue(form.findViewById(BANK).performClick());
        assertEquals("Second Local Bank", BenfTesting.pick(1));
        assertEquals("B02", form.bankCode);
        BenfTesting.type(form, NAME, "Peter Kamau");
        assertTrue(form.findViewById(SUBMIT).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ADD_BY_ACCOUNT[0], server.received().get(1).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        assertEquals(seeded + 1, server.state().beneficiaries.size());
        BankState.Beneficiary saved = server.state().beneficiaries.get(seeded);
        assertEquals("PESALINK", saved.type);
        assertEquals("Second Local Bank", saved.bankName);
        assertEquals("5566778899", saved.accountNumber);
    }

    @Test
    public void addsAPhoneRegisteredForPesaLink() throws Exception {
        bankserver.BenfReplies.registerPesaLink(server, "user02", BenfTesting.otherCustomersAccount(server).number, "700000002");
        AddPesaLinkActivity form = open();
        assertTrue(form.findViewById(2131362694).performClick());
        BenfTesting.idle();
        BenfTesting.type(form, NUMBER, "700000002");
        form.findViewById(NEXT).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.PHONE_LOOKUP[0], server.received().get(0).actionCode());
        form.findViewById(BANK).performClick();
        assertEquals("This bank", BenfTesting.pick(0));
        BenfTesting.type(form, NAME, "Second Customer");
        form.findViewById(SUBMIT).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ADD_BY_PHONE[0], server.received().get(1).actionCode());
        assertEquals("700000002", server.received().get(1).field(FieldKeys.PHONE_ALIAS_KEYS[0]));

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        BankState.Beneficiary saved = server.state().beneficiaries.get(server.state().beneficiaries.size() - 1);
        assertEquals("PESALINK", saved.type);
        assertEquals("700000002", saved.accountNumber);
    }

    @Test
    public void aNumberThatCannotBePaidIsRefused() throws Exception {
        AddPesaLinkActivity form = open();
        BenfTesting.type(form, NUMBER, "0712");
        form.findViewById(NEXT).performClick();
        BankTesting.awaitTasks();
        assertEquals("This number cannot receive PesaLink payments.", BenfTesting.lastMessage());
        assertEquals(View.GONE, form.findViewById(SUBMIT).getVisibility());
    }

    @Test
    public void theAccountPickerListsTheStoredAccounts() throws Exception {
        AddPesaLinkActivity form = open();
        assertTrue(form.findViewById(2131361960).performClick());
        assertEquals("Current", BenfTesting.pick(0));
    }
}
