/*
 * Reads the mail switch from the platform ValueProvider. If no value is found it falls back to a
 * fresh instance, whose mailEnable of 0 reports mail as disabled.
 */
package im.valmeno.ui.homepage.mine;

import com.google.gson.annotations.SerializedName;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

public class MailConfig {
    @SerializedName("mailEnable")
    public int mailEnable;

    public static MailConfig load() {
        ValueProvider valueProvider = PlatformRegistry.get(ValueProvider.class);
        MailConfig mailConfig = valueProvider.getValue("12", MailConfig.class);
        return mailConfig == null ? new MailConfig() : mailConfig;
    }

    public boolean isMailEnabled() {
        // Only exactly 1 counts as enabled; 0, 2 or any other value reads as disabled.
        return mailEnable == 1;
    }
}
