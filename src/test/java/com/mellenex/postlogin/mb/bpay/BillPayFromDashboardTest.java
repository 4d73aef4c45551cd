package com.mellenex.postlogin.mb.bpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.othserv.OtherServicesTesting;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.TypeCodes;

/**
 * Bill payment from the dashboard's Bill payment tab: the tab shows the bill-payment menu
 * (BillPayMenus), a biller kind opens the form, and the bill is paid from the account once the
 * one-time code confirms it. The menu's pay-a-saved-biller entry asks the bank for the saved billers;
 * without any it opens AddBenBillPayment, whose list stops at the hidden inflater.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPayFromDashboardTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        OtherServicesTesting.logIn(server, "user01");
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Opens the dashboard and taps its Bill payment tab: the menu it shows. */
    static BillPayMenus openMenu() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        BillPayMenusFormTest.click(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_bill_payment));
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        assertTrue(shown instanceof BillPayMenus);
        return (BillPayMenus) shown;
    }

    /** Taps a row of the menu's list (its RecyclerTouchListener hands the tap to BillPayMenuClickListener). */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 1;
        float y = row.getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aBillIsPaidFromTheDashboardsBillPaymentTab() throws Exception {
        BankState.Account account = server.state().accounts.values().iterator().next();
        BigDecimal before = account.balance;
        BillPayMenus menus = openMenu();
        assertEquals(3, menus.comRecyList.getAdapter().getItemCount());
        tapRow(menus.comRecyList, 0);
        Intent toForm = BillPayMenusFormTest.next(menus.getActivity(), BillPayMenusForm.class);
        assertEquals("Utility bills", toForm.getStringExtra(Constants.EXTRA_TITLE));

        BillPayMenusForm form = Robolectric.buildActivity(BillPayMenusForm.class, toForm).setup().get();
        BillPayMenusFormTest.fill(form, "NWS-2002", "830.50");
        BillPayMenusFormTest.click(form.btnSub);
        BankTesting.awaitTasks();
        AddBeneficiaryConfirmation confirm = Robolectric.buildActivity(AddBeneficiaryConfirmation.class,
                BillPayMenusFormTest.next(form, AddBeneficiaryConfirmation.class)).setup().get();
        BillPayMenusFormTest.click(confirm.findViewById(2131362025));
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                BillPayMenusFormTest.next(confirm, AddBeneficiaryOTPConfirm.class)).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        BillPayMenusFormTest.click(otp.findViewById(2131362037));
        BankTesting.awaitTasks();

        assertTrue(otp.confirmed);
        assertEquals(before.subtract(new BigDecimal("830.50")), account.balance);
        assertEquals("NWS-2002", server.state().services.billPayments.get(0).reference);
    }

    @Test
    public void withoutSavedBillersThePaySavedEntryOffersToAddOneAndStopsThere() throws Exception {
        server.state().beneficiaries.removeIf(saved -> saved.userId.equals("user01"));
        BillPayMenus menus = openMenu();
        BillPayMenusFormTest.click(menus.layoutBillPayment);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BENEFICIARY_ACTION[0], server.received().get(server.received().size() - 1).actionCode());
        Intent started = shadowOf(menus.getActivity()).getNextStartedActivity();
        assertEquals(AddBenBillPayment.class.getName(), started.getComponent().getClassName());
        // Its options' inflater is a system service looked up by a hidden name: there is none, so
        // the screen's first layout fails.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(AddBenBillPayment.class, started).setup());
    }

    @Test
    public void theBillPaymentScreenHoldsTheMenu() {
        BillPayActivity screen = Robolectric.buildActivity(BillPayActivity.class).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        assertTrue(shown instanceof BillPayMenus);
    }

    @Test
    public void backAsksToLeaveAndStayClosesTheQuestion() {
        BillPayMenus menus = openMenu();
        BillPayMenusFormTest.click(menus.getView().findViewById(R.id.nav_back));
        android.app.Dialog question = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        BillPayMenusFormTest.click(question.findViewById(R.id.btnCancel));
        assertTrue(!question.isShowing());
        BillPayMenusFormTest.click(menus.getView().findViewById(R.id.nav_back));
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BillPayMenusFormTest.click(again.findViewById(R.id.btnSubmit));
        assertTrue(!again.isShowing());
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        BillPayMenus menus = openMenu();
        BillPayMenusFormTest.click(menus.navNtf);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.NOTIFICATION_ACTION[0], server.received().get(server.received().size() - 1).actionCode());
        Intent started = shadowOf(menus.getActivity()).getNextStartedActivity();
        assertEquals(com.mellenex.postlogin.mb.notification.Notifications.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void thePaySavedEntryListsTheSavedBeneficiaries() throws Exception {
        server.state().addBeneficiary("user01", "BILLER", "Home power", "KPLC-1001", "KPLC");
        BillPayMenus menus = openMenu();
        BillPayMenusFormTest.click(menus.layoutBillPayment);
        BankTesting.awaitTasks();
        Intent started = BillPayMenusFormTest.next(menus.getActivity(), com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity.class);
        assertEquals(menus.getString(R.string.view_beneficiaries), started.getStringExtra(unnamed.StringDecryptor.decrypt(-49370068833789L)));
        assertTrue(started.getStringExtra(unnamed.StringDecryptor.decrypt(-49335709095421L)).contains("Home power"));
    }
}
