package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.trf.onceoff.b2c.MPesaOnceOffTransfer;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffPinConfirm;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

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
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.FieldKeys;

/**
 * M-Pesa once-off transfer: the form now sends its transfer (MPESA_ONCE_OFF), the bank validates
 * it, the once-off confirmation lists it, and the PIN step posts it out of the account.
 */
@RunWith(RobolectricTestRunner.class)
public class MPesaOnceOffTransferTest {
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        source = server.state().accounts.values().iterator().next();
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static void click(View view) throws Exception {
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();
    }

    private MPesaOnceOffTransfer fill(String amount) {
        MPesaOnceOffTransfer form = Robolectric.buildActivity(MPesaOnceOffTransfer.class).setup().get();
        // A tap offers the accounts the login stored; the first is picked (the list puts its text in the field).
        android.widget.AutoCompleteTextView accounts = form.findViewById(com.mellenex.R.id.autoComSrcAccsSpin);
        assertTrue(accounts.performClick());
        assertTrue(accounts.isPopupShowing());
        assertTrue(accounts.getAdapter().getItem(0).toString().endsWith(source.number));
        accounts.setText(accounts.getAdapter().getItem(0).toString());
        ((TextView) form.findViewById(com.mellenex.R.id.edtMbNo)).setText("712345678");
        ((TextView) form.findViewById(com.mellenex.R.id.edtAmount)).setText(amount);
        ((TextView) form.findViewById(com.mellenex.R.id.edtRemarks)).setText("upkeep");
        return form;
    }

    @Test
    public void sendsTheTransferAndPostsItWithThePin() throws Exception {
        MPesaOnceOffTransfer form = fill("1500.00");
        click(form.findViewById(com.mellenex.R.id.btn_sub));

        assertEquals(ActionCodes.MPESA_ONCE_OFF[0], server.received().get(0).actionCode());
        assertEquals("712345678", server.received().get(0).field(FieldKeys.MOBILE_TRANSFER_KEYS[0]));
        assertEquals(source.number, server.received().get(0).field(FieldKeys.MOBILE_TRANSFER_KEYS[3]));
        Intent confirmation = shadowOf(form).getNextStartedActivity();
        assertEquals(FundsTransferOnceOffConfirmation.class.getName(), confirmation.getComponent().getClassName());

        FundsTransferOnceOffConfirmation review = Robolectric.buildActivity(FundsTransferOnceOffConfirmation.class, confirmation).setup().get();
        RecyclerView rows = review.findViewById(2131362133);
        assertEquals(5, rows.getAdapter().getItemCount());
        click(review.findViewById(2131362024));
        Intent pinStep = shadowOf(review).getNextStartedActivity();
        assertEquals(FundsTransferOnceOffPinConfirm.class.getName(), pinStep.getComponent().getClassName());

        FundsTransferOnceOffPinConfirm pin = Robolectric.buildActivity(FundsTransferOnceOffPinConfirm.class, pinStep).setup().get();
        pin.pin.setText("123456");
        click(pin.submit);
        assertEquals(ActionCodes.MPESA_ONCE_OFF[1], server.received().get(1).actionCode());
        assertEquals(new BigDecimal("23500.00"), source.balance);
        assertEquals(1, server.state().ft.outgoing.size());
        assertEquals(CommonSuccessScreen.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void insufficientFundsAreRefusedOnTheForm() throws Exception {
        MPesaOnceOffTransfer form = fill("90000.0");
        click(form.findViewById(com.mellenex.R.id.btn_sub));

        assertEquals(1, server.received().size());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Insufficient funds"));
    }

    @Test
    public void emptyNumberIsNotSent() throws Exception {
        MPesaOnceOffTransfer form = fill("1500.00");
        ((TextView) form.findViewById(com.mellenex.R.id.edtMbNo)).setText("");
        click(form.findViewById(com.mellenex.R.id.btn_sub));

        assertTrue(server.received().isEmpty());
    }
}
