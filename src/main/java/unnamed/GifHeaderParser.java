/*
 * Reads the layout of a GIF held in a ByteBuffer without decoding any pixels. parseHeader first
 * reads the signature, the logical screen descriptor and the optional global colour table. It then
 * walks the blocks in order. A graphic control extension starts a new GifFrame. An image
 * descriptor fills in that frame's geometry, local colour table and data offset, then appends the
 * frame to header.frames. The trailer ends the walk. Every read helper reports failure by setting
 * header.status, and the walk stops once status is non-zero. Both buffer and header must be
 * assigned before parseHeader; readBlock and skipBlock share the buffer position with it.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    /**
     * A sub-block's length is one byte, so no sub-block exceeds 255 bytes and 256 slots always
     * suffice.
     */
    public final byte[] blockBuffer = new byte[256];
    /**
     * Length of the last sub-block read by readBlock. Zero means the chain's terminator was
     * reached.
     */
    public int blockSize = 0;
    public GifHeader header;
    public ByteBuffer buffer;

    @NonNull
    public final GifHeader parseHeader() {
        // Only buffer is checked here. header must also be non-null, because hasError dereferences
        // it.
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        } else if (hasError()) {
            return this.header;
        } else {
            StringBuilder sb = new StringBuilder();
            // The first six bytes are the signature plus version. Only the three-character prefix
            // is checked.
            for (int i = 0; i < 6; i++) {
                sb.append((char) readByte());
            }
            if (!sb.toString().startsWith("GIF")) {
                this.header.status = 1;
            } else {
                this.header.width = readShort();
                this.header.height = readShort();
                int packed = readByte();
                GifHeader screenHeader = this.header;
                screenHeader.hasGlobalColorTable = (packed & 0x80) != 0;
                // The low three bits n give 2^(n+1) entries. For example, n=0 gives 2 entries and
                // n=7 gives 256.
                screenHeader.globalColorTableSize = (int) Math.pow(2.0d, (double) ((packed & 7) + 1));
                this.header.backgroundIndex = readByte();
                // pixel aspect ratio, not stored
                readByte();
                if (this.header.hasGlobalColorTable && !hasError()) {
                    GifHeader tableHeader = this.header;
                    tableHeader.globalColorTable = readColorTable(tableHeader.globalColorTableSize);
                    GifHeader colorHeader = this.header;
                    if (colorHeader.globalColorTable != null) {
                        // backgroundIndex is 0..255 and readColorTable always allocates 256 slots,
                        // so this lookup stays in range even when the declared table is smaller.
                        colorHeader.backgroundColor = colorHeader.globalColorTable[colorHeader.backgroundIndex];
                    }
                }
            }
            if (!hasError()) {
                boolean done = false;
                // The loop ends on the trailer or on any read error. An unknown block type also
                // ends it, because that sets status.
                while (!done && !hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                    int blockType = readByte();
                    // 33 (0x21) introduces an extension, 44 (0x2C) an image descriptor, and 59
                    // (0x3B) the trailer.
                    if (blockType == 33) {
                        int extensionType = readByte();
                        if (extensionType != 1) {
                            // 249 is the graphic control extension. Extension type 1, 254 and any
                            // unknown type are skipped; 255 (application) is read below.
                            if (extensionType == 249) {
                                // A fresh frame is created for each control extension, so its
                                // timing and transparency attach to the image descriptor that
                                // follows.
                                this.header.currentFrame = new GifFrame();
                                // Skips the extension's block-size byte.
                                readByte();
                                int packedFields = readByte();
                                GifFrame controlFrame = this.header.currentFrame;
                                // Bits 2-4 hold the disposal method. For example, packed 0x09
                                // gives (0x09 & 28) >> 2 = 2, with transparent true. A value of 0
                                // is stored as 1.
                                int disposal = (packedFields & 28) >> 2;
                                controlFrame.disposal = disposal;
                                if (disposal == 0) {
                                    controlFrame.disposal = 1;
                                }
                                controlFrame.transparent = (packedFields & 1) != 0;
                                int delay = readShort();
                                // The delay is in hundredths of a second. Values under 2 become
                                // 10, and the result is stored in milliseconds: raw 0 gives 100
                                // ms, raw 5 gives 50 ms.
                                if (delay < 2) {
                                    delay = 10;
                                }
                                GifFrame delayFrame = this.header.currentFrame;
                                delayFrame.delay = delay * 10;
                                delayFrame.transparentIndex = readByte();
                                // Consumes the extension's terminator byte.
                                readByte();
                            } else if (extensionType == 254) {
                                skipBlock();
                            } else if (extensionType != 255) {
                                skipBlock();
                            } else {
                                // Loads the first sub-block, which holds the 11-byte application
                                // identifier, into blockBuffer.
                                readBlock();
                                StringBuilder appId = new StringBuilder();
                                int index = 0;
                                byte[] block;
                                while (true) {
                                    block = this.blockBuffer;
                                    if (index >= 11) {
                                        break;
                                    }
                                    appId.append((char) block[index]);
                                    index++;
                                }
                                // Only a NETSCAPE2.0 block is read sub-block by sub-block until
                                // its zero-length terminator. Any other application block is
                                // skipped whole.
                                if (appId.toString().equals("NETSCAPE2.0")) {
                                    do {
                                        readBlock();
                                        // block aliases blockBuffer, so each readBlock call
                                        // refreshes the bytes checked here.
                                        if (block[0] == 1) {
                                            // loop count bytes, not stored
                                            byte countLow = block[1];
                                            byte countHigh = block[2];
                                        }
                                        if (this.blockSize <= 0) {
                                            break;
                                        }
                                    } while (!hasError());
                                } else {
                                    skipBlock();
                                }
                            }
                        } else {
                            skipBlock();
                        }
                    } else if (blockType == 44) {
                        GifHeader frameHeader = this.header;
                        // An image with no preceding control extension gets a new frame with
                        // default field values.
                        if (frameHeader.currentFrame == null) {
                            frameHeader.currentFrame = new GifFrame();
                        }
                        this.header.currentFrame.left = readShort();
                        this.header.currentFrame.top = readShort();
                        this.header.currentFrame.width = readShort();
                        this.header.currentFrame.height = readShort();
                        int packedFields = readByte();
                        boolean hasLocalTable = (packedFields & 128) != 0;
                        // Uses the same 2^(n+1) size rule as the global table.
                        int tableSize = (int) Math.pow(2.0d, (double) ((packedFields & 7) + 1));
                        GifFrame imageFrame = this.header.currentFrame;
                        imageFrame.interlaced = (packedFields & 64) != 0;
                        if (hasLocalTable) {
                            imageFrame.localColorTable = readColorTable(tableSize);
                        } else {
                            imageFrame.localColorTable = null;
                        }
                        // dataStart is the offset of the code-size byte where image data begins.
                        // The two calls below only step past that byte and the data sub-blocks.
                        this.header.currentFrame.dataStart = this.buffer.position();
                        readByte();
                        skipBlock();
                        // A frame is counted and stored only if its data was skipped without a
                        // read error.
                        if (!hasError()) {
                            GifHeader countHeader = this.header;
                            countHeader.frameCount++;
                            countHeader.frames.add(countHeader.currentFrame);
                        }
                    } else if (blockType != 59) {
                        // Any byte other than an extension, image or trailer marker marks the
                        // stream as malformed.
                        this.header.status = 1;
                    } else {
                        done = true;
                    }
                }
                GifHeader resultHeader = this.header;
                if (resultHeader.frameCount < 0) {
                    resultHeader.status = 1;
                }
            }
            return this.header;
        }
    }

    /**
     * Returns the next byte as an unsigned value 0..255. On any failure, such as an exhausted
     * buffer, it returns 0 and sets status; callers detect this later through hasError.
     */
    public final int readByte() {
        int i;
        try {
            i = this.buffer.get() & 255;
        } catch (Exception e) {
            i = 0;
            this.header.status = 1;
        }
        return i;
    }

    /**
     * Reads a length byte, then copies that many bytes into blockBuffer from index 0. The first
     * get copies the whole remainder, so the loop runs once. An underflow sets status.
     */
    public final void readBlock() {
        int readByte = readByte();
        this.blockSize = readByte;
        if (readByte > 0) {
            int offset = 0;
            try {
                while (true) {
                    int size = this.blockSize;
                    if (offset < size) {
                        int count = size - offset;
                        this.buffer.get(this.blockBuffer, offset, count);
                        offset += count;
                    } else {
                        return;
                    }
                }
            } catch (Exception e) {
                // Only queries whether debug logging is enabled; nothing is written to the log.
                Log.isLoggable("GifHeaderParser", 3);
                this.header.status = 1;
            }
        }
    }

    /**
     * Reads two bytes in the buffer's current byte order. Unlike readByte, underflow is not caught
     * here and escapes parseHeader as BufferUnderflowException.
     */
    public final int readShort() {
        return this.buffer.getShort();
    }

    @Nullable
    public final int[] readColorTable(int size) {
        int[] table = null;
        // Each entry is three bytes: red, green, blue.
        byte[] bytes = new byte[(size * 3)];
        try {
            this.buffer.get(bytes);
            // Always 256 slots regardless of size; slots past size stay 0.
            table = new int[256];
            int index = 0;
            for (int i = 0; i < size; i++) {
                int greenIndex = index + 1;
                int red = bytes[index] & 255;
                int blueIndex = greenIndex + 1;
                // Packs the entry as opaque ARGB, with -16777216 as the 0xFF000000 alpha mask.
                // Bytes 0x12, 0x34, 0x56 give 0xFF123456.
                table[i] = (red << 16) | -16777216 | ((bytes[greenIndex] & 255) << 8) | (bytes[blueIndex] & 255);
                index = blueIndex + 1;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", 3);
            this.header.status = 1;
        }
        return table;
    }

    /**
     * Skips a chain of sub-blocks. Each length byte advances the position by that many bytes,
     * clamped to the limit, until a zero length. A failed read returns 0, which also ends the
     * loop.
     */
    public final void skipBlock() {
        int readByte;
        do {
            readByte = readByte();
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + readByte, this.buffer.limit()));
        } while (readByte > 0);
    }

    /**
     * Any non-zero status counts as an error.
     */
    public final boolean hasError() {
        return this.header.status != 0;
    }
}
