package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mellenex.postlogin.mb.ft.FundsTransferMenuGridListener;
import com.mellenex.postlogin.mb.ft.FundsTransferMenus;
import com.mellenex.postlogin.mb.notification.Notifications;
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

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.StringDecryptor;
import unnamed.TypeCodes;

/**
 * The PesaLink menu (PesaLinkActivity): its five entries open register, update, de-register, send
 * to an account and send to a phone, each titled with its entry; the bell opens the notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class PesaLinkMenuTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        PesaLinkTesting.logIn(server, server.state().accounts.values().iterator().next());
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void eachEntryOpensItsScreenWithItsTitle() {
        PesaLinkActivity menu = PesaLinkTesting.openMenu();
        assertEquals(menu.getString(2131821698), ((TextView) menu.findViewById(2131362478)).getText().toString());
        Class<?>[] screens = {PesaLinkRegistrationActivity.class, PesaLinkUpdateActivity.class, PesaLinkDeleteActivity.class,
                PesaLinkSendAccountActivity.class, PesaLinkSendPhoneActivity.class};
        int[] titles = {2131821808, 2131821702, 2131821699, 2131822043, 2131822044};
        assertEquals(5, menu.comBenDetailsRecyList.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            View row = PesaLinkTesting.row(menu, i);
            assertEquals(menu.getString(titles[i]), ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertTrue(row.performClick());
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(menu.getString(titles[i]), next.getStringExtra(Constants.TITLE_KEY));
        }
    }

    @Test
    public void theBankTabsPesaLinkEntryOpensTheMenu() throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_bank_transfer).performClick());
        ShadowLooper.idleMainLooper();
        FundsTransferMenus menus = (FundsTransferMenus) dashboard.getSupportFragmentManager().findFragmentByTag(TypeCodes.FRAGMENT_TAGS[2]);
        shadowOf(dashboard).clearNextStartedActivities();
        int position = -1;
        for (int i = 0; i < menus.menuItems.size(); i++) {
            if (FundsTransferMenuGridListener.PESALINK.equals(menus.menuItems.get(i).code)) {
                position = i;
            }
        }
        GridView grid = menus.getView().findViewById(R.id.comRecyList1);
        assertTrue(grid.performItemClick(null, position, position));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PesaLinkActivity.class.getName(), next.getComponent().getClassName());
        PesaLinkActivity menu = Robolectric.buildActivity(PesaLinkActivity.class, next).setup().get();
        assertEquals(menu.getString(2131821698), ((TextView) menu.findViewById(2131362478)).getText().toString());
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        server.state().notify("user01", "PesaLink is available");
        PesaLinkActivity menu = PesaLinkTesting.openMenu();
        PesaLinkTesting.click(menu, 2131362867);
        assertEquals(ActionCodes.REFERENCES[0], PesaLinkTesting.lastAction(server));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(StringDecryptor.decrypt(-139972403942909L)).contains("PesaLink is available"));
    }
}
