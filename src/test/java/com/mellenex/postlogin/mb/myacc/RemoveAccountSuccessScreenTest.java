package com.mellenex.postlogin.mb.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * RemoveAccountSuccessScreen (nothing in the app opens it; see the report): its done button goes
 * through the shared MultiClickListener (its last case) to the dashboard, and back does not leave.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAccountSuccessScreenTest {
    @Test
    public void doneOpensTheDashboardAndBackStays() {
        RemoveAccountSuccessScreen screen = Robolectric.buildActivity(RemoveAccountSuccessScreen.class).setup().get();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btnSub).performClick();
        assertEquals(com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
