package com.mellenex.prelogin.frgmpin.mb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import bankserver.BankServer;
import bankserver.BankTesting;

import com.mellenex.prelogin.login.LoginScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * Forgot mPIN from the login's Customer tab against the bank stand-in: the account number, the code
 * sent to the mobile, the first security question, the new mPIN twice; the new mPIN then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest {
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

    /** The next screen the activity started, past permission requests. */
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

    private static View customerTab(LoginScreen screen) {
        Fragment tab = screen.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        return tab.getView();
    }

    /** From the Customer tab's link through the form (account number) to the code step. */
    private ForgotPinOtpVerify openCodeStep() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        click(customerTab(login).findViewById(2131363399));
        // The form offers the bank's type; pick it and give the customer's account number.
        ForgotPinMainForm form = open(ForgotPinMainForm.class, nextScreen(login));
        ListView types = new ListView(form);
        types.setAdapter(form.typesFilter.getAdapter());
        form.typesFilter.setText(types.getAdapter().getItem(0).toString(), false);
        form.typesFilter.getOnItemClickListener().onItemClick(types, null, 0, 0);
        form.edtAccNo.setText(server.state().accounts.values().iterator().next().number);
        click(form.btnSub);
        assertEquals(ActionCodes.SERVICE_CODES[1], last().actionCode());
        return open(ForgotPinOtpVerify.class, nextScreen(form));
    }

    /** The code the bank sent to the customer's mobile, then the security question screen. */
    private ForgotPinSecurityQuestion openQuestions() throws Exception {
        ForgotPinOtpVerify otp = openCodeStep();
        otp.edtOtp.setText(server.state().forgot.latest("user01").otp);
        click(otp.btnSub);
        return open(ForgotPinSecurityQuestion.class, nextScreen(otp));
    }

    /** The first security question answered, then the new-mPIN screen. */
    private ResetPinConfirmation openReset() throws Exception {
        ForgotPinSecurityQuestion questions = openQuestions();
        questions.secQues.setText(questions.secQues.getAdapter().getItem(0).toString());
        questions.edtSecQuesAns.setText("Hillside");
        click(questions.btnSub);
        return open(ResetPinConfirmation.class, nextScreen(questions));
    }

    private static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void forgotMpinResetsThePinAndTheNewPinLogsInABlockedUser() throws Exception {
        // Blocked by wrong mPINs; the new mPIN twice; the result dialog's button goes back to the login.
        server.state().customers.get("user01").status = "BLOCKED";
        ResetPinConfirmation reset = openReset();
        reset.edtNewMPin.setText("432100");
        reset.edtCNewMPin.setText("432100");
        click(reset.btnSub);
        assertEquals("432100", server.state().customers.get("user01").mpin);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        LoginScreen again = open(LoginScreen.class, nextScreen(reset));

        // The new mPIN logs in.
        View tab = customerTab(again);
        ((EditText) tab.findViewById(2131362356)).setText("user01");
        ((EditText) tab.findViewById(2131362308)).setText("432100");
        click(tab.findViewById(2131362030));
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedAndStaysOnTheCodeStep() throws Exception {
        ForgotPinOtpVerify otp = openCodeStep();
        String right = server.state().forgot.latest("user01").otp;
        otp.edtOtp.setText(right.equals("000000") ? "111111" : "000000");
        click(otp.btnSub);
        assertEquals(bankserver.ForgotHandlers.WRONG_CODE, lastMessage());
        assertNull(nextScreen(otp));
    }

    @Test
    public void wrongAnswerIsRefusedAndTheResetStaysClosed() throws Exception {
        ForgotPinSecurityQuestion questions = openQuestions();
        questions.secQues.setText(questions.secQues.getAdapter().getItem(0).toString());
        questions.edtSecQuesAns.setText("wrong answer");
        click(questions.btnSub);
        assertEquals(bankserver.ForgotHandlers.WRONG_ANSWER, lastMessage());
        assertNull(nextScreen(questions));
        assertTrue(!server.state().forgot.latest("user01").answered);
    }

    @Test
    public void mismatchedPinsAreNotSentAndThePinStays() throws Exception {
        ResetPinConfirmation reset = openReset();
        int sent = server.received().size();
        reset.edtNewMPin.setText("432100");
        reset.edtCNewMPin.setText("432101");
        click(reset.btnSub);
        assertEquals(sent, server.received().size());
        assertEquals("123456", server.state().customers.get("user01").mpin);
    }

    @Test
    public void theResetsQuestionStepAsksAgainAndTheResetStillCompletes() throws Exception {
        // The new-mPIN screen's header back opens the question step; its submit comes back to the reset.
        ResetPinConfirmation reset = openReset();
        click(reset.hdrBack);
        ResetPinSecurityQues question = open(ResetPinSecurityQues.class, nextScreen(reset));
        question.edtSecQuesAns.setText("Hillside");
        click(question.btnSub);
        ResetPinConfirmation again = open(ResetPinConfirmation.class, nextScreen(question));
        again.edtNewMPin.setText("246800");
        again.edtCNewMPin.setText("246800");
        click(again.btnSub);
        assertEquals("246800", server.state().customers.get("user01").mpin);
    }

    private bankserver.Request last() {
        return server.received().get(server.received().size() - 1);
    }
}
