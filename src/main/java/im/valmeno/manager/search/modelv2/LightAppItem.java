package im.valmeno.manager.search.modelv2;

/**
 * A light app found by a search.
 */
public class LightAppItem extends BaseSearchVO {
    public String appId;
    public String name;
    public String avatar;
    public String appEntrance;
    public String domainId;
    public String enterpriseName;
    public boolean botEnabled;
    public boolean webEnabled;
}
