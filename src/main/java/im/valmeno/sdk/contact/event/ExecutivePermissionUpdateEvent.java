/*
 * Event object carrying one ExecutivePermissionDO; same shape as ExecutiveAgreeEvent, told apart
 * only by its type.
 */
package im.valmeno.sdk.contact.event;

import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

public class ExecutivePermissionUpdateEvent {
    public ExecutivePermissionDO permission;

    public ExecutivePermissionUpdateEvent(ExecutivePermissionDO permission) {
        this.permission = permission;
    }
}
