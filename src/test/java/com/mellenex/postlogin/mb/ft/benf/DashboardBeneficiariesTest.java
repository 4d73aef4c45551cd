package com.mellenex.postlogin.mb.ft.benf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.AddBenMobileMoney;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileMoneyActivity;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.EquitelMobileMoneyActivity;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryList;
import com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity;
import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;

import unnamed.ActionCodes;
import unnamed.RecyclerItemListener;
import unnamed.TypeCodes;

/**
 * The beneficiary jobs from the dashboard: the Bank tab's manage beneficiaries (the transfer menu)
 * and the Mobile tab's list them; adding one stops at the choosers (AddBeneficiaryList,
 * AddBenMobileMoney), whose lists need a hidden inflater. The Mobile tab's menu opens the Equitel,
 * EazzyPay and Airtel money screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardBeneficiariesTest {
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

    private DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    private static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private int saved() {
        int count = 0;
        for (BankState.Beneficiary beneficiary : server.state().beneficiaries) {
            count += beneficiary.userId.equals("user01") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void bankTabManagesTheBeneficiariesAndItsAddStopsAtTheChooser() throws Exception {
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.layout_bank_transfer);
        click(dashboard, R.id.layoutManageBen);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BENEFICIARY_ACTION[0], server.received().get(server.received().size() - 1).actionCode());
        BeneficiaryActivity list = next(dashboard, BeneficiaryActivity.class);
        assertEquals(saved(), ((RecyclerView) list.findViewById(2131362112)).getAdapter().getItemCount());

        click(list, 2131362026);
        stopsAtTheChooser(list, AddBeneficiaryList.class);
    }

    /**
     * The add-beneficiary chooser opened from the list: its options' inflater is a system service
     * looked up by a hidden name; there is none, so the chooser's first layout fails.
     */
    private static void stopsAtTheChooser(Activity list, Class<? extends Activity> chooser) {
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(chooser.getName(), intent.getComponent().getClassName());
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(chooser, intent).setup());
    }

    @Test
    public void mobileTabOpensEquitelEazzyPayAndAirtelAndPaysWithEquitel() throws Exception {
        BankState.Account account = server.state().accounts.values().iterator().next();
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.layout_mobile_transfer);
        MobileMoneyFragment menu = (MobileMoneyFragment) dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        assertEquals(5, menu.menuItems.size());
        RecyclerItemListener rows = new RecyclerItemListener(menu);
        rows.onClick(null, 3);
        assertEquals(EazzyPayActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        rows.onClick(null, 4);
        assertEquals(AirtelMobileMoneyActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        rows.onClick(null, 2);
        EquitelMobileMoneyActivity equitel = next(dashboard, EquitelMobileMoneyActivity.class);
        assertEquals(equitel.getString(R.string.benf_equitel_money), ((android.widget.TextView) equitel.findViewById(2131362478)).getText().toString());

        click(equitel, 2131361960);
        BenfTesting.pick(0);
        BenfTesting.type(equitel, 2131362264, "763123456");
        BenfTesting.type(equitel, 2131362253, "1000");
        BenfTesting.type(equitel, 2131362265, "Wanjiru");
        click(equitel, 2131362037);
        BankTesting.awaitTasks();
        assertTrue(BenfTesting.confirmWithCode(server, equitel).confirmed);
        assertEquals(new BigDecimal("24000.00"), account.balance);
    }

    @Test
    public void mobileTabManagesTheWalletsAndItsAddStopsAtTheChooser() throws Exception {
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.layout_mobile_transfer);
        click(dashboard, 2131362658);
        BankTesting.awaitTasks();
        assertEquals(ActionCodes.BENEFICIARY_CODES[1], server.received().get(server.received().size() - 1).actionCode());
        BeneficiaryActivity list = next(dashboard, BeneficiaryActivity.class);
        assertEquals(list.getString(R.string.benf_mobile_beneficiaries), ((android.widget.TextView) list.findViewById(2131362478)).getText().toString());

        click(list, 2131362026);
        stopsAtTheChooser(list, AddBenMobileMoney.class);
    }
}
