/*
 * Marks a method parameter with an encoding name, defaulting to binary, and keeps it at runtime so
 * it can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * Parameter annotation carrying a transfer encoding.
 */
public @interface EncodingHint {
    String encoding() default "binary";
}
