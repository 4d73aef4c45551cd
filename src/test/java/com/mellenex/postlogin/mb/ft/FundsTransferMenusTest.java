package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellenex.postlogin.mb.ft.trf.TransactionLimitActivity;
import com.mellenex.postlogin.mb.ft.trf.TransferActivity;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairActivity;
import com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankActivity;
import com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherlocalBanksActivity;
import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mb.tranhis.StatementListActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

/**
 * The dashboard's Bank tab (FundsTransferMenus): each tile opens its transfer, asking the bank
 * first where the tile needs its lists; a closed service and an ended session stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsTransferMenusTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** What a login leaves for the dashboard: the session and the customer's accounts (the first count of them). */
    static void logIn(BankServer server, String userId, int count) {
        JSONArray accounts = new JSONArray();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals(userId) && accounts.length() < count) {
                accounts.put(account.number + StringDecryptor.decrypt(-149163633956349L) + account.type);
            }
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, server.state().openSession(userId))
                .putString(Constants.ACCOUNT_LIST_KEY, accounts.toString())
                .commit();
    }

    /** Clicks a view as a user does (ButterKnife's debounce flag set again first, as after a looper reset). */
    static void click(View view) throws Exception {
        assertNotNull(view);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Opens the dashboard and its Bank tab: the transfer menu it shows. */
    static FundsTransferMenus openBankTab() throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_bank_transfer));
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        assertTrue(shown instanceof FundsTransferMenus);
        shadowOf(dashboard).clearNextStartedActivities();
        return (FundsTransferMenus) shown;
    }

    /** Taps a tile of the menu, waits for the bank, and gives the screen it opened (null for none). */
    static Intent tap(FundsTransferMenus menus, int tile) throws Exception {
        click(menus.getView().findViewById(tile));
        BankTesting.awaitTasks();
        return shadowOf(menus.getActivity()).getNextStartedActivity();
    }

    private static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void bankTabShowsTheTransferMenu() throws Exception {
        logIn(server, "user01", 2);
        FundsTransferMenus menus = openBankTab();
        assertEquals(menus.getString(2131821258), ((TextView) menus.getView().findViewById(R.id.hdrTitle)).getText().toString());
        assertEquals(View.VISIBLE, menus.getView().findViewById(R.id.ftMenuLay).getVisibility());
        assertTrue(menus.comRecyList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void ownAccountTileOpensTheOwnAccountTransfer() throws Exception {
        logIn(server, "user01", 2);
        Intent started = tap(openBankTab(), R.id.ftMenuLay);
        assertEquals(TransferActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra(StringDecryptor.decrypt(-94720628512253L)));
    }

    @Test
    public void ownAccountTileWithOneAccountSaysSo() throws Exception {
        logIn(server, "user01", 1);
        FundsTransferMenus menus = openBankTab();
        assertNull(tap(menus, R.id.ftMenuLay));
        assertEquals(menus.getString(2131821593), lastMessage());
    }

    @Test
    public void anotherAccountTileOpensTheSameBankTransfer() throws Exception {
        logIn(server, "user01", 1);
        Intent started = tap(openBankTab(), R.id.layoutAnotherMayfair);
        assertEquals(OtherMayfairActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void aClosedServiceShowsTheBanksMessageInstead() throws Exception {
        logIn(server, "user01", 1);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.SERVICE_STATUS_KEY, StringDecryptor.decrypt(-94883837269501L))
                .putString(Constants.SERVICE_MESSAGE_KEY, "Transfers are closed for maintenance.")
                .commit();
        assertNull(tap(openBankTab(), R.id.layoutAnotherMayfair));
        assertEquals("Transfers are closed for maintenance.", lastMessage());
    }

    @Test
    public void otherLocalBankTileAsksForTheBanksAndOpensTheTransfer() throws Exception {
        logIn(server, "user01", 1);
        FundsTransferMenus menus = openBankTab();
        Intent started = tap(menus, R.id.otherLocalBank);
        assertEquals(ActionCodes.LOCAL_BANK_ACTION[0], server.received().get(0).actionCode());
        assertEquals(OtherlocalBanksActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(menus.getString(2131821607), started.getStringExtra(StringDecryptor.decrypt(-95639751513597L)));
    }

    @Test
    public void internationalTileAsksForTheBanksAndOpensTheInternationalTransfer() throws Exception {
        logIn(server, "user01", 1);
        FundsTransferMenus menus = openBankTab();
        Intent started = tap(menus, R.id.layoutInternationalBank);
        assertEquals(ActionCodes.LOCAL_BANK_ACTION[0], server.received().get(0).actionCode());
        assertEquals(InternationalBankActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(menus.getString(2131821317), started.getStringExtra(StringDecryptor.decrypt(-95510902494717L)));
    }

    @Test
    public void limitsTileAsksForTheLimitsAndOpensTheLimitsScreen() throws Exception {
        logIn(server, "user01", 1);
        Intent started = tap(openBankTab(), R.id.transactionLimits);
        assertEquals(ActionCodes.TRANSACTION_LIMIT_ACTION[0], server.received().get(0).actionCode());
        assertEquals(TransactionLimitActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra(StringDecryptor.decrypt(-95377758508541L)).contains("Limits apply to all your transfers."));
    }

    @Test
    public void anEndedSessionIsRefusedWithTheBanksMessage() throws Exception {
        logIn(server, "user01", 1);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, "ended").commit();
        assertNull(tap(openBankTab(), R.id.transactionLimits));
        assertEquals("Your session has ended. Please log in again.", lastMessage());
    }

    @Test
    public void statementsTileOpensTheStatementList() throws Exception {
        logIn(server, "user01", 1);
        Intent started = tap(openBankTab(), R.id.layoutStatments);
        assertEquals(StatementListActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Taps the menu grid's entry with this code; the screen it opened (null for none). */
    static Intent tapGrid(FundsTransferMenus menus, String code) throws Exception {
        android.widget.GridView grid = menus.getView().findViewById(R.id.comRecyList1);
        int position = -1;
        for (int i = 0; i < menus.menuItems.size(); i++) {
            if (menus.menuItems.get(i).code.equals(code)) {
                position = i;
            }
        }
        assertTrue(code, position >= 0);
        assertTrue(grid.performItemClick(null, position, position));
        BankTesting.awaitTasks();
        return shadowOf(menus.getActivity()).getNextStartedActivity();
    }

    @Test
    public void menuGridEntriesOpenWhatTheirTilesOpen() throws Exception {
        logIn(server, "user01", 1);
        FundsTransferMenus menus = openBankTab();
        assertEquals(6, menus.getView().<android.widget.GridView>findViewById(R.id.comRecyList1).getAdapter().getCount()); // with PesaLink
        assertEquals(OtherMayfairActivity.class.getName(),
                tapGrid(menus, FundsTransferMenuGridListener.SAME_BANK).getComponent().getClassName());
        assertEquals(OtherlocalBanksActivity.class.getName(),
                tapGrid(menus, FundsTransferMenuGridListener.OTHER_BANK).getComponent().getClassName());
    }

    @Test
    public void onceOffEntryOpensTheOnceOffMenuWithTheSameBankForm() throws Exception {
        logIn(server, "user01", 1);
        Intent started = tapGrid(openBankTab(), FundsTransferMenuGridListener.ONCE_OFF);
        assertEquals(com.mellenex.postlogin.mb.ft.trf.OtherBankMenus.class.getName(), started.getComponent().getClassName());
        com.mellenex.postlogin.mb.ft.trf.OtherBankMenus onceOff =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.ft.trf.OtherBankMenus.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(onceOff.menuItems.size() > 1);
        assertEquals("Same bank", onceOff.menuItems.get(0).name);
        assertTrue(onceOff.getSupportFragmentManager().findFragmentById(com.mellenex.mayfair.ui.R.id.container_view)
                instanceof com.mellenex.postlogin.mb.ft.trf.onceoff.samebank.SameBankOnceOffTransfer);
    }

    @Test
    public void homeIconAsksBeforeLeavingAndNoStays() throws Exception {
        logIn(server, "user01", 1);
        FundsTransferMenus menus = openBankTab();
        click(menus.getView().findViewById(R.id.navLayHome));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(menus.getString(2131821397), ((TextView) exit.findViewById(2131362108)).getText().toString());
        assertTrue(exit.findViewById(2131362205).performClick());
        assertTrue(!exit.isShowing());
        assertTrue(!menus.getActivity().isFinishing());
        click(menus.getView().findViewById(R.id.navLayHome));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.findViewById(2131361830).performClick());
        assertTrue(menus.getActivity().isFinishing());
    }

    /** Picks an account type in the menu's filter (the types the login stored under FILTER_TYPES_KEY). */
    private void filterBy(FundsTransferMenus menus, int which, int offered) throws Exception {
        click(menus.getView().findViewById(R.id.typesFilterContainer));
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(offered, list.getAdapter().getCount());
        list.performItemClick(null, which, which);
        BankTesting.awaitTasks();
    }

    /** The filter offers the types of the customer's accounts, as the login stored them. */
    @Test
    public void filterShowsTheBalanceOfThePickedAccountType() throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
        FundsTransferMenus menus = openBankTab();
        filterBy(menus, 0, 2);
        assertEquals(ActionCodes.FILTER_ACTION[0], server.received().get(0).actionCode());
        assertEquals("CURRENT", ((TextView) menus.getView().findViewById(R.id.typesFilter)).getText().toString());
        assertEquals(View.VISIBLE, menus.getView().findViewById(R.id.layoutTotalBalance).getVisibility());
        assertEquals("KES" + StringDecryptor.decrypt(-95880269682173L) + "25000.00",
                ((TextView) menus.getView().findViewById(R.id.textBalance)).getText().toString());
    }

    /** A type the customer holds no account of (stored here: a login offers only the types held). */
    @Test
    public void filterOfATypeWithoutAccountsSaysThereIsNoBalance() throws Exception {
        logIn(server, "user01", 1);
        String separator = StringDecryptor.decrypt(-94969736615421L);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.FILTER_TYPES_KEY, new JSONArray().put("CURRENT" + separator + "Current accounts")
                        .put("DEPOSIT" + separator + "Deposit accounts").toString())
                .commit();
        FundsTransferMenus menus = openBankTab();
        filterBy(menus, 1, 2);
        assertEquals(menus.getString(2131820711), lastMessage());
        assertEquals(View.GONE, menus.getView().findViewById(R.id.layoutTotalBalance).getVisibility());
    }

    @Test
    public void bellOpensTheNotifications() throws Exception {
        logIn(server, "user01", 1);
        server.state().notify("user01", "Your statement is ready.");
        Intent started = tap(openBankTab(), R.id.navNtf);
        assertEquals(ActionCodes.NOTIFICATION_ACTION[0], server.received().get(0).actionCode());
        assertEquals(Notifications.class.getName(), started.getComponent().getClassName());
    }
}
