package com.mellenex.postlogin.mb.ft.benf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.RequestBuilder;

/** What the beneficiary and mobile-money tests share: a logged-in customer, pickers, the code step. */
public final class BenfTesting {
    private BenfTesting() {
    }

    /** Opens a session of user01 and stores it with the account choices login stores. */
    public static BankState.Account login(BankServer server) {
        String session = server.state().openSession("user01");
        BankState.Account account = null;
        for (BankState.Account a : server.state().accounts.values()) {
            if (a.userId.equals("user01") && account == null) {
                account = a;
            }
        }
        JSONArray listed = new JSONArray().put(account.number + Constants.CHOICE_SEPARATOR + "Current");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_LIST_KEY, listed.toString())
                .putString(Constants.ACCOUNT_CHOICES_KEY, AppUtils.wrapChoices(listed))
                .commit();
        return account;
    }

    /** An active account of another customer (user02). */
    public static BankState.Account otherCustomersAccount(BankServer server) {
        for (BankState.Account a : server.state().accounts.values()) {
            if (a.userId.equals("user02") && "ACTIVE".equals(a.status)) {
                return a;
            }
        }
        throw new AssertionError("user02 has no account");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks entry which of the list dialog shown last (either kind of AlertDialog). */
    public static String pick(int which) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        String label = String.valueOf(list.getAdapter().getItem(which));
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        idle();
        return label;
    }

    /** The row at the position of a list, laid out as on a phone screen. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The message of the dialog shown last. */
    public static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The step after a form: the screen opened AddBeneficiaryConfirmation; confirm it, send the held
     * request's code from AddBeneficiaryOTPConfirm, and give that screen.
     */
    public static AddBeneficiaryOTPConfirm confirmWithCode(BankServer server, Activity form) throws Exception {
        Intent toConfirm = shadowOf(form).getNextStartedActivity();
        assertNotNull("no confirmation opened", toConfirm);
        assertEquals(AddBeneficiaryConfirmation.class.getName(), toConfirm.getComponent().getClassName());
        AddBeneficiaryConfirmation confirmation = Robolectric.buildActivity(AddBeneficiaryConfirmation.class, toConfirm).setup().get();
        confirmation.findViewById(2131362025).performClick();
        AddBeneficiaryOTPConfirm otp = Robolectric.buildActivity(AddBeneficiaryOTPConfirm.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        ((EditText) otp.findViewById(2131362323)).setText(server.state().benf.pending.values().iterator().next().otp);
        otp.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        return otp;
    }
}
