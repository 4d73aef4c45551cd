package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.mayfair.ui.R;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;

/** ChangeLanguage: the chosen language is sent, saved by the bank and the app, and the app restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        ProfileTesting.logIn(server);
    }

    @After
    public void stopBank() {
        server.stop();
    }

    @Test
    public void secondLanguageIsSavedAndTheAppRestarts() throws Exception {
        ChangeLanguage screen = Robolectric.buildActivity(ChangeLanguage.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguage.class)).setup().get();
        ((RadioButton) screen.findViewById(R.id.lang_rad_btn_one)).setChecked(true);
        ProfileTesting.click(screen, R.id.btn_sub);
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.submitActions[0], server.received().get(0).actionCode());
        assertEquals("sw", server.state().profileBook.languages.get("user01"));
        assertEquals("sw", AppUtils.getStoredValue(screen, Constants.languageKey));
        assertTrue(screen.isFinishing());
        Intent restart = ProfileTesting.started(screen);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void backAsksBeforeLeaving() {
        ChangeLanguage screen = Robolectric.buildActivity(ChangeLanguage.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguage.class)).setup().get();
        screen.onBackPressed();
        assertTrue(!screen.isFinishing());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
