/*
 * Event object carrying one ExecutivePermissionDO, set at construction in a public field.
 */
package im.valmeno.sdk.contact.event;

import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

public class IdentityChangeEvent {
    public ExecutivePermissionDO permission;

    public IdentityChangeEvent(ExecutivePermissionDO permission) {
        this.permission = permission;
    }
}
