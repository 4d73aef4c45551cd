package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * Updating PesaLink: PesaLinkUpdateActivity (as the PesaLink menu opens it) moves the customer's
 * registration to another account and mobile number; the bank stand-in keeps the new link.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkUpdateTest {
    private BankServer server;
    private BankState.Account savings;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        savings = new java.util.ArrayList<>(server.state().accounts.values()).get(1);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.choiceListKey, "[\"" + savings.number + Constants.CHOICE_SEPARATOR + "Savings\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private PesaLinkUpdateActivity openAndFill(String mobile) {
        PesaLinkUpdateActivity screen = Robolectric.buildActivity(PesaLinkUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PesaLinkUpdateActivity.class)).setup().get();
        assertTrue(screen.findViewById(R.id.auto_com_to_accs_spin).performClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) screen.findViewById(R.id.edt_mobile_number)).setText(mobile);
        return screen;
    }

    @Test
    public void movesTheRegistration() throws Exception {
        BankState.Account current = server.state().accounts.values().iterator().next();
        new PesaLinkRegistrationTestSupport(server).register(current.number);
        PesaLinkUpdateActivity screen = openAndFill("712345678");
        assertEquals(savings.number, screen.sourceAccount);
        assertTrue(screen.findViewById(R.id.btn_sub).performClick());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.mobileUpdateCodes[0], server.received().get(1).actionCode());
        assertEquals(savings.number, server.state().benf.linkOf("user01").account);
        assertTrue(server.state().benf.linkOf("user01").mobile.endsWith("712345678"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(savings.number));
    }

    @Test
    public void withoutARegistrationItIsRefused() throws Exception {
        PesaLinkUpdateActivity screen = openAndFill("712345678");
        screen.findViewById(R.id.btn_sub).performClick();
        BankTesting.awaitTasks();
        assertEquals("NOT_REGISTERED", screen.settings.getSecondField());
    }

    @Test
    public void anElevenDigitNumberIsNotSent() throws Exception {
        PesaLinkUpdateActivity screen = openAndFill("07123456789");
        screen.findViewById(R.id.btn_sub).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.received().isEmpty());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
