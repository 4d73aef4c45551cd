package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.benf.BenfTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * EazzyPay: EazzyPayActivity pays a till number, or the customer's own mobile wallet once a saved
 * number is picked, through AddBeneficiaryConfirmation and the one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class EazzyPayTest {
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

    private EazzyPayActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EazzyPayActivity.class)
                .putExtra(Constants.EXTRA_TITLE, "EazzyPay");
        return Robolectric.buildActivity(EazzyPayActivity.class, intent).setup().get();
    }

    @Test
    public void paysATill() throws Exception {
        EazzyPayActivity screen = open();
        assertEquals("EazzyPay", ((TextView) screen.findViewById(R.id.hdr_title)).getText().toString());
        assertTrue(screen.findViewById(R.id.autoComToAccsSpin).performClick());
        assertEquals("Current", BenfTesting.pick(0));
        assertEquals(account.number, screen.accountNumber);
        BenfTesting.type(screen, R.id.edtTillNumber, "654321");
        BenfTesting.type(screen, R.id.edtAmount, "450");
        BenfTesting.type(screen, R.id.edtBenName, "Corner Shop");
        BenfTesting.type(screen, R.id.edtRemarks, "Groceries");
        assertTrue(screen.findViewById(R.id.btnSub).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_CODES[2], server.received().get(0).actionCode());
        assertEquals("654321", server.received().get(0).field(FieldKeys.TILL_KEYS[1]));

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("24550.00"), account.balance);
        assertEquals("Till 654321", server.state().benf.payments.get(0).to);
    }

    @Test
    public void paysTheOwnWalletAfterPickingASavedNumber() throws Exception {
        BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Akinyi", "254763000111", "TEL");
        EazzyPayActivity screen = open();
        assertTrue(screen.findViewById(R.id.layoutByNonBen).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.FETCH_CODES[0], server.received().get(0).actionCode());
        assertEquals(View.GONE, screen.findViewById(R.id.edtTillNumber).getVisibility());
        assertTrue(screen.findViewById(R.id.autoComSpinMobileNumber).performClick());
        BenfTesting.pick(0);
        screen.findViewById(R.id.autoComToAccsSpin).performClick();
        BenfTesting.pick(0);
        BenfTesting.type(screen, R.id.edtAmount, "300");
        BenfTesting.type(screen, R.id.edtRemarks, "Top up");
        screen.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_CODES[0], server.received().get(1).actionCode());

        assertTrue(BenfTesting.confirmWithCode(server, screen).confirmed);
        assertEquals(new BigDecimal("24700.00"), account.balance);
        assertEquals(server.state().customers.get("user01").mobile, server.state().benf.payments.get(0).to);
    }

    @Test
    public void withoutSavedNumbersItOffersTheTillForm() throws Exception {
        server.state().beneficiaries.removeIf(b -> "MOBILE".equals(b.type));
        EazzyPayActivity screen = open();
        screen.findViewById(R.id.layoutByNonBen).performClick();
        BankTesting.awaitTasks();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.dialog_ok).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edtTillNumber).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutDetails).getVisibility());
    }

    @Test
    public void aBadTillIsRefused() throws Exception {
        EazzyPayActivity screen = open();
        screen.findViewById(R.id.autoComToAccsSpin).performClick();
        BenfTesting.pick(0);
        BenfTesting.type(screen, R.id.edtTillNumber, "12");
        BenfTesting.type(screen, R.id.edtAmount, "450");
        BenfTesting.type(screen, R.id.edtBenName, "Corner Shop");
        BenfTesting.type(screen, R.id.edtRemarks, "Groceries");
        screen.findViewById(R.id.btnSub).performClick();
        BankTesting.awaitTasks();
        assertEquals("Enter a valid till number.", BenfTesting.lastMessage());
    }
}
