package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.FundsTransferMenus;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBank;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankActivity;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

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
import unnamed.ActionCodes;
import unnamed.TypeCodes;

/**
 * The international transfer from the dashboard's Bank tab: the international tile asks for the
 * bank list and opens InternationalBankActivity; the first step (source account, transfer type)
 * brings the currencies and banks abroad; the details step takes the payee, bank, branch (asked of
 * the bank), SWIFT code, currency and amount; the transfer is confirmed and posted with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class InternationalTransferTest {
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        source = OnceOffTesting.source(server);
        OnceOffTesting.signIn(server);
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

    private static Fragment step(InternationalBankActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** The dashboard's Bank tab, its international tile, and the screen it opens. */
    private InternationalBankActivity openInternational() throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        OnceOffTesting.click(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_bank_transfer));
        FundsTransferMenus menus = (FundsTransferMenus) dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        OnceOffTesting.click(menus.getView().findViewById(R.id.layoutInternationalBank));
        assertEquals(ActionCodes.LOCAL_BANK_ACTION[0], server.received().get(server.received().size() - 1).actionCode());
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(InternationalBankActivity.class.getName(), open.getComponent().getClassName());
        InternationalBankActivity activity = Robolectric.buildActivity(InternationalBankActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs both steps to the confirmation; amount as given. */
    private InternationalBankActivity toConfirmation(String amount) throws Exception {
        InternationalBankActivity activity = openInternational();
        assertTrue(step(activity, R.id.content_frame) instanceof InternationalBank);
        View first = step(activity, R.id.content_frame).getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        assertEquals(source.number, ((InternationalBank) step(activity, R.id.content_frame)).selectedAccount);
        ((TextView) first.findViewById(R.id.autoCompleteTransferType)).setText("Wire transfer");
        OnceOffTesting.click(first.findViewById(R.id.btnSub));
        assertEquals(ActionCodes.INTL_TRANSFER_ALT[0], server.received().get(server.received().size() - 1).actionCode());

        assertTrue(step(activity, R.id.content_frame) instanceof InternationalBankTransferDetails);
        View details = step(activity, R.id.content_frame).getView();
        ((TextView) details.findViewById(R.id.edtToAcc)).setText("GB29NWBK60161331926819");
        ((TextView) details.findViewById(R.id.edtbeneficiaryName)).setText("Foreign Payee");
        pick(details.findViewById(R.id.edtBankName), 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.edtBranchName).getVisibility());
        OnceOffTesting.click(details.findViewById(R.id.edtBranchName));
        assertEquals(ActionCodes.branchListRequest[0], server.received().get(server.received().size() - 1).actionCode());
        androidx.appcompat.app.AlertDialog branches = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        branches.getListView().performItemClick(branches.getListView().getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("City", ((TextView) details.findViewById(R.id.edtBranchName)).getText().toString());
        ((TextView) details.findViewById(R.id.edtSwiftCode)).setText("OVBKGB22");
        pick(details.findViewById(R.id.autoComSelectCurrency), 0);
        ((TextView) details.findViewById(R.id.edtAmount)).setText(amount);
        ((TextView) details.findViewById(R.id.edtRemarks)).setText("invoice 12");
        OnceOffTesting.click(details.findViewById(R.id.btnSub));
        assertEquals(ActionCodes.enteredAccountTransfer[0], server.received().get(server.received().size() - 1).actionCode());
        return activity;
    }

    @Test
    public void fromTheBankTabAnInternationalTransferIsPostedWithThePin() throws Exception {
        InternationalBankActivity activity = toConfirmation("2000.00");
        BankState.Customer user = server.state().customers.get("user01");
        assertEquals("OVBKGB22", server.state().ft.pending.values().iterator().next().bank);

        assertTrue(step(activity, R.id.container_view) instanceof FundsTransferConfirmation);
        OnceOffTesting.click(step(activity, R.id.container_view).getView().findViewById(2131362024));
        Dialog confirm = ShadowDialog.getLatestDialog();
        OnceOffTesting.click(confirm.findViewById(R.id.acceptBtn));
        Intent pinStep = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundsTransferPinConfirm.class.getName(), pinStep.getComponent().getClassName());
        FundsTransferPinConfirm pin = Robolectric.buildActivity(FundsTransferPinConfirm.class, pinStep).setup().get();
        pin.pin.setText(user.mpin);
        OnceOffTesting.click(pin.submit);

        assertEquals(ActionCodes.values[1], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(new BigDecimal("23000.00"), source.balance);
        assertEquals(1, server.state().ft.outgoing.size());
        assertEquals(CommonSuccessScreen.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInternationalTransferBeyondTheBalanceIsRefused() throws Exception {
        InternationalBankActivity activity = toConfirmation("90000.00");

        assertTrue(server.state().ft.pending.isEmpty());
        assertTrue(OnceOffTesting.message(), OnceOffTesting.message().startsWith("Insufficient funds"));
        assertTrue(!(step(activity, R.id.container_view) instanceof FundsTransferConfirmation));
    }

    @Test
    public void theDetailsStepAsksForTheSwiftCodeBeforeSending() throws Exception {
        InternationalBankActivity activity = openInternational();
        View first = step(activity, R.id.content_frame).getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        ((TextView) first.findViewById(R.id.autoCompleteTransferType)).setText("Wire transfer");
        OnceOffTesting.click(first.findViewById(R.id.btnSub));
        View details = step(activity, R.id.content_frame).getView();
        ((TextView) details.findViewById(R.id.edtToAcc)).setText("GB29NWBK60161331926819");
        ((TextView) details.findViewById(R.id.edtbeneficiaryName)).setText("Foreign Payee");
        pick(details.findViewById(R.id.edtBankName), 0);
        ((TextView) details.findViewById(R.id.edtBranchName)).setText("City");
        int sent = server.received().size();
        OnceOffTesting.click(details.findViewById(R.id.btnSub));

        assertEquals(sent, server.received().size());
    }
}
