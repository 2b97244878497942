/*
 * Static string helpers sharing no state besides one SecureRandom. The width methods count each
 * char in 0x00–0xFF as 1 and any other char as 2, and ellipsize builds on byteLength and
 * truncateByWidth with that same rule. Phone checks go to PhoneNumberValidator with AppHelper's
 * application context.
 */
package im.valmeno.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import im.valmeno.common.AppHelper;

public class StringUtils {
    /**
    * 判断电话号码在指定区号下是否有效
    * */
    public static boolean matches2(String phoneNumber,String regionCode) {
        // A null number is rejected here before it reaches the validator.
        if (phoneNumber == null) {
            return false;
        }
        return PhoneNumberValidator.isValidPhoneNumber(AppHelper.app,phoneNumber,regionCode);
    }

    /**
     * 字符串宽度不能超过最大宽度，否则被截取最大宽度字符串
     */
    public static String truncateByWidth(String srcText, int maxWidth) {
        final StringBuilder sb = new StringBuilder();
        int w = 0;
        int tl = 0;
        char ch;
        tl = srcText.length();
        for (int i = 0; i < tl; i++) {
            ch = srcText.charAt(i);
            // Example: "ab中" has width 4. With maxWidth 3, a and b bring the width to 2, then 中
            // would make it 4, so the loop stops and returns "ab".
            if ((ch >= 0x0000 && ch <= 0x00FF)) {
                w++;
            } else {
                w = w + 2;
            }
            if (w > maxWidth) {
                break;
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * 获取字符串的宽度（单字节字符计1，其他字符计2）
     */
    public static int byteLength(String srcText) {
        int w = 0;
        int tl = 0;
        char ch;
        tl = srcText.length();
        for (int i = 0; i < tl; i++) {
            ch = srcText.charAt(i);
            if ((ch >= 0x0000 && ch <= 0x00FF)) {
                w++;
            } else {
                w = w + 2;
            }
        }
        return w;
    }

    /**
     * 判断字符串是否为空白
     */
    public static boolean isBlank(String str) {
        return str != null ? "".equals(str.trim()) : true;
    }

    /**
     * 判断字符串是否为Null、空或"null"
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || "".equals(s) || "null".equals(s);
    }

    /**
     * 判断是否是中国区号下的有效电话
     */
    public static boolean hasChinaCountryCode(String phone) {
        return matches2(phone,"+86");
    }

    /**
     * 判断字符串是否都是数字
     */
    public static boolean isDigitsOnly(String value) {
        // Null and empty give false, so the pattern effectively requires one or more ASCII digits
        // 0 to 9.
        if (value == null || "".equals(value)) {
            return false;
        }

        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(value).matches();
    }

    /**
     * 首字母大写
     */
    public static String capitalize(String str) {

        // Only the first char is upper-cased, using the default locale; null and empty come back
        // as given.
        if (str == null || str.equals("")) {
            return str;
        }

        // convert to uppercase
        return new StringBuilder(str.length())
            .append(str.substring(0,1).toUpperCase())
            .append(str.substring(1))
            .toString();
    }

    public static int parseIntOrDefault(String s, int defaultValue) {
        int retValue;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for malformed
            // text, so both give defaultValue.
            retValue = Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            retValue = defaultValue;
        }
        return retValue;
    }

    /**
     * 根据宽度省略字符串
     */
    public static String ellipsize(String str, int width) {
        // width counts two-unit characters. Example: "abcdefgh" with width 3 has width 8 > 6, so
        // it is cut to width (3-1)*2 = 4, giving "abcd" plus an ellipsis. Null or empty input
        // returns null.
        if (str == null || str.isEmpty()) {
            return null;
        }
        if (byteLength(str) <= width * 2) {
            return str;
        }
        return truncateByWidth(str, (width - 1) * 2) + "\u2026";
    }

    /**
     * 分割字符串
     */
    public static List<String> split(String text, String delimiter) {
        // The delimiter is a regular expression, and String.split drops trailing empty pieces.
        String[] splits = text.split(delimiter);
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < splits.length; i++) {
            result.add(splits[i]);
        }
        return result;
    }

    /**
     * Writes v in base 64, six bits per char, most significant group first. Example: 64 gives low
     * group 0, then 1, so "10". The unsigned shift makes a negative value end after 11 chars, and
     * 0 gives "0" because the loop runs once.
     */
    public static String toCompactString(long v) {
        char[] buf = new char[64];
        int i = buf.length;
        int shift = 6;
        int mask = (1 << shift) -1;
        do {
            buf[--i] = toUrlBase64Char((int) (v & mask));
            v >>>= shift;
        } while (v != 0);
        return new String(buf, i, (buf.length - i));
    }

    /**
     * Codes 0–9 map to digits, 10–35 to a–z, 36–61 to A–Z, 62 to '_' and 63 to '-'; for example,
     * 37 gives 'B'.
     */
    public static char toUrlBase64Char(int b64Code)
    {
        char urlChar;
        if (b64Code < 10)
        {
            urlChar = (char)('0' + b64Code);
        }
        else if (b64Code < 36)
        {
            urlChar = (char)('a' + b64Code - 10);
        }
        else if (b64Code < 62)
        {
            urlChar = (char)('A' + b64Code - 36);
        }
        else if (b64Code == 62)
        {
            urlChar = '_';
        }
        else if (b64Code ==63)
        {
            urlChar = '-';
        }
        else
        {
            urlChar = (char)('0' + b64Code);
        }
        return urlChar;
    }

    /**
     * An empty list gives an empty string; no delimiter is added before the first item.
     */
    public static String join(List<String> list, String delim) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                result += delim;
            }
            result += list.get(i);
        }
        return  "" + result;
    }

    public static String getFileExtension(String src) {
        if(isBlank(src)) {
            return "";
        }

        // Only the last segment after '/' is searched, and only its last dot counts: "a/b.tar.gz"
        // gives "gz", while "a.b/c" gives "".
        String[] splits = src.split("/");
        if (splits.length > 0) {
            String s = splits[splits.length - 1];
            int i = s.lastIndexOf(".");
            if (i >= 0) {
                return s.substring(i + 1);
            }
        }

        return "";
    }

    public static SpannableString highlightSubstring(String text,
                                                     String keyword,
                                                     String separator,
                                                     int highlightColor) {
        // Every occurrence of keyword is replaced, but the color span covers only the first
        // separator in the result.
        String s = text.replace(keyword, separator);

        SpannableString spannableString = new SpannableString(s);

        int start = s.indexOf(separator);
        int end = start + separator.length();

        ForegroundColorSpan what = new ForegroundColorSpan(highlightColor);
        spannableString.setSpan(what, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    static SecureRandom random = new SecureRandom();

    static final String TOKENS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public static String randomString(int length) {
        final StringBuilder builder = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            builder.append(TOKENS.charAt(random.nextInt(TOKENS.length())));
        }

        return builder.toString();
    }

    public static String formatSafely(String format, Object... args) {
        // Null arguments are replaced with "" inside the caller's array itself.
        for (int i = 0, end = args.length; i < end; i++) {
            if (args[i] == null) {
                args[i] = "";
            }
        }

        String result = format;

        if (args.length == 0) {
            return result;
        }

        // If formatting throws, the unformatted format string is returned.
        try {
            result = String.format(format, args);
        } catch (Exception e) {
        }

        return result;
    }

    public static float measureTextWidth(TextView tv, String text) {
        return tv.getPaint().measureText(text);
    }

    public static boolean parseBooleanOr(String value, boolean defaultValue) {
        // The match ignores case; null or any other text gives defaultValue.
        if("true".equalsIgnoreCase(value)) return true;
        if("false".equalsIgnoreCase(value)) return false;
        return defaultValue;
    }

    public static String formatRoundUp(double value, int decimalDigits) {
        // RoundingMode.UP rounds away from zero at the given scale, so 1.25 with one digit becomes
        // 1.3. A whole result such as 2.0 is printed without decimals, as "2".
        double scaled = new BigDecimal(value).
                setScale(decimalDigits, RoundingMode.UP).doubleValue();
        if(Math.round(scaled) - scaled == 0) {
            return String.valueOf((long)scaled);
        }
        return String.valueOf(scaled);
    }
}
