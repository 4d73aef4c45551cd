package com.mellenex.postlogin.mb.ft.onceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank.InternationalBankOnceOffTransfer;
import com.mellenex.postlogin.mb.ft.trf.onceoff.othbank.OtherBankOnceOffTransfer;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.BankState;
import unnamed.ActionCodes;

/**
 * The once-off transfers to another bank and abroad: the form is checked, sent for validation,
 * listed on the once-off confirmation and posted out of the account with the PIN; the bank refuses
 * what the account cannot pay.
 */
@RunWith(RobolectricTestRunner.class)
public class OnceOffFormsTest {
    private BankServer server;
    private BankState.Account source;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        source = OnceOffTesting.source(server);
        OnceOffTesting.signIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private OtherBankOnceOffTransfer otherBankForm(String amount) throws Exception {
        OtherBankOnceOffTransfer form = Robolectric.buildActivity(OtherBankOnceOffTransfer.class, OnceOffTesting.fromOnceOffMenu(1)).setup().get();
        OnceOffTesting.type(form, R.id.autoComSrcAccsSpin, source.number);
        OnceOffTesting.type(form, R.id.edtBenAcc, "9900112233");
        OnceOffTesting.type(form, R.id.edtBenName, "Outside Payee");
        OnceOffTesting.type(form, R.id.autoComBankNamesSpin, "First Local Bank");
        OnceOffTesting.type(form, R.id.edtBrName, "Main branch");
        OnceOffTesting.type(form, R.id.autoComCurrNamesSpin, "Kenya shilling");
        OnceOffTesting.type(form, R.id.autoComTrfTypesSpin, "RTGS");
        OnceOffTesting.type(form, R.id.edtAddr, "Nairobi");
        OnceOffTesting.type(form, R.id.edtAmount, amount);
        OnceOffTesting.type(form, R.id.edtRemarks, "school fees");
        return form;
    }

    @Test
    public void otherBankTransferIsValidatedConfirmedAndPostedWithThePin() throws Exception {
        OtherBankOnceOffTransfer form = otherBankForm("1500.00");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(ActionCodes.actions[0], server.received().get(0).actionCode());
        assertEquals(source.number, server.received().get(0).field(ActionCodes.paramKeys[1]));
        assertEquals("B01", server.received().get(0).field(ActionCodes.paramKeys[16]));
        assertEquals("KES", server.received().get(0).field(ActionCodes.paramKeys[23]));
        assertEquals("RTGS", server.received().get(0).field(ActionCodes.extraParamKeys[8]));
        OnceOffTesting.confirmWithPin(form, OnceOffTesting.mpin(server));

        assertEquals(ActionCodes.actions[1], server.received().get(1).actionCode());
        assertEquals(new BigDecimal("23500.00"), source.balance);
        assertEquals(1, server.state().ft.outgoing.size());
    }

    /** The banks, transfer types and currencies the form offers are those the login stored. */
    @Test
    public void otherBankFormOffersTheListsTheLoginStored() throws Exception {
        OtherBankOnceOffTransfer form = Robolectric.buildActivity(OtherBankOnceOffTransfer.class, OnceOffTesting.fromOnceOffMenu(1)).setup().get();
        android.widget.ListAdapter banks = ((android.widget.AutoCompleteTextView) form.findViewById(R.id.autoComBankNamesSpin)).getAdapter();
        assertEquals(server.state().ft.banks.size(), banks.getCount());
        assertEquals("First Local Bank", banks.getItem(0));
        android.widget.ListAdapter types = ((android.widget.AutoCompleteTextView) form.findViewById(R.id.autoComTrfTypesSpin)).getAdapter();
        assertEquals("RTGS", types.getItem(0));
        assertEquals("EFT", types.getItem(1));
        android.widget.ListAdapter currencies = ((android.widget.AutoCompleteTextView) form.findViewById(R.id.autoComCurrNamesSpin)).getAdapter();
        assertEquals("Kenya shilling", currencies.getItem(0));
    }

    @Test
    public void otherBankTransferBeyondTheBalanceIsRefused() throws Exception {
        OtherBankOnceOffTransfer form = otherBankForm("90000.0");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(1, server.received().size());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(OnceOffTesting.message(), OnceOffTesting.message().startsWith("Insufficient funds"));
    }

    @Test
    public void otherBankTransferWithoutABranchIsNotSent() throws Exception {
        OtherBankOnceOffTransfer form = otherBankForm("1500.00");
        OnceOffTesting.type(form, R.id.edtBrName, "");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertTrue(server.received().isEmpty());
    }

    @Test
    public void wrongPinLeavesTheMoneyWhereItIs() throws Exception {
        OtherBankOnceOffTransfer form = otherBankForm("1500.00");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));
        OnceOffTesting.confirmWithPin(form, "9999");

        assertEquals(new BigDecimal("25000.00"), source.balance);
        assertTrue(server.state().ft.outgoing.isEmpty());
    }

    private InternationalBankOnceOffTransfer internationalForm() throws Exception {
        InternationalBankOnceOffTransfer form = Robolectric.buildActivity(InternationalBankOnceOffTransfer.class, OnceOffTesting.fromOnceOffMenu(2)).setup().get();
        OnceOffTesting.type(form, R.id.edtBenAcc, "GB29NWBK60161331926819");
        OnceOffTesting.type(form, R.id.edtBenName, "Foreign Payee");
        OnceOffTesting.type(form, R.id.edtNickName, "Supplier");
        OnceOffTesting.type(form, R.id.edtBankName, "Overseas Bank");
        OnceOffTesting.type(form, R.id.edtSwiftCd, "OVBKGB22");
        OnceOffTesting.type(form, R.id.edtBankCorrespCd, "CORRUS33");
        OnceOffTesting.type(form, R.id.edtCountryName, "United Kingdom");
        OnceOffTesting.type(form, R.id.edtAddr, "London");
        OnceOffTesting.type(form, R.id.edtAmount, "2000.00");
        OnceOffTesting.type(form, R.id.edtRemarks, "invoice 12");
        return form;
    }

    @Test
    public void internationalOnceOffShowsTheDefaultAccountAndIsPostedWithThePin() throws Exception {
        InternationalBankOnceOffTransfer form = internationalForm();
        assertEquals(source.number, ((android.widget.TextView) form.findViewById(R.id.tvSelSrcAccNo)).getText().toString());
        assertEquals(source.type, ((android.widget.TextView) form.findViewById(R.id.tvSrcAccType)).getText().toString()); // stored at login
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertEquals(ActionCodes.sendActions[0], server.received().get(0).actionCode());
        assertEquals(source.number, server.received().get(0).field(ActionCodes.paramKeys[1]));
        assertEquals("OVBKGB22", server.received().get(0).field(ActionCodes.paramKeys[19]));
        OnceOffTesting.confirmWithPin(form, OnceOffTesting.mpin(server));

        assertEquals(ActionCodes.sendActions[1], server.received().get(1).actionCode());
        assertEquals(new BigDecimal("23000.00"), source.balance);
    }

    @Test
    public void internationalOnceOffWithoutSwiftCodeIsNotSent() throws Exception {
        InternationalBankOnceOffTransfer form = internationalForm();
        OnceOffTesting.type(form, R.id.edtSwiftCd, "");
        OnceOffTesting.click(form.findViewById(R.id.btnSub));

        assertTrue(server.received().isEmpty());
    }
}
