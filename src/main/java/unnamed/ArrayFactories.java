/*
 * Groups one factory per primitive array type, each of which creates a fresh zero-filled array of
 * the requested length. A static helper wraps any array object, together with its runtime class
 * and length, into an ArrayMatcher. An instance holds one field per factory, and the constructor
 * sets all seven to null, so code reading them must assign a factory first.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayFactories {
    /**
     * createArray returns Object so every subclass fits the common PrimitiveArrayFactory
     * signature; a negative length throws NegativeArraySizeException.
     */
    public static final class BooleanArrayFactory extends PrimitiveArrayFactory<boolean[]> {
        @Override
        public final Object createArray(int i) {
            return new boolean[i];
        }
    }

    public static final class ByteArrayFactory extends PrimitiveArrayFactory<byte[]> {
        @Override
        public final Object createArray(int i) {
            return new byte[i];
        }
    }

    public static final class DoubleArrayFactory extends PrimitiveArrayFactory<double[]> {
        @Override
        public final Object createArray(int i) {
            return new double[i];
        }
    }

    public static final class FloatArrayFactory extends PrimitiveArrayFactory<float[]> {
        @Override
        public final Object createArray(int i) {
            return new float[i];
        }
    }

    public static final class IntArrayFactory extends PrimitiveArrayFactory<int[]> {
        @Override
        public final Object createArray(int i) {
            return new int[i];
        }
    }

    public static final class LongArrayFactory extends PrimitiveArrayFactory<long[]> {
        @Override
        public final Object createArray(int i) {
            return new long[i];
        }
    }

    public static final class ShortArrayFactory extends PrimitiveArrayFactory<short[]> {
        @Override
        public final Object createArray(int i) {
            return new short[i];
        }
    }

    /**
     * Array.getLength throws IllegalArgumentException when object is not an array and
     * NullPointerException when it is null. Example: for an int[3], the matcher receives
     * int[].class and 3.
     */
    public static ArrayMatcher wrap(Object object) {
        int length = Array.getLength(object);
        Class<?> arrayType = object.getClass();

        return new ArrayMatcher(arrayType, length, object);
    }

    public BooleanArrayFactory booleanArrayFactory;
    public ByteArrayFactory byteArrayFactory;
    public DoubleArrayFactory doubleArrayFactory;
    public FloatArrayFactory floatArrayFactory;
    public IntArrayFactory intArrayFactory;
    public LongArrayFactory longArrayFactory;
    public ShortArrayFactory shortArrayFactory;

    /**
     * Nothing in this class fills these fields in later.
     */
    public ArrayFactories() {
        this.booleanArrayFactory = null;
        this.byteArrayFactory = null;
        this.doubleArrayFactory = null;
        this.floatArrayFactory = null;
        this.intArrayFactory = null;
        this.longArrayFactory = null;
        this.shortArrayFactory = null;
    }
}
