package com.mellenex.postlogin.mb.ft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringDecryptor;

/** The generic success page (after the cheque-book PIN and nickname OTP steps): title, text, and its button back to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUserIDSuccessScreenTest {
    @Test
    public void showsTheResultAndGoesBackToTheDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotUserIDSuccessScreen.class)
                .putExtra(StringDecryptor.decrypt(-119996511049213L), "Request received")
                .putExtra(StringDecryptor.decrypt(-120043755689469L), "other")
                .putExtra(StringDecryptor.decrypt(-120155424839165L), "Your cheque book is on its way.")
                .putExtra(StringDecryptor.decrypt(-120206964446717L), "other")
                .putExtra(StringDecryptor.decrypt(-120249914119677L), "other");
        ForgotUserIDSuccessScreen screen = Robolectric.buildActivity(ForgotUserIDSuccessScreen.class, intent).setup().get();
        assertEquals("Request received", ((TextView) screen.findViewById(2131363224)).getText().toString());
        assertEquals("Your cheque book is on its way.", ((TextView) screen.findViewById(2131363249)).getText().toString());
        Button button = screen.findViewById(2131362037);
        assertEquals(screen.getString(2131821070), button.getText().toString());

        assertTrue(button.performClick());
        ShadowLooper.idleMainLooper();
        assertEquals(com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
