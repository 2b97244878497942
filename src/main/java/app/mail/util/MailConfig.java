/*
 * Holds the mail feature switch read from the platform value provider, with a default instance
 * used when no value is stored.
 */
package app.mail.util;

import com.google.gson.annotations.SerializedName;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

public class MailConfig {
    @SerializedName(value = "mailEnable")
    public int mailEnable;

    // 读取邮箱功能配置，没有时返回默认配置
    public static MailConfig load() {
        MailConfig value = PlatformRegistry.get(ValueProvider.class).getValue("12", MailConfig.class);
        // A missing value yields a default whose mailEnable is 0, so mail counts as disabled.
        if (value == null) {
            value = new MailConfig();
        }
        return value;
    }

    public boolean isMailEnabled() {
        // Only the value 1 enables mail.
        return mailEnable == 1;
    }
}
