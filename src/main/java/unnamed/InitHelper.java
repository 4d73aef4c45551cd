package unnamed;

/**
 * Made by ProfileActivity's constructor and not kept: it holds nothing and does nothing.
 */
public final class InitHelper {
}
