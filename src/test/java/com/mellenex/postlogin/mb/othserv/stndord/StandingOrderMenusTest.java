package com.mellenex.postlogin.mb.othserv.stndord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.othserv.cheque.cheqres.ChequeBookListActivity;
import com.mellenex.postlogin.mb.othserv.stndord.createstdord.CreateStandingOrderForm;
import com.mellenex.postlogin.mb.othserv.stndord.stndordconfm.StandingOrderPinConfirm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.RequestBuilder;

/**
 * Standing orders from the other-services list the dashboard opens: the list (empty at first), Add
 * asks the bank for the accounts, the form sends the order, the mPIN confirms it and the list then
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingOrderMenusTest {
    private BankServer server;
    private BankState.Account current;
    private BankState.Account savings;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        current = server.state().accounts.values().iterator().next();
        savings = new java.util.ArrayList<>(server.state().accounts.values()).get(1);
        server.state().customers.get("user01").mpin = "123456";
        com.mellenex.postlogin.mb.othserv.OtherServicesTesting.logIn(server, "user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.ENABLED_KEY, true).commit();
    }

    @After
    public void stopBank() {
        // Runs what the clicks posted (ButterKnife's debouncing re-enables clicks that way), so the
        // next test's clicks are not swallowed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("opens " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private StandingOrderMenus openList() throws Exception {
        ChequeBookListActivity services = com.mellenex.postlogin.mb.othserv.OtherServicesTesting.openFromDashboard();
        ((ListView) services.findViewById(com.mellenex.postlogin.mb.othserv.cheque.R.id.comRecyList))
                .performItemClick(null, ChequeBookListActivity.STANDING_ORDERS, 0);
        StandingOrderMenus menus = Robolectric.buildActivity(StandingOrderMenus.class, next(services, StandingOrderMenus.class)).setup().get();
        BankTesting.awaitTasks();
        return menus;
    }

    /** Add, then Continue on the bank's prompt: the form with the accounts. */
    private CreateStandingOrderForm openForm(StandingOrderMenus menus) throws Exception {
        assertTrue(menus.findViewById(2131361908).performClick());
        BankTesting.awaitTasks();
        java.util.List<android.app.Dialog> shown = ShadowAlertDialog.getShownDialogs();
        AlertDialog prompt = (AlertDialog) shown.get(shown.size() - 1);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(CreateStandingOrderForm.class, next(menus, CreateStandingOrderForm.class)).setup().get();
    }

    private static String future() {
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.MONTH, 1);
        return new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ROOT).format(next.getTime());
    }

    private void fill(CreateStandingOrderForm form, String amount, String start) {
        form.fromAccount.setSelection(0);
        form.toAccount.setSelection(1);
        form.amount.setText(amount);
        form.frequency.setSelection(1);
        form.startDate.setText(start);
    }

    @Test
    public void anOrderIsSetUpAndListed() throws Exception {
        StandingOrderMenus menus = openList();
        assertEquals(ActionCodes.STANDING_ORDER_CODES[0], server.received().get(0).actionCode());
        assertEquals(View.VISIBLE, menus.stndOrdErrMsg.getVisibility());
        assertEquals(menus.getString(R.string.msg_stnd_ord_err), menus.stndOrdErrMsg.getText().toString());

        CreateStandingOrderForm form = openForm(menus);
        assertEquals(2, form.fromAccount.getCount());
        fill(form, "1500", future());
        form.findViewById(R.id.btn_add).performClick();
        BankTesting.awaitTasks();
        BankState.ServiceRequest order = server.state().requests.get(0);
        assertEquals("AWAITING_PIN", order.status);
        assertEquals(current.number, order.details.get("from"));
        assertEquals(savings.number, order.details.get("to"));
        assertEquals("Monthly", order.details.get("frequency"));

        StandingOrderPinConfirm pin = Robolectric.buildActivity(StandingOrderPinConfirm.class,
                next(form, StandingOrderPinConfirm.class)).setup().get();
        assertEquals(menus.getString(R.string.text_std_order), ((TextView) pin.findViewById(2131362478)).getText().toString());
        ((TextView) pin.findViewById(2131362308)).setText("123456");
        BankTesting.awaitTasks();
        assertEquals("ACTIVE", order.status);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Standing order " + order.id));

        StandingOrderMenus again = openList();
        assertEquals(View.VISIBLE, again.comRecyList.getVisibility());
        RecyclerView list = again.comRecyList;
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aWrongPinLeavesTheOrderWaiting() throws Exception {
        CreateStandingOrderForm form = openForm(openList());
        fill(form, "200", future());
        form.findViewById(R.id.btn_add).performClick();
        BankTesting.awaitTasks();
        StandingOrderPinConfirm pin = Robolectric.buildActivity(StandingOrderPinConfirm.class,
                next(form, StandingOrderPinConfirm.class)).setup().get();
        ((TextView) pin.findViewById(2131362308)).setText("654321");
        BankTesting.awaitTasks();
        assertEquals("AWAITING_PIN", server.state().requests.get(0).status);
        assertEquals("The mPIN is not correct.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", ((TextView) pin.findViewById(2131362308)).getText().toString());
    }

    @Test
    public void aPastStartIsRefusedByTheBank() throws Exception {
        CreateStandingOrderForm form = openForm(openList());
        fill(form, "200", "01/01/2020");
        form.findViewById(R.id.btn_add).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.state().requests.isEmpty());
        assertEquals("The first payment cannot be in the past.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theSameAccountOnBothSidesIsNotSent() throws Exception {
        CreateStandingOrderForm form = openForm(openList());
        fill(form, "200", future());
        form.toAccount.setSelection(0);
        int sent = server.received().size();
        form.findViewById(R.id.btn_add).performClick();
        BankTesting.awaitTasks();
        assertEquals(sent, server.received().size());
        assertEquals(form.getString(R.string.msg_stnd_ord_same), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backGoesToTheAccount() throws Exception {
        StandingOrderMenus menus = openList();
        menus.findViewById(2131362463).performClick();
        assertEquals(com.mellenex.postlogin.mb.myacc.MyAccounts.class.getName(), shadowOf(menus).getNextStartedActivity().getComponent().getClassName());
    }
}
