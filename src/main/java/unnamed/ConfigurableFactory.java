/*
 * Contract for a self-typed factory that builds value, resolved and source handlers for a class,
 * query or reader; createTyped casts createFor's result to T.
 */
package unnamed;

import java.util.ArrayList;

public interface ConfigurableFactory<T extends ConfigurableFactory<T>> {

    ValueHandler createFor(Class<?> p0);

    default T createTyped(Class<?> argumentTypes) {
        return (T) createFor(argumentTypes);
    }

    Class<?> getType();

    ResolvedHandler buildFor(TypeQuery p0, Config p1, ArrayList p2);

    SourceHandler buildOther(ReaderSettings p0, Config p1, ArrayList p2);

    ValueHandler buildWith(Annotations.Flag p0, TypeHint p1);
}
