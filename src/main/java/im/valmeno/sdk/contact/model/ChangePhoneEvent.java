/*
 * Event object carrying a single phone string, stored as passed.
 */
package im.valmeno.sdk.contact.model;

public class ChangePhoneEvent {
    public String phone;

    public ChangePhoneEvent(String phone) {
        this.phone = phone;
    }
}
