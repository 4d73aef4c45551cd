package com.mellenex.postlogin.mb.ft.benf.addbenf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryList;
import com.mellenex.postlogin.mb.ft.benf.BenfTesting;
import com.mellenex.postlogin.mb.ft.benf.delbenf.DeleteBeneficiaryConfirmation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.ActionCodes;
import unnamed.RequestBuilder;
import unnamed.StringDecryptor;

/**
 * Managing beneficiaries: the transfer menu's manage-beneficiaries request, BeneficiaryActivity's list
 * of what the bank holds, its filter by kind, its add button (the bank chooser), and deleting one
 * from the list through DeleteBeneficiaryConfirmation and the one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageBeneficiariesTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        BenfTesting.login(server);
    }

    @After
    public void stopBank() {
        BenfTesting.idle();
        server.stop();
    }

    /** The manage-beneficiaries reply, opened as the transfer menu opens BeneficiaryActivity with it. */
    private BeneficiaryActivity open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String session = app.getSharedPreferences(unnamed.Constants.prefsName, Context.MODE_PRIVATE).getString(RequestBuilder.SESSION_PREF, "");
        String reply = bankserver.BenfReplies.beneficiaries(server, session);
        Intent intent = new Intent(app, BeneficiaryActivity.class)
                .putExtra(StringDecryptor.decrypt(-95317628966397L), reply)
                .putExtra(StringDecryptor.decrypt(-95351988704765L), app.getString(2131821258));
        return Robolectric.buildActivity(BeneficiaryActivity.class, intent).setup().get();
    }

    private static int rows(BeneficiaryActivity screen) {
        RecyclerView list = screen.findViewById(2131362112);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void listsAndFiltersTheSavedBeneficiaries() throws Exception {
        BenfState.addBeneficiary(server.state(), "user01", "MOBILE", "Akinyi", "254763000111", null);
        int all = 0;
        for (BankState.Beneficiary saved : server.state().beneficiaries) {
            all += saved.userId.equals("user01") ? 1 : 0;
        }
        BeneficiaryActivity screen = open();
        assertEquals(screen.getString(R.string.benf_beneficiaries), ((TextView) screen.findViewById(2131362478)).getText().toString());
        assertEquals(all, rows(screen));

        assertTrue(screen.findViewById(2131362650).performClick());
        BenfTesting.pick(4);
        assertEquals(1, rows(screen));
        screen.findViewById(2131362650).performClick();
        BenfTesting.pick(1);
        assertEquals(1, rows(screen));
        screen.findViewById(2131362650).performClick();
        BenfTesting.pick(6);
        assertEquals(View.VISIBLE, screen.findViewById(2131363261).getVisibility());
        screen.findViewById(2131362650).performClick();
        BenfTesting.pick(0);
        assertEquals(all, rows(screen));
    }

    @Test
    public void addOpensTheBankChooser() throws Exception {
        BeneficiaryActivity screen = open();
        assertTrue(screen.findViewById(2131362026).performClick());
        assertEquals(AddBeneficiaryList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletesABeneficiaryFromTheList() throws Exception {
        int seeded = server.state().beneficiaries.size();
        BankState.Beneficiary first = server.state().beneficiaries.get(0);
        BeneficiaryActivity screen = open();
        RecyclerView list = screen.findViewById(2131362112);
        BenfTesting.row(list, 0).performClick();
        Intent toDetails = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeleteBeneficiaryConfirmation.class.getName(), toDetails.getComponent().getClassName());
        DeleteBeneficiaryConfirmation details = Robolectric.buildActivity(DeleteBeneficiaryConfirmation.class, toDetails).setup().get();
        assertTrue(details.findViewById(R.id.btn_delete).performClick());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.findViewById(R.id.positive_button).performClick());
        BankTesting.awaitTasks();

        assertTrue(BenfTesting.confirmWithCode(server, details).confirmed);
        assertEquals(seeded - 1, server.state().beneficiaries.size());
        assertFalse(server.state().beneficiaries.contains(first));
    }

    @Test
    public void payOpensTheDashboardsBankTab() throws Exception {
        BeneficiaryActivity screen = open();
        BenfTesting.row(screen.findViewById(2131362112), 0).performClick();
        DeleteBeneficiaryConfirmation details = Robolectric.buildActivity(DeleteBeneficiaryConfirmation.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.btn_pay).performClick();
        Intent toDashboard = shadowOf(details).getNextStartedActivity();
        com.mellenex.postlogin.mb.pdefault.DashBoardActivity dashboard =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class, toDashboard).setup().get();
        BenfTesting.idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag(unnamed.TypeCodes.FRAGMENT_TAGS[2])
                instanceof com.mellenex.postlogin.mb.ft.FundsTransferMenus);
    }

    @Test
    public void theHeaderBackClosesTheList() throws Exception {
        BeneficiaryActivity screen = open();
        screen.findViewById(2131362463).performClick();
        assertTrue(screen.isFinishing());
    }
}
