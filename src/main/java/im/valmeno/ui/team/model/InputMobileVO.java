/*
 * Holds a phone number and its country code for a mobile input form.
 */
package im.valmeno.ui.team.model;

public class InputMobileVO {

    public String mobile;
    public String countryCode;

    /**
     * A new form starts with an empty number and the country code "+86".
     */
    public InputMobileVO() {
        mobile = "";
        //地区编码
        countryCode = "+86";
    }

    public InputMobileVO(String mobile, String countryCode) {
        this.mobile = mobile;
        this.countryCode = countryCode;
    }
}
