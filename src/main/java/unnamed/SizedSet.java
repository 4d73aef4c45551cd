/*
 * Abstract set whose final size() delegates to getSize(), and which makes subclasses implement
 * add.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, lr0 {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(E element);
}
