package com.mellenex.postlogin.mb.ft.benf.addbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.BenfTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;

/**
 * A beneficiary with a SWIFT code: AddBeneficiaryMenus' seven-field form (the international type)
 * sends every field, goes through AddBeneficiaryConfirmation and the one-time code, and the bank
 * stand-in saves it with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSwiftBeneficiaryTest {
    private static final int[] FIELDS = {com.mellenex.R.id.edtBenAcc, com.mellenex.R.id.edtBenName, com.mellenex.R.id.edtBenNickName,
            com.mellenex.R.id.edtBankName, com.mellenex.R.id.edtBranchName, com.mellenex.R.id.edtBenMobileNumber, com.mellenex.R.id.edtSwiftCd};

    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        BenfTesting.login(server);
    }

    @After
    public void stopBank() {
        BenfTesting.idle();
        server.stop();
    }

    private AddBeneficiaryMenus fill(String swift) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AddBeneficiaryMenus.class).putExtra(Constants.KEY_OPTION, app.getString(2131821317));
        AddBeneficiaryMenus form = Robolectric.buildActivity(AddBeneficiaryMenus.class, intent).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(com.mellenex.R.id.edtSwiftCd).getVisibility());
        String[] values = {"GB29NWBK6016", "John Smith", "London", "Northern Bank", "City", "447700900123", swift};
        for (int i = 0; i < FIELDS.length; i++) {
            BenfTesting.type(form, FIELDS[i], values[i]);
        }
        form.findViewById(com.mellenex.R.id.btnLogin).performClick();
        BankTesting.awaitTasks();
        return form;
    }

    @Test
    public void addsABeneficiaryWithItsSwiftCode() throws Exception {
        int seeded = server.state().beneficiaries.size();
        AddBeneficiaryMenus form = fill("NWBKGB2L");
        assertEquals(ActionCodes.ADD_SWIFT_BENEFICIARY[0], server.received().get(0).actionCode());
        assertEquals("Northern Bank", server.received().get(0).field(FieldKeys.SWIFT_BENEFICIARY_KEYS[3]));

        assertTrue(BenfTesting.confirmWithCode(server, form).confirmed);
        BankState.Beneficiary saved = server.state().beneficiaries.get(seeded);
        assertEquals("INTERNATIONAL", saved.type);
        assertEquals("London", saved.name);
        assertEquals("GB29NWBK6016", saved.accountNumber);
        assertEquals("NWBKGB2L", server.state().benf.swiftCodes.get(saved.id));
    }

    @Test
    public void aShortSwiftCodeIsRefusedOnTheForm() throws Exception {
        fill("NWBK");
        assertTrue(server.received().isEmpty());
        assertFalse(BenfTesting.lastMessage().isEmpty());
    }

    @Test
    public void theBankRefusesANineCharacterSwiftCode() throws Exception {
        AddBeneficiaryMenus form = fill("NWBKGB2L1");
        assertEquals("INVALID_SWIFT", form.response.getSecondField());
        assertTrue(server.state().benf.pending.isEmpty());
    }
}
