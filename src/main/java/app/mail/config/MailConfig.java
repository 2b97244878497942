/*
 * Reads mail.properties once, in a static initializer, and exposes each value as a constant,
 * falling back to a built-in default for a missing key.
 */
package app.mail.config;

import im.valmeno.common.config.ConfigLoader;

import java.util.Properties;

public class MailConfig {

    public static final boolean debugEnabled;

    public static final int attachmentMaxSize;

    public static final long checkPeriod;

    public static final String attachmentSaveDir;

    public static final int loadPageSize;

    public static final boolean javaMailLog;

    public static final int timeOutMillis;

    static {
        Properties properties = ConfigLoader.loadProperties("mail.properties");
        debugEnabled = Boolean.valueOf(properties.getProperty("debug", "true"));
        Integer.valueOf(properties.getProperty("mailMaxCount", "2000"));
        // The setting is in megabytes: the default 20 becomes 20 * 1024 * 1024 = 20971520 bytes.
        attachmentMaxSize = Integer.valueOf(properties.getProperty("mailAttachmentMaxSize", "20")) * 1024 * 1024;
        // Stored as read, with no unit conversion.
        checkPeriod = Long.valueOf(properties.getProperty("mailCheckPeriod", "30"));
        attachmentSaveDir = properties.getProperty("mailAttachmentSaveDir", "mail/file");
        loadPageSize = Integer.valueOf(properties.getProperty("mailLoadPageSize", "20"));
        javaMailLog = Boolean.valueOf(properties.getProperty("javaMailLog", "false"));
        // The setting is in seconds: the default 30 becomes 30000 milliseconds.
        timeOutMillis = Integer.valueOf(properties.getProperty("timeOut", "30")) * 1000;
    }
}
