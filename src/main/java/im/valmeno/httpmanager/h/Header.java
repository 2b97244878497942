package im.valmeno.httpmanager.h;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求头参数
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Header {
    /**
     * 参数名称
     * @return
     */
    String value();
    /**
     * 是否进行UrlEncode
     * @return
     */
    boolean urlEncode() default false;
    /**
     * supply urlEncode={@value},This field make sense when urlEncode is true
     */
    String urlEncodeCharsetName() default "UTF-8";
}
