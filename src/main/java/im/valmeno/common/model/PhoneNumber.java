/*
 * Represents a phone number split into a country code and a local number, and exposes only the
 * local part as a CharSequence. parse accepts a PhoneNumber as is, or a String that is digits with
 * an optional leading "+" and spaces, and passes that String to the splitting constructor. The
 * constructor first tries the country code rules from the app's phone config and falls back to
 * five hardcoded prefixes only when no config is returned. toString joins the two parts with a
 * single space.
 */
package im.valmeno.common.model;

import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.PhoneNumberValidator;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.model.MobilePhoneConfig;
import im.valmeno.common.utils.model.MobilePhoneRule;

import java.util.List;

/**
 * <p>
 * 用于标示一个电话号码
 * 使用默认构造方法，用于自动从手机号码中分离出区号和国家
 */
public class PhoneNumber implements CharSequence {
    /**
     * Checked exception thrown by parse when the input is not recognised.
     */
    public static class ParsePhoneNumberException extends Exception {
        
        public ParsePhoneNumberException() {
        }
        
        public ParsePhoneNumberException(String message) {
            super(message);
        }
        
        public ParsePhoneNumberException(String message, Throwable cause) {
            super(message, cause);
        }
        
        public ParsePhoneNumberException(Throwable cause) {
            super(cause);
        }
    }
    
    /**
     * Sits between the country code and the number in toString, and is removed before the digit
     * check and the rule matching.
     */
    final static String separator = " ";
    public final static String CHINA = "+86";
    public final static String ENGLAND = "+44";
    public final static String USA = "+1";
    public final static String INDIA = "+91";
    public final static String AUS = "+61";
    
    /**
     * 将 "+区号 电话号码" 形式的字符串转成 PhoneNumber对象
     *
     * @throws ParsePhoneNumberException 无法识别时抛出
     */
    
    public static PhoneNumber parse(CharSequence charSequence) throws ParsePhoneNumberException {
        // An existing instance is returned itself, with no copy made.
        if (charSequence instanceof PhoneNumber) {
            return (PhoneNumber) charSequence;
        }
        if (charSequence instanceof String) {
            String phoneNumberStr = (String) charSequence;
            // The trimmed copy is used only for the checks; the constructor receives the original,
            // untrimmed string.
            String digitsOnly = phoneNumberStr.trim();
            if (digitsOnly.startsWith("+")) {
                // Spaces are removed before the digit check, so "+86 12345" passes as long as
                // "8612345" counts as digits only.
                if (StringUtils.isDigitsOnly(digitsOnly.substring(1).replace(separator, ""))) {
                    return new PhoneNumber(phoneNumberStr);
                }
            }
            else if (StringUtils.isDigitsOnly(digitsOnly)) {
                return new PhoneNumber(phoneNumberStr);
            }
        }
        // Reached for non-String CharSequences such as a StringBuilder, and for strings that fail
        // the digit check.
        throw new ParsePhoneNumberException("Cannot be recognized immediately.");
    }
    
    /**
     * 从字符串中拆分出区号和电话号码
     */
    public PhoneNumber(String phoneNumber) {
        //兼容新号码规则 所有规则进行游标查找 找到进行裁剪
        MobilePhoneConfig phoneConfig = PhoneNumberValidator.getPhoneConfig(AppHelper.app);
        // Rules are tried in list order and the first countryCode that is a prefix wins, so a
        // shorter code listed earlier hides a longer code that begins with it.
        if (phoneConfig != null) {
            List<MobilePhoneRule> rules = phoneConfig.countryCodeRuleList;
            // Spaces are stripped first, so "+86 12345" matches a "+86" rule and leaves phone as
            // "12345".
            String str = phoneNumber.replace(separator, "");
            for (MobilePhoneRule rule : rules) {
                String code = rule.countryCode;
                if (str.startsWith(code)) {
                    //说明是此种规则的国家
                    country = str.substring(0, code.length());
                    this.phone = str.substring(country.length()).trim();
                    break;
                }
            }
            // country still holds its field default "" when no rule matched, so the whole
            // space-stripped string becomes phone.
            if (TextUtils.isEmpty(country)) {
                this.phone = str;
            }
        }
        else {
            // This fallback matches against the unstripped input. For "+44 12345", country becomes
            // "+44" and the trim turns " 12345" into "12345".
            if (phoneNumber.startsWith(CHINA)) {
                //中国
                this.country = phoneNumber.substring(0, CHINA.length());
                this.phone = phoneNumber.substring(this.country.length()).trim();
            }
            else if (phoneNumber.startsWith(ENGLAND)) {
                //英国
                this.country = phoneNumber.substring(0, ENGLAND.length());
                this.phone = phoneNumber.substring(this.country.length()).trim();
            }
            else if (phoneNumber.startsWith(USA)) {
                //美国
                this.country = phoneNumber.substring(0, USA.length());
                this.phone = phoneNumber.substring(this.country.length()).trim();
            }
            else if (phoneNumber.startsWith(INDIA)) {
                //印度
                this.country = phoneNumber.substring(0, INDIA.length());
                this.phone = phoneNumber.substring(this.country.length()).trim();
            }
            else if (phoneNumber.startsWith(AUS)) {
                //澳大利亚
                this.country = phoneNumber.substring(0, AUS.length());
                this.phone = phoneNumber.substring(this.country.length()).trim();
            }
            else {
                // With no known prefix, phone keeps the input exactly as given, spaces included,
                // and country stays "".
                this.phone = phoneNumber;
            }
        }
    }
    
    public PhoneNumber(String country, String phone) {
        this.country = country;
        this.phone = phone;
    }
    
    public String getCountry() {
        return country;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    /**
     * "" means that no country code is known. toString treats "" and null the same way.
     */
    String country = "";//区号
    String phone;//电话号码
    
    /**
     * The CharSequence methods see only phone. For country "+86" and phone "123", length() is 3
     * while toString() is "+86 123".
     */
    @Override
    public int length() {
        if (phone != null) {
            return phone.length();
        }
        return 0;
    }
    
    @Override
    public char charAt(int index) {
        if (phone != null) {
            return phone.charAt(index);
        }
        // With a null phone, every index yields the char value 0 instead of throwing.
        return 0;
    }
    
    @Override
    public CharSequence subSequence(int start, int end) {
        if (phone != null) {
            return phone.subSequence(start, end);
        }
        // With a null phone this returns null instead of an empty sequence.
        return null;
    }
    
    @Override
    public String toString() {
        if (country == null) {
            return phone != null ? phone : "";
        }
        if (country.isEmpty()) {
            return phone != null ? phone : "";
        }
        // Example: country "+44" with phone null gives just "+44", with no trailing space.
        return country + (phone != null ? (separator + phone) : "");
    }
}
