package com.mellenex.prelogin.reg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.login.frag.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;
import bankserver.BankTesting;
import unnamed.ActionCodes;
import unnamed.Constants;

/**
 * Self-registration against the bank stand-in: from the login's Register button through the phone
 * and account, the code, the national id and the new mPIN to the result page, and the new user then
 * logs in; a wrong code and mismatched mPINs are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfRegistrationTest {
    /** The holder the stand-in knows without a user: account, phone and national id. */
    private static final String ACCOUNT = "0199887700100";
    private static final String MOBILE = "0712345678";
    private static final String NATIONAL_ID = "12345678";
    private static final String MPIN = "246813";

    private BankServer server;
    private SelfRegister lastRegister;

    @Before
    public void startBank() throws Exception {
        server = BankServer.startForApp();
    }

    @After
    public void stopBank() {
        server.stop();
    }

    /** A click past ButterKnife's debounce, then the request it sends. */
    private static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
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
        return Robolectric.buildActivity(screen, new Intent(started).setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    /** The holder's phone as typed: the 9 digits after the leading 0 (the screen adds the country prefix). */
    private static String typedPhone() {
        return MOBILE.substring(1);
    }

    private static String lastMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** From the login's Register button to the code screen. */
    private RegisterOtpVerify reachOtpScreen() throws Exception {
        return reachOtpScreen(ACCOUNT);
    }

    /** From the login's Register button, with the holder's phone and the given account number, to the code screen. */
    private RegisterOtpVerify reachOtpScreen(String account) throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Customer tab = (Customer) login.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        click(tab.getView().findViewById(2131362035));
        SelfRegister register = open(SelfRegister.class, nextScreen(login));

        ((EditText) register.findViewById(2131362330)).setText(typedPhone());
        ((EditText) register.findViewById(2131362250)).setText(account);
        View submit = register.findViewById(R.id.btnSub);
        assertTrue(!submit.isEnabled());
        ((CheckBox) register.findViewById(2131362076)).setChecked(true);
        assertTrue(submit.isEnabled());
        click(submit);
        assertEquals(ActionCodes.ACTION_CODES[0], server.received().get(server.received().size() - 1).actionCode());
        lastRegister = register;
        Intent next = nextScreen(register);
        return next == null ? null : open(RegisterOtpVerify.class, next);
    }

    private String sentCode(RegisterOtpVerify otp) {
        return server.state().registrations.otpFor(otp.getIntent().getStringExtra(Constants.FIELD_CUSTOMER_ID));
    }

    /** Through the code and the national id to the mPIN screen. */
    private NewRegisterSetNewMPin reachMpinScreen() throws Exception {
        RegisterOtpVerify otp = reachOtpScreen();
        ((EditText) otp.findViewById(2131362323)).setText(sentCode(otp));
        click(otp.findViewById(R.id.btnSub));
        CreateUserName national = open(CreateUserName.class, nextScreen(otp));
        ((EditText) national.findViewById(R.id.edtNationID)).setText(NATIONAL_ID);
        click(national.findViewById(R.id.btnSub));
        return open(NewRegisterSetNewMPin.class, nextScreen(national));
    }

    @Test
    public void registerFromTheLoginThenLogIn() throws Exception {
        NewRegisterSetNewMPin mpin = reachMpinScreen();
        ((EditText) mpin.findViewById(2131362319)).setText(MPIN);
        ((EditText) mpin.findViewById(2131362275)).setText(MPIN);
        click(mpin.findViewById(R.id.btnSub));

        SelfRegisterSuccess success = open(SelfRegisterSuccess.class, nextScreen(mpin));
        String userId = unnamed.AppUtils.getStoredValue(success, Constants.KEY_USER_ID);
        assertEquals(MPIN, server.state().customers.get(userId).mpin);
        assertEquals(userId, server.state().accounts.get(ACCOUNT).userId);
        click(success.findViewById(R.id.btnSub));
        LoginScreen login = open(LoginScreen.class, nextScreen(success));

        // The new user logs in with the new mPIN; the login tab starts with the new user id.
        Customer tab = (Customer) login.getSupportFragmentManager().findFragmentByTag(Constants.tabNames[0]);
        EditText user = tab.getView().findViewById(2131362356);
        assertEquals(userId, user.getText().toString());
        ((EditText) tab.getView().findViewById(2131362308)).setText(MPIN);
        click(tab.getView().findViewById(2131362030));
        assertEquals("com.mellenex.postlogin.mb.pdefault.DashBoardActivity", nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegisterOtpVerify otp = reachOtpScreen();
        String wrong = "000000".equals(sentCode(otp)) ? "111111" : "000000";
        ((EditText) otp.findViewById(2131362323)).setText(wrong);
        click(otp.findViewById(R.id.btnSub));
        assertEquals("The code is not correct.", lastMessage());
        assertNull(nextScreen(otp));
    }

    @Test
    public void mismatchedMpinsAreNotSent() throws Exception {
        NewRegisterSetNewMPin mpin = reachMpinScreen();
        int sent = server.received().size();
        ((EditText) mpin.findViewById(2131362319)).setText(MPIN);
        ((EditText) mpin.findViewById(2131362275)).setText("246814");
        click(mpin.findViewById(R.id.btnSub));
        assertEquals(sent, server.received().size());
        assertNotNull(lastMessage());
        assertNull(nextScreen(mpin));
    }

    @Test
    public void theEyeIconsShowTheMpinAndMaskItAgain() throws Exception {
        NewRegisterSetNewMPin mpin = Robolectric.buildActivity(NewRegisterSetNewMPin.class).setup().get();
        click(mpin.findViewById(R.id.viewicon));
        assertTrue(mpin.edtNewMPin.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
        assertEquals(View.VISIBLE, mpin.findViewById(R.id.imageCheckBalance).getVisibility());
        click(mpin.findViewById(R.id.imageCheckBalance));
        assertTrue(mpin.edtNewMPin.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertEquals(View.VISIBLE, mpin.findViewById(R.id.viewicon).getVisibility());
    }

    @Test
    public void unknownAccountIsRefused() throws Exception {
        assertNull(reachOtpScreen("0100000000"));
        assertEquals("The phone number and account number do not match our records.", lastMessage());
    }

    @Test
    public void resendAfterTheCountdownSendsANewCode() throws Exception {
        RegisterOtpVerify otp = reachOtpScreen();
        View resend = otp.findViewById(2131362987);
        assertEquals(View.GONE, resend.getVisibility());
        String first = sentCode(otp);
        ShadowLooper.idleMainLooper(RegisterOtpVerify.OTP_VALIDITY_MILLIS + 1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, resend.getVisibility());
        click(resend);
        assertEquals(ActionCodes.REGISTRATION_CODES[1], server.received().get(server.received().size() - 1).actionCode());
        String second = sentCode(otp);
        assertTrue(!first.equals(second));
        // The old code no longer passes; the new one does.
        ((EditText) otp.findViewById(2131362323)).setText(first);
        click(otp.findViewById(R.id.btnSub));
        assertNull(nextScreen(otp));
        ((EditText) otp.findViewById(2131362323)).setText(second);
        click(otp.findViewById(R.id.btnSub));
        open(CreateUserName.class, nextScreen(otp));
    }

    @Test
    public void wrongNationalIdIsRefused() throws Exception {
        RegisterOtpVerify otp = reachOtpScreen();
        ((EditText) otp.findViewById(2131362323)).setText(sentCode(otp));
        click(otp.findViewById(R.id.btnSub));
        CreateUserName national = open(CreateUserName.class, nextScreen(otp));
        ((EditText) national.findViewById(R.id.edtNationID)).setText("87654321");
        click(national.findViewById(R.id.btnSub));
        assertEquals("The national id does not match our records.", lastMessage());
        assertNull(nextScreen(national));
    }

    @Test
    public void termsPageShowsItsTitleAndBackCloses() throws Exception {
        TermsAndConditions terms = Robolectric.buildActivity(TermsAndConditions.class).setup().get();
        android.widget.TextView title = terms.findViewById(R.id.titleView);
        assertEquals(terms.getString(R.string.terms_and_condition), title.getText().toString());
        assertTrue(terms.findViewById(R.id.img_back).performClick());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void backArrowAndLoginLinkReturnToTheLogin() throws Exception {
        SelfRegister register = Robolectric.buildActivity(SelfRegister.class).setup().get();
        click(register.findViewById(R.id.hdrBack));
        assertEquals(LoginScreen.class.getName(), nextScreen(register).getComponent().getClassName());
        register = Robolectric.buildActivity(SelfRegister.class).setup().get();
        click(register.findViewById(R.id.tvlogin));
        assertEquals(LoginScreen.class.getName(), nextScreen(register).getComponent().getClassName());
        NewRegisterSetNewMPin mpin = Robolectric.buildActivity(NewRegisterSetNewMPin.class).setup().get();
        click(mpin.findViewById(R.id.textBackToLogin1));
        assertEquals(LoginScreen.class.getName(), nextScreen(mpin).getComponent().getClassName());
    }
}
