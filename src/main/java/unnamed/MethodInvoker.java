/*
 * InstanceAllocator that creates objects by reflectively calling a stored method on a stored
 * target, with the requested Class as its only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends InstanceAllocator {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object target) {
        super();
        this.method = method;
        this.target = target;
    }

    @Override
    public final <T> T allocate(Class<T> type) throws IllegalAccessException, InvocationTargetException {
        // The type is checked before the call, so a rejected type never reaches invoke.
        InstanceAllocator.checkInstantiable(type);
        Object[] arguments = {type};
        // An exception thrown inside the method reaches the caller wrapped in
        // InvocationTargetException; the result is cast to T without a check.
        return (T) this.method.invoke(this.target, arguments);
    }
}
