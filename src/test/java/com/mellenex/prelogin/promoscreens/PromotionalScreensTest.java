package com.mellenex.prelogin.promoscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mellenex.mayfair.ui.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionalScreensTest {
    @Test
    public void launcherShowsFirstPromoPage() throws Exception {
        PromotionalScreens screen = (PromotionalScreens) Launcher.start();
        assertEquals(0, screen.vpPromotionalScreens.getCurrentItem());
        assertEquals(3, screen.dotCount);
        TextView title = screen.vpPromotionalScreens.getChildAt(0).findViewById(com.mellenex.mayfair.ui.R.id.titleView);
        assertTrue(title.isShown());
    }
}
