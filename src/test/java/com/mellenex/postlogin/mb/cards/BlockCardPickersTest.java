package com.mellenex.postlogin.mb.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import bankserver.CardBook;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * BlockCardActivity's pickers (the shared card listeners): the channel field lists the channels
 * of the bank's lost/stolen reply (ActionClickListener, case 0) and a pick is sent with the block;
 * the date field opens a date picker titled by the row the screen was opened from
 * (CardActionClickListener, case 0) and writes the date picked.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockCardPickersTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        String session = server.state().openSession("user01");
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .edit().putString(RequestBuilder.SESSION_PREF, session).commit();
    }

    @After
    public void stopBank() {
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    private BlockCardActivity open(CardBook.CardRecord card) throws Exception {
        BlockCardActivity host = Robolectric.buildActivity(BlockCardActivity.class).setup().get();
        RequestParams ask = RequestBuilder.build(host, ActionCodes.LOST_STOLEN[0]);
        ask.put(FieldKeys.CARD_REF[0], card.id);
        String reply = CardsTesting.send(host, ask);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockCardActivity.class)
                .putExtra(BlockCardActivity.EXTRA_ACTION, CardBook.BLOCK_ACTION)
                .putExtra(BlockCardActivity.EXTRA_LABEL, "label")
                .putExtra(StringDecryptor.decrypt(-60274990798333L), card.id)
                .putExtra(StringDecryptor.decrypt(-61851243795965L), reply)
                .putExtra("position", 0);
        return Robolectric.buildActivity(BlockCardActivity.class, intent).setup().get();
    }

    @Test
    public void theChannelPickedIsSentWithTheBlock() throws Exception {
        CardBook.CardRecord card = server.state().cardBook.of("user01", false).get(0);
        BlockCardActivity screen = open(card);
        assertTrue(CardsTesting.click(screen.autonSpinSelection));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        AlertDialog channels = (AlertDialog) dialog;
        assertEquals(3, channels.getListView().getAdapter().getCount());
        channels.getListView().performItemClick(null, 1, 1);
        assertEquals("Point of sale", screen.autonSpinSelection.getText().toString());
        assertEquals("20", screen.additionalInfo);

        screen.edtAdditionalDetails.setText("Card swallowed");
        assertTrue(CardsTesting.click(screen.btnSub));
        BankTesting.awaitTasks();
        assertEquals("20", server.received().get(server.received().size() - 1).field(BlockCardActivity.BLOCK_FIELDS[1]));
        assertEquals("BLOCKED", card.status);
    }

    @Test
    public void theDateFieldTakesTheDatePicked() throws Exception {
        BlockCardActivity screen = open(server.state().cardBook.of("user01", false).get(0));
        assertTrue(CardsTesting.click(screen.typesFilterDate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) dialog;
        picker.updateDate(2026, 0, 31);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("31/01/2026", screen.typesFilterDate.getText().toString());
    }
}
