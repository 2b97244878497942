/*
 * Helpers for config entries: decoding the Base64 config payload to text and checking a ConfigDO's
 * time window against the app clock.
 */
package im.valmeno.manager.appconfig.util;

import android.text.TextUtils;
import android.util.Base64;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.appconfig.model.ConfigDO;

import java.io.UnsupportedEncodingException;

public class ConfigUtils {

    /**
     * Returns an empty string for null or empty input or when UTF-8 is rejected; invalid Base64
     * input throws IllegalArgumentException from Base64.decode.
     */
    public static String decodeBase64(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                result = new String(Base64.decode(str, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * config是否有效 (时间上)
     */
    public static boolean isConfigActive(ConfigDO configDO) {
        // Active when start <= now and either end is -1 or now < end; e.g. start 100, end 200 is
        // active at 100 but not at 200.
        return configDO.getStartTime() <= AppHelper.getCurrentTime() &&
                (configDO.getEndTime() == -1 || AppHelper.getCurrentTime() < configDO.getEndTime());
    }

}
