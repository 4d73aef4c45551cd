package unnamed;

/**
 * Color space values.
 */
public enum ColorSpace2 {
    /**
     * Declaration order fixes the ordinals: SRGB is 0, DISPLAY_P3 is 1.
     */
    SRGB, DISPLAY_P3;

    ColorSpace2() {
    }
}
