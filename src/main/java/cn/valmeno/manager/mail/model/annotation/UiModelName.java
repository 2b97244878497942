/*
 * Marks a field with the name the UI uses for it, readable by reflection at runtime.
 */
package cn.valmeno.manager.mail.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Model对象字段UI对应的name<br/>
 * <br/>
 * 为了给UI，提供名字对应关系
 */


@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface UiModelName {

    // The UI-side name; required, with no default.
    String value();
}
