/*
 * Class-level annotation, kept at runtime, that names the message type a detail class handles;
 * DetailManager reads it to build the registry key.
 */
package im.valmeno.manager.msg.model.detail;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Detail {
    MessageInfo.Type type();
}
