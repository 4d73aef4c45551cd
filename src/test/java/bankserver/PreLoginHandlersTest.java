package bankserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.ResourceStrings2;
import unnamed.SettingsStore;

/**
 * The bank stand-in's pre-login handlers: the rules their answers rest on (branches in reach and
 * their order, the contact list's shape, the feedback form's checks) and the pages it serves.
 */
public class PreLoginHandlersTest {
    private final BankState state = BankState.seeded();

    private static Request request(String action, String... fields) {
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, action);
        for (int i = 0; i < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        return new Request(params);
    }

    private static SettingsStore reply(String text) {
        return new SettingsStore(null, text);
    }

    private String branchesNear(String latitude, String longitude) {
        return new NearestBranchesHandler().handle(request(ActionCodes.PRELOGIN_SERVICE_CODES[1],
                FieldKeys.POSITION_KEYS[0], latitude, FieldKeys.POSITION_KEYS[1], longitude), state);
    }

    @Test
    public void branchesInReachComeNearestFirst() throws Exception {
        SettingsStore reply = reply(branchesNear("-1.2670", "36.8100"));
        assertEquals(ReplyCodes.SUCCESS, reply.getPreferredValue());
        JSONArray branches = new JSONArray(reply.lookupValue(ResourceStrings2.BRANCH_LIST_KEY));
        assertEquals(4, branches.length());
        assertEquals("Westlands Branch", branches.getJSONObject(0).getString(PreLoginDirectory.BRANCH_PLACE));
        assertEquals("0.1 km", branches.getJSONObject(0).getString(PreLoginDirectory.BRANCH_DISTANCE));
        assertEquals("-1.2676", branches.getJSONObject(0).getString(PreLoginDirectory.BRANCH_LATITUDE));
        assertEquals("Karen Branch", branches.getJSONObject(3).getString(PreLoginDirectory.BRANCH_PLACE));
    }

    @Test
    public void noBranchInReachAndAnUnreadablePositionAreErrors() {
        SettingsStore far = reply(branchesNear("51.5072", "-0.1276"));
        assertEquals(ReplyCodes.FAILURE, far.getSecondField());
        assertEquals("No branch or ATM within 50 km of you.", far.getFirstField());
        assertEquals("Your position could not be read.", reply(branchesNear("", "36.8")).getFirstField());
        assertEquals("Your position could not be read.", reply(branchesNear("95", "36.8")).getFirstField());
    }

    @Test
    public void contactNumbersCarryTheAgentLineInTheThirdEntry() throws Exception {
        SettingsStore reply = reply(new ContactNumbersHandler().handle(request(ActionCodes.PRELOGIN_SERVICE_CODES[0]), state));
        JSONArray contacts = new JSONArray(reply.lookupValue(PreLoginDirectory.CONTACT_LIST));
        assertEquals(4, contacts.length());
        assertEquals("0709000002", contacts.getJSONObject(2).getString(PreLoginDirectory.AGENT_NUMBER));
        for (int i = 0; i < contacts.length(); i++) {
            assertTrue(contacts.getJSONObject(i).has(PreLoginDirectory.CONTACT_DETAILS));
        }
    }

    private String feedback(String account, String mobile, String description) {
        String[] values = {account, "a@b.c", "Ann", "Lee", description, mobile, "12345678", "COMPLAINT"};
        String[] fields = new String[16];
        for (int i = 0; i < 8; i++) {
            fields[2 * i] = FieldKeys.fieldNames[i];
            fields[2 * i + 1] = values[i];
        }
        return new FeedbackHandler().handle(request(ActionCodes.codes[2], fields), state);
    }

    @Test
    public void feedbackFromTheAccountHolderIsRecorded() throws Exception {
        String account = state.accounts.keySet().iterator().next();
        SettingsStore reply = reply(feedback(account, "254700000001", "My card is stuck"));
        assertEquals(ReplyCodes.SUCCESS, reply.getPreferredValue());
        JSONObject result = new JSONObject(reply.resolveDefault());
        assertEquals("Request FB1 received", result.getString(FeedbackHandler.RESULT_REFERENCE));
        assertEquals(1, state.requests.size());
        assertEquals(FeedbackHandler.KIND, state.requests.get(0).kind);
        assertEquals("My card is stuck", state.requests.get(0).details.get("description"));
    }

    @Test
    public void feedbackIsRefusedForAMissingFieldAnUnknownAccountOrAnotherNumber() {
        String account = state.accounts.keySet().iterator().next();
        assertEquals("Please give your description.", reply(feedback(account, "0700000001", " ")).getFirstField());
        assertEquals("We have no account with that number.", reply(feedback("999", "0700000001", "x")).getFirstField());
        assertEquals("The mobile number is not the one of that account.", reply(feedback(account, "0711111111", "x")).getFirstField());
        assertTrue(state.requests.isEmpty());
    }

    @Test
    public void thePagesAreServedFromTheEndpoint() throws Exception {
        BankServer server = BankServer.start();
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(server.endpoint() + "pages/web").openConnection();
            assertEquals(200, page.getResponseCode());
            try (InputStream in = page.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>web</h1>"));
            }
            HttpURLConnection missing = (HttpURLConnection) new URL(server.endpoint() + "pages/other").openConnection();
            assertEquals(404, missing.getResponseCode());
        } finally {
            server.stop();
        }
    }
}
