package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.postlogin.mb.myacc.AccountSuccessScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateDownloadTask's routing of a reply (onResult): the status marker, the redirect markers,
 * an empty reply and a plain reply each take their path. The stand-in answers the screen's action
 * code with a text the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTaskTest {
    // The markers onResult looks for (placeholders of the ids it uses).
    private static final String STATUS = StringDecryptor.decrypt(-7773310572029L);
    private static final String NOT_STATUS = StringDecryptor.decrypt(-7829145146877L);
    private static final String REDIRECT_A = StringDecryptor.decrypt(-7893569656317L);
    private static final String REDIRECT_B = StringDecryptor.decrypt(-7962289133053L);
    private static final String REDIRECT_WITH = StringDecryptor.decrypt(-8018123707901L);

    private BankServer server;
    private AccountSuccessScreenActivity screen;
    private final List<String> replies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BankServer.startForApp();
        screen = Robolectric.buildActivity(AccountSuccessScreenActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends the screen's request with the stand-in answering `reply`; returns the task. */
    private UpdateDownloadTask send(String reply) throws Exception {
        String action = ActionCodes.ACCOUNT_SUCCESS_CODES[0];
        server.on(action, (request, state) -> reply);
        UpdateDownloadTask task = new UpdateDownloadTask();
        task.activity = screen;
        task.listener = replies::add;
        task.execute(RequestParams.encode(RequestBuilder.build(screen, action)));
        assertTrue(task.progressDialog.isShowing());
        BankTesting.awaitTasks();
        assertEquals(1, server.received().size());
        assertFalse(task.progressDialog.isShowing());
        return task;
    }

    @Test
    public void plainReplyReachesTheListener() throws Exception {
        send("{\"message\":\"hello\"}");
        assertEquals(1, replies.size());
        assertEquals("hello", new SettingsStore(screen, replies.get(0)).getFirstField());
        assertTrue(AppUtils.lastRequestInfo.endsWith(server.received().get(0).fields().encode()));
    }

    @Test
    public void emptyReplyReachesTheListenerAsTheFallback() throws Exception {
        send("");
        assertEquals(1, replies.size());
        assertEquals(StringDecryptor.decrypt(-8082548217341L), replies.get(0));
    }

    @Test
    public void statusMarkerEndsTheSession() throws Exception {
        send("reply " + STATUS + " end");
        assertTrue(replies.isEmpty());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.mellenex.prelogin.login.LoginScreen", next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void statusMarkerWithItsExceptionGoesToTheListener() throws Exception {
        send(STATUS + " " + NOT_STATUS);
        assertEquals(1, replies.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void redirectMarkersOpenTheRedirectTarget() throws Exception {
        send(REDIRECT_B + " " + REDIRECT_WITH);
        assertTrue(replies.isEmpty());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(AppUtils.getRedirectTarget(screen), next.getDataString());
    }

    @Test
    public void redirectMarkerAloneGoesToTheListener() throws Exception {
        send(REDIRECT_A);
        assertEquals(1, replies.size());
        assertEquals(REDIRECT_A, replies.get(0));
    }

    @Test
    public void alternateCallSendsTheRequestAsAFormField() throws Exception {
        AppFlags.requestFlags[1] = false;
        try {
            send("{\"status\":\"s\"}");
        } finally {
            AppFlags.requestFlags[1] = true;
        }
        assertEquals("s", new SettingsStore(screen, replies.get(0)).getThirdField());
    }
}
