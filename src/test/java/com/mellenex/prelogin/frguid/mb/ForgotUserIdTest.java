package com.mellenex.prelogin.frguid.mb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen;
import com.mellenex.prelogin.login.LoginScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Constants;
import unnamed.StringDecryptor;

/**
 * Forgot user id from the login's Customer tab against the bank stand-in: the account number, the
 * three security answers, the code sent to the mobile; the result page shows the user id and its
 * button goes back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotUserIdTest {
    private BankServer server;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
        bankserver.ForgotHandlers.seed(server.state(), server.state().customers.get("user01"));
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** ButterKnife's debounced click (its flag is set back first, see CardsTesting.click). */
    private static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        BankTesting.awaitTasks();
    }

    private static Intent nextScreen(Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Intent intent = new Intent(started).setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** From the Customer tab's link through the form (type and account number) to the questions. */
    private ForgotUserIdSecurityQuestion openQuestions() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        click(login.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]).getView().findViewById(2131363400));
        ForgotUserIdMainForm form = open(ForgotUserIdMainForm.class, nextScreen(login));
        ListView types = new ListView(form);
        types.setAdapter(form.typesFilter.getAdapter());
        form.typesFilter.setText(types.getAdapter().getItem(0).toString(), false);
        form.typesFilter.getOnItemClickListener().onItemClick(types, null, 0, 0);
        form.edtAccNo.setText(server.state().accounts.values().iterator().next().number);
        click(form.btnSub);
        return open(ForgotUserIdSecurityQuestion.class, nextScreen(form));
    }

    @Test
    public void aWrongAnswerIsRefusedAndNoCodeIsSent() throws Exception {
        ForgotUserIdSecurityQuestion questions = openQuestions();
        questions.edtSecQuesAns.setText("hillside");
        questions.edtSecQuesOneAns.setText("mombasa");
        questions.edtSecQuesTwoAns.setText("simba");
        click(questions.btnSub);
        assertEquals(bankserver.ForgotHandlers.WRONG_ANSWER,
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, nextScreen(questions));
        assertEquals(null, server.state().forgot.latest("user01"));
    }

    @Test
    public void forgotUserIdShowsTheUserIdAfterTheAnswersAndTheCode() throws Exception {
        // The customer's three questions, answered.
        ForgotUserIdSecurityQuestion questions = openQuestions();
        assertEquals("Name of your first school", questions.secQues.getText().toString());
        questions.edtSecQuesAns.setText("hillside");
        questions.edtSecQuesOneAns.setText("Nairobi");
        questions.edtSecQuesTwoAns.setText("simba");
        click(questions.btnSub);

        // Step 3: the code sent to the mobile; the result page shows the user id.
        ForgotUserIdOtpVerify otp = open(ForgotUserIdOtpVerify.class, nextScreen(questions));
        otp.edtOtp.setText(server.state().forgot.latest("user01").otp);
        click(otp.btnSub);
        Intent result = nextScreen(otp);
        assertEquals("user01", result.getStringExtra(StringDecryptor.decrypt(-120099590264317L)));

        // Done: not logged in yet, so back to the login screen.
        ForgotUserIDSuccessScreen page = open(ForgotUserIDSuccessScreen.class, result);
        click(page.findViewById(2131362037));
        assertEquals(LoginScreen.class.getName(), nextScreen(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
