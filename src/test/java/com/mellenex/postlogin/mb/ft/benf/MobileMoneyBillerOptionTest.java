package com.mellenex.postlogin.mb.ft.benf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.AddBenMobileMoney;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AddBenBillerForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.BenfHandlers;

import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * The mobile-money add-beneficiary chooser's biller option (AddBenMobileMoney): it asks the bank
 * for the billers and opens AddBenBillerForm with them, as AddBeneficiaryList's option does.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyBillerOptionTest {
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

    @Test
    public void theBillerOptionOpensTheBillerFormWithTheBillers() throws Exception {
        AddBenMobileMoney chooser = Robolectric.buildActivity(AddBenMobileMoney.class).setup().get();
        chooser.onOptionSelected(chooser.getString(2131821666));
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.MOBILE_MONEY_CODES[0], server.received().get(0).actionCode());
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(AddBenBillerForm.class.getName(), next.getComponent().getClassName());
        AddBenBillerForm form = Robolectric.buildActivity(AddBenBillerForm.class, next).setup().get();
        form.findViewById(com.mellenex.mayfair.ui.R.id.autoComBiller).performClick();
        assertEquals(BenfHandlers.BILLERS[0][1], BenfTesting.pick(0));
        assertEquals(BenfHandlers.BILLERS[0][0], form.selectedCode);
    }
}
