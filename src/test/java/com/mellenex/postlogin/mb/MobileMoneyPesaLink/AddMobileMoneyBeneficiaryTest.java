package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.ft.benf.addbenf.AirtimeActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import bankserver.BenfState;


/**
 * Adding a mobile-money beneficiary from the Mobile tab: manage beneficiaries lists the saved ones
 * (BeneficiaryActivity in its mobile-money kind), whose Add opens AddBenMobileMoney; its airtime
 * option opens the airtime form (AirtimeActivity). (The wallet option: DashboardBeneficiariesTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddMobileMoneyBeneficiaryTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        BankState.Account account = server.state().accounts.values().iterator().next();
        PesaLinkTesting.logIn(server, account);
        BenfState.addBeneficiary(server.state(), "user1", "MOBILE", "Jane Wanjiku", "254712345678", "SAF");
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** The Mobile tab's manage beneficiaries, then Add. */
    private AddBenMobileMoney openChooser() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MobileMoneyFragment tab = new MobileMoneyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab.getView().findViewById(2131362658).performClick());
        BankTesting.awaitTasks();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(BeneficiaryActivity.class.getName(), list.getComponent().getClassName());
        BeneficiaryActivity beneficiaries = Robolectric.buildActivity(BeneficiaryActivity.class, list).setup().get();
        assertTrue(beneficiaries.findViewById(2131362026).performClick());
        ShadowLooper.idleMainLooper();
        Intent add = shadowOf(beneficiaries).getNextStartedActivity();
        assertEquals(AddBenMobileMoney.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(AddBenMobileMoney.class, add).setup().visible().get();
    }

    private static View option(AddBenMobileMoney chooser, int position) {
        RecyclerView list = chooser.findViewById(2131363011);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        return row;
    }

    @Test
    public void airtimeOpensTheAirtimeForm() throws Exception {
        AddBenMobileMoney chooser = openChooser();
        assertEquals(2, chooser.menuItems.size());
        assertTrue(option(chooser, 1).performClick());
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(AirtimeActivity.class.getName(), next.getComponent().getClassName());
        // The option picked is the form's title.
        AirtimeActivity form = Robolectric.buildActivity(AirtimeActivity.class, next).setup().get();
        BankTesting.awaitTasks();
        assertEquals(chooser.getString(2131820647), ((android.widget.TextView) form.findViewById(2131362478)).getText().toString());
    }
}
