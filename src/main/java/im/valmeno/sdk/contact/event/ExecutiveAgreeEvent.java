/*
 * Event object carrying one ExecutivePermissionDO, set at construction and held in a public field.
 */
package im.valmeno.sdk.contact.event;

import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

public class ExecutiveAgreeEvent {
    public ExecutivePermissionDO permission;

    public ExecutiveAgreeEvent(ExecutivePermissionDO permission) {
        this.permission = permission;
    }
}
