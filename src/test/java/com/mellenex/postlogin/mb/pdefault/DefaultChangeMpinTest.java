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
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.pdefault.chMpin.DefaultChangeMpin;
import unnamed.ActionCodes;

/** DefaultChangeMpin as login opens it (its change-mPIN step): the new mPIN is the bank's, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DefaultChangeMpinTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        server.state().customers.get("user1").mpin = "123456";
        ProfileTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void forcedChangeSetsTheMpinLoginChecksAndOpensTheDashboard() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.mellenex.postlogin.mb.pdefault.chMpin.DefaultChangeMpin");
        DefaultChangeMpin screen = Robolectric.buildActivity(DefaultChangeMpin.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edtCuMPin)).setText("123456");
        ((EditText) screen.findViewById(R.id.edtNewMPin)).setText("654321");
        ((EditText) screen.findViewById(R.id.edtCNewMPin)).setText("654321");
        ProfileTesting.click(screen, R.id.btnSub);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.codes[0], server.received().get(0).actionCode());
        assertEquals("654321", server.state().customers.get("user1").mpin);
        assertTrue(ProfileTesting.bankLogsIn(server, "user1", "654321"));
        assertEquals(DashBoardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
