/*
 * Subscription search item holding an id, a name, an icon URL, a description and a domain id.
 */
package im.valmeno.manager.search.modelv2;

public class SubscribeVO extends BaseSearchVO {

    public String id;
    public String name;
    public String iconUrl;
    public String description;
    public String domainId;
}
