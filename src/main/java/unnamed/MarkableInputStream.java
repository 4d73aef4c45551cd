package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Stands for Glide's RecyclableBufferedInputStream: gives mark/reset to a stream that lacks them, buffering in pooled arrays. */
public class MarkableInputStream extends RecyclableBufferedInputStream {
    public MarkableInputStream(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        super(in, pool);
    }
}
