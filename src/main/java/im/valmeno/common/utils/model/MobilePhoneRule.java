/*
 * Describes one country's phone rule: its local and English names, its dialling code and a regexp
 * string, each read from the matching JSON key.
 */
package im.valmeno.common.utils.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MobilePhoneRule {

  @SerializedName("countryName")
  public String countryName;

  @SerializedName("countryNameEn")
  public String countryNameEn;

  @SerializedName("countryCode")
  public String countryCode;

  @SerializedName("regexp")
  public String regexp;

}
