package unnamed;

/**
 * No-op implementation of {@link Marker}.
 */
public final class NoOpMarker implements Marker {

}
