package im.valmeno.pluto.protocol.base.component;

/**
 * A named image in a rich or multi-image message.
 */
public class ImageItem {
    private String name;
    private String url;

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }
}
