/*
 * Event object carrying one AccountDO, stored as given in a public field.
 */
package im.valmeno.sdk.contact.event;

import im.valmeno.sdk.contact.model.AccountDO;

public class AccountUpdateEvent {
    public AccountDO account;

    public AccountUpdateEvent(AccountDO account) {
        this.account = account;
    }
}
