/*
 * Holds the list of per-country phone number rules. A default instance is parsed with Gson from a
 * bundled JSON asset when the class is first loaded.
 */
package im.valmeno.common.utils.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.PhoneNumberValidator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

@Keep
public class MobilePhoneConfig {

  @SerializedName("countryCodeRuleList")
  public List<MobilePhoneRule> countryCodeRuleList;
  public static MobilePhoneConfig defaultInstance;
  public static final String FUNCTION_CODE = "10";

  static {
    InputStream inputStream = null;
    try {
      // The asset is read as a classpath resource through PhoneNumberValidator's class. If reading
      // or parsing fails, the stack trace is printed and defaultInstance stays null.
      inputStream = PhoneNumberValidator.class
          .getResourceAsStream("/assets/country.code.default.config.json");
      defaultInstance = GsonUtils.fromJson(new InputStreamReader(inputStream),
          MobilePhoneConfig.class);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // The stream is closed in finally whether or not parsing succeeded.
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

}
