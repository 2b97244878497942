/*
 * Runtime-retained annotation for methods and fields that carries one required name string,
 * readable through reflection.
 */
package im.valmeno.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Named {

  public String name();
}
