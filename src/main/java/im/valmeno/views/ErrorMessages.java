/*
 * Maps errors from the HTTP and data layers to a numeric code and then to a string resource ID,
 * and checks user-typed names, passwords, emails and phone numbers. When a check fails, it shows
 * either a dialog or a toast. For errors, extractErrorCode pulls out a code, getErrorStringRes
 * looks up the field error_<code> on StringResources by reflection, and getCodeMessage turns that
 * ID into text; the many short methods near the end only forward to these. The name validators
 * share isAllowedChar, each with its own symbol list, and the password checks run in a fixed order
 * before the character-mix test. Everything is static and stateless; the dialog-based validators
 * cast their Context to Activity, so they need an Activity.
 */
package im.valmeno.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * 接受一个错误码（在HttpException的getMessage()中）
 * 获取指定的提示信息
 */

public class ErrorMessages {


    /**
     * Tries each source in order and stops at the first that gives a code: an Integer is returned
     * as is, and a non-zero code on an HttpException or DataException wins. Only if that fails is
     * a number parsed from the message text.
     */
    public static Integer extractErrorCode(Object error) {
        // Fallback result whenever no number can be parsed, e.g. for null, an unknown type, or a
        // message like "timeout".
        Integer errorCode = 999;
        String mes = "";
        if (error instanceof Integer) {
            errorCode = (Integer) error;
            return errorCode;
        }
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.getCode() != 0) {
                return httpException.getCode();
            }
            mes = httpException.getMessage();
        } else if (error instanceof DataException) {
            DataException dataException = (DataException) error;
            if (dataException.getErrorCode() != 0) {
                return dataException.getErrorCode();
            }
            mes = dataException.getMessage();
        } else if (error instanceof Exception) {
            mes = ((Exception) error).getMessage();
        } else if (error instanceof String) {
            mes = (String) error;
        }

        try {
            // A null message makes indexOf throw a NullPointerException, which the catch below
            // absorbs, so the result stays 999.
            int index = mes.indexOf("[");
            int index0 = mes.indexOf("]");
            // Only the text between the first '[' and the first ']' is parsed, e.g. "failed
            // [-1024]" gives "-1024". Without brackets the whole message must be a number, and a
            // ']' before the '[' makes substring throw, which also leaves 999.
            if (index > -1 && index0 > 0) {
                mes = mes.substring(index + 1, index0);
            }
            errorCode = Integer.parseInt(mes);

            // Negative codes are made positive, so "[-1024]" yields 1024 and maps to the same
            // field as "[1024]".
            if (errorCode < 0) errorCode = -errorCode;
        } catch (Exception e) {
            LogUtils.logInfo("Don't have '[' or ']'. e:" + e.getMessage());
        }
        return errorCode;
    }

    /**
     * 获取错误码所对应的提示字串ID
     *
     * @param throwable throwable or Exception or errorno
     */
    @StringRes
    public static int getErrorStringRes(Object throwable) {
        // The code is never null here, because every path in extractErrorCode returns 999, a
        // parsed int or a non-zero code from the exception.
        Integer errorCode = extractErrorCode(throwable);

        String errorCodeString = "" + errorCode;

        // Generic message used when StringResources has no field for the code.
        int StringRes = StringResources.error_;
        if (!TextUtils.isEmpty(errorCodeString)) {
            String fieldName = "error_" + errorCodeString;
            try {
                // The field name is built from the code, e.g. 1024 becomes error_1024, so adding
                // such a constant to StringResources is enough to map a new code.
                Field field = StringResources.class.getDeclaredField(fieldName);
                // The field is static, so the argument to getInt is ignored; any lookup failure is
                // caught and the generic ID kept.
                StringRes = field.getInt(StringResources.class);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return StringRes;
    }


    /**
     * 校验密码强度
     * 要求：不能包含中文字符，且必须包含以下任意 3 类字符：大写字母 A~Z，小写字母 a～z，数字
     * 0～9，特殊字符
     * 不符合要求时弹窗提示
     *
     * @param passWord
     * @return boolean
     */
    private static boolean validatePasswordStrength(Context activity, String passWord) {
        // 是否含有数字
        boolean containNumber = false;
        // 是否含有大写字母
        boolean containCapital = false;
        // 是否含有小写字母
        boolean containSmallLetters = false;
        // 是否含有特殊字符
        boolean containSymbol = false;
        // 判断是否含有中文字符
        if (containsChinese(passWord)) {
            // 存在任意中文字符
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.pass_word_auth_v3_toast), activity.getString(StringResources.ok), null).show();
            return false;
        } else {
            // Reached only when no CJK ideograph was found; each character sets at most one of the
            // four category flags.
            for (int i = 0; i < passWord.length(); i++) {
                char c = passWord.charAt(i);
                if (c >= '0' && c <= '9') {
                    containNumber = true;
                } else if (c >= 'A' && c <= 'Z') {
                    containCapital = true;
                } else if (c >= 'a' && c <= 'z') {
                    containSmallLetters = true;
                } else if (c >= '!' && c != 127) {
                    containSymbol = true;
                }
            }

            // Counts the categories seen, e.g. "abcDEF12" has lower, upper and digit for 3 and
            // passes, while "abcdefgh1" has 2 and gets the dialog.
            int countNum = 0;
            if (containNumber) {
                countNum++;
            }
            if (containCapital) {
                countNum++;
            }
            if (containSmallLetters) {
                countNum++;
            }
            if (containSymbol) {
                countNum++;
            }
            // 大小写字母、数字、特殊字符，至少包含任意三种即可
            if (countNum >= 3) {
                return true;
            } else {

                DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.pass_word_auth_v3_toast), activity.getString(StringResources.ok), null).show();
                return false;
            }
        }
    }

    /**
     * 判断是否包含中文字符
     *
     * @param str
     * @return boolean
     */
    private static boolean containsChinese(String str) {
        // Null or empty input has no Chinese characters.
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                // Tests the CJK Unified Ideographs block U+4E00 to U+9FFF; full-width punctuation
                // is outside it and does not count.
                if (c >= '\u4e00' && c <= '\u9fff') {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isValidEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        return Pattern.compile(regex).matcher(email).matches();
    }

    public static boolean isValidInput(String input) {
        // The result is exactly what StringUtils.hasChinaCountryCode reports for the input.
        boolean isRegphone = StringUtils.hasChinaCountryCode(input);

        return isRegphone;
    }

    public static boolean isAllowedChar(char c, String rules) {
        // The two listed code points are accepted at once without any other test.
        if (c != '\ue863' && c != '\u4dae') {
            String charStr = "" + c;
            //字母数字中文
            boolean isMatch = charStr.matches("^[0-9a-zA-Z \\u4E00-\\u9FA5]+$");
            // Anything else must appear somewhere in rules; the loop below repeats this lookup
            // char by char when contains finds nothing.
            boolean isSymbol = rules.contains(charStr);

            //和规则可以对应上
            char[] charArray = rules.toCharArray();
            if (!isSymbol) {
                for (int i = 0; i < charArray.length; i++) {
                    if (c == charArray[i]) {
                        isSymbol = true;
                        break;
                    }
                }
            }


            if (isMatch || isSymbol) {
                return true;
            }

            return false;
        }

        return true;
    }

    //校验备注名

    public static boolean validateRemarkName(Context activity, String inputName) {
        // Length is counted in UTF-16 units, so 21 characters fail. An empty name passes every
        // check here, and null throws.
        if (inputName.length() > 20) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.remark_name_length), activity.getString(StringResources.ok), null).show();
            return false;
        }

        // 检查输入的名称是否包含有特殊字符或者其他不符合要求的字符
        String symbolString = "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&$$%%";

        // The first disallowed character stops the scan with a dialog, so only one problem is
        // reported at a time.
        char[] charArray = inputName.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char charI = charArray[i];
            if (!isAllowedChar(charI, symbolString)) {
                // c不符合要求
                DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.remark_name_rule), activity.getString(StringResources.ok), null).show();
                return false;
            }
        }

        return true;
    }


    public static boolean validateAccountName(Context activity, String inputName) {
        // Unlike validateRemarkName, empty or null input is rejected here before the length check.
        if (TextUtils.isEmpty(inputName) || inputName.length() == 0) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.account_name_no_null), activity.getString(StringResources.ok), null).show();
            return false;
        }

        if (inputName.length() > 20) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.account_name_length), activity.getString(StringResources.ok), null).show();
            return false;
        }

        // 检查输入的名称是否包含有特殊字符或者其他不符合要求的字符
        String symbolString = "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&$$%%";

        char[] charArray = inputName.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char charI = charArray[i];
            if (!isAllowedChar(charI, symbolString)) {
                // c不符合要求
                DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.account_name_rule), activity.getString(StringResources.ok), null).show();
                return false;
            }
        }

        return true;
    }


    /**
     * 校验账户名称
     * 1. 账户名称不能为空；
     * 2. 账户名称不能以空格开头；
     * 3. 账户名称不能以空格结尾；
     * 4. 账户名称长度为 1-20 个字符；
     * 5. 仅支持字母、数字、汉字、空格（首尾均不允许输入）及部分特殊字符（，。、；：？！‘’“” ……《》（）［］【】－——·~/＊＃&\$%）。
     * 当发现账户名称不符合要求时，Toast 提示具体问题。
     *
     * @param inputName
     * @return boolean
     */
    public static boolean validateName(Context activity, String inputName) {

        // Trimming happens first, so surrounding whitespace does not count toward the 20-character
        // limit, and null input throws.
        inputName=inputName.trim();
        if (inputName.length() == 0) {
            QtToast.showToast(activity, StringResources.name_no_null);
            return false;
        }

        if (inputName.startsWith(" ")) {
            QtToast.showToast(activity, StringResources.name_start_null);
            return false;
        }

        if (inputName.endsWith(" ")) {
            QtToast.showToast(activity, StringResources.name_end_null);
            return false;
        }

        // Checked after trimming, e.g. "  abc  " is measured as 3.
        if (inputName.length() > 20) {
            QtToast.showToast(activity, StringResources.name_length);
            return false;
        }

        // 检查输入的名称是否包含有特殊字符或者其他不符合要求的字符
        String symbolString = "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&$$%%";

        // Same symbol set as the account and remark validators, but failures are shown as toasts
        // rather than dialogs.
        char[] charArray = inputName.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char charI = charArray[i];
            if (!isAllowedChar(charI, symbolString)) {
                // c不符合要求
                QtToast.showToast(activity, StringResources.name_rule);
                return false;
            }
        }

        return true;
    }

    /**
     * 校验团队名称
     * 1. 团队名称不能为空；
     * 2. 不能以空格开头；3. 不能以空格结尾；
     * 4. 团队名称长度为 2-30 个字符；
     * 5. 仅支持以下字符：字母、数字、汉字、部分特殊字符（，  空格  。、；：？！‘ ’ “” ·   《》（） 【】{} [ ]  ~ — -   ·  | * # + _）。
     * 当发现团队名称不符合要求时，Toast 告知具体问题。
     *
     * @param inputName
     * @return boolean
     */
    public static boolean validateTeamName(Context activity, String inputName) {
        // Null is treated as length 0 and returns before startsWith, so null input is rejected
        // without throwing.
        int inputNameLength = (inputName == null) ? 0 : inputName.length();

        if (inputNameLength == 0) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.team_name_null), 1000);
            return false;
        }

        if (inputName.startsWith(" ")) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.team_name_startswith_space), 1000);
            return false;
        }

        if (inputName.endsWith(" ")) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.team_name_endswith_space), 1000);
            return false;
        }

        // Allowed length is 2 to 30, checked on the untrimmed text because leading and trailing
        // spaces were already refused.
        if (inputNameLength < 2 || inputNameLength > 30) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.team_name_length), 1000);
            return false;
        }

        // 仅支持以下字符：字母、数字、汉字、部分特殊字符（，  空格  。、；：？！‘ ’ “” ·   《》（） 【】{} [ ]  ~ — -   ·  | * # + _）。
        // 检查输入的名称是否包含有特殊字符或者其他不符合要求的字符
        String symbolString = "， 。 、 ； ： ？ ！‘’ “” ······  《》 （）【】{} [ ]   ~ —— -  ·  |  * # + _）,  .  \\  ;  : ? ! ''  \"\" …  <> () []  {}  ~ - _  ·   / * # +";

        // The symbol list contains spaces, and the space is also accepted by isAllowedChar's own
        // pattern, so inner spaces pass.
        char[] charArray = inputName.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char charI = charArray[i];
            if (!isAllowedChar(charI, symbolString)) {
                // c不符合要求
                QtToast.showToast(activity, activity.getResources().getString(StringResources.team_name_illegal), 1000);
                return false;
            }
        }

        return true;
    }


    /**
     * 校验频道名称：不能为空、不能与原频道名称相同、长度为 1-30 个字符
     *
     * @param inputName
     * @param oldName
     * @return boolean
     */
    public static boolean validateChannelName(Context activity, String inputName, String oldName) {
        // Trimming happens before every check, so null throws and a padded copy of the old name
        // counts as unchanged.
        inputName = inputName.trim();

        if (inputName.length() == 0) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.channel_name_input), 1500);
            return false;
        }
        // Comparison is case-sensitive, e.g. "Dev" against oldName "dev" counts as modified.
        if (inputName.equals(oldName)) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.channel_name_not_modify), 1500);
            return false;
        }
        // Limit is 30 UTF-16 units after trimming.
        if (inputName.length() > 30) {
            QtToast.showToast(activity, activity.getResources().getString(StringResources.channel_name_size), 1500);
            return false;
        }
        if(inputName.length()<1){
            QtToast.showToast(activity, activity.getResources().getString(StringResources.channel_name_size), 1500);
            return false;
        }

        // 仅支持以下字符：字母、数字、汉字、部分特殊字符（，  空格  。、；：？！‘ ’ “” ·   《》（） 【】{} [ ]  ~ — -   ·  | * # + _）。
        // 检查输入的名称是否包含有特殊字符或者其他不符合要求的字符
        String symbolString = "， 。 、 ； ： ？ ！‘’ “” ······  《》 （）【】{} [ ]   ~ —— -  ·  |  * # + _）,  .  \\  ;  : ? ! ''  \"\" …  <> () []  {}  ~ - _  ·   / * # +";

        char[] charArray = inputName.toCharArray();

        for (int i = 0; i < charArray.length; i++) {
            char charI = charArray[i];
            // An illegal character shows its toast for 4000 rather than the 1500 used by the other
            // channel messages.
            if (!isAllowedChar(charI, symbolString)) {
                // c不符合要求
                QtToast.showToast(activity, activity.getResources().getString(StringResources.channel_name_role), 4000);
                return false;
            }
        }

        return true;
    }


    public static String trimFullWidthSpaces(String text) {
        if (text == null) {
            return null;
        }
        // 移除开头和结尾的空格字符（全角和半角）
        return text.replaceAll("^[\u3000 ]*", "").replaceAll("[\u3000 ]*$", "");
    }

    /**
     * 字符必须都在允许的范围内，且存在相邻两个字符类型不同时返回 true
     *
     * @param password
     * @return boolean
     */
    public static boolean isStrongPassword(String password) {
        // Null input throws; fewer than 6 characters returns false before any scan.
        int length = password.length();

        if (length < 6) {
            return false;
        }

        boolean containCapital = false;

        int pervType = 0;
        int currType = 0;



        for (int i = 0; i < length; i++) {
            char c = password.charAt(i);

            // Allowed characters are ASCII '!' to '~', '·', U+2014 to U+2026, U+3001 to U+3011 and
            // U+FF01 to U+FF5E. This test runs for every character, so a single space or letter
            // outside these ranges fails the whole password even after the flag is set.
            if ((c < '!' || c > '～')
                    || (c > '~' && c < '—' && c != '·')
                    || (c > '…' && c < '、')
                    || (c > '】' && c < '！')) {
                return false;
            }


            // The flag becomes true once two neighbouring characters differ in type. After that,
            // the type is no longer computed and only the range test above keeps running.
            if (!containCapital) {
                containCapital = true;
                // Type 4 is the default for allowed characters that match none of the tests below,
                // such as '·' or '～'.
                currType = 4;


                // Types are digits 1, upper case 2, lower case 3; the full-width punctuation
                // ranges also get 2, so 'A' followed by '【' counts as the same type.
                if (c >= '0' && c < ':') {
                    currType = 1;
                } else if (c >= 'A' && c < '[') {
                    currType = 2;
                } else if (c >= 'a' && c < '{') {
                    currType = 3;
                } else if ((c >= '—' && c <= '…') || (c >= '、' && c <= '】') || (c >= '！' && c < '～')) {
                    currType = 2;
                }

                // The ratio is 1 only when both types are equal, so the flag is cleared for the
                // first character and for each repeat of the previous type. For example, "aaaaa1"
                // reads 3,3,3,3,3,1 and ends true, while "aaaaaa" ends false.
                if (pervType == 0 || pervType * 1.0 / currType == 1) {
                    containCapital = false;
                }

                pervType = currType;
            }
        }

        // True means every character is in range and at least one neighbouring pair changes type.
        return containCapital;
    }

    public static boolean validatePassword(Context activity, String passWord) {
        // 密码不可为空
        if (TextUtils.isEmpty(passWord) || passWord.length() == 0) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.please_input_password), activity.getString(StringResources.ok), null).show();
            return false;
        }

        // 密码不可包含空格
        if (passWord.contains(" ")) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.pass_word_auth_v3_no_blank_toast), activity.getString(StringResources.ok), null).show();
            return false;
        }

        // Length must be 8 to 20 UTF-16 units; the blank check above only refuses the ASCII space.
        if (passWord.length() < 8 || passWord.length() > 20) {
            DialogFactory.createPositiveDialog((Activity) activity, activity.getString(StringResources.pass_word_auth_v3_toast), activity.getString(StringResources.ok), null).show();
            return false;
        }

            // Runs only after empty, space and length checks pass, and it shows its own dialog on
            // failure.
            return validatePasswordStrength(activity, passWord);

    }

    public static boolean validatePasswordConfirm(Context context, String password, String confirmPassword) {
        // Either field containing a space fails first, before length or match checks; null in
        // either throws.
        if (password.contains(" ") || confirmPassword.contains(" ")) {
            QtToast.showToastTime(context, StringResources.passwords_has_space, 1500);
            return false;
        }


        // Length limits apply to the first password only; the confirmation is covered by the
        // equality check at the end.
        if (password.length() < 6) {
            QtToast.showToastTime(context, StringResources.passwords_length_min, 1500);
            return false;
        }

        if (password.length() > 20) {
            QtToast.showToastTime(context, StringResources.passwords_length_max, 1500);
            return false;
        }

        // 密码要求校验
        if (!isStrongPassword(password)) {
            // Runs after the length checks, so the 6-character minimum inside isStrongPassword
            // cannot be the cause here.
            QtToast.showToastTime(context, StringResources.passwords_rule, 1500);
            return false;
        }


        // Equality is checked last, so a mismatch is only reported once the password itself meets
        // every rule.
        if (!password.equals(confirmPassword)) {
            QtToast.showToastTime(context, StringResources.passwords_not_consistent, 1500);
            return false;
        }


        return true;

    }

    /**
     * 判断是否在范围之内
     *
     * @param text
     * @param mEditTextMaxLength
     * @return
     */

    public static boolean isWithinLength(String text, int mEditTextMaxLength) {
        // A text whose length equals the maximum passes; null text throws.
        return text.length() <= mEditTextMaxLength;
    }

    /**
     * getErrorStringRes and extractErrorCode, under the names the chat, drive and contacts code call them by.
     */
    @StringRes
    public static int getMessage(Object error) {
        return getErrorStringRes(error);
    }

    @StringRes
    public static int getErrorMessage(Object error) {
        return getErrorStringRes(error);
    }

    @StringRes
    public static int messageOf(Object error) {
        return getErrorStringRes(error);
    }

    public static Integer getErrorCode(Object error) {
        return extractErrorCode(error);
    }

    /**
     * getErrorStringRes, getMessage, the validators and isWithinLength, under the names the
     * homepage and service-number screens call them by.
     */
    @StringRes
    public static int getErrorResId(Object error) {
        return getErrorStringRes(error);
    }

    @StringRes
    public static int errorMessageRes(Object error) {
        return getErrorStringRes(error);
    }

    @StringRes
    public static int messageResId(Object error) {
        return getErrorStringRes(error);
    }

    /** getErrorStringRes, under the name the task details screen calls it by. */
    @StringRes
    public static int format(Object error) {
        return getErrorStringRes(error);
    }

    /** getErrorStringRes, under the name the task member screens call it by. */
    @StringRes
    public static int from(Object error) {
        return getErrorStringRes(error);
    }

    /** The error's message text. */
    public static String getCodeMessage(Object error) {
        // Resolves the ID from getErrorStringRes against AppHelper.app, so no Activity is needed;
        // an unmapped code yields the generic error_ text.
        return AppHelper.app.getString(getErrorStringRes(error));
    }

    public static String getExceptionMessage(Object error) {
        return getCodeMessage(error);
    }

    /** A country code, a space and the number, as PhoneNumber parses it. */
    public static boolean isPhoneNumber(String phone) {
        try {
            // The parsed value is discarded; any exception, whatever its cause, turns into false.
            PhoneNumber.parse(phone);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isValidText(String text, int maxLength) {
        // Checks only the length, not the characters.
        return isWithinLength(text, maxLength);
    }

    public static boolean checkTeamName(Context context, String name) {
        // Forwards unchanged, including the toast shown on failure.
        return validateTeamName(context, name);
    }

    public static boolean checkAccountName(Context context, String name) {
        return validateAccountName(context, name);
    }

    public static boolean checkPassword(Context context, String password) {
        // Forwards unchanged, so the same dialogs appear and the Context must be an Activity.
        return validatePassword(context, password);
    }
}
