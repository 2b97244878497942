/*
 * Channel search item holding an id, a name, a numeric type, an icon URL, a description and an
 * owner id.
 */
package im.valmeno.manager.search.modelv2;

public class ChannelVO extends BaseSearchVO{

    public String channelId;
    public String name;
    public int type;
    public String iconUrl;
    public String description;
    public String ownerId;
}
