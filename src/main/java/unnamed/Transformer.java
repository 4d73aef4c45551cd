/*
 * Base for one-argument object transforms; toString shows the simple class name, then @ and an
 * identity hex.
 */
package unnamed;

public abstract class Transformer {
    public abstract Object transform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + DebugNames.identityHex(this);
    }
}
