package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.ReplyCodes;

import com.mellenex.postlogin.mb.myacc.AccountSuccessScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** UpdateCheckTask sends through RequestSender to the bank stand-in and hands the reply on. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTaskTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void replyReachesTheCallback() throws Exception {
        AccountSuccessScreenActivity screen = Robolectric.buildActivity(AccountSuccessScreenActivity.class).setup().get();
        List<String> replies = new ArrayList<>();
        UpdateCheckTask task = new UpdateCheckTask();
        task.activity = screen;
        task.resultCallback = replies::add;
        task.execute(RequestParams.encode(RequestBuilder.build(screen, "NO_SUCH_ACTION")));
        BankTesting.awaitTasks();

        assertEquals(1, server.received().size());
        assertEquals(1, replies.size());
        // The stand-in has no handler for this code and says so in the envelope.
        assertEquals(ReplyCodes.UNKNOWN_ACTION, new SettingsStore(screen, replies.get(0)).getSecondField());
        assertFalse(task.progressDialog.isShowing());
    }
}
