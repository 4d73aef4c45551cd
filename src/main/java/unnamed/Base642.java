/*
 * Builds Base64 alphabet setups once, in a static initializer, and exposes only STANDARD, the
 * padded variant derived from a MIME setup.
 */
package unnamed;

/**
 * Holds Base64 configurations.
 */
public final class Base642 {
    /**
     * Variant derived from the MIME configuration, with padding.
     */
    public static final Base64Config STANDARD;

    static {
        // The MIME setup uses the 64-character alphabet, pads with '=' and wraps lines at 76
        // characters.
        Base64Config mime = new Base64Config(
                "MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
        STANDARD = new Base64Config(mime, true, '=');
        int[] decodeTable = new int[128];
        char[] encodeTable = new char[64];
        byte[] encodeBytes = new byte[64];
        System.arraycopy(mime.encodeBytes, 0, encodeBytes, 0, mime.encodeBytes.length);
        System.arraycopy(mime.encodeTable, 0, encodeTable, 0, mime.encodeTable.length);
        System.arraycopy(mime.decodeTable, 0, decodeTable, 0, mime.decodeTable.length);
        // The URL-style alphabet swaps '+' for '-' and '/' for '_' and keeps every other character
        // in place.
        StringBuilder sb = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');
        // Padding is off, and a line length of Integer.MAX_VALUE means output is effectively never
        // wrapped.
        new Base64Config("MODIFIED-FOR-URL", sb.toString(), false, (char) 0x0, Integer.MAX_VALUE);
    }

}
