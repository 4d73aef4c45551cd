package com.mellenex.postlogin.mb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.MenuItemListener;
import unnamed.StringDecryptor;

/**
 * FeedBackActivity from the dashboard's feedback tile (and the profile menu): the bank's complaint
 * types and the customer's accounts fill two pickers; the request-type list is a hidden value, so
 * its picker stays empty and the form stops at its blank check. Past it (the field given a text),
 * the bank records the complaint and the result page shows its reference.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = SettingsTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private FeedBackActivity fromDashboard() throws Exception {
        DashBoardActivity dashboard = SettingsTesting.dashboard();
        SettingsTesting.click(dashboard, R.id.layoutRequest);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.FEEDBACK[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
    }

    /** Opens a picker by its field and returns its list (the dialog shown last). */
    private static ListView picker(FeedBackActivity screen, int field) {
        ShadowDialog.reset();
        assertTrue(screen.findViewById(field).performClick());
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dispatchers' pickers are AppCompat dialogs, the account picker a platform one.
        return dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : ((AlertDialog) dialog).getListView();
    }

    private static String text(FeedBackActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardTileOpensTheFormAndItStopsAtTheHiddenRequestTypes() throws Exception {
        FeedBackActivity screen = fromDashboard();
        ListView types = picker(screen, 2131361943);
        assertEquals(4, types.getAdapter().getCount());
        shadowOf(types).performItemClick(1);
        assertEquals("Transfers and payments", text(screen, 2131361943));
        assertEquals("CT2", screen.complaintTypeCode);

        ListView accounts = picker(screen, 2131361969);
        assertEquals(1, accounts.getAdapter().getCount());
        shadowOf(accounts).performItemClick(0);
        assertEquals(account.number, screen.sourceAccountCode);

        // The request types are a hidden JSON list: its placeholder is no list, so nothing to pick.
        ListView requestTypes = picker(screen, 2131361952);
        assertTrue(requestTypes == null || requestTypes.getAdapter() == null || requestTypes.getAdapter().getCount() == 0);

        ((EditText) screen.findViewById(2131362303)).setText("The transfer took two days.");
        int sent = server.received().size();
        SettingsTesting.click(screen, 2131362030);
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
        assertNotNull(SettingsTesting.lastMessage());
    }

    @Test
    public void pastTheRequestTypeTheBankRecordsTheComplaint() throws Exception {
        FeedBackActivity screen = fromDashboard();
        shadowOf(picker(screen, 2131361943)).performItemClick(0);
        shadowOf(picker(screen, 2131361969)).performItemClick(0);
        // The one step the hidden list leaves out: a request type shown in its field.
        ((TextView) screen.findViewById(2131361952)).setText("Complaint");
        ((EditText) screen.findViewById(2131362303)).setText("My card was declined.");
        SettingsTesting.click(screen, 2131362030);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.SERVICE_CODES[1], server.received().get(server.received().size() - 1).actionCode());
        assertEquals("My card was declined.", server.received().get(server.received().size() - 1).field(FieldKeys.FEEDBACK_KEYS[2]));
        BankState.ServiceRequest complaint = server.state().requests.get(server.state().requests.size() - 1);
        assertEquals("COMPLAINT", complaint.kind);
        assertEquals(account.number, complaint.details.get("account"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardsSuccessScreen.class.getName(), next.getComponent().getClassName());
        CardsSuccessScreen result = Robolectric.buildActivity(CardsSuccessScreen.class, next).setup().get();
        assertEquals("Complaint " + complaint.id + " received", ((TextView) result.findViewById(R.id.textAccntCreated)).getText().toString());
    }

    @Test
    public void theBankRefusesAnAccountThatIsNotTheCustomers() throws Exception {
        FeedBackActivity screen = fromDashboard();
        shadowOf(picker(screen, 2131361943)).performItemClick(0);
        ((TextView) screen.findViewById(2131361969)).setText("Someone else's account");
        ((TextView) screen.findViewById(2131361952)).setText("Complaint");
        ((EditText) screen.findViewById(2131362303)).setText("Please check.");
        SettingsTesting.click(screen, 2131362030);
        BankTesting.awaitTasks();
        // No account picked: the form sends its default account code, which is not the customer's.
        assertEquals("Choose one of your accounts.", SettingsTesting.lastMessage());
    }

    @Test
    public void profileMenuAsksTheBankForTheFormFirst() throws Exception {
        ProfileActivity profile = SettingsTesting.profile();
        SettingsTesting.tapRow(profile, MenuItemListener.FEEDBACK);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.FEEDBACK[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        assertEquals(4, picker(screen, 2131361943).getAdapter().getCount());
        assertEquals(StringDecryptor.decrypt(-149455691732477L), StringDecryptor.decrypt(-153948227524093L));
    }
}
