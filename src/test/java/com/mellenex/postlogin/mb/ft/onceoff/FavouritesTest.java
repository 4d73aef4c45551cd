package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.fav.FavouritesLoader;
import com.mellenex.postlogin.mb.ft.trf.fav.SameBankFavTransfer;
import com.mellenex.postlogin.mb.ft.trf.fav.TransferFavourites;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.BankTesting;
import unnamed.ActionCodes;

/**
 * Favourites: the saved list is fetched and shown, a row opens the favourite's transfer, which is
 * validated, confirmed and posted to the favourite's account with the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private BankServer server;
    private BankState.Account source;
    /** The account of the seeded favourite, the list's first row (user02's account). */
    private BankState.Account payee;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        source = OnceOffTesting.source(server);
        payee = server.state().accounts.get(server.state().ft.favourites.get(0).account);
        OnceOffTesting.signIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** The favourites list as the once-off menu's favourites entry opens it. */
    private TransferFavourites openFavourites() throws Exception {
        Intent list = OnceOffTesting.fromOnceOffMenu(4);
        assertEquals(TransferFavourites.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(TransferFavourites.class, list).setup().get();
    }

    private SameBankFavTransfer openFavourite() throws Exception {
        TransferFavourites favourites = openFavourites();
        RecyclerView rows = favourites.findViewById(R.id.comRecyList);
        assertEquals(2, rows.getAdapter().getItemCount());
        OnceOffTesting.tapRow(rows, 0);
        Intent transfer = shadowOf(favourites).getNextStartedActivity();
        assertEquals(SameBankFavTransfer.class.getName(), transfer.getComponent().getClassName());
        SameBankFavTransfer form = Robolectric.buildActivity(SameBankFavTransfer.class, transfer).setup().get();
        OnceOffTesting.type(form, R.id.auto_com_src_accs_spin, source.number);
        OnceOffTesting.type(form, R.id.edt_remarks, "March rent");
        return form;
    }

    @Test
    public void aFavouriteIsPaidWithThePin() throws Exception {
        SameBankFavTransfer form = openFavourite();
        TableLayout details = form.findViewById(R.id.comm_tab_lay);
        assertTrue(details.getChildCount() > 0);
        OnceOffTesting.type(form, R.id.edt_amount, "1500.00");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(OnceOffTesting.message() + form.responseData, 2, server.received().size());
        assertEquals(ActionCodes.FAV_TRANSFER[0], server.received().get(1).actionCode());
        assertEquals(payee.number, server.received().get(1).field(ActionCodes.REQUEST_KEYS[2]));
        assertEquals(source.number, server.received().get(1).field(ActionCodes.REQUEST_KEYS[1]));
        OnceOffTesting.confirmWithPin(form, OnceOffTesting.mpin(server));

        assertEquals(ActionCodes.FAV_TRANSFER[1], server.received().get(2).actionCode());
        assertEquals(new BigDecimal("23500.00"), source.balance);
        assertEquals(new BigDecimal("2500.00"), payee.balance);
    }

    @Test
    public void aFavouriteBeyondTheBalanceIsRefused() throws Exception {
        SameBankFavTransfer form = openFavourite();
        OnceOffTesting.type(form, R.id.edt_amount, "90000.0");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(2, server.received().size());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(OnceOffTesting.message(), OnceOffTesting.message().startsWith("Insufficient funds"));
    }

    @Test
    public void noFavouritesShowsTheBanksMessage() throws Exception {
        server.state().ft.favourites.clear();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        new FavouritesLoader(opener).load();
        BankTesting.awaitTasks();

        assertNull(shadowOf(opener).getNextStartedActivity());
        assertEquals("You have no favourites yet.", OnceOffTesting.message());
    }

    @Test
    public void aRefusalWithoutAnErrorCodeShowsTheBanksMessage() throws Exception {
        server.on(ActionCodes.FAV_LIST[0], (request, state) ->
                "{\"message\":\"Your session has ended.\",\"responseCode\":\"01\",\"errorCode\":\"\",\"responseMessage\":\"Failed\"}");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        new FavouritesLoader(opener).load();
        BankTesting.awaitTasks();

        assertNull(shadowOf(opener).getNextStartedActivity());
        assertEquals("Your session has ended.", OnceOffTesting.message());
    }
}
