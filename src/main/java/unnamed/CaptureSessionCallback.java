package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.mellenex.postlogin.mb.CallCameraActivity;

/** The still-capture session of CallCameraActivity is ready: takes the picture with the capture request. */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CallCameraActivity activity;
    public final CaptureRequest.Builder builder;
    public final CameraCaptureSession.CaptureCallback captureListener;

    public CaptureSessionCallback(CallCameraActivity activity, CaptureRequest.Builder builder,
                                  CameraCaptureSession.CaptureCallback captureListener) {
        this.activity = activity;
        this.builder = builder;
        this.captureListener = captureListener;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        try {
            session.capture(builder.build(), captureListener, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            String tag = AppUtils.TAG;
            Log.e(tag, "Still capture could not be started", e);
            // Back to the live preview, as after a capture.
            activity.createCameraPreviewSession();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
