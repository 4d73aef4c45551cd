package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.ErrorListener;
import unnamed.FieldKeys;
import unnamed.JsonParser;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.RequestPayload;
import unnamed.RequestResult;
import unnamed.RequestSender;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * The card PIN job as the card screens run it: the PIN request (ActionCodes.PIN_ACTIONS[0], as
 * CardsListActivity sends it) gives the PIN service's parameters; RequestSender.create(..).send
 * hands them to the service and its reply, read with the screens' keys, carries the status the
 * screens take for success; CardPinSuccessScreen then shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPinServiceTest {
    private BankServer server;
    private CardPinSuccessScreen host;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        host = Robolectric.buildActivity(CardPinSuccessScreen.class).setup().get();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private void logIn() {
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    private CardBook.CardRecord debitCard() {
        return server.state().cardBook.of("user01", false).get(0);
    }

    /** Sends the PIN request for a card as CardsListActivity does and gives the reply. */
    private SettingsStore requestPin(String cardId) throws Exception {
        RequestParams params = RequestBuilder.build(host, ActionCodes.PIN_ACTIONS[0]);
        params.put(FieldKeys.CARD_FIELDS[1], cardId);
        String[] reply = new String[1];
        UpdateDownloadTask task = new UpdateDownloadTask();
        task.activity = host;
        task.listener = text -> reply[0] = text;
        task.execute(RequestParams.encode(params));
        BankTesting.awaitTasks();
        return new SettingsStore(host, reply[0]);
    }

    /** The service's parameters as the screens take them from the reply. */
    private static RequestPayload payloadOf(SettingsStore reply) {
        RequestParams params = (RequestParams) new JsonParser().parse(reply.lookupValue(StringDecryptor.decrypt(-53759525410301L)));
        // the service's validity is a number (the screens parse it)
        Integer.parseInt(String.valueOf(params.get(StringDecryptor.decrypt(-54012928480765L))));
        RequestPayload payload = new RequestPayload();
        payload.primaryValue = String.valueOf(params.get(StringDecryptor.decrypt(-53961388873213L)));
        payload.secondaryValue = String.valueOf(params.get(StringDecryptor.decrypt(-54025813382653L)));
        return payload;
    }

    private RequestParams sendToService(RequestPayload payload, Exception[] error) throws Exception {
        RequestResult[] result = new RequestResult[1];
        RequestSender.create(host).send(new ErrorListener(host) {
            @Override
            public void onError(Exception e) {
                error[0] = e;
            }
        }, r -> result[0] = r, payload);
        BankTesting.awaitTasks();
        return result[0] == null ? null : (RequestParams) new JsonParser().parse(result[0].body);
    }

    @Test
    public void pinRequestGoesThroughTheService() throws Exception {
        logIn();
        CardBook.CardRecord card = debitCard();
        SettingsStore reply = requestPin(card.id);
        // the screens' success check (CardsListActivity's marker id is grouped with the bank's code)
        assertEquals(StringDecryptor.decrypt(-53115280315901L), reply.getPreferredValue());
        RequestPayload payload = payloadOf(reply);

        Exception[] error = new Exception[1];
        RequestParams result = sendToService(payload, error);
        assertNull(error[0]);
        assertNotNull(result);
        assertEquals(1, card.pinRequests);
        assertEquals(1, server.state().notifications.size());

        // the one-time value is spent: a second send is refused with a message
        RequestParams again = sendToService(payload, error);
        assertFalse(StringDecryptor.decrypt(-51650696467965L).equals(again.get(StringDecryptor.decrypt(-51629221631485L))));
        assertFalse(String.valueOf(again.get(StringDecryptor.decrypt(-51659286402557L))).isEmpty());
        assertEquals(1, card.pinRequests);
    }

    @Test
    public void blockedCardGetsNoPin() throws Exception {
        logIn();
        CardBook.CardRecord card = debitCard();
        card.status = "BLOCKED";
        SettingsStore reply = requestPin(card.id);
        assertFalse(reply.getSecondField().isEmpty());
        assertTrue(server.state().cardBook.pinTokens.isEmpty());
    }

    @Test
    public void unreachableServiceReachesTheErrorListener() throws Exception {
        logIn();
        RequestPayload payload = payloadOf(requestPin(debitCard().id));
        server.stop();
        Exception[] error = new Exception[1];
        assertNull(sendToService(payload, error));
        assertNotNull(error[0]);
    }

    @Test
    public void successScreenGoesBack() {
        Button done = host.findViewById(R.id.card_pin_home);
        assertTrue(done.performClick());
        assertTrue(host.isFinishing());
    }
}
