package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.widget.Toast;

import com.mellenex.postlogin.mb.CallCameraActivity;

/** A still capture of CallCameraActivity is done: says where the picture went and shows the preview again. */
public final class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CallCameraActivity activity;
    public final java.io.File file;

    public PictureCaptureCallback(CallCameraActivity activity, java.io.File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        activity.runOnUiThread(() -> Toast.makeText(activity, file.getPath(), Toast.LENGTH_SHORT).show());
        activity.createCameraPreviewSession();
    }
}
