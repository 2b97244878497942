/*
 * Validates phone numbers against per-country regular expressions read from a config value,
 * falling back to a built-in default config when the provider returns nothing.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.text.TextUtils;

import im.valmeno.common.utils.model.MobilePhoneConfig;
import im.valmeno.common.utils.model.MobilePhoneRule;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import java.util.List;
import java.util.regex.Pattern;

public class PhoneNumberValidator {

  public static MobilePhoneConfig getPhoneConfig(Context context) {
    ValueProvider provider = PlatformRegistry.get(ValueProvider.class);
    MobilePhoneConfig config = provider.getValue("10", MobilePhoneConfig.class);
    if (config == null) {
      config = MobilePhoneConfig.defaultInstance;
    }
    return config;
  }

  /**
   * @param phone      手机号
   * @param prefixFill 如果不带国际标记，使用的标记
   */
  public static boolean isValidPhoneNumber(Context context, String phone, String prefixFill) {
    MobilePhoneConfig config = getPhoneConfig(context);
    if (config != null) {
      List<MobilePhoneRule> countryCodeRuleList = config.countryCodeRuleList;
      // Spaces are stripped first, and the fallback prefix is added only when the number lacks a
      // leading plus and prefixFill is non-empty.
      String newPhone = phone.replace(" ", "");
      if (!newPhone.startsWith("+")) {
        // 如果没传国别码，填充默认国际标记
        if (!TextUtils.isEmpty(prefixFill)) {
          newPhone = prefixFill + newPhone;
        }
      }

      // Rules are tried in list order and the first country code that prefixes the number decides
      // the result. For example, with prefixFill "+1", "555 0100" becomes "+15550100", and a "+1"
      // rule tests "5550100" against its regexp. No matching prefix means invalid.
      for (MobilePhoneRule countryCodeRule : countryCodeRuleList) {
        String countryCode = countryCodeRule.countryCode;
        if (newPhone.startsWith(countryCode)) {
          // 这个国际码对应的，正则表达式
          String countryCodeRegExp = countryCodeRule.regexp;
          String number = newPhone.substring(countryCode.length());
          return Pattern.compile(countryCodeRegExp).matcher(number).matches();
        }
      }
      return false;
    }
    return false;
  }
}
