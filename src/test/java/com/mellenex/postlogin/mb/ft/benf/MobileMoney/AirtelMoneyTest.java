package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * Airtel money: AirtelMobileMoneyActivity pays a typed number or a saved one, through
 * AddBeneficiaryConfirmation and the one-time code; the bank stand-in debits the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AirtelMoneyTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        account = server.state().accounts.values().iterator().next();
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.choiceListKey, "[\"" + account.number + Constants.CHOICE_SEPARATOR + "Current\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private AirtelMobileMoneyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirtelMobileMoneyActivity.class)
                .putExtra(Constants.EXTRA_TITLE, "Airtel money");
        return Robolectric.buildActivity(AirtelMobileMoneyActivity.class, intent).setup().get();
    }

    private static void pickFirst() {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    private AddBeneficiaryOTPConfirm confirm(AirtelMobileMoneyActivity screen) throws Exception {
        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        ((EditText) otp.findViewById(2131362323)).setText(server.state().benf.pending.values().iterator().next().otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        return otp;
    }

    @Test
    public void paysATypedNumber() throws Exception {
        AirtelMobileMoneyActivity screen = open();
        assertTrue(screen.findViewById(2131361960).performClick());
        pickFirst();
        assertEquals(account.number, screen.accountNumber);
        ((EditText) screen.findViewById(2131362264)).setText("733123456");
        ((EditText) screen.findViewById(2131362253)).setText("700");
        ((EditText) screen.findViewById(2131362265)).setText("Otieno");
        ((EditText) screen.findViewById(2131362334)).setText("Lunch");
        assertTrue(screen.findViewById(2131362037).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_CODES[2], server.received().get(0).actionCode());

        assertTrue(confirm(screen).confirmed);
        assertEquals(new BigDecimal("24300.00"), account.balance);
        assertTrue(server.state().benf.payments.get(0).to.endsWith("733123456"));
    }

    @Test
    public void paysASavedNumber() throws Exception {
        BankState.Beneficiary saved = BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Akinyi", "254733000111", "AIR");
        AirtelMobileMoneyActivity screen = open();
        assertTrue(screen.findViewById(2131362627).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNT_FETCH_CODES[0], server.received().get(0).actionCode());
        assertTrue(screen.findViewById(2131361956).performClick());
        pickFirst();
        assertEquals(saved.id, screen.ownAccountNumber);
        screen.findViewById(2131361960).performClick();
        pickFirst();
        ((EditText) screen.findViewById(2131362253)).setText("300");
        ((EditText) screen.findViewById(2131362334)).setText("Rent");
        screen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSFER_CODES[0], server.received().get(1).actionCode());

        assertTrue(confirm(screen).confirmed);
        assertEquals(new BigDecimal("24700.00"), account.balance);
        assertEquals("254733000111", server.state().benf.payments.get(0).to);
    }

    @Test
    public void withoutSavedNumbersItGoesBackToATypedOne() throws Exception {
        AirtelMobileMoneyActivity screen = open();
        screen.findViewById(2131362627).performClick();
        BankTesting.awaitTasks();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(com.mellenex.R.id.button).performClick();
        assertFalse(notice.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(2131362659).getVisibility());
        assertEquals(View.GONE, screen.findViewById(2131361956).getVisibility());
    }
}
