package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherlocalBanksActivity;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.json.JSONArray;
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
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Transfers to other local banks, from FundsTransferMenus' other-local-bank tile against the bank
 * stand-in: to a saved beneficiary and to anyone else (bank, branch, currency and purpose chosen),
 * each confirmed through the PIN step; the bank's refusals; a large transfer asks for documents.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherLocalBankTransferTest {
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user1") && source == null) {
                source = account;
            }
        }
        String session = server.state().openSession("user1");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(source.number + StringDecryptor.decrypt(-149163633956349L) + source.type).toString())
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** Opens a field's chooser and picks an entry (a pick that asks the bank waits for its reply). */
    static void pick(View field, int which) throws Exception {
        assertTrue(field.performClick());
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(which), which, which);
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();
    }

    static void click(View view) throws Exception {
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
        ShadowLooper.idleMainLooper();
    }

    static Fragment step(OtherlocalBanksActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private String lastAction() {
        return server.received().get(server.received().size() - 1).actionCode();
    }

    /** The dashboard's transfer menu, its other-local-bank tile, and the screen it opens. */
    OtherlocalBanksActivity openFromMenus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, new Intent(app, DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        AppUtils.replaceFragment(new FundsTransferMenus(), "ft", dashboard);
        ShadowLooper.idleMainLooper();
        click(dashboard.findViewById(R.id.otherLocalBank));
        assertEquals(ActionCodes.LOCAL_BANK_ACTION[0], lastAction());
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OtherlocalBanksActivity.class.getName(), open.getComponent().getClassName());
        OtherlocalBanksActivity activity = Robolectric.buildActivity(OtherlocalBanksActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(step(activity, R.id.FragmentContainer) instanceof OtherLocalBank);
        return activity;
    }

    /** The first step: the account, the mode (0 to a beneficiary, 1 to anyone else) and the type (0 local, 1 other). */
    void firstStep(OtherlocalBanksActivity activity, int mode, int type) throws Exception {
        View first = step(activity, R.id.FragmentContainer).getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        pick(first.findViewById(R.id.autoCompleteTransferType), mode);
        pick(first.findViewById(R.id.autoCompleteType), type);
        click(first.findViewById(R.id.btnSub));
    }

    private OtherLocalBankBen toBeneficiaryForm(OtherlocalBanksActivity activity) throws Exception {
        firstStep(activity, 0, 0);
        assertEquals(ActionCodes.beneficiaryTypes[0], lastAction());
        assertEquals(source.number, server.received().get(server.received().size() - 1).field(FieldKeys.bankKeys[1]));
        assertTrue(step(activity, R.id.frame) instanceof OtherLocalBankBen);
        return (OtherLocalBankBen) step(activity, R.id.frame);
    }

    private static void fillBeneficiaryForm(OtherLocalBankBen form, String amount) throws Exception {
        View view = form.getView();
        pick(view.findViewById(R.id.autoComToAccsSpin), 0);
        ((TextView) view.findViewById(R.id.edtAmount)).setText(amount);
        ((TextView) view.findViewById(R.id.edtRemarks)).setText("rent");
    }

    /** Confirms the transfer on the confirmation and gives the PIN step it opens. */
    private FundsTransferPinConfirm confirm(OtherlocalBanksActivity activity, int container) throws Exception {
        assertTrue(step(activity, container) instanceof FundsTransferConfirmation);
        click(step(activity, container).getView().findViewById(2131362024));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.acceptBtn));
        Intent pinStep = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundsTransferPinConfirm.class.getName(), pinStep.getComponent().getClassName());
        return Robolectric.buildActivity(FundsTransferPinConfirm.class, pinStep).setup().get();
    }

    @Test
    public void transferToABeneficiaryAtAnotherBankIsConfirmedWithThePin() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        OtherLocalBankBen form = toBeneficiaryForm(activity);
        fillBeneficiaryForm(form, "2500");
        click(form.getView().findViewById(R.id.btnSub));
        assertEquals(ActionCodes.submitCodeA[0], lastAction());
        assertEquals(ActionCodes.documentTypes[0], server.received().get(server.received().size() - 2).actionCode());

        FundsTransferPinConfirm pin = confirm(activity, R.id.frame);
        pin.pin.setText(server.state().customers.get("user1").mpin);
        click(pin.submit);
        assertEquals(ActionCodes.values[1], lastAction());
        assertEquals(new BigDecimal("22500.00"), source.balance);
        BankState.Beneficiary payee = null;
        for (BankState.Beneficiary saved : server.state().beneficiaries) {
            if ("OTHER_BANK".equals(saved.type)) {
                payee = saved;
            }
        }
        assertEquals(payee.accountNumber, server.state().ft.outgoing.values().iterator().next().to);
        assertEquals(payee.bankName, server.state().ft.outgoing.values().iterator().next().bank);
    }

    @Test
    public void transferToAnAccountAtAPickedBankAndBranchIsConfirmedWithThePin() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        firstStep(activity, 1, 1);
        assertEquals(ActionCodes.nonBeneficiaryTypes[0], lastAction());
        assertTrue(step(activity, R.id.frame) instanceof otherLocalbankNonben);
        View form = step(activity, R.id.frame).getView();
        ((TextView) form.findViewById(R.id.edtToAcc)).setText("5566778899");
        ((TextView) form.findViewById(R.id.edtbeneficiaryName)).setText("Jane Payee");
        pick(form.findViewById(R.id.edtBankName), 1);
        assertEquals(ActionCodes.BRANCH_LIST[0], lastAction());
        assertEquals("B02", server.received().get(server.received().size() - 1).field(FieldKeys.TRANSFER_KEYS[10]));
        pick(form.findViewById(R.id.edtBranchName), 0);
        pick(form.findViewById(R.id.autoComSelectCurrency), 1);
        pick(form.findViewById(R.id.autoComSelectPurpose), 2);
        ((TextView) form.findViewById(R.id.edtAmount)).setText("1200");
        ((TextView) form.findViewById(R.id.edtPurpose)).setText("invoice 17");
        click(form.findViewById(R.id.btnSub));
        assertEquals(ActionCodes.CONFIRM_TRANSFER_OTHER[0], lastAction());
        assertEquals(ActionCodes.TRANSFER_VALIDATE[0], server.received().get(server.received().size() - 2).actionCode());
        assertEquals("001", server.received().get(server.received().size() - 1).field(FieldKeys.TRANSFER_KEYS[3]));

        FundsTransferPinConfirm pin = confirm(activity, R.id.fmContainer);
        pin.pin.setText("9999");
        click(pin.submit);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The PIN you entered is not correct.", message.getText().toString());
        pin.pin.setText(server.state().customers.get("user1").mpin);
        click(pin.submit);
        assertEquals(new BigDecimal("23800.00"), source.balance);
        assertEquals("Second Local Bank", server.state().ft.outgoing.values().iterator().next().bank);
        assertEquals("5566778899", server.state().ft.outgoing.values().iterator().next().to);
    }

    @Test
    public void firstStepNeedsEveryChoice() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        int sent = server.received().size();
        View first = step(activity, R.id.FragmentContainer).getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        click(first.findViewById(R.id.btnSub));
        assertEquals(sent, server.received().size());
        assertTrue(step(activity, R.id.FragmentContainer) instanceof OtherLocalBank);
        assertNull(step(activity, R.id.frame));
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        OtherLocalBankBen form = toBeneficiaryForm(activity);
        fillBeneficiaryForm(form, "30000");
        click(form.getView().findViewById(R.id.btnSub));
        assertEquals(ActionCodes.documentTypes[0], lastAction());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Insufficient funds in account " + source.number + ".", message.getText().toString());
        assertTrue(step(activity, R.id.frame) instanceof OtherLocalBankBen);
        assertTrue(server.state().ft.pending.isEmpty());
    }

    @Test
    public void aLargeTransferAsksForSupportingDocuments() throws Exception {
        source.balance = new BigDecimal("500000.00");
        server.state().ft.limitsOf("user1").perTransaction = new BigDecimal("1000000.00");
        server.state().ft.limitsOf("user1").daily = new BigDecimal("1000000.00");
        OtherlocalBanksActivity activity = openFromMenus();
        OtherLocalBankBen form = toBeneficiaryForm(activity);
        fillBeneficiaryForm(form, "150000");
        click(form.getView().findViewById(R.id.btnSub));
        assertEquals(ActionCodes.documentTypes[0], lastAction());
        assertTrue(step(activity, R.id.frame) instanceof LocalBankBenDocUploadFragment);
        assertTrue(server.state().ft.pending.isEmpty());
    }
}
