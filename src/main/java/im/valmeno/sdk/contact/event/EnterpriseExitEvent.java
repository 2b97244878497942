/*
 * Event object pairing an enterprise id with an account id, both stored as given.
 */
package im.valmeno.sdk.contact.event;

public class EnterpriseExitEvent {
    public String enterpriseId;
    public String accountId;

    public EnterpriseExitEvent(String enterpriseId, String accountId) {
        this.enterpriseId = enterpriseId;
        this.accountId = accountId;
    }
}
