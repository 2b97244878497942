/*
 * Organization identity with the cluster and enterprise ids it belongs to.
 */
package im.valmeno.ui.contacts.model;

public class OrganizationVO {
    public String id;
    public String name;
    public String clusterId;
    public String enterpriseId;
}
