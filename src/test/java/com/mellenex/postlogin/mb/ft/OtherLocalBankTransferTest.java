package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankBen;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankTransferTypeListener;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankTypeListener;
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
 * The first step's transfer-mode and type pickers list hidden fixed values (placeholders, so they
 * are empty): the job stops there, and these tests make those two choices through the screen's own
 * choice listeners with the codes the screens compare.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherLocalBankTransferTest {
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01") && source == null) {
                source = account;
            }
        }
        String session = server.state().openSession("user01");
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

    /** The placeholders of the codes OtherLocalBank's hidden fixed lists hold: the mode the screen compares, the two types. */
    static final String TO_BENEFICIARY = StringDecryptor.decrypt(-105376442373629L);
    static final String LOCAL_TYPE = StringDecryptor.decrypt(-107274817918461L);
    static final String OTHER_TYPE = StringDecryptor.decrypt(-110556172932605L);

    /**
     * Opens a picker whose list is a hidden fixed value (a placeholder here, so the picker is empty)
     * and makes the choice through the screen's own choice listener with the code given.
     */
    static void chooseHidden(View field, DialogInterface.OnClickListener choice) {
        assertTrue(field.performClick());
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getListView() == null || dialog.getListView().getCount() == 0);
        dialog.dismiss();
        choice.onClick(dialog, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The first step: the account, the mode (to a beneficiary or not) and the type (local or other). */
    void firstStep(OtherlocalBanksActivity activity, boolean toBeneficiary, boolean local) throws Exception {
        OtherLocalBank bank = (OtherLocalBank) step(activity, R.id.FragmentContainer);
        View first = bank.getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        chooseHidden(first.findViewById(R.id.autoCompleteTransferType), new OtherLocalBankTransferTypeListener(bank,
                new String[] {toBeneficiary ? "To a beneficiary" : "To anyone else"}, new String[] {toBeneficiary ? TO_BENEFICIARY : "OTHER"}));
        chooseHidden(first.findViewById(R.id.autoCompleteType), new OtherLocalBankTypeListener(bank,
                new String[] {local ? "Local" : "Other"}, new String[] {local ? LOCAL_TYPE : OTHER_TYPE}));
        click(first.findViewById(R.id.btnSub));
    }

    private OtherLocalBankBen toBeneficiaryForm(OtherlocalBanksActivity activity) throws Exception {
        firstStep(activity, true, true);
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
        pin.pin.setText(server.state().customers.get("user01").mpin);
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

    /** The form to anyone else (other type: currency chosen), filled: account, name, bank B02, branch, currency, purpose. */
    private View fillOtherForm(OtherlocalBanksActivity activity, String amount) throws Exception {
        firstStep(activity, false, false);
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
        ((TextView) form.findViewById(R.id.edtAmount)).setText(amount);
        ((TextView) form.findViewById(R.id.edtPurpose)).setText("invoice 17");
        return form;
    }

    @Test
    public void aLargeTransferToAnyoneElseAsksForSupportingDocuments() throws Exception {
        source.balance = new BigDecimal("500000.00");
        server.state().ft.limitsOf("user01").perTransaction = new BigDecimal("1000000.00");
        server.state().ft.limitsOf("user01").daily = new BigDecimal("1000000.00");
        OtherlocalBanksActivity activity = openFromMenus();
        click(fillOtherForm(activity, "200000").findViewById(R.id.btnSub));
        assertEquals(ActionCodes.TRANSFER_VALIDATE[0], lastAction());
        assertTrue(step(activity, R.id.fmContainer) instanceof com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankNonBenDocUploadFragment);
        assertTrue(server.state().ft.pending.isEmpty());
    }

    @Test
    public void transferToAnAccountAtAPickedBankAndBranchIsConfirmedWithThePin() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        View form = fillOtherForm(activity, "1200");
        click(form.findViewById(R.id.btnSub));
        assertEquals(ActionCodes.CONFIRM_TRANSFER_OTHER[0], lastAction());
        assertEquals(ActionCodes.TRANSFER_VALIDATE[0], server.received().get(server.received().size() - 2).actionCode());
        assertEquals("001", server.received().get(server.received().size() - 1).field(FieldKeys.TRANSFER_KEYS[3]));

        FundsTransferPinConfirm pin = confirm(activity, R.id.fmContainer);
        pin.pin.setText("9999");
        click(pin.submit);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The PIN you entered is not correct.", message.getText().toString());
        pin.pin.setText(server.state().customers.get("user01").mpin);
        click(pin.submit);
        assertEquals(new BigDecimal("23800.00"), source.balance);
        assertEquals("Second Local Bank", server.state().ft.outgoing.values().iterator().next().bank);
        assertEquals("5566778899", server.state().ft.outgoing.values().iterator().next().to);
    }

    @Test
    public void firstStepStopsAtItsHiddenListsAndNeedsEveryChoice() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        int sent = server.received().size();
        View first = step(activity, R.id.FragmentContainer).getView();
        pick(first.findViewById(R.id.autoComToAccsSpin), 0);
        assertEquals(source.number + StringDecryptor.decrypt(-149163633956349L) + source.type,
                ((TextView) first.findViewById(R.id.autoComToAccsSpin)).getText().toString());
        // The hidden fixed lists leave the mode and type pickers empty: the form stops at its blank check.
        for (int field : new int[] {R.id.autoCompleteTransferType, R.id.autoCompleteType}) {
            assertTrue(first.findViewById(field).performClick());
            ShadowLooper.idleMainLooper();
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.getListView() == null || dialog.getListView().getCount() == 0);
            dialog.dismiss();
        }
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
        server.state().ft.limitsOf("user01").perTransaction = new BigDecimal("1000000.00");
        server.state().ft.limitsOf("user01").daily = new BigDecimal("1000000.00");
        OtherlocalBanksActivity activity = openFromMenus();
        OtherLocalBankBen form = toBeneficiaryForm(activity);
        fillBeneficiaryForm(form, "150000");
        click(form.getView().findViewById(R.id.btnSub));
        assertEquals(ActionCodes.documentTypes[0], lastAction());
        assertTrue(step(activity, R.id.frame) instanceof LocalBankBenDocUploadFragment);
        assertTrue(server.state().ft.pending.isEmpty());

        // A document attached there goes to the bank, which keeps it under an audit number.
        LocalBankBenDocUploadFragment upload = (LocalBankBenDocUploadFragment) step(activity, R.id.frame);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(unnamed.PermissionUtils.requiredPermissions());
        android.net.Uri document = android.net.Uri.parse("content://documents/contract.pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(document, () -> new java.io.ByteArrayInputStream(new byte[512]));
        click(upload.getView().findViewById(R.id.txtImgDoc2));
        click(upload.dialog.findViewById(R.id.select_gallery));
        upload.onActivityResult(1, android.app.Activity.RESULT_OK, new Intent().setData(document));
        click(upload.getView().findViewById(R.id.btnSubmitDoc));
        assertEquals(ActionCodes.typeActions[1], server.received().get(server.received().size() - 1).actionCode());
        assertEquals(".pdf", server.received().get(server.received().size() - 1).field(FieldKeys.documentKeys[1]));
        assertEquals(1, server.state().ft.documents.size());
    }

    @Test
    public void aBeneficiaryTransferInAnotherCurrencyTakesTheChosenCurrencyAndPurpose() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        firstStep(activity, true, false);
        OtherLocalBankBen form = (OtherLocalBankBen) step(activity, R.id.frame);
        View view = form.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.autoComSelectCurrency).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.edtKesCurrency).getVisibility());
        pick(view.findViewById(R.id.autoComSelectCurrency), 1);
        pick(view.findViewById(R.id.autoComSelectPurpose), 2);
        fillBeneficiaryForm(form, "300");
        click(view.findViewById(R.id.btnSub));
        assertEquals(ActionCodes.submitCodeB[0], lastAction());
        bankserver.Request sent = server.received().get(server.received().size() - 1);
        assertEquals("USD", sent.field(FieldKeys.beneficiaryKeys[1]));
        assertEquals("BUS", sent.field(FieldKeys.modeKeys[0]));
        assertTrue(step(activity, R.id.frame) instanceof FundsTransferConfirmation);
    }

    @Test
    public void withoutBeneficiariesAtOtherBanksTheFormDoesNotOpen() throws Exception {
        server.state().beneficiaries.removeIf(saved -> "OTHER_BANK".equals(saved.type));
        OtherlocalBanksActivity activity = openFromMenus();
        firstStep(activity, true, true);
        assertEquals(ActionCodes.beneficiaryTypes[0], lastAction());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You have no beneficiaries at other local banks. Please add one first.", message.getText().toString());
        assertNull(step(activity, R.id.frame));
    }

    @Test
    public void theHeaderBackGoesBackAStepThenClosesTheScreen() throws Exception {
        OtherlocalBanksActivity activity = openFromMenus();
        toBeneficiaryForm(activity);
        assertTrue(activity.findViewById(R.id.hdr_Back).performClick());
        ShadowLooper.idleMainLooper();
        assertNull(step(activity, R.id.frame));
        assertTrue(step(activity, R.id.FragmentContainer) instanceof OtherLocalBank);
        assertTrue(activity.findViewById(R.id.hdr_Back).performClick());
        assertTrue(activity.isFinishing());
    }
}
