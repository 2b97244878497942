/*
 * Runtime-visible annotation for methods that pairs a required request code with a result code
 * defaulting to Activity.RESULT_OK, so reflection can match a method to an activity result.
 */
package im.valmeno.common.annotation;

import android.app.Activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ActivityResult {
    /**
     * 请求代码
     */
    int requestCode();

    /**
     * 结果代码: 默认为成功
     * @return {@link android.app.Activity#RESULT_OK}
     */
    int resultCode() default Activity.RESULT_OK;
}
