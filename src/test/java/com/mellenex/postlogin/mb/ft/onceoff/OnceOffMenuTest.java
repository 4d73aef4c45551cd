package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.OtherBankMenus;
import com.mellenex.postlogin.mb.ft.trf.fav.TransferFavourites;
import com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank.InternationalBankOnceOffTransfer;
import com.mellenex.postlogin.mb.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;
import com.mellenex.postlogin.mb.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.AppUtils;

/**
 * The once-off menu (OtherBankMenus): it opens the same-bank form at once, which looks the
 * beneficiary up by account number, and is posted with the PIN, saving the beneficiary as a
 * favourite when asked; its other entries open the other once-off forms and the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class OnceOffMenuTest {
    private static final String PAYEE_ACCOUNT = "0100000000300";
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        source = OnceOffTesting.source(server);
        OnceOffTesting.signIn(server);
        AppUtils.selectedIndex = -1;
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private OtherBankMenus openMenu() {
        OtherBankMenus menus = Robolectric.buildActivity(OtherBankMenus.class).setup().get();
        ShadowLooper.idleMainLooper();
        return menus;
    }

    private static View sameBankForm(OtherBankMenus menus) {
        assertTrue(menus.getSupportFragmentManager().findFragmentById(R.id.container_view) instanceof SameBankOnceOffTransfer);
        return menus.getSupportFragmentManager().findFragmentById(R.id.container_view).getView();
    }

    /** The source picked, the beneficiary's account typed in full: the bank's inquiry fills the name. */
    private View lookUpPayee(OtherBankMenus menus, String account) throws Exception {
        View form = sameBankForm(menus);
        ((TextView) form.findViewById(R.id.autoComSrcAccsSpin)).setText(source.number);
        ((TextView) form.findViewById(R.id.edtBenAcc)).setText(account);
        BankTesting.awaitTasks();
        return form;
    }

    @Test
    public void theBankTabsOnceOffEntryOpensTheMenu() throws Exception {
        com.mellenex.postlogin.mb.pdefault.DashBoardActivity dashboard =
                Robolectric.buildActivity(com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class).setup().get();
        OnceOffTesting.click(dashboard.findViewById(com.mellenex.postlogin.mb.pdefault.R.id.layout_bank_transfer));
        com.mellenex.postlogin.mb.ft.FundsTransferMenus bank = (com.mellenex.postlogin.mb.ft.FundsTransferMenus)
                dashboard.getSupportFragmentManager().findFragmentByTag(unnamed.TypeCodes.FRAGMENT_TAGS[2]);
        android.widget.GridView grid = bank.getView().findViewById(R.id.comRecyList1);
        int onceOff = grid.getAdapter().getCount() - 1;
        assertEquals("Once-off transfer", ((unnamed.MenuItem) grid.getAdapter().getItem(onceOff)).label);
        grid.performItemClick(null, onceOff, onceOff);

        Intent menu = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OtherBankMenus.class.getName(), menu.getComponent().getClassName());
        OtherBankMenus menus = Robolectric.buildActivity(OtherBankMenus.class, menu).setup().get();
        ShadowLooper.idleMainLooper();
        sameBankForm(menus);
    }

    @Test
    public void sameBankOnceOffLooksUpThePayeeIsPostedWithThePinAndSavedAsFavourite() throws Exception {
        OtherBankMenus menus = openMenu();
        View form = lookUpPayee(menus, PAYEE_ACCOUNT);
        assertEquals(ActionCodes.INQUIRY_ACTIONS[0], server.received().get(0).actionCode());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ftSubFrmLay).getVisibility());
        assertEquals("Third Customer", ((TextView) form.findViewById(R.id.edtBenName)).getText().toString());

        ((TextView) form.findViewById(R.id.edtNickName)).setText("Landlord");
        ((TextView) form.findViewById(R.id.edtAmount)).setText("1500.00");
        ((TextView) form.findViewById(R.id.edtRemarks)).setText("March rent");
        ((SwitchCompat) form.findViewById(R.id.favEnableDisable)).setChecked(true);
        ((TextView) form.findViewById(R.id.edtFavName)).setText("Landlord");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));
        assertEquals(OnceOffTesting.message(), ActionCodes.ACTIONS[0], server.received().get(1).actionCode());
        assertEquals(source.number, server.received().get(1).field(ActionCodes.REQUEST_KEYS[1]));
        OnceOffTesting.confirmWithPin(menus, OnceOffTesting.mpin(server));

        assertEquals(ActionCodes.ACTIONS[3], server.received().get(2).actionCode());
        assertEquals(new BigDecimal("23500.00"), source.balance);
        assertEquals(new BigDecimal("2000.00"), server.state().accounts.get(PAYEE_ACCOUNT).balance);
        boolean saved = false;
        for (bankserver.FtState.Favourite favourite : server.state().ft.favourites) {
            saved |= favourite.name.equals("Landlord") && favourite.account.equals(PAYEE_ACCOUNT);
        }
        assertTrue(saved);
    }

    @Test
    public void anUnknownAccountIsNotFound() throws Exception {
        OtherBankMenus menus = openMenu();
        View form = lookUpPayee(menus, "0100000009999");

        assertEquals(View.GONE, form.findViewById(R.id.ftSubFrmLay).getVisibility());
        assertTrue(OnceOffTesting.message(), OnceOffTesting.message().startsWith("No account"));
    }

    @Test
    public void aTransferNotSavedAsFavouriteLeavesTheFavourites() throws Exception {
        int before = server.state().ft.favourites.size();
        OtherBankMenus menus = openMenu();
        View form = lookUpPayee(menus, PAYEE_ACCOUNT);
        ((TextView) form.findViewById(R.id.edtNickName)).setText("Landlord");
        ((TextView) form.findViewById(R.id.edtAmount)).setText("1500.00");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));
        OnceOffTesting.confirmWithPin(menus, OnceOffTesting.mpin(server));

        assertEquals(new BigDecimal("23500.00"), source.balance);
        assertEquals(before, server.state().ft.favourites.size());
    }

    @Test
    public void aFavouriteWithoutItsNameIsNotSent() throws Exception {
        OtherBankMenus menus = openMenu();
        View form = lookUpPayee(menus, PAYEE_ACCOUNT);
        ((TextView) form.findViewById(R.id.edtAmount)).setText("1500.00");
        ((SwitchCompat) form.findViewById(R.id.favEnableDisable)).setChecked(true);
        assertEquals(View.VISIBLE, form.findViewById(R.id.savFavFrmlay).getVisibility());
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(1, server.received().size());
        assertEquals(null, shadowOf(menus).getNextStartedActivity());
    }

    @Test
    public void theMenusOtherEntriesOpenTheOtherFormsAndTheFavourites() throws Exception {
        OtherBankMenus menus = openMenu();
        RecyclerView list = menus.findViewById(R.id.comRecyMenuList);
        assertEquals(5, list.getAdapter().getItemCount());
        OnceOffTesting.tapRow(list, 1);
        assertEquals(OtherBankOnceOffTransfer.class.getName(), shadowOf(menus).getNextStartedActivity().getComponent().getClassName());
        OnceOffTesting.tapRow(list, 2);
        assertEquals(InternationalBankOnceOffTransfer.class.getName(), shadowOf(menus).getNextStartedActivity().getComponent().getClassName());
        OnceOffTesting.tapRow(list, 4);
        BankTesting.awaitTasks();
        Intent favourites = shadowOf(menus).getNextStartedActivity();
        assertEquals(TransferFavourites.class.getName(), favourites.getComponent().getClassName());
    }
}
