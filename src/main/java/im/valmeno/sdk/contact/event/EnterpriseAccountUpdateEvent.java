/*
 * Event object carrying one EnterpriseAccountDto, stored as passed in a public field.
 */
package im.valmeno.sdk.contact.event;

import im.valmeno.sdk.contact.model.EnterpriseAccountDto;

public class EnterpriseAccountUpdateEvent {
    public EnterpriseAccountDto account;

    public EnterpriseAccountUpdateEvent(EnterpriseAccountDto account) {
        this.account = account;
    }
}
