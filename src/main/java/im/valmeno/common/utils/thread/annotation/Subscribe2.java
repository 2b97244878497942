/*
 * Runtime-retained method annotation that names a subscription by alias, with an optional source
 * filter and a thread mode that defaults to POSTING.
 */
package im.valmeno.common.utils.thread.annotation;

import im.valmeno.common.utils.thread.ThreadMode;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 一般消息事件的订阅
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe2 {

    // Required; no default, so every use must supply it.
    String alias();

    /**
     * 默认为全部订阅
     */
    String from() default "";

    ThreadMode threadMode() default ThreadMode.POSTING;

}
