/*
 * Event carrying the appId and domainId pairs to delete; the constructor copies the given models
 * into its own list, and a null list throws NullPointerException.
 */
package im.valmeno.manager.apps.event;

import im.valmeno.manager.apps.model.ServiceNoParamsModel;

import java.util.ArrayList;
import java.util.List;

public class ServicenoDeleteEvent {

    public List<ServiceNoParamsModel> items = new ArrayList<>();

    public ServicenoDeleteEvent(List<ServiceNoParamsModel> models) {
        items.addAll(models);
    }
}
