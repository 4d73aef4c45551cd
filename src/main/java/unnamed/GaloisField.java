/*
 * Builds exponent and logarithm tables for a finite field from a primitive polynomial, then
 * answers multiply and inverse by table lookups. The static block builds several fields and keeps
 * the one with primitive 285 and size 256 in QR_CODE_FIELD.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD;
    public final int generatorBase;
    public final int[] logTable;
    public final GfPoly one;
    public final int primitive;
    public final int size;
    public final int[] expTable;
    public final GfPoly zero;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        GaloisField galoisField = new GaloisField(285, 256, 0);
        QR_CODE_FIELD = galoisField;
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // Each step doubles x and, once x reaches size, XORs in the primitive and masks; for 285
        // and 256, x goes from 128 to 256, then (256 ^ 285) & 255 = 29, so expTable[8] is 29.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops before size - 1 because for a primitive polynomial expTable wraps back to 1 there,
        // which would overwrite logTable[1]; logTable[0] stays 0 since expTable never holds 0.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GfPoly(this, new int[]{0});
        this.one = new GfPoly(this, new int[]{1});
    }

    public final int inverse(int i) {
        if (i != 0) {
            return this.expTable[(this.size - this.logTable[i]) - 1];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Adds logs modulo size - 1; in the 256 field, 2 * 128 gives 1 + 7 = 8, so the product is
        // expTable[8] = 29.
        return exp[(log[b] + log[a]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return StringHelper.appendIntAndChar(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
