package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;

/** The generic result page shows the title and description it is given and goes back to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class CardsSuccessScreenTest {
    /** The extras the page reads to choose its button's action (none of their set values here). */
    private static final long[] FLOW_EXTRAS = {-56293556114941L, -56392340362749L, -56465354806781L, -56538369250813L,
            -56632858531325L, -56967865980413L, -57066650228221L, -57139664672253L, -57212679116285L};

    private static CardsSuccessScreen open(String receiptFlag) {
        return open(receiptFlag, 0L, null);
    }

    /** Opens the page with one of its flow extras set to the given value. */
    private static CardsSuccessScreen open(String receiptFlag, long flowExtra, String flowValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardsSuccessScreen.class)
                .putExtra(StringDecryptor.decrypt(-56108872521213L), "Card blocked")
                .putExtra(StringDecryptor.decrypt(-56169002063357L), "Your card is blocked.")
                .putExtra(StringDecryptor.decrypt(-56220541670909L), receiptFlag);
        for (long id : FLOW_EXTRAS) {
            intent.putExtra(StringDecryptor.decrypt(id), "none");
        }
        if (flowValue != null) {
            intent.putExtra(StringDecryptor.decrypt(flowExtra), flowValue);
        }
        return Robolectric.buildActivity(CardsSuccessScreen.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndDescriptionAndGoesBackToTheDashboard() {
        CardsSuccessScreen page = open("none");
        assertEquals("Card blocked", ((TextView) page.findViewById(R.id.textAccntCreated)).getText().toString());
        assertEquals("Your card is blocked.", ((TextView) page.findViewById(R.id.textDescription)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.txtDownloadReceipt).getVisibility());

        page.onBackPressed();
        assertTrue(!page.isFinishing());

        assertTrue(page.findViewById(R.id.btnSub).performClick());
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void receiptLinkShowsWhenTheFlowHasOne() {
        CardsSuccessScreen page = open(StringDecryptor.decrypt(-56246311474685L));
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtDownloadReceipt).getVisibility());
    }

    @Test
    public void reopenGoesBackToTheDashboardOverTheFlow() {
        CardsSuccessScreen page = open("none", -57212679116285L, RuntimeEnvironment.getApplication().getString(R.string.reopen));
        assertTrue(page.findViewById(R.id.btnSub).performClick());
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFlowWithANextStepSendsItsRequest() throws Exception {
        BankServer server = BankServer.startForApp();
        try {
            CardsSuccessScreen page = open("none", -56967865980413L, StringDecryptor.decrypt(-56993635784189L));
            assertTrue(page.findViewById(R.id.btnSub).performClick());
            BankTesting.awaitTasks();
            assertEquals(ActionCodes.requestCodes[0], server.received().get(0).actionCode());
            // No bank job answers it yet: the page shows the bank's refusal and stays.
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertTrue(!page.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void receiptDownloadStopsAtTheHiddenServiceName() throws Exception {
        BankServer server = BankServer.startForApp();
        try {
            CardsSuccessScreen page = open(StringDecryptor.decrypt(-56246311474685L), -57238448920061L, "receipts/TX1001.pdf");
            page.getIntent().putExtra(StringDecryptor.decrypt(-55872649319933L), "TX1001.pdf");
            assertTrue(page.findViewById(R.id.txtDownloadReceipt).performClick());
            assertTrue(page.progressDialog.isShowing());
            // The progress runs on a worker thread and steps on the main thread up to 100; there the
            // download service is looked up by a hidden name: there is none, so queueing fails.
            assertThrows(NullPointerException.class, () -> {
                long end = System.currentTimeMillis() + 5000;
                while (page.progressDialog.isShowing() && System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
            });
            assertEquals(100, page.progress);
        } finally {
            server.stop();
        }
    }
}
