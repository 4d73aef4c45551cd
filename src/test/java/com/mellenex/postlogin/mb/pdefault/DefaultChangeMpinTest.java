package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.chMpin.DefaultChangeMpin;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.login.LoginTesting;
import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * DefaultChangeMpin as login opens it for a customer the bank asks for a new mPIN (user02): the new
 * mPIN is the bank's, then the dashboard; the next login goes straight to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultChangeMpinTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void loginAsksForTheChangeWhichSetsTheMpinAndIsNotAskedAgain() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        android.view.View tab = login.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]).getView();
        ((EditText) tab.findViewById(2131362356)).setText("user02");
        ((EditText) tab.findViewById(2131362308)).setText("234567");
        assertTrue(tab.findViewById(2131362030).performClick());
        BankTesting.awaitTasks();
        Intent next;
        do {
            next = shadowOf(login).getNextStartedActivity();
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        assertEquals(DefaultChangeMpin.class.getName(), next.getComponent().getClassName());

        DefaultChangeMpin screen = Robolectric.buildActivity(DefaultChangeMpin.class, next).setup().get();
        server.received().clear();
        ((EditText) screen.findViewById(R.id.edtCuMPin)).setText("234567");
        ((EditText) screen.findViewById(R.id.edtNewMPin)).setText("654321");
        ((EditText) screen.findViewById(R.id.edtCNewMPin)).setText("654321");
        ProfileTesting.click(screen, R.id.btnSub);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.codes[0], server.received().get(0).actionCode());
        assertEquals("654321", server.state().customers.get("user02").mpin);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The next login, on the returning-user PIN screen, goes straight to the dashboard.
        LoginTesting.logInAgain(server, "654321");
    }
}
