/*
 * A link attribute holding one URL, identified in card JSON by the fixed name "link".
 */
package im.valmeno.cross.card_message.element.attribute;

/**
 * 链接
 */
public class LinkAttribute implements Attribute {

    private final String name = "link";
    private String url;

    @Override
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
