/*
 * Loads the medal check URL from the platform ValueProvider. A missing value, or a
 * NullPointerException during the lookup (which is logged), yields an empty config whose checkUrl
 * is null.
 */
package im.valmeno.ui.homepage.mine;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.LogUtils;
import platform.PlatformRegistry;
import platform.api.ValueProvider;

public class MedalConfig {
    @SerializedName("checkUrl")
    public String checkUrl;

    public static MedalConfig load() {
        MedalConfig medalConfig = null;
        try {
            medalConfig = PlatformRegistry.get(ValueProvider.class).
                    getValue("35", MedalConfig.class);
        } catch (NullPointerException e) {
            LogUtils.logInfo("get medal config failed");
        }
        return medalConfig == null ? new MedalConfig() : medalConfig;
    }
}
