package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteBufferUtils;

public final class a {
  public static int a(
      @NonNull ArrayPool byteArrayPool,
      @Nullable InputStream is,
      @NonNull List parsers) throws IOException {
    if (is == null) {
      // Indicates we don't know the orientation of the data.
      return -1;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Up to 5 MB may be read by a parser before the stream is reset.
    is.mark(5242880);
    int orientation = -1;
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        int currentOrientation = parser.getOrientation(is, byteArrayPool);
        if (currentOrientation != -1) {
          orientation = currentOrientation;
          break;
        }
      } finally {
        is.reset();
      }
    }

    return orientation;
  }

  @NonNull
  public static ImageHeaderParser.ImageType b(
      @NonNull ArrayPool byteArrayPool,
      @Nullable InputStream is,
      @NonNull List parsers) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Up to 5 MB may be read by a parser before the stream is reset.
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(is);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        is.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  @NonNull
  public static ImageHeaderParser.ImageType c(
      @NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(buffer);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        ByteBufferUtils.rewind(buffer);
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
