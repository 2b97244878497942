/*
 * Static storage directory names, plus the app URL pattern copied from AppConfig.myAppUrl, so
 * reading this class loads AppConfig first.
 */
package im.valmeno.common.config;

/**
 * 存储配置
 */
public class StorageConfig {
    public static String mojiImageDir = "moji_image";
    public static String downloadDir = "TeamChat/downloadImg/TeamChat";


    public static final String myAppUrlPattern = AppConfig.myAppUrl;
}
