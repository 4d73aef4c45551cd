/*
 * Abstract description of a parameter: its name, raw and resolved types, its annotations and the
 * reflective element behind them. Each subclass defines equality, hashing and the string form.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class ParameterInfo {
    public abstract AnnotatedElement getAnnotatedElement();

    public abstract <A extends Annotation> A findAnnotation(Class<A> cls);

    public abstract String getName();

    public abstract Class<?> getRawType();

    @Override
    public abstract boolean equals(Object obj);

    public abstract TypeDescriptor getTypeInfo();

    public abstract boolean matchesAnnotations(Class<? extends Annotation>[] clsArr);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
