package com.mellenex.postlogin.mb.ft.benf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBenBillerForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfHandlers;
import bankserver.BenfState;
import bankserver.Reply;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Adding a biller beneficiary: AddBenBillerForm, opened as the add-beneficiary chooser opens it (with
 * the biller list it received), goes through AddBeneficiaryConfirmation and the one-time code; the
 * bank stand-in saves the beneficiary.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBillerBeneficiaryTest {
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

    private AddBenBillerForm open() {
        StringBuilder billers = new StringBuilder("[");
        for (String[] biller : BenfHandlers.BILLERS) {
            billers.append(billers.length() > 1 ? "," : "").append('"').append(biller[0]).append(Constants.DELIMITERS[0]).append(biller[1]).append('"');
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AddBenBillerForm.class)
                .putExtra(StringDecryptor.decrypt(-69199932839421L), app.getString(2131821666))
                .putExtra(Constants.KEY_RESPONSE, Reply.success(billers.append("]").toString()).text());
        return Robolectric.buildActivity(AddBenBillerForm.class, intent).setup().get();
    }

    private static void fill(AddBenBillerForm form, String account, String name) {
        ((EditText) form.findViewById(2131362257)).setText(account);
        ((EditText) form.findViewById(2131362265)).setText(name);
    }

    @Test
    public void addsTheBillerAfterTheCode() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AddBenBillerForm form = open();
        assertEquals(RuntimeEnvironment.getApplication().getString(2131821666),
                ((TextView) form.findViewById(2131362478)).getText().toString());
        assertTrue(form.findViewById(com.mellenex.mayfair.ui.R.id.autoComBiller).performClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("NWS", form.selectedCode);
        fill(form, "ACC-778", "Home water");
        assertTrue(form.findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BENEFICIARY_CODES[1], server.received().get(0).actionCode());

        Intent toConfirm = shadowOf(form).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirm = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirm.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();

        assertTrue(otp.confirmed);
        BankState.Beneficiary saved = server.state().beneficiaries.get(seeded);
        assertEquals("BILLER", saved.type);
        assertEquals("ACC-778", saved.accountNumber);
        assertEquals("NWS", saved.bankName);
    }

    @Test
    public void withoutABillerTheBankRefuses() throws Exception {
        AddBenBillerForm form = open();
        ((EditText) form.findViewById(com.mellenex.mayfair.ui.R.id.autoComBiller)).setText("typed");
        fill(form, "ACC-778", "Home water");
        form.findViewById(2131362030).performClick();
        BankTesting.awaitTasks();
        assertEquals("INVALID_BILLER", form.response.getSecondField());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
