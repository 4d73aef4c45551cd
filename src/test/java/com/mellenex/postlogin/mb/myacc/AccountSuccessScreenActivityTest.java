package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.ReplyCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * AccountSuccessScreenActivity's button confirms the account just opened: the request goes through
 * UpdateDownloadTask to the bank stand-in and its reply comes back to onResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSuccessScreenActivityTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        AccountSuccessScreenActivity.loader = null;
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** Logs user01 in (a session the bank knows, stored where RequestBuilder reads it). */
    private void logIn() {
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    /** Opens the screen as the account-opening flow does when its button is to confirm the account. */
    private AccountSuccessScreenActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSuccessScreenActivity.class)
                .putExtra(StringDecryptor.decrypt(-134857097893373L), "title")
                .putExtra(StringDecryptor.decrypt(-134917227435517L), "description")
                .putExtra(StringDecryptor.decrypt(-134968767043069L), StringDecryptor.decrypt(-134994536846845L))
                .putExtra(StringDecryptor.decrypt(-135058961356285L), StringDecryptor.decrypt(-135084731160061L));
        return Robolectric.buildActivity(AccountSuccessScreenActivity.class, intent).setup().get();
    }

    private static void click(AccountSuccessScreenActivity screen) {
        Button button = screen.findViewById(2131362037);
        assertTrue(button.performClick());
    }

    @Test
    public void confirmingActivatesTheNewAccount() throws Exception {
        logIn();
        BankState.Account account = server.state().addAccount("user01", "SAVINGS", "KES", BigDecimal.ZERO, "PENDING");
        AccountSuccessScreenActivity screen = open();
        click(screen);
        BankTesting.awaitTasks();

        assertEquals(1, server.received().size());
        assertEquals(ActionCodes.ACCOUNT_SUCCESS_CODES[0], server.received().get(0).actionCode());
        assertFalse(server.received().get(0).field(FieldKeys.SESSION_KEY).isEmpty());
        assertEquals("ACTIVE", account.status);
        assertEquals(1, server.state().notifications.size());
        // The reply reached onResponse, which parsed it and closed the progress dialog quietly.
        assertNotNull(screen.response);
        assertEquals(ReplyCodes.SUCCESS, screen.response.getPreferredValue());
        assertEquals(account.number, screen.response.lookupValue("accountNumber"));
        assertFalse(AccountSuccessScreenActivity.loader.progressDialog.isShowing());
        // No message dialog followed the progress dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void nothingToConfirmShowsTheBanksError() throws Exception {
        logIn();
        AccountSuccessScreenActivity screen = open();
        click(screen);
        BankTesting.awaitTasks();

        assertEquals(ReplyCodes.SHOWN_ERROR, screen.response.getSecondField());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(screen.response.getFirstField(), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void unknownSessionShowsTheStatusNotice() throws Exception {
        server.state().addAccount("user01", "SAVINGS", "KES", BigDecimal.ZERO, "PENDING");
        AccountSuccessScreenActivity screen = open();
        click(screen);
        BankTesting.awaitTasks();

        assertEquals(ReplyCodes.STATUS_NOTICE, screen.response.getThirdField());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutNetworkNothingIsSent() throws Exception {
        logIn();
        AccountSuccessScreenActivity screen = open();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(screen);
        BankTesting.awaitTasks();

        assertNull(AccountSuccessScreenActivity.loader);
        assertTrue(server.received().isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(screen.getString(unnamed.R.string.msg_no_network), shadowOf(dialog).getMessage().toString());
    }
}
