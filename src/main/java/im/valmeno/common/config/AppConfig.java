/*
 * Holds the app's settings in two layers. Static fields are filled once, when the class loads,
 * from config.properties through ConfigFileLoader. Instance fields are read from the package
 * manager, from manifest metadata and package info, when getInstance first builds the singleton.
 * ApiUrls, H5Urls and StorageConfig read the static fields, so touching any of them runs the
 * static block first. appCode is the only static that can change: both the static block and the
 * constructor turn 0 into 3 on a pad, and userAgent embeds the result.
 */
package im.valmeno.common.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DeviceUtils;
import im.valmeno.common.utils.LogUtils;

import java.util.Properties;

/**
 * @ClassName: AppConfig
 * @Description: 应用配置
 */
public class AppConfig {

    /**
     * api 服务器
     */
    public static final String apiServer;
    /**
     * sso 服务器
     */
    public static final String ssoServer;
    /**
     * 协同服务器
     */
    public static final String oaServer;
    /**
     * 表情平台api 服务器
     */
    public static final String expressionServer;
    /**
     * soogif 表情平台api 服务器
     */
    public static final String expressionSoogifServer;
    /**
     * 白板 socket io 服务器
     */
    public static final String boardSocketIoAddress;
    /**
     * wps 登录服务器
     */
    public static final String wpsLogin;

    public static final String webAddress;
    public static final String[] qrcodeInterceptPrefixes;
    /**
     * Set on the first getInstance call and reused afterwards; the Context passed to later calls
     * is not used.
     */
    private static AppConfig instance;
    public final String scheme;
    public final String environment;
    public final String baseUrl;
    public final int buildCode;
    public final String installChannel;
    public final CharSequence appLabel;
    //版本号
    public final int versionCode;
    //版本号
    @Deprecated
    public final String versionString;
    //版本名
    public final String versionName;
    /**
     * Not final, unlike the other instance fields. The constructor builds it from the version and
     * device values.
     */
    public String userAgent;
    /**
     * 试运行版标志
     */
    public final static boolean debug;
    /**
     * 客户端 平台标识,若为0且为平板,则为3
     */
    public static int appCode;
    public final static String encodedKey = "{7zs1JKiilF}";

    public static final String audioPeerServer;
    public static final String audioIceServer;

    public static final String audioIceServer1;
    public static final String audioIceServerUsername, audioIceServerPassword;
    public static final String audioIceServer1Password;
    public static final String h5Address;

    public static final String myAppUrl;

    public static final String mixAddress;
    public static final String androidHost ;
    public static final boolean logEnabled;
    public static final boolean logcatEnabled;
    public static final boolean logFileEnabled;
    public static final boolean stethoEnabled;
    public static final boolean mockEnabled;
    public static final boolean strictModeEnabled;
    public static final boolean versionDetailEnabled;
    public static final boolean dbEncryptEnabled;
    public static final String logServerAddress;
    public static final boolean outEnabled;
    public static final String[] jsapiWhitelistHosts;
    public static final boolean httpDnsEnabled;
    public static final boolean mtaEnabled;
    public static final String loganUploadAddress;

    static {
        Log.i("Configs", "Init configs.");
        // Keys missing from the file make getProperty return its default, or null where no default
        // is given.
        Properties configs = ConfigFileLoader.getInstance().loadProperties("config.properties");
        Log.i("Configs", "Load configs key values." + configs.stringPropertyNames());
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as
        // "yes" gives false. The "true" default applies only when the key is absent.
        logEnabled = Boolean.parseBoolean(configs.getProperty("enabledLog", "true"));
        logcatEnabled = Boolean.parseBoolean(configs.getProperty("enabledLogcat", "true"));
        logFileEnabled = Boolean.parseBoolean(configs.getProperty("enabledLogFile", "true"));
        // The log switch is applied right after it is read, so it is already in force for the rest
        // of this block.
        LogUtils.setEnabled(logEnabled);
        apiServer = configs.getProperty("api_server");
        ssoServer = configs.getProperty("sso_server");
        oaServer = configs.getProperty("oa_server");
        expressionServer = configs.getProperty("expression_server");
        expressionSoogifServer = configs.getProperty("expression_soogif_server");
        boardSocketIoAddress = configs.getProperty("board_socket_io_address");
        wpsLogin = configs.getProperty("wps_login");
        webAddress = configs.getProperty("web_address");
        // The character class [|] makes split treat the bar literally rather than as regex
        // alternation: "a|b" splits into ["a", "b"].
        qrcodeInterceptPrefixes = configs.getProperty("qrcode_intercept_prefix").split("[|]");
        debug = Boolean.parseBoolean(configs.getProperty("debug"));
        // For example, app_code 0 on a tablet becomes 3. Any other value, or 0 on a phone, stays
        // as read.
        appCode = Integer.parseInt(configs.getProperty("app_code"));
        if (appCode == 0 && DeviceUtils.isPad(AppHelper.app)) {
            appCode = 3;
        }
        audioPeerServer = configs.getProperty("audio_peer_server");
        audioIceServer = configs.getProperty("audio_ice_server");
        audioIceServer1 = configs.getProperty("audio_ice_server1");
        audioIceServerUsername = configs.getProperty("audio_ice_server_username");
        audioIceServerPassword = configs.getProperty("audio_ice_server_password");
        audioIceServer1Password = configs.getProperty("audio_ice_server1_password");
        h5Address = configs.getProperty("h5_address");
        // The default is a regular expression matching https URLs on the listed hosts;
        // StorageConfig republishes this value as myAppUrlPattern.
        myAppUrl = configs.getProperty("my_app_url", "^https://([a-z|A-Z|0-9|.]*[.]|)teamchat(|-cn|-com).example(/.*|)$");
        mixAddress = configs.getProperty("mix_address");
        androidHost = "http://android.teamchat.example";
        stethoEnabled = Boolean.parseBoolean(configs.getProperty("enabledStetho", "false"));
        mockEnabled = Boolean.parseBoolean(configs.getProperty("mock", "false"));
        strictModeEnabled = Boolean.parseBoolean(configs.getProperty("strictMode", "false"));
        versionDetailEnabled = Boolean.parseBoolean(configs.getProperty("enabledVersionDetail", "true"));
        dbEncryptEnabled = Boolean.parseBoolean(configs.getProperty("enabledDBEncrypt", "true"));
        logServerAddress = configs.getProperty("log_server_address");
        outEnabled = Boolean.parseBoolean(configs.getProperty("enabledOut", "false"));
        // Split the same literal way as the QR prefixes, giving three host suffixes when the key
        // is absent.
        jsapiWhitelistHosts = configs.
                getProperty("jsapi_whitelist_host", ".teamchat.example|.teamchat-cn.example|.teamchat-com.example").
                split("[|]");
        httpDnsEnabled = Boolean.parseBoolean(configs.getProperty("enabledHttpDNS", "false"));
        mtaEnabled = Boolean.parseBoolean(configs.getProperty("enabledMTA", "false"));
        loganUploadAddress=configs.getProperty("loganUploadAddress","");
        Log.i("Configs", "Init configs end.");
    }

    /**
     * If the application info lookup fails, ai stays null and the fixed defaults in the else
     * branch are used instead of metadata.
     */
    public AppConfig(final Context context) {
        Log.i("Configs", "New configs obj.");
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Repeats the pad check with this context and logs an error, since the configuration was
        // expected to provide the tablet code already.
        if (appCode == 0 && DeviceUtils.isPad(context)) {
            Log.e("Configs", "APP_CODE configuration error!");
            appCode = 3;
        }
        if(ai != null && ai.metaData != null) {
            scheme = ai.metaData.getString("SCHEME", "teamchat");
            String host = ai.metaData.getString("HOST", "teamchat.example");
            environment = ai.metaData.getString("ENVIRONMENT", "online");
            baseUrl = this.scheme + "://" + host + "/";
            buildCode = ai.metaData.getInt("buildCode");
            installChannel=ai.metaData.getString("InstallChannel");
        } else {
            scheme = "teamchat";
            baseUrl = this.scheme + "://teamchat.example/";
            buildCode = 0;
            installChannel="qt";
            environment = "online";
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appLabel = packageInfo.applicationInfo.loadLabel(context.getPackageManager());
        versionCode = packageInfo.versionCode;
        // The decimal text of versionCode, for example 120 becomes "120".
        versionString = String.valueOf(versionCode);
        versionName = packageInfo.versionName;
        // The agent is made of ';'-separated parts: name/versionCode, platform word plus OS
        // release, model with "Build/" and build id, then appCode. For versionCode 120, release
        // "12", model "M", id "X" and appCode 3 on a pad, this gives "…/120;apad 12;M Build/X;3".
        // A phone uses "Android" in place of "apad".
        if (DeviceUtils.isPad(context)) {
            userAgent = String.format("TeamChat/%s;apad %s;%s Build/%s;%s", versionString, android.os.Build.VERSION.RELEASE, android.os.Build.MODEL, android.os.Build.ID, appCode);
        } else {
            userAgent = String.format("TeamChat/%s;Android %s;%s Build/%s;%s", versionString, android.os.Build.VERSION.RELEASE, android.os.Build.MODEL, android.os.Build.ID, appCode);
        }

    }

    public static AppConfig getInstance(final Context context) {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig(context);
        }
        return AppConfig.instance;
    }

}
