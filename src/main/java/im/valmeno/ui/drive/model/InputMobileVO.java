/*
 * Holds a mobile number and its country code; the no-argument form starts with an empty number and
 * a fixed default code.
 */
package im.valmeno.ui.drive.model;

public class InputMobileVO {
    public String mobile;
    public String countryCode;

    public InputMobileVO() {
        this.mobile = "";
        this.countryCode = "+86";
    }

    public InputMobileVO(String mobile, String countryCode) {
        this.mobile = mobile;
        this.countryCode = countryCode;
    }
}
