package com.mellenex.postlogin.mb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import com.mellenex.mayfair.ui.R;

/**
 * CallCameraActivity under Robolectric's camera shadows: the screen opens, starts and stops its
 * background thread; its TextureView gets no surface (no GPU), so the camera is not opened by
 * itself; opened by hand, it stops at the stream configuration map, which a shadow camera's
 * characteristics do not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCameraActivityTest {
    @Test
    public void opensWithoutASurfaceAndStopsAtTheCamerasStreamSizes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CallCameraActivity> controller = Robolectric.buildActivity(CallCameraActivity.class).setup();
        CallCameraActivity screen = controller.get();
        assertNotNull(screen.backgroundHandler);
        assertFalse(screen.textureView.isAvailable());
        assertNull(screen.cameraDevice);
        assertTrue(screen.findViewById(R.id.btn_capture).performClick()); // no camera yet: nothing happens

        CameraManager cameras = (CameraManager) screen.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameras).addCamera("0", characteristics);
        assertThrows(NullPointerException.class, screen::openCamera);
        assertNull(screen.cameraDevice);

        controller.pause();
        assertNull(screen.backgroundThread);
    }
}
