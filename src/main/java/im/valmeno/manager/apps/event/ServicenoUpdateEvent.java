/*
 * Event that carries a single ServicenoDO, held by reference without copying.
 */
package im.valmeno.manager.apps.event;

import im.valmeno.manager.apps.model.ServicenoDO;

public class ServicenoUpdateEvent {
    public ServicenoDO serviceno;

    public ServicenoUpdateEvent(ServicenoDO serviceno) {
        this.serviceno = serviceno;
    }
}
