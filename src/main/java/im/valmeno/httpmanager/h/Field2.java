/*
 * Marks a method parameter that ServiceProxy adds as a form field, URL-encoded with the given
 * charset when urlEncode is true.
 */
package im.valmeno.httpmanager.h;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * form 表单字段
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Field2 {
    String value();
    boolean urlEncode() default false;
    String urlEncodeCharsetName() default "UTF-8";
}
