package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.notification.Notifications;
import com.mellenex.postlogin.mb.pdefault.dbfrg.DashBoardHome;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.Reply;
import bankserver.ServiceStatus;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ScreenNavigator;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

/**
 * The dashboard, opened as the login reply opens it, against the bank stand-in: the balance, its
 * show/hide, the tiles' requests, the drawer and the session timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {
    private BankServer server;
    private BankState.Account account;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        account = server.state().accounts.values().iterator().next();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** What a login leaves for the dashboard: the session, the user and the accounts (as LoginResponseHandler stores them). */
    private void logIn() throws Exception {
        BankState.Customer customer = server.state().customers.get(account.userId);
        String session = server.state().openSession(customer.userId);
        String separator = StringDecryptor.decrypt(-149163633956349L);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.USER_ID_KEY, new JSONArray().put(account.number + Constants.STORE_NAMES[0] + account.type).toString())
                .putString(Constants.USER_NAME_KEY, customer.name)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(account.number + separator + account.type).toString())
                .commit();
    }

    private DashBoardActivity openDashboard() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, new Intent(app, DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // The runtime-permission request the dashboard makes on opening is not under test here.
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    private static DashBoardHome home(DashBoardActivity dashboard) {
        Fragment fragment = dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        assertTrue(fragment instanceof DashBoardHome);
        return (DashBoardHome) fragment;
    }

    private static void click(DashBoardActivity dashboard, int id) {
        View view = dashboard.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dashboardOpensOnHomeAndShowsThePickedAccountsBalance() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        home(dashboard);
        click(dashboard, R.id.textAccountNumber);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.getListView();
        shadowOf(list).performItemClick(0);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.BALANCE[0], server.received().get(server.received().size() - 1).actionCode());
        TextView balance = dashboard.findViewById(R.id.accAvailBal);
        assertTrue(balance.getText().toString().startsWith(account.balance.toPlainString()));
        assertTrue(balance.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void eachBalanceRequestCarriesOneBalanceTypeAndNoNotificationKey() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        click(dashboard, R.id.navNtf);
        BankTesting.awaitTasks();
        for (int pick = 0; pick < 2; pick++) {
            click(dashboard, R.id.textAccountNumber);
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
            BankTesting.awaitTasks();
        }
        RequestParams sent = server.received().get(server.received().size() - 1).fields();
        assertEquals(1, ((java.util.List<?>) sent.get(FieldKeys.BALANCE_FIELDS[1])).size());
        assertFalse(sent.containsKey(Constants.NOTIFICATION_KEY));
    }

    @Test
    public void balanceHidesAndShows() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        TextView balance = dashboard.findViewById(R.id.accAvailBal);
        click(dashboard, R.id.viewicon);
        assertTrue(balance.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imageCheckBalance).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.viewicon).getVisibility());
        click(dashboard, R.id.imageCheckBalance);
        assertTrue(balance.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.viewicon).getVisibility());
    }

    @Test
    public void notificationBellFetchesAndOpensTheList() throws Exception {
        server.state().notify(account.userId, "Salary received");
        server.state().notify(account.userId, "Card payment");
        DashBoardActivity dashboard = openDashboard();
        click(dashboard, R.id.navNtf);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.NOTIFICATIONS[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), next.getComponent().getClassName());
        String reply = next.getStringExtra(StringDecryptor.decrypt(-139972403942909L));
        assertTrue(reply.contains("Salary received") && reply.contains("Card payment"));
        // The list has its layout's manager; its rows stop at their inflater (a system service ItemAdapter
        // asks for under a hidden name), so it is opened here without them.
        Notifications list = Robolectric.buildActivity(Notifications.class).setup().get();
        RecyclerView recycler = list.findViewById(2131362112);
        assertTrue(recycler.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager);
    }

    @Test
    public void drawerOpensAndItsEntryOpensTheScreen() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        assertFalse(dashboard.drawerLayout.isDrawerVisible(GravityCompat.START));
        click(dashboard, R.id.menuButton);
        // The drawer slides in over frames: run them (Robolectric does not draw).
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            dashboard.drawerLayout.computeScroll();
        }
        assertTrue(dashboard.drawerLayout.isDrawerOpen(GravityCompat.START));
        ListView menu = dashboard.findViewById(R.id.menuList);
        shadowOf(menu).performItemClick(7);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FAQ.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sessionEndsAfterThirtyMinutesWithoutInteraction() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.onUserInteraction();
        ShadowLooper.idleMainLooper(29, TimeUnit.MINUTES);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(dashboard.isFinishing());
        // A touch restarts the 30 minutes.
        dashboard.onUserInteraction();
        ShadowLooper.idleMainLooper(29, TimeUnit.MINUTES);
        assertFalse(dashboard.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // The session-expired path (AppUtils.handleSpecialResponse): back to the login screen.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(com.mellenex.prelogin.login.LoginScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }
    @Test
    public void fetchingTilesSendTheirRequestAndOpenTheirScreenWithTheReply() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        int[] tiles = {R.id.scanPayLay, R.id.layoutDeposits, R.id.view_045e, R.id.layoutRequest};
        String[] actions = {ActionCodes.CARDS[0], ActionCodes.ACCOUNTS[0], ActionCodes.LOANS[0], ActionCodes.FEEDBACK[0]};
        String[] screens = {com.mellenex.postlogin.mb.cards.CardsListActivity.class.getName(), com.mellenex.postlogin.mb.myacc.AccountsActivity.class.getName(),
                com.mellenex.postlogin.mb.loans.LoansActivity.class.getName(), com.mellenex.postlogin.mb.profile.FeedBackActivity.class.getName()};
        for (int i = 0; i < tiles.length; i++) {
            // The tiles' requests have their own handlers in the bank stand-in; here the bank just accepts.
            server.on(actions[i], (request, state) -> Reply.success("ok").text());
            click(dashboard, tiles[i]);
            BankTesting.awaitTasks();
            assertEquals(actions[i], server.received().get(server.received().size() - 1).actionCode());
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
        }
    }

    @Test
    public void directTilesOpenTheirScreens() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        int[] tiles = {R.id.layoutCustomerCare, R.id.cOutLay, R.id.view_0423};
        String[] screens = {com.mellenex.postlogin.mb.deposits.DepositsActivity.class.getName(),
                com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity.class.getName(), com.mellenex.postlogin.mb.profile.ProfileActivity.class.getName()};
        for (int i = 0; i < tiles.length; i++) {
            click(dashboard, tiles[i]);
            assertEquals(screens[i], shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void servicesDownShowTheBanksMessageInsteadOfTheService() throws Exception {
        server.state().servicesDown = true;
        // The login reply carries the status, and the app keeps it.
        DashBoardActivity dashboard = openAfterLogin();
        click(dashboard, R.id.scanPayLay);
        click(dashboard, R.id.layoutCustomerCare);
        assertTrue(server.received().isEmpty());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(server.state().serviceMessage, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // the mobile-money tab too (its mode and message stored at login)
        ShadowAlertDialog.reset();
        click(dashboard, R.id.layout_mobile_transfer);
        assertEquals(server.state().serviceMessage, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2])
                instanceof com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment);
    }

    @Test
    public void balanceOfAnotherCustomersAccountIsRefused() throws Exception {
        BankState.Customer other = server.state().customers.get("user02");
        account = server.state().addAccount(other.userId, "SAVINGS", "KES", new BigDecimal("10.00"), "ACTIVE");
        BankState.Account own = server.state().accounts.values().iterator().next();
        // user01 logs in, but the picker offers user02's account.
        String session = server.state().openSession(own.userId);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_LIST_KEY, new JSONArray().put(account.number + StringDecryptor.decrypt(-149163633956349L) + "Savings").toString())
                .commit();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(dashboard, R.id.textAccountNumber);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        BankTesting.awaitTasks();
        assertEquals("No such account: " + account.number, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("0.00", ((TextView) dashboard.findViewById(R.id.accAvailBal)).getText().toString());
    }

    @Test
    public void footerTabsSwitchTheFragment() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.img_layout).getVisibility());
        click(dashboard, R.id.layout_bank_transfer);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.img_layout_2).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.img_layout).getVisibility());
        assertFalse(dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]) instanceof DashBoardHome);
        click(dashboard, R.id.layout_home);
        home(dashboard);
        click(dashboard, R.id.layout_bill_payment);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]) instanceof com.mellenex.postlogin.mb.bpay.BillPayMenus);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.img_layout_4).getVisibility());
    }
    /** A dashboard opened after a login through the login screen. */
    private DashBoardActivity openAfterLogin() throws Exception {
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    /** The customer's first login (as the login reply says) shows the welcome once. */
    @Test
    public void firstLoginWelcomeShowsOnceAndItsOkRemembersIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        openAfterLogin();
        android.app.Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals(app.getString(R.string.dashboard_welcome_user), ((TextView) welcome.findViewById(R.id.tv_success_message)).getText().toString());
        assertTrue(welcome.findViewById(R.id.button_ok).performClick());
        assertFalse(welcome.isShowing());
        assertEquals(Constants.WELCOME_SEEN, app.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getString(Constants.WELCOME_KEY, ""));
        ShadowDialog.reset();
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The drawer shows the mobile number the login stored. */
    @Test
    public void theDrawerShowsTheMobileTheLoginStored() throws Exception {
        DashBoardActivity dashboard = openAfterLogin();
        assertEquals(server.state().customers.get("user01").mobile, dashboard.mobileLabel.getText().toString());
    }
    @Test
    public void promotionsTheLoginStoresStopTheDashboardAtTheBannersHiddenInflater() throws Exception {
        server.state().promotions.add("savings");
        server.state().promotions.add("loans");
        // The banner pages' inflater is a system service looked up by a hidden name: there is none,
        // so the dashboard's first layout fails.
        assertThrows(NullPointerException.class, this::openAfterLogin);
        JSONArray stored = new JSONArray(AppUtils.getStoredValue(RuntimeEnvironment.getApplication(), Constants.PROMOTIONS_KEY));
        assertEquals(2, stored.length());
    }
    @Test
    public void refusedPermissionOffersTheSettings() throws Exception {
        logIn();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // On opening it asks for its one runtime permission (request code 22).
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(22, asked.requestCode);
        dashboard.onRequestPermissionsResult(22, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals(dashboard.getString(R.string.notification_permission_message), shadowOf(offer).getMessage().toString());
        assertEquals(dashboard.getString(R.string.go_to_settings), offer.getButton(android.app.AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(offer.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick());
        ShadowLooper.idleMainLooper();
        assertFalse(offer.isShowing());
    }
    @Test
    public void accountsTileOpensTheAccountsScreenWithTheBanksList() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        click(dashboard, R.id.layoutDeposits);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.ACCOUNTS[0], server.received().get(server.received().size() - 1).actionCode());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        com.mellenex.postlogin.mb.myacc.AccountsActivity accounts =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.myacc.AccountsActivity.class, next).setup().get();
        RecyclerView list = accounts.findViewById(com.mellenex.postlogin.mb.myacc.R.id.recycler_accounts);
        assertEquals(2, list.getAdapter().getItemCount());
    }
    @Test
    public void everyDrawerEntryOpensItsScreenAndTheLastAsksToLogOut() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        ListView menu = dashboard.findViewById(R.id.menuList);
        String[] labels = dashboard.getResources().getStringArray(R.array.naviServArray);
        assertEquals(labels.length, menu.getAdapter().getCount());
        for (int i = 0; i < labels.length - 1; i++) {
            shadowOf(menu).performItemClick(i);
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(labels[i], unnamed.DrawerSetup.MENU_TARGETS[i], next.getComponent().getClassName());
        }
        shadowOf(menu).performItemClick(labels.length - 1);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.mellenex.dialogs.LogoutConfirmCustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
