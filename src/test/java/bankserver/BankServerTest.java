package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.ServerConfig;
import unnamed.SettingsStore;

/** The bank stand-in: loopback address, dispatch on the action code, replies from the state. */
@RunWith(RobolectricTestRunner.class)
public class BankServerTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(String body, int expectedCode) throws Exception {
        Request request = new Request.Builder().url(server.endpoint())
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(expectedCode, response.code());
            return response.body().string();
        }
    }

    @Test
    public void listensOnLoopbackAndTheAppPointsAtIt() {
        assertTrue(server.endpoint().startsWith("http://127.0.0.1:"));
        assertEquals(server.endpoint(), ServerConfig.getEndpoint());
    }

    @Test
    public void dispatchesOnTheActionCodeAndAnswersFromTheState() throws Exception {
        String session = server.state().openSession("user1");
        BankState.Account account = server.state().addAccount("user1", "SAVINGS", "KES", new BigDecimal("10.50"), "PENDING");
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, ActionCodes.ACCOUNT_SUCCESS_CODES[0]);
        params.put(FieldKeys.SESSION_KEY, session);

        SettingsStore reply = new SettingsStore(null, post(params.encode(), 200));
        assertEquals(ReplyCodes.SUCCESS, reply.getPreferredValue());
        assertEquals("", reply.getSecondField());
        assertEquals("10.50", reply.lookupValue("balance"));
        assertEquals("ACTIVE", account.status);

        // A second confirmation finds nothing pending.
        SettingsStore again = new SettingsStore(null, post(params.encode(), 200));
        assertEquals(ReplyCodes.SHOWN_ERROR, again.getSecondField());
    }

    @Test
    public void unknownActionAndMalformedRequestsAreRefused() throws Exception {
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, "NOT_A_CODE");
        assertEquals(ReplyCodes.UNKNOWN_ACTION, new SettingsStore(null, post(params.encode(), 200)).getSecondField());
        assertEquals(ReplyCodes.BAD_REQUEST, new SettingsStore(null, post("[1,2]", 400)).getSecondField());
    }
}
