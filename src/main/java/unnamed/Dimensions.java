/*
 * Mutable pair of width and height, usable wherever an mz1 is expected.
 */
package unnamed;

public class Dimensions implements mz1 {

    public int width;

    public int height;

}
