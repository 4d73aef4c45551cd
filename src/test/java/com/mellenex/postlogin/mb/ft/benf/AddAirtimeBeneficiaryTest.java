package com.mellenex.postlogin.mb.ft.benf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AirtimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * Adding an airtime beneficiary: AirtimeActivity (as the add-beneficiary chooser opens it) loads the
 * operators, the form goes to AddBeneficiaryConfirmation, then AddBeneficiaryOTPConfirm sends the
 * one-time code and the bank stand-in saves the beneficiary.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAirtimeBeneficiaryTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private AirtimeActivity openForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirtimeActivity.class)
                .putExtra(Constants.EXTRA_TITLE, "Airtime beneficiary");
        AirtimeActivity form = Robolectric.buildActivity(AirtimeActivity.class, intent).setup().get();
        BankTesting.awaitTasks();
        return form;
    }

    /** Picks the first operator from the list the field opens. */
    private static void pickOperator(AirtimeActivity form) {
        assertTrue(form.findViewById(2131361975).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
    }

    private static void fill(AirtimeActivity form, String name, String mobile) {
        ((EditText) form.findViewById(2131362265)).setText(name);
        ((EditText) form.findViewById(2131362264)).setText(mobile);
    }

    @Test
    public void addsTheBeneficiaryAfterTheCode() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AirtimeActivity form = openForm();
        assertEquals(ActionCodes.INIT_ACTION[0], server.received().get(0).actionCode());
        assertEquals("Airtime beneficiary", ((TextView) form.findViewById(2131362478)).getText().toString());
        pickOperator(form);
        assertEquals("SAF", form.bankCode);
        fill(form, "Jane Wanjiku", "712345678");
        assertTrue(form.findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.SUBMIT_ACTION[0], server.received().get(1).actionCode());

        Intent toConfirm = shadowOf(form).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirm = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        RecyclerView rows = confirm.findViewById(2131362134);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(confirm.findViewById(2131362025).performClick());

        Intent toOtp = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddBeneficiaryOTPConfirm.class.getName(), toOtp.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        AddBeneficiaryOTPConfirm otpScreen = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class, toOtp).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otpScreen.findViewById(2131362323)).setText(held.otp);
        assertTrue(otpScreen.findViewById(2131362037).performClick());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.OTP_CONFIRM[0], server.received().get(2).actionCode());
        assertTrue(otpScreen.confirmed);
        assertEquals(seeded + 1, server.state().beneficiaries.size());
        BankState.Beneficiary saved = server.state().beneficiaries.get(seeded);
        assertEquals("Jane Wanjiku", saved.name);
        assertEquals("AIRTIME", saved.type);
        assertEquals("SAF", saved.bankName);
        assertTrue(server.state().benf.pending.isEmpty());
        // The bank's message is shown; dismissing it closes the code screen.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(otpScreen.isFinishing());
    }

    @Test
    public void aWrongCodeKeepsTheRequestWaiting() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AirtimeActivity form = openForm();
        pickOperator(form);
        fill(form, "Jane Wanjiku", "712345678");
        form.findViewById(2131362030).performClick();
        BankTesting.awaitTasks();
        Intent toConfirm = shadowOf(form).getNextStartedActivity();
        AddBeneficiaryConfirmation confirm = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirm.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otpScreen = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();

        ((EditText) otpScreen.findViewById(2131362323)).setText("000000".equals(server.state().benf.pending.values().iterator().next().otp) ? "111111" : "000000");
        otpScreen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertFalse(otpScreen.confirmed);
        assertEquals("INVALID_OTP", otpScreen.response.getSecondField());
        assertEquals(otpScreen.response.getFirstField(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, server.state().benf.pending.size());
        assertEquals(seeded, server.state().beneficiaries.size());

        // A code shorter than the field is not sent.
        ((EditText) otpScreen.findViewById(2131362323)).setText("12");
        otpScreen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertEquals(3, server.received().size());
    }

    @Test
    public void anInvalidNumberIsNotSent() throws Exception {
        AirtimeActivity form = openForm();
        pickOperator(form);
        fill(form, "Jane Wanjiku", "71234");
        form.findViewById(2131362030).performClick();
        BankTesting.awaitTasks();
        assertEquals(1, server.received().size());
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theBankRefusesAMissingOperator() throws Exception {
        AirtimeActivity form = openForm();
        ((EditText) form.findViewById(2131361975)).setText("Somewhere");
        fill(form, "Jane Wanjiku", "712345678");
        form.findViewById(2131362030).performClick();
        BankTesting.awaitTasks();
        assertEquals(2, server.received().size());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("INVALID_OPERATOR", form.responseParser.getSecondField());
        assertTrue(server.state().benf.pending.isEmpty());
    }
}
