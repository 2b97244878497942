/*
 * Holds the key `local_type` and the `TYPE` enum of local operation kinds.
 */
package im.valmeno.sdk.contact.model;

public class LocalType {

    public static final String KEY = "local_type";

    public enum TYPE {
        CHANGE_AVATAR,
        UPDATE,
        REGISTER,
        COMPLETE_INFO  // 从补全信息页面过来的字段类型
    }

}
