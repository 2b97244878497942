/*
 * Response to inviting phone numbers, sorting the numbers into three lists: existing accounts,
 * accounts under review and failures. Each entry is a MobileBean, a country code plus a mobile
 * number. A MobileBean can be compared with another MobileBean, with a PhoneNumber, or with text
 * that is first parsed into a PhoneNumber.
 */
package im.valmeno.manager.team.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class InviteSO2 extends BaseNewSO {

  public Data data;

  public static class MobileBean {

    private String countryCode;
    private String mobilePhone;

    public String getCountryCode() {
      return countryCode;
    }

    public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
    }

    public String getMobilephone() {
      return mobilePhone;
    }

    public void setMobilephone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
    }

    public boolean equalsPhoneNumber(PhoneNumber phoneNumber) {
      // Null-safe match: two null country codes count as equal, and the phone check below works
      // the same way.
      if(countryCode != null ? !countryCode.equals(phoneNumber.getCountry()) : phoneNumber.getCountry() != null) {
        return false;
      }
      String mobile = phoneNumber.getPhone();
      return mobilePhone != null ? mobilePhone.equals(mobile) : mobile == null;
    }

    @Override
    public boolean equals(Object o) {
      if(this == o) return true;
      // Uses an exact class check, so an instance of a subclass never matches through this branch.
      if(o != null && MobileBean.class == o.getClass()) {
        MobileBean that = (MobileBean) o;
        if(countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null) return false;
        return mobilePhone != null ? mobilePhone.equals(that.mobilePhone) : that.mobilePhone == null;
      }

      // Text such as "+86 138..." is parsed before comparing. Text that fails to parse is logged
      // and compares unequal.
      if(o instanceof CharSequence) {
        try {
          return equalsPhoneNumber(PhoneNumber.parse((CharSequence) o));
        } catch(PhoneNumber.ParsePhoneNumberException e) {
          e.printStackTrace();
          return false;
        }
      }
      if(o instanceof PhoneNumber) {
        return equalsPhoneNumber((PhoneNumber) o);
      }

      return false;
    }

    @Override
    public int hashCode() {
      // Built from the same two fields that bean-to-bean equality compares: 31 times the
      // country-code hash plus the phone hash, with 0 standing in for null.
      int result = countryCode != null ? countryCode.hashCode() : 0;
      result = 31 * result + (mobilePhone != null ? mobilePhone.hashCode() : 0);
      return result;
    }
  }

  public class Data{

    @SerializedName("existAccounts")
    public List<MobileBean> existAccounts;

    @SerializedName("reviewAccounts")
    public List<MobileBean> reviewAccounts;

    @SerializedName("failAccounts")
    public List<MobileBean> failAccounts;
  }
}
