package com.mellenex.postlogin.mb.ft.benf.delbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.ft.benf.BeneficiaryModel;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.BeneficiaryAdapter;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;

/**
 * Deleting a beneficiary: DeleteBeneficiaryConfirmation (as a tap on the beneficiary list opens it)
 * asks to confirm, sends the deletion, and the bank stand-in removes the beneficiary once the
 * one-time code comes back through AddBeneficiaryConfirmation and AddBeneficiaryOTPConfirm.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteBeneficiaryTest {
    private BankServer server;
    private BankState.Beneficiary saved;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
        saved = BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Jane Wanjiku", "254712345678", "SAF");
    }

    @After
    public void stopBank() {
        // Runs the debounced clicks' re-enabling (ButterKnife lets one click through per frame).
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Opens the screen with the beneficiary a tap on the list hands it. */
    private DeleteBeneficiaryConfirmation open() {
        Context app = RuntimeEnvironment.getApplication();
        BeneficiaryModel model = new BeneficiaryModel();
        model.beneficiaryName = saved.name;
        model.mobileNumber = saved.accountNumber;
        model.bankName = saved.bankName;
        model.nickname = saved.name;
        model.remarks = "";
        model.type = app.getString(R.string.indus);
        model.id = saved.id;
        Intent intent = new Intent(app, DeleteBeneficiaryConfirmation.class).putExtra(BeneficiaryAdapter.EXTRA_BENEFICIARY, model);
        return Robolectric.buildActivity(DeleteBeneficiaryConfirmation.class, intent).setup().get();
    }

    @Test
    public void deletesAfterTheCode() throws Exception {
        DeleteBeneficiaryConfirmation screen = open();
        assertEquals(saved.accountNumber, ((TextView) screen.findViewById(R.id.textBranchName)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_delete).performClick());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.findViewById(R.id.positive_button).performClick());
        BankTesting.awaitTasks();
        assertFalse(ask.isShowing());
        assertEquals(ActionCodes.DELETE_BENEFICIARY_CODES[8], server.received().get(0).actionCode());
        assertEquals(saved.id, server.received().get(0).field(FieldKeys.DELETE_BENEFICIARY_KEYS[1]));

        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        ((EditText) otp.findViewById(2131362323)).setText(server.state().benf.pending.values().iterator().next().otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();

        assertTrue(otp.confirmed);
        assertFalse(server.state().beneficiaries.contains(saved));
    }

    @Test
    public void noKeepsTheBeneficiary() throws Exception {
        DeleteBeneficiaryConfirmation screen = open();
        screen.findViewById(R.id.btn_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.negative_button).performClick();
        assertFalse(ask.isShowing());
        assertTrue(server.received().isEmpty());
        assertTrue(server.state().beneficiaries.contains(saved));
    }

    @Test
    public void payOpensTheDashboard() {
        DeleteBeneficiaryConfirmation screen = open();
        screen.findViewById(R.id.btn_pay).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
