/*
 * Carries one phone contact; the constructor maps code and number onto countryCode and mobile.
 */
package im.valmeno.manager.model;

public class PhoneContactsDto {
    public String name;//姓名
    public String countryCode;
    public String mobile;

    public PhoneContactsDto(String name,String code,String number) {
        this.name = name;
        this.countryCode = code;
        this.mobile = number;
    }
}
