package app.common.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Options of a UI event class, read by DeviceUtils when a message is built: isGeneric sends a
 * copy to the other module's class of the same type, isPersistent stores the message in the
 * event prefs, isTransient marks it for the in-memory event cache.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventMessage {
    boolean isGeneric() default false;

    boolean isPersistent() default false;

    boolean isTransient() default false;
}
