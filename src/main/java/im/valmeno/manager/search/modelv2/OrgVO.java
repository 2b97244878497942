/*
 * Organisation search item holding an id, a name, domain and cluster ids, an avatar, a description
 * and an enterprise name.
 */
package im.valmeno.manager.search.modelv2;

public class OrgVO extends BaseSearchVO {

    public String id;
    public String name;
    public String domainId;
    public String clusterId;
    public String avatar;
    public String description;
    public String enterpriseName;
}
