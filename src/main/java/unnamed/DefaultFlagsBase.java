/*
 * Builds BaseFlags from a config's source and a name, always passing 0 as the last argument.
 */
package unnamed;

public final class DefaultFlagsBase extends BaseFlags {
    public static final int DEFAULT_VALUE = 0;

    public DefaultFlagsBase(Config config, String name) {
        super(config.source, name, 0);
    }
}
