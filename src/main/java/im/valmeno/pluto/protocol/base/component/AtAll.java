package im.valmeno.pluto.protocol.base.component;

/**
 * A mention of everyone, at its index in the text.
 */
public class AtAll {
    private String index;

    public AtAll() {
    }

    public AtAll(String index) {
        this.index = index;
    }

    public String getIndex() {
        return this.index;
    }
}
