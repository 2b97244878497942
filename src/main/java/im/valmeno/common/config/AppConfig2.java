/*
 * Reads the packaging settings once, in the static initializer, from pluto.properties through
 * ConfigLoader, and exposes them as static fields. SERVER_PORT must be present and numeric, or
 * Integer.parseInt throws and class initialisation fails. osName depends on AppHelper.app at the
 * moment this class is first loaded.
 */
package im.valmeno.common.config;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DeviceInfo;

import java.util.Properties;

/**
 * 应用打包所需的配置文件
 */
public class AppConfig2 {
    /**
     * RSA公开密钥
     */
    public static final String publicKey;
    /**
     * 账号分配组件服务器
     */
    public static final String allocServer;
    /**
     * 主服务器
     */
    public static final String serverHost;

    public static final int serverPort;
    /**
     * 操作系统名称
     */
    public static String osName;

    static {
        Properties pro = ConfigLoader.loadProperties("pluto.properties");
        publicKey = pro.getProperty("PUBLIC_KEY");
        allocServer = pro.getProperty("ALLOC_SERVER");
        serverHost = pro.getProperty("SERVER_HOST");
        serverPort = Integer.parseInt(pro.getProperty("SERVER_PORT"));
        //如果启用TOKEN鉴权机制
        boolean tokenAuth = Boolean.parseBoolean(pro.getProperty("TOKEN_AUTH", "true"));

        // Defaults to android when OS_NAME is absent; a tablet always gets apad, whatever the file
        // says.
        osName = pro.getProperty("OS_NAME", "android");
        if (DeviceInfo.isTablet(AppHelper.app)) {
            osName = "apad";
        }
        boolean debug = Boolean.parseBoolean(pro.getProperty("DEBUG", "false"));
    }
}
