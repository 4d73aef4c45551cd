/*
 * Describes byte arrays to an array pool: how to measure them, tag them and create them.
 */
package unnamed;

public final class ByteArrayPoolFactory implements Pool<byte[]> {
    @Override
    public final int sizeOf(Object array) {
        return ((byte[]) array).length;
    }

    @Override
    public final int getElementSize() {
        // Each byte element counts as one unit, so an array's pooled size equals its length.
        return 1;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }
}
