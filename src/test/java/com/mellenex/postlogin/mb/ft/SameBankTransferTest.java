package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayFairTransferDetailsFragment;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairActivity;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairTransfer;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Transfer to another account of this bank, from OtherMayfairActivity as FundsTransferMenus' tile
 * opens it: source account and "saved beneficiary" type, the bank's beneficiary list, the
 * beneficiary and amount, the confirmation, its confirm dialog, then the PIN step, which the bank
 * refuses with a wrong PIN and posts with the customer's.
 */
@RunWith(RobolectricTestRunner.class)
public class SameBankTransferTest {
    private BankServer server;
    private BankState.Account source;
    private BankState.Account payee;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01") && source == null) {
                source = account;
            }
            if (account.userId.equals("user02")) {
                payee = account;
            }
        }
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_PREF_KEY, "[\"" + source.number + Constants.LABEL_KEYS[0] + "Current " + source.number + "\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private static void pick(View field, int which) {
        assertTrue(field.performClick());
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(which), which, which);
        ShadowLooper.idleMainLooper();
    }

    private static Fragment step(OtherMayfairActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.anothermayfaircontainer);
    }

    private static void click(View view) throws Exception {
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the form to the PIN step and gives the intent that opens it. */
    private Intent toPinStep() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OtherMayfairActivity.class)
                .putExtra(StringDecryptor.decrypt(-94892427204093L), RuntimeEnvironment.getApplication().getString(2131820669));
        OtherMayfairActivity activity = Robolectric.buildActivity(OtherMayfairActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        View first = step(activity).getView();
        assertTrue(step(activity) instanceof OtherMayfairTransfer);
        pick(first.findViewById(R.id.auto_com_to_accs_spin), 0);
        pick(first.findViewById(R.id.auto_com_transfer_type), 0);
        click(first.findViewById(R.id.btn_sub));
        assertEquals(ActionCodes.ACCOUNT_QUERY[0], server.received().get(0).actionCode());

        assertTrue(step(activity) instanceof OtherMayFairTransferDetailsFragment);
        View details = step(activity).getView();
        pick(details.findViewById(R.id.auto_com_to_accs_spin), 0);
        ((TextView) details.findViewById(R.id.edt_amount)).setText("700");
        ((TextView) details.findViewById(R.id.edt_remarks)).setText("school fees");
        click(details.findViewById(R.id.btn_sub));
        assertEquals(ActionCodes.PICKED_ACCOUNT_TRANSFER[0], server.received().get(1).actionCode());
        assertEquals(payee.number, server.state().ft.pending.values().iterator().next().to);

        assertTrue(step(activity) instanceof FundsTransferConfirmation);
        click(step(activity).getView().findViewById(2131362024));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.confrm_value) instanceof TextView);
        assertTrue(((TextView) confirm.findViewById(R.id.confrm_value)).getText().toString().contains(payee.number));
        click(confirm.findViewById(R.id.acceptBtn));
        Intent pinStep = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundsTransferPinConfirm.class.getName(), pinStep.getComponent().getClassName());
        return pinStep;
    }

    @Test
    public void wrongPinIsRefusedAndTheCustomersPinPostsTheTransfer() throws Exception {
        FundsTransferPinConfirm pin = Robolectric.buildActivity(FundsTransferPinConfirm.class, toPinStep()).setup().get();
        pin.pin.setText("9999");
        click(pin.submit);
        assertEquals(ActionCodes.values[1], server.received().get(2).actionCode());
        assertEquals(new BigDecimal("1000.00"), payee.balance);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The PIN you entered is not correct.", message.getText().toString());

        pin.pin.setText("123456");
        click(pin.submit);
        assertEquals(new BigDecimal("1700.00"), payee.balance);
        assertEquals(new BigDecimal("24300.00"), source.balance);
        Intent receipt = shadowOf(pin).getNextStartedActivity();
        assertEquals(CommonSuccessScreen.class.getName(), receipt.getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void pinStepWithoutPinSendsNothing() throws Exception {
        FundsTransferPinConfirm pin = Robolectric.buildActivity(FundsTransferPinConfirm.class, toPinStep()).setup().get();
        int sent = server.received().size();
        click(pin.submit);
        assertEquals(sent, server.received().size());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
