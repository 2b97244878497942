/*
 * Assistant search item holding a title, an icon URL, a description and a jump URL.
 */
package im.valmeno.manager.search.modelv2;

/**
 * 智能助理
 */
public class AssistantVO extends BaseSearchVO {
    public String title;
    public String iconUrl;
    public String description;
    public String jumpUrl;
}
