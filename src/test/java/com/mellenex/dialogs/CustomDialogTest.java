package com.mellenex.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.postlogin.mb.bpay.BillPayActivity;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.AppUtils;
import unnamed.RequestCodes;

/**
 * CustomDialog's action mapping: its one button's label names the action, and the click takes that
 * action's branch (closing only, leaving the dialog open, opening the dashboard or the bill payment,
 * finishing the screen, sending the session-ending request); a label it does not know does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    private BankServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = BankServer.startForApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private CustomDialog open(String action) {
        CustomDialog dialog = new CustomDialog(activity, "The message", "The title", "Go", action);
        dialog.show();
        assertEquals("The message", dialog.comDialogMsg.getText().toString());
        assertEquals("The title", dialog.comDialogTitle.getText().toString());
        assertEquals(action, dialog.buttonActions.get("Go"));
        return dialog;
    }

    private static void click(CustomDialog dialog) {
        dialog.comDialogBtn.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dismissAndOkOnlyClose() {
        for (String action : new String[]{AppUtils.ACTION_DISMISS, AppUtils.ACTION_OK, AppUtils.ACTION_CANCEL}) {
            CustomDialog dialog = open(action);
            click(dialog);
            assertFalse(action, dialog.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void noneLeavesTheDialogOpen() {
        CustomDialog dialog = open(AppUtils.ACTION_NONE);
        click(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anUnknownLabelDoesNothing() {
        CustomDialog dialog = open(AppUtils.ACTION_DISMISS);
        dialog.comDialogBtn.setText("Other");
        click(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void openDashboardStartsTheDashboard() {
        CustomDialog dialog = open(AppUtils.ACTION_OPEN_DASHBOARD);
        click(dialog);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openBillPayStartsTheBillPaymentScreenAndClosesThisOne() {
        CustomDialog dialog = open(AppUtils.ACTION_OPEN_BILL_PAY);
        click(dialog);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishClosesTheScreen() {
        CustomDialog dialog = open(AppUtils.ACTION_FINISH);
        click(dialog);
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutSendsTheSessionEndingRequest() throws Exception {
        CustomDialog dialog = open(AppUtils.ACTION_LOGOUT);
        click(dialog);
        BankTesting.awaitTasks();
        assertEquals(RequestCodes.REQUEST_ACTIONS[0], server.received().get(server.received().size() - 1).actionCode());
        assertFalse(dialog.isShowing());
    }
}
