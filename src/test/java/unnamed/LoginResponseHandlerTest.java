package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** LoginResponseHandler's routes: each step a login reply names, and a refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseHandlerTest {
    private static final String LOGIN = StringDecryptor.decrypt(-172816018855421L);

    private static String reply(String step) throws Exception {
        org.json.JSONObject data = new org.json.JSONObject().put(LoginResponseHandler.NEXT_STEP_KEY, step)
                .put(LoginResponseHandler.SESSION_FIELD, "s1");
        return new org.json.JSONObject().put(SettingsStore.ERROR_CODE, "").put(SettingsStore.MESSAGE, "ok")
                .put(SettingsStore.DATA, data).toString();
    }

    private static String route(String step) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginResponseHandler handler = new LoginResponseHandler();
        handler.handle(LOGIN, reply(step), "user01", activity);
        assertEquals(handler.opened, shadowOf(activity).getNextStartedActivity());
        return handler.opened.getComponent().getClassName();
    }

    @Test
    public void eachStepOpensItsScreen() throws Exception {
        assertEquals(LoginResponseHandler.DASHBOARD, route(LoginResponseHandler.STEP_DASHBOARD));
        assertEquals(LoginResponseHandler.DEVICE_CHECK, route(LoginResponseHandler.STEP_DEVICE_CHECK));
        assertEquals(LoginResponseHandler.CHANGE_MPIN, route(LoginResponseHandler.STEP_CHANGE_MPIN));
        assertEquals(LoginResponseHandler.TERMS, route(LoginResponseHandler.STEP_TERMS));
        assertEquals(LoginResponseHandler.LOGIN_OTP, route(LoginResponseHandler.STEP_LOGIN_OTP));
        assertEquals(LoginResponseHandler.NEW_DEVICE, route(LoginResponseHandler.STEP_NEW_DEVICE));
        assertEquals(com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin.class.getName(),
                route(LoginResponseHandler.STEP_CHANGE_TPIN));
    }

    @Test
    public void aRefusalShowsTheBanksMessageAndOpensNothing() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String refused = new org.json.JSONObject().put(SettingsStore.ERROR_CODE, "BLOCKED")
                .put(SettingsStore.MESSAGE, "blocked").toString();
        new LoginResponseHandler().handle(LOGIN, refused, "user01", activity);
        assertEquals("blocked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
