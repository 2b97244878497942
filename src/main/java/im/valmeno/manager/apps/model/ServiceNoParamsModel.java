/*
 * Plain pair of appId and domainId, used as the items of ServicenoDeleteEvent.
 */
package im.valmeno.manager.apps.model;

public class ServiceNoParamsModel {

    public ServiceNoParamsModel(String appId, String domainId) {
        this.appId = appId;
        this.domainId = domainId;
    }

    public String appId;
    public String domainId;
}
