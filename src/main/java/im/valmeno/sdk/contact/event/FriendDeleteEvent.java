/*
 * Event object with an account id and a remoteDelete flag, both set at construction.
 */
package im.valmeno.sdk.contact.event;

public class FriendDeleteEvent {
    public String accountId;
    public boolean remoteDelete;

    public FriendDeleteEvent(String accountId, boolean remoteDelete) {
        this.accountId = accountId;
        this.remoteDelete = remoteDelete;
    }
}
