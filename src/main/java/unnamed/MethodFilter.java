/*
 * Single-method predicate that decides whether a reflected Method is accepted.
 */
package unnamed;

import java.lang.reflect.Method;

public interface MethodFilter {
    boolean accept(Method method);
}
