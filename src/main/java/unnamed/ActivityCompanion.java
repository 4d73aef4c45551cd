package unnamed;

/**
 * The companion object the screens that ClickHandler names carry as their static Companion (a
 * Kotlin-style holder); it holds nothing the app reads.
 */
public final class ActivityCompanion {
}
