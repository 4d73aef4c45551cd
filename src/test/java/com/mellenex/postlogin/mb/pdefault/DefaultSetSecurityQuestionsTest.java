package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.CompletionInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import bankserver.BankServer;
import bankserver.BankTesting;
import com.mellenex.postlogin.mb.profile.SettingsTesting;
import unnamed.ActionCodes;
import unnamed.MenuItemListener;
import unnamed.StringDecryptor;

/**
 * DefaultSetSecurityQuestions from the profile menu: three questions picked from the lists login
 * stored, three different answers of at least 5 characters; the bank keeps them on the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultSetSecurityQuestionsTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        com.mellenex.prelogin.login.LoginTesting.logIn(server, "user01", "123456");
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** A touch on the picker opens its drop-down; its first entry is picked. */
    private static void pick(DefaultSetSecurityQuestions screen, int picker) {
        AppCompatAutoCompleteTextView field = screen.findViewById(picker);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(field.isPopupShowing());
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
    }

    private static void answer(DefaultSetSecurityQuestions screen, String a1, String a2, String a3) {
        pick(screen, 2131361965);
        pick(screen, 2131361964);
        pick(screen, 2131361968);
        ((TextView) screen.findViewById(2131362337)).setText(a1);
        ((TextView) screen.findViewById(2131362338)).setText(a2);
        ((TextView) screen.findViewById(2131362339)).setText(a3);
        ProfileTesting.click(screen, 2131362037);
    }

    @Test
    public void answersToThePickedQuestionsAreSaved() throws Exception {
        DefaultSetSecurityQuestions screen = SettingsTesting.fromProfileMenu(MenuItemListener.SECURITY_QUESTIONS, DefaultSetSecurityQuestions.class);
        answer(screen, "Nairobi", "Blue sky", "Rover dog");
        assertEquals("Question one", ((TextView) screen.findViewById(2131361965)).getText().toString());
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.SECURITY_ACTIONS[0], server.received().get(0).actionCode());
        assertEquals("Nairobi", server.state().customers.get("user01").securityAnswers.get("Q1"));
        assertEquals("Rover dog", server.state().customers.get("user01").securityAnswers.get("Q3"));
        Intent next = ProfileTesting.started(screen);
        assertEquals("com.mellenex.postlogin.mb.cards.CardsSuccessScreen", next.getComponent().getClassName());
        assertEquals("Security questions set", next.getStringExtra(StringDecryptor.decrypt(-150018332448253L)));
    }

    @Test
    public void shortOrRepeatedAnswersAreNotSent() throws Exception {
        DefaultSetSecurityQuestions screen = SettingsTesting.fromProfileMenu(MenuItemListener.SECURITY_QUESTIONS, DefaultSetSecurityQuestions.class);
        answer(screen, "Nai", "Blue sky", "Rover dog");
        answer(screen, "Nairobi", "Nairobi", "Rover dog");
        answer(screen, "", "Blue sky", "Rover dog");
        BankTesting.awaitTasks();

        assertTrue(server.received().isEmpty());
        assertTrue(server.state().customers.get("user01").securityAnswers.isEmpty());
    }
}
