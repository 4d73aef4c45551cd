package com.calrotra.pinonmobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Account;
import unnamed.Institution;
import unnamed.LoadingScreenBinding;
import unnamed.ScreenLoader;

/** pinonmobile's loading screen opens with its institution and account and shows the loading layout. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenActivityTest {
    @Test
    public void showsTheLoadingLayout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingScreenActivity.class)
                .putExtra("Institution", new Institution())
                .putExtra("Account", new Account());
        ActivityController<LoadingScreenActivity> controller = Robolectric.buildActivity(LoadingScreenActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("layout/loading_screen_0", content.getChildAt(0).getTag());
        assertNotNull(controller.get().handler);
        // The loader gives the layout's binding, whose root is the screen's content.
        LoadingScreenBinding binding = ScreenLoader.from(controller.get()).load();
        assertSame(content.getChildAt(0), binding.getRoot());
        controller.pause().stop().destroy();
    }
}
