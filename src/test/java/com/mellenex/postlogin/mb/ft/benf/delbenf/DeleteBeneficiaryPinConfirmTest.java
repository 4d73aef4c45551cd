package com.mellenex.postlogin.mb.ft.benf.delbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * The delete step's code screen: the code goes to the bank as soon as it is complete and the held
 * deletion is carried out; after the countdown a new code can be asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteBeneficiaryPinConfirmTest {
    private BankServer server;
    private BankState.Beneficiary saved;
    private BenfState.Pending held;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user1");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
        saved = BenfState.addBeneficiary(server.state(), "user1", "MOBILE", "Jane Wanjiku", "254712345678", "SAF");
        // The deletion as the bank holds it after DeleteBeneficiaryConfirmation's request.
        held = server.state().benf.hold(server.state(), "user1", "DELETE", bank -> {
            bank.beneficiaries.remove(saved);
            return "Deleted.";
        });
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private DeleteBeneficiaryPinConfirm open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteBeneficiaryPinConfirm.class)
                .putExtra(AddBeneficiaryOTPConfirm.EXTRA_REFERENCE, held.reference)
                .putExtra(AddBeneficiaryOTPConfirm.EXTRA_KIND, "DELETE");
        return Robolectric.buildActivity(DeleteBeneficiaryPinConfirm.class, intent).setup().get();
    }

    @Test
    public void aCompleteCodeDeletesTheBeneficiary() throws Exception {
        DeleteBeneficiaryPinConfirm screen = open();
        ((EditText) screen.findViewById(R.id.edtOtp)).setText(held.otp);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.OTP_CONFIRM[0], server.received().get(0).actionCode());
        assertTrue(screen.confirmed);
        assertFalse(server.state().beneficiaries.contains(saved));
    }

    @Test
    public void afterTheCountdownANewCodeCanBeSent() throws Exception {
        DeleteBeneficiaryPinConfirm screen = open();
        assertFalse(screen.resendEnabled);
        assertTrue(screen.timeValue.getText().toString().startsWith("01:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeleteBeneficiaryPinConfirm.CODE_TIME_MS + 1000));
        assertTrue(screen.resendEnabled);
        assertEquals(Constants.RESEND_TEXTS[0], screen.reSentCode.getText().toString());

        String old = held.otp;
        assertTrue(screen.findViewById(R.id.reSentCode).performClick());
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.OTP_RESEND[0], server.received().get(0).actionCode());
        assertNotEquals(old, held.otp);
        assertFalse(screen.resendEnabled);
        assertTrue(server.state().beneficiaries.contains(saved));
    }
}
