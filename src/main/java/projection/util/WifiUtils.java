/*
 * Static Wi-Fi helpers for projection: two password checks and a 5 GHz band test.
 * checkPasswordStrength allows only ASCII letters, digits and underscore, with at most 16
 * characters. validatePassword requires 8 to 16 printable non-space ASCII characters and shows a
 * dialog when a check fails. is5GHz tests the frequency of the current connection.
 */
package projection.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.emoji.ios3.StringIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * wifi相关工具类
 */
public class WifiUtils {

    public static boolean isAlphanumeric(char c) {
        // Matches exactly one ASCII letter or digit, so accented or non-Latin letters fail.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]");
        Matcher isNum = pattern.matcher(c + "");
        return isNum.matches();
    }

    /**
     * 判断是不是下划线字符
     */
    public static boolean isUnderscore(char c) {
        return c == '_';
    }

    /**
     * 检查密码
     *
     * @param password 密码
     * @return 0 正常 , 1 包含非法字符, 2 密码长度大于16
     */
    public static int checkPasswordStrength(String password) {
        char[] chars = password.toCharArray();
        int i = 0;
        // Returns 1 at the first disallowed character, so i ends equal to the length. "abc_12"
        // gives 0, 17 valid characters give 2, and an empty password gives 0.
        for (char c : chars) {
            if (!(isAlphanumeric(c) || isUnderscore(c))) {
                return 1;
            } else {
                i++;
            }
        }
        if (i <= 16) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * 校验密码长度
     */
    public static boolean validatePassword(Context context, String password) {
        // context must be an Activity for the dialog cast. Length is checked first, so "a b c"
        // reports only the length message.
        if (password.length() < 8 || password.length() > 16) {
            DialogFactory.createPositiveDialog((Activity) context,
                    context.getString(StringIds.ui_projection_setting_pass_length),
                    context.getString(StringIds.ok),
                    null).show();
            return false;
        } else if (!isValidPasswordChars(password)) {
            DialogFactory.createPositiveDialog((Activity) context,
                    context.getString(StringIds.account_password_not_support_special_characters),
                    context.getString(StringIds.ok),
                    null).show();
            return false;
        }
        return true;
    }

    /**
     * 校验密码包含的字符
     */
    public static boolean isValidPasswordChars(String password) {
        int len = password.length();
        if (len < 8) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            char c = password.charAt(i);
            // Allows '!' through '~', which is printable ASCII without space, so "pass word" fails
            // on its space.
            if (c < '!' || c > '~') {
                return false;
            }
        }
        return true;
    }

    /**
     * 当前连接的wifi是否在5GHz频段
     */
    public static boolean is5GHz(Context context) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        int is5GHz = 0;
        // Above Lollipop the frequency comes from WifiInfo. On older versions it is taken from the
        // scan result whose SSID matches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            is5GHz = info.getFrequency();
        } else {
            String ssid = info.getSSID();
            if (ssid != null && ssid.length() > 2) {
                // Drops the first and last characters, the quotes that getSSID puts around a UTF-8
                // name, so a quoted Home becomes Home.
                String ssidTemp = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> scanResults = manager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(ssidTemp)) {
                        is5GHz = scanResult.frequency;
                        break;
                    }
                }
            }
        }

        // A frequency of 0, meaning no match or no reading, counts as not 5 GHz. For example, 5180
        // MHz gives true and 2437 MHz gives false.
        return is5GHz > 4900 && is5GHz < 5900;
    }
}
