package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.BenfState;
import bankserver.FtState;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/**
 * Transfer limits, from the Bank tab's limits tile: pick a service type (the bank gives the current
 * and highest limits), enter new limits, confirm them and enter the one-time code; the bank then
 * applies them. A per-transaction limit above the daily one is refused by the screen, limits above
 * the bank's highest by the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionLimitTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        FundsTransferMenusTest.logIn(server, "user01", 1);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** The limits screen as the Bank tab's limits tile opens it. */
    private TransactionLimitActivity open() throws Exception {
        Intent started = FundsTransferMenusTest.tap(FundsTransferMenusTest.openBankTab(), R.id.transactionLimits);
        assertEquals(TransactionLimitActivity.class.getName(), started.getComponent().getClassName());
        TransactionLimitActivity screen = Robolectric.buildActivity(TransactionLimitActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Picks the first service type (Funds transfer): the fetch of the current limits. */
    private void pickServiceType(TransactionLimitActivity screen) throws Exception {
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.autom_service_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        BankTesting.awaitTasks();
    }

    private static void enter(TransactionLimitActivity screen, String daily, String perTransaction) {
        ((EditText) screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.edt_daily_limit)).setText(daily);
        ((EditText) screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.edt_transaction_limit)).setText(perTransaction);
    }

    private static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void newLimitsApplyOnceTheirCodeIsConfirmed() throws Exception {
        TransactionLimitActivity screen = open();
        assertEquals("Limits apply to all your transfers.",
                ((TextView) screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.txt_disclaimer_value)).getText().toString());
        pickServiceType(screen);
        assertEquals(StringDecryptor.decrypt(-115637119243773L), server.received().get(1).actionCode());
        assertEquals("Funds transfer", ((TextView) screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.autom_service_type)).getText().toString());
        View daily = screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.edt_daily_limit);
        assertEquals(View.VISIBLE, daily.getVisibility());
        assertTrue(((EditText) daily).getHint().toString().contains("100000.00"));

        enter(screen, "20000", "5000");
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub));
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACTIONS[2], server.received().get(2).actionCode());
        FtState.Limits limits = server.state().ft.limitsOf("user01");
        assertEquals(new BigDecimal("100000.00"), limits.daily);

        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();

        assertTrue(otp.confirmed);
        assertEquals(new BigDecimal("20000.00"), limits.daily);
        assertEquals(new BigDecimal("5000.00"), limits.perTransaction);
    }

    @Test
    public void aWrongCodeLeavesTheLimitsAsTheyWere() throws Exception {
        TransactionLimitActivity screen = open();
        pickServiceType(screen);
        enter(screen, "20000", "5000");
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub));
        BankTesting.awaitTasks();
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp.equals("000000") ? "111111" : "000000");
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertTrue(!otp.confirmed);
        assertEquals("The code is not correct.", lastMessage());
        assertEquals(new BigDecimal("100000.00"), server.state().ft.limitsOf("user01").daily);
        assertEquals(new BigDecimal("50000.00"), server.state().ft.limitsOf("user01").perTransaction);
    }

    @Test
    public void aPerTransactionLimitAboveTheDailyOneIsRefusedBeforeSending() throws Exception {
        TransactionLimitActivity screen = open();
        pickServiceType(screen);
        enter(screen, "3000", "5000");
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub));
        BankTesting.awaitTasks();
        assertEquals(2, server.received().size());
        assertEquals(StringDecryptor.decrypt(-115392306107901L), lastMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void limitsAboveTheBanksHighestAreRefusedByTheBank() throws Exception {
        TransactionLimitActivity screen = open();
        pickServiceType(screen);
        enter(screen, "2000000", "5000");
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub));
        BankTesting.awaitTasks();
        assertTrue(lastMessage().startsWith("The bank's highest limits are"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(server.state().benf.pending.isEmpty());
    }

    @Test
    public void theProfilesLimitsEntryOpensTheSameScreen() throws Exception {
        com.mellenex.postlogin.mb.profile.ProfileActivity profile = com.mellenex.postlogin.mb.profile.SettingsTesting.profile();
        com.mellenex.postlogin.mb.profile.SettingsTesting.tapRow(profile, unnamed.MenuItemListener.TRANSACTION_LIMITS);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.TRANSACTION_ACTIONS[0], server.received().get(0).actionCode());
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(TransactionLimitActivity.class.getName(), started.getComponent().getClassName());
        TransactionLimitActivity screen = Robolectric.buildActivity(TransactionLimitActivity.class, started).setup().get();
        assertEquals("A new limit applies from your next transfer.",
                ((TextView) screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.txt_notes_value)).getText().toString());
        pickServiceType(screen);
        assertEquals(View.VISIBLE, screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub).getVisibility());
    }

    @Test
    public void emptyLimitsAreNotSent() throws Exception {
        TransactionLimitActivity screen = open();
        pickServiceType(screen);
        enter(screen, "", "");
        FundsTransferMenusTest.click(screen.findViewById(com.mellenex.postlogin.mb.ft.trf.R.id.btn_sub));
        BankTesting.awaitTasks();
        assertEquals(2, server.received().size());
    }
}
