package im.valmeno.pluto.protocol.base.component;

/**
 * A named link in a rich or multi-image message, with its image.
 */
public class LinkItem {
    private String name;
    private String url;
    private String img;

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getImg() {
        return this.img;
    }
}
