/*
 * Runtime-retained method annotation describing a subscription: a required action string, a
 * ThreadMode defaulting to MAIN, and an isLocal flag defaulting to false.
 */
package im.valmeno.common.annotation;

import im.valmeno.common.utils.thread.ThreadMode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe2 {

    String action();

    ThreadMode threadMode() default ThreadMode.MAIN;

    boolean isLocal() default false;
}
