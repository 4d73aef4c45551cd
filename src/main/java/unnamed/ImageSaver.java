package unnamed;

import android.media.Image;
import android.media.ImageReader;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes the JPEG an ImageReader receives (CallCameraActivity's capture) to a file. */
public final class ImageSaver implements ImageReader.OnImageAvailableListener {
    public final java.io.File file;

    public ImageSaver(java.io.File file) {
        this.file = file;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        try (Image image = reader.acquireLatestImage()) {
            if (image == null) {
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (IOException e) {
            String tag = AppUtils.TAG;
        }
    }
}
