/*
 * Article search item holding a title, body and image URLs, a long timestamp, text content and an
 * app id.
 */
package im.valmeno.manager.search.modelv2;

public class ArticleVO extends BaseSearchVO {
    public String title;
    public String bodyUrl;
    public String imgUrl;
    public long timeStamp;
    public String textContent;
    public String appId;
}
