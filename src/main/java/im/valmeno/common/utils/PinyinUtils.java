/*
 * Converts text to pinyin without tones and with no separator, using the library's shared helper;
 * null or empty input is logged and returned unchanged.
 */
package im.valmeno.common.utils;

import android.text.TextUtils;

import cn.weigongchen.apinyin.PinyinFormat;
import cn.weigongchen.apinyin.PinyinHelper;
import im.valmeno.common.AppHelper;

public class PinyinUtils {
    public static String toPinyin(String str) {
        if (!TextUtils.isEmpty(str)) {
            return PinyinHelper.getInstance(AppHelper.app.getApplicationContext()).convertToPinyinString(str, "", PinyinFormat.WITHOUT_TONE);
        }
        LogUtils.logVerbose("string is empty!");
        return str;
    }
}
