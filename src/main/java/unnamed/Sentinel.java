package unnamed;

/**
 * Marker type with a nested marker interface.
 */
public interface Sentinel {
    /**
     * Empty nested marker that declares no members.
     */
    public interface Tag {}
}
