package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;

import unnamed.Constants;
import unnamed.RequestBuilder;

/** Steps the PesaLink tests share: the login's stored values, the menu, pickers and the one-time code. */
final class PesaLinkTesting {
    private PesaLinkTesting() {
    }

    /** What the login leaves: the session and the customer's accounts to pick from. */
    static void logIn(BankServer server, BankState.Account... accounts) {
        StringBuilder choices = new StringBuilder("[");
        for (BankState.Account account : accounts) {
            choices.append(choices.length() > 1 ? "," : "").append('"').append(account.number)
                    .append(Constants.CHOICE_SEPARATOR).append(account.type).append(' ').append(account.number).append('"');
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, server.state().openSession(accounts[0].userId))
                .putString(Constants.choiceListKey, choices.append(']').toString())
                .commit();
    }

    /** The PesaLink menu, as the transfer menu opens it. */
    static PesaLinkActivity openMenu() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(PesaLinkActivity.class, new Intent(app, PesaLinkActivity.class)
                .putExtra(Constants.TITLE_EXTRA_KEY, app.getString(2131821698))).setup().visible().get();
    }

    /** The menu's row at the position. */
    static View row(PesaLinkActivity menu, int position) {
        RecyclerView list = menu.findViewById(2131362106);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        return row;
    }

    /** Taps the menu's row and opens the screen it starts. */
    static <T extends Activity> T openFromMenu(int position, Class<T> screen) {
        PesaLinkActivity menu = openMenu();
        assertTrue(row(menu, position).performClick());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a field and picks the entry at the position of the list dialog it opens. */
    static void pick(Activity screen, int field, int position) {
        assertTrue(screen.findViewById(field).performClick());
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(null, position, 0);
    }

    /** Types a text into a field. */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks a view and waits for the request it sends. */
    static void click(Activity screen, int id) throws Exception {
        assertTrue(screen.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
        BankTesting.awaitTasks();
    }

    /** Confirms the held send with its code, as the user does after the form. */
    static AddBeneficiaryOTPConfirm confirm(BankServer server, Activity screen) throws Exception {
        Intent toConfirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        BenfState.Pending held = server.state().benf.pending.values().iterator().next();
        ((EditText) otp.findViewById(2131362323)).setText(held.otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        return otp;
    }

    /** The action code of the last request the bank received. */
    static String lastAction(BankServer server) {
        return server.received().get(server.received().size() - 1).actionCode();
    }
}
