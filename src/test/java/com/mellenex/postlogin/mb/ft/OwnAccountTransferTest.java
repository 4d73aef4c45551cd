package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.trf.TransferActivity;
import com.mellenex.postlogin.mb.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Own-account transfer, from TransferActivity as FundsTransferMenus' own-account tile opens it:
 * pick the two accounts, enter the amount, the bank validates, the confirmation lists the
 * transfer, Confirm posts it and the receipt shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountTransferTest {
    private BankServer server;
    private BankState.Account current;
    private BankState.Account savings;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        List<BankState.Account> own = new ArrayList<>();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01")) {
                own.add(account);
            }
        }
        current = own.get(0);
        savings = own.get(1);
        String session = server.state().openSession("user01");
        StringBuilder accounts = new StringBuilder("[");
        for (BankState.Account account : own) {
            accounts.append(accounts.length() > 1 ? "," : "").append('"').append(account.number)
                    .append(Constants.LABEL_KEYS[0]).append(account.type).append(' ').append(account.number).append('"');
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_PREF_KEY, accounts.append(']').toString())
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** TransferActivity with the extra FundsTransferMenus' own-account tile gives (its title). */
    private TransferActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)
                .putExtra(StringDecryptor.decrypt(-94720628512253L),
                        RuntimeEnvironment.getApplication().getString(2131821638));
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static OwnAccountTransfer form(TransferActivity activity) {
        return (OwnAccountTransfer) activity.getSupportFragmentManager().findFragmentById(com.mellenex.R.id.fl_switchFragment);
    }

    /** Picks an entry of the picker dialog the view opens. */
    private static void pick(android.view.View field, int which) {
        assertTrue(field.performClick());
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(which), which, which);
        ShadowLooper.idleMainLooper();
    }

    /** The message of the dialog shown last. */
    private static String lastMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private OwnAccountTransfer fill(TransferActivity activity, String amount) {
        OwnAccountTransfer form = form(activity);
        assertNotNull(form);
        pick(form.getView().findViewById(com.mellenex.R.id.autoComToAccsSpin), 0);
        pick(form.getView().findViewById(com.mellenex.R.id.autoComToAccount), 1);
        ((TextView) form.getView().findViewById(com.mellenex.R.id.edtAmount)).setText(amount);
        ((TextView) form.getView().findViewById(com.mellenex.R.id.edtRemarks)).setText("rent");
        return form;
    }

    @Test
    public void transferMovesTheMoneyAndShowsTheReceipt() throws Exception {
        TransferActivity activity = open();
        OwnAccountTransfer form = fill(activity, "1500");
        assertEquals(current.number, form.fromAccountNo);
        assertEquals(savings.number, form.toAccountNo);
        int entries = server.state().history.size();
        assertTrue(form.getView().findViewById(com.mellenex.R.id.btnSub).performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();

        assertEquals(ActionCodes.TRANSFER_TYPES[0], server.received().get(0).actionCode());
        Fragment confirmation = activity.getSupportFragmentManager().findFragmentById(com.mellenex.R.id.appDlt);
        assertTrue(confirmation instanceof FundsTransferConfirmation);
        RecyclerView rows = confirmation.getView().findViewById(2131362133);
        assertEquals(5, rows.getAdapter().getItemCount());
        // Nothing moves before the customer confirms.
        assertEquals(new BigDecimal("25000.00"), current.balance);

        assertTrue(confirmation.getView().findViewById(2131362024).performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();

        assertEquals(ActionCodes.values[1], server.received().get(1).actionCode());
        assertEquals(new BigDecimal("23500.00"), current.balance);
        assertEquals(new BigDecimal("2500.00"), savings.balance);
        assertEquals(entries + 2, server.state().history.size());
        Intent receipt = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonSuccessScreen.class.getName(), receipt.getComponent().getClassName());

        CommonSuccessScreen screen = Robolectric.buildActivity(CommonSuccessScreen.class, receipt).setup().get();
        assertEquals("Transfer successful", ((TextView) screen.findViewById(com.mellenex.R.id.restTitle)).getText().toString());
        RecyclerView items = screen.findViewById(com.mellenex.R.id.recyclerviewCommonScree);
        assertEquals(6, items.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        // The layout's manager draws the rows.
        assertTrue(items.getChildCount() > 0);
    }

    @Test
    public void insufficientFundsAreRefused() throws Exception {
        TransferActivity activity = open();
        OwnAccountTransfer form = fill(activity, "30000");
        assertTrue(form.getView().findViewById(com.mellenex.R.id.btnSub).performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();

        assertNull(activity.getSupportFragmentManager().findFragmentById(com.mellenex.R.id.appDlt));
        assertEquals(new BigDecimal("25000.00"), current.balance);
        assertTrue(server.state().ft.pending.isEmpty());
        assertTrue(lastMessage(), lastMessage().startsWith("Insufficient funds"));
    }

    @Test
    public void sameAccountOnBothSidesIsNotSent() throws Exception {
        TransferActivity activity = open();
        OwnAccountTransfer form = fill(activity, "10");
        form.toAccountNo = form.fromAccountNo;
        assertTrue(form.getView().findViewById(com.mellenex.R.id.btnSub).performClick());
        BankTesting.awaitTasks();

        assertTrue(server.received().isEmpty());
    }
}
