/*
 * Shows a live camera preview in a TextureView and takes one JPEG still when the capture button is
 * pressed, using the camera2 API. Control runs from the texture becoming available, or onResume
 * finding it already available, to openCamera, which opens the first listed camera; the device
 * callback stores the CameraDevice and starts a repeating preview request on the texture. The
 * fields cameraDevice, captureSession, requestBuilder, previewSize and the background handler are
 * shared by these callbacks and the capture button. onResume starts the background thread before
 * opening the camera, and onPause closes the session, then the device, then the thread.
 */
package com.mellenex.postlogin.mb;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CameraPermissions;
import unnamed.CaptureSessionCallback;
import unnamed.ImageSaver;
import unnamed.PictureCaptureCallback;

public class CallCameraActivity extends AppCompatActivity {

    public TextureView textureView;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder requestBuilder;
    /**
     * Set by openCamera and read by createCameraPreviewSession to size the texture buffer; it
     * stays null until openCamera has run.
     */
    public Size previewSize;
    /**
     * Created in onResume and cleared in onPause; camera callbacks and the image listener given
     * this handler run on backgroundThread, not the UI thread.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;

    // Display rotation to JPEG orientation.
    public static final SparseIntArray jpegOrientations = new SparseIntArray();

    static {
        // Read by the capture button handler with the current display rotation, e.g. a display at
        // ROTATION_90 gives JPEG_ORIENTATION 0 and one at ROTATION_0 gives 90.
        jpegOrientations.append(Surface.ROTATION_0, 90);
        jpegOrientations.append(Surface.ROTATION_90, 0);
        jpegOrientations.append(Surface.ROTATION_180, 270);
        jpegOrientations.append(Surface.ROTATION_270, 180);
    }

    /**
     * Only onSurfaceTextureAvailable acts: the preview session wraps the SurfaceTexture, so the
     * camera is opened only once the texture exists. Size changes and frame updates are ignored.
     */
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };


    /**
     * onOpened stores the device before starting the preview because createCameraPreviewSession
     * reads the field. Disconnection and error both close the device and null the field, which the
     * capture button and onConfigured check before doing anything.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int i) {
            camera.close();
            cameraDevice = null;
        }
    };

    /**
     * Needs textureView's SurfaceTexture, previewSize and cameraDevice already set. It sizes the
     * texture buffer to previewSize, builds a preview request aimed at a Surface wrapping the
     * texture, and opens a session with that single surface; once configured, the session streams
     * frames until it is closed or replaced.
     */
    public final void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);

            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(surface);

            cameraDevice.createCaptureSession(Arrays.asList(surface),new CameraCaptureSession.StateCallback(){

                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The device may be closed by onPause, a disconnect or an error between asking
                    // for the session and its configuration; the session is then left unused.
                    if(cameraDevice == null){
                        return;
                    }
                    captureSession = session;
                    // The builder is the field set above, so the repeating request carries auto
                    // control mode together with the texture target.
                    requestBuilder.set(CaptureRequest.CONTROL_MODE,CaptureRequest.CONTROL_MODE_AUTO);
                    try {
                        // No capture callback is passed because no per-frame results are wanted.
                        captureSession.setRepeatingRequest(requestBuilder.build(),null,backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                    Toast.makeText(getApplicationContext(),"Configuration change", Toast.LENGTH_SHORT).show();
                }
            },null);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes the first entry of getCameraIdList and the first SurfaceTexture output size from the
     * stream configuration map, in whatever order the framework returns them. Without permissions
     * it asks for them with request code 200, the code onRequestPermissionsResult checks.
     */
    public final void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            cameraId = manager.getCameraIdList()[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            previewSize = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    .getOutputSizes(SurfaceTexture.class)[0];
            if(CameraPermissions.hasPermissions(this)){
                manager.openCamera(cameraId,stateCallback,null);
            }else{
                requestPermissions(CameraPermissions.getPermissions(), 200);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }



    /**
     * Inflates the layout, installs surfaceListener so the camera opens when the texture is ready,
     * and wires the capture button.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.activity_call_camera);

        textureView = findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(surfaceListener);

        Button captureButton = findViewById(R.id.btn_capture);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No capture is attempted while the camera is closed.
                if (cameraDevice == null) {
                    return;
                }

                CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
                try {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
                    Size[] jpegSizes = null;
                    if (characteristics != null) {
                        jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                                .getOutputSizes(ImageFormat.JPEG);
                    }

                    TextureView textureView = CallCameraActivity.this.textureView;

                    // Falls back to 640x480 when characteristics are missing or no JPEG sizes are
                    // listed; otherwise the first listed size is used, e.g. a first entry of
                    // 4032x3024 gives a reader of that size.
                    int width = 640;
                    int height = 480;
                    if (jpegSizes != null && jpegSizes.length > 0) {
                        width = jpegSizes[0].getWidth();
                        height = jpegSizes[0].getHeight();
                    }

                    // maxImages is 1, so the reader holds a single JPEG at a time.
                    ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
                    // The session gets both the reader surface and a new surface on the preview
                    // texture, while the still request targets only the reader.
                    List<Surface> outputSurfaces = new ArrayList<>(2);
                    outputSurfaces.add(reader.getSurface());
                    outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));

                    CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    captureBuilder.addTarget(reader.getSurface());
                    captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

                    int rotation = getWindowManager().getDefaultDisplay().getRotation();
                    captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientations.get(rotation));

                    // Every capture writes the same path, pic.jpg in the public Downloads
                    // directory, so each new picture targets the previous picture's file.
                    final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/pic.jpg");

                    ImageReader.OnImageAvailableListener readerListener = new ImageSaver(file);
                    // The ImageSaver listener runs on backgroundHandler when the JPEG reaches the
                    // reader.
                    reader.setOnImageAvailableListener(readerListener, backgroundHandler);

                    CameraCaptureSession.CaptureCallback captureListener = new PictureCaptureCallback(CallCameraActivity.this, file);
                    // Issuing the still request is left to the session callback, which receives
                    // the builder and capture listener.
                    CameraCaptureSession.StateCallback sessionStateCallback = new CaptureSessionCallback(CallCameraActivity.this, captureBuilder, captureListener);

                    // Creating a new session on the device closes the running preview session, as
                    // camera2 allows only one active session per device.
                    cameraDevice.createCaptureSession(outputSurfaces, sessionStateCallback, backgroundHandler);

                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Releases the session before the device, then stops the background thread with quitSafely and
     * join so queued callbacks finish before the handler is dropped. If join is interrupted, the
     * thread and handler fields keep their old values.
     */
    @Override
    public final void onPause() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Only request code 200 from openCamera is handled: a denial of the first permission shows a
     * toast and finishes the activity, and a grant triggers nothing here.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if(requestCode == 200)
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(getApplicationContext(), "Sorry!!!, you can't use this app without granting permission", Toast.LENGTH_LONG).show();
            finish();
        }
    }



    /**
     * Creates the background thread before opening the camera so the handler exists for the
     * session callbacks. If the texture already exists, for example on return from a pause, the
     * camera opens at once; otherwise surfaceListener opens it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("Camera Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        if(textureView.isAvailable()){
            openCamera();
        }else{
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }
    /**
     * When a capture completes it shows a toast and rebuilds the preview session, which replaces
     * the capture session on the device.
     */
    private CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback(){
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            Toast.makeText(getApplicationContext(),"Saved:null", Toast.LENGTH_SHORT).show();
            createCameraPreviewSession();
        }
    };

}
