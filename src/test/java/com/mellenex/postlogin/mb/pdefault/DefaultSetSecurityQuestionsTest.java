package com.mellenex.postlogin.mb.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * DefaultSetSecurityQuestions: three questions from the lists login stored, three different answers
 * of at least 5 characters; the bank keeps them on the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultSetSecurityQuestionsTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        ProfileTesting.logIn(server);
        String d = Constants.DELIMITERS[0];
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(ActionCodes.QUESTION_KEYS[0], "[\"Q1" + d + "Question one\",\"Q4" + d + "Question four\"]")
                .putString(ActionCodes.QUESTION_KEYS[1], "[\"Q2" + d + "Question two\"]")
                .putString(ActionCodes.QUESTION_KEYS[2], "[\"Q3" + d + "Question three\"]")
                .commit();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    private DefaultSetSecurityQuestions open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultSetSecurityQuestions.class);
        return Robolectric.buildActivity(DefaultSetSecurityQuestions.class, intent).setup().get();
    }

    private static void answer(DefaultSetSecurityQuestions screen, String a1, String a2, String a3) {
        ((TextView) screen.findViewById(2131361965)).setText("Question one");
        ((TextView) screen.findViewById(2131361964)).setText("Question two");
        ((TextView) screen.findViewById(2131361968)).setText("Question three");
        ((TextView) screen.findViewById(2131362337)).setText(a1);
        ((TextView) screen.findViewById(2131362338)).setText(a2);
        ((TextView) screen.findViewById(2131362339)).setText(a3);
        ProfileTesting.click(screen, 2131362037);
    }

    @Test
    public void questionListsComeFromLogin() {
        DefaultSetSecurityQuestions screen = open();
        ListAdapter first = ((AppCompatAutoCompleteTextView) screen.findViewById(2131361965)).getAdapter();
        assertEquals(2, first.getCount());
        assertEquals("Question four", first.getItem(1));
    }

    @Test
    public void answersAreSaved() throws Exception {
        DefaultSetSecurityQuestions screen = open();
        answer(screen, "Nairobi", "Blue sky", "Rover dog");
        BankTesting.awaitTasks();

        assertEquals(ActionCodes.SECURITY_ACTIONS[0], server.received().get(0).actionCode());
        assertEquals("Nairobi", server.state().customers.get("user1").securityAnswers.get("Q1"));
        assertEquals("Rover dog", server.state().customers.get("user1").securityAnswers.get("Q3"));
        Intent next = ProfileTesting.started(screen);
        assertEquals("com.mellenex.postlogin.mb.cards.CardsSuccessScreen", next.getComponent().getClassName());
        assertEquals("Security questions set", next.getStringExtra(StringDecryptor.decrypt(-150018332448253L)));
    }

    @Test
    public void shortOrRepeatedAnswersAreNotSent() throws Exception {
        DefaultSetSecurityQuestions screen = open();
        answer(screen, "Nai", "Blue sky", "Rover dog");
        answer(screen, "Nairobi", "Nairobi", "Rover dog");
        answer(screen, "", "Blue sky", "Rover dog");
        BankTesting.awaitTasks();

        assertTrue(server.received().isEmpty());
        assertTrue(server.state().customers.get("user1").securityAnswers.isEmpty());
    }
}
