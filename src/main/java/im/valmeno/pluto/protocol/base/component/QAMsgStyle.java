package im.valmeno.pluto.protocol.base.component;

/**
 * A styled range of a question-answer message: index is "start-end", type "text" or "url".
 */
public class QAMsgStyle {
    private String index;
    private String type;
    private String url;

    public String getIndex() {
        return this.index;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
