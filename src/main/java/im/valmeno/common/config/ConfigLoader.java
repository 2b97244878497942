/*
 * Resolves configuration locations. Property files are read through the ConfigFileLoader singleton
 * from a configs subfolder. The config directory is built under the Android data directory from
 * the package name.
 */
package im.valmeno.common.config;

import android.os.Environment;

import im.valmeno.common.AppHelper;

import java.io.File;
import java.util.Properties;

/**
 * Properties格式的Config配置文件加载器
 */
public class ConfigLoader {
    /**
     * 加载Config配置文件
     *
     * @param filename 文件名称
     * @return Properties对象
     */
    public static Properties loadProperties(String filename) {
        return ConfigFileLoader.getInstance().loadProperties("configs" + File.separator + filename);
    }

    /**
     * 获取App包名
     */
    public static String getAppPackageName() {
        if (AppHelper.app != null) {
            return AppHelper.app.getPackageName();
        } else {
            // Fixed fallback used while AppHelper.app is still null, so getConfigDir still yields
            // a path.
            return "com.cisdi.im";
        }
    }

    /**
     * 获取配置目录
     */
    public static String getConfigDir() {
        return Environment.getDataDirectory() + File.separator + "data" + "/" + getAppPackageName() + "/config";
    }
}
