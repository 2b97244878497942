/*
 * Marks a method for EventBus2.register, which keys it by instanceClass; runtime retention lets
 * reflection see it.
 */
package im.valmeno.common.event2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe2 {
    Class instanceClass();
}
