/*
 * Documented, runtime-retained annotation for method parameters that attaches one required name
 * string, which reflection can read at runtime.
 */
package im.valmeno.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamName {
    public String name();
}
