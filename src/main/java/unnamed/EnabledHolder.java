/*
 * Holds one boolean flag, enabled, which is always true.
 */
package unnamed;

public final class EnabledHolder {
    public final boolean enabled = true;
}
