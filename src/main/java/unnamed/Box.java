/*
 * Serializable mutable holder for one value, printed as that value's string.
 */
package unnamed;

import java.io.Serializable;

public final class Box<T> implements Serializable
{
    public T value;
    
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
