/*
 * Pairs a country code with a mobile number, both given to the constructor and kept as public
 * mutable fields.
 */
package im.valmeno.manager.model;

public class PhoneNumberDto {
    public String countryCode;
    public String mobilePhone;

    public PhoneNumberDto(String countryCode, String mobilePhone) {
        this.countryCode = countryCode;
        this.mobilePhone = mobilePhone;
    }
}
