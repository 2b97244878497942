/*
 * Holds a URL, a domain id and a needNavibar flag, all public and set once by the constructor.
 */
package im.valmeno.ui.webview.event;

public class QbeeOpenWindowEvent {
    public String url;
    public String domainId;
    public boolean needNavibar;

    public QbeeOpenWindowEvent(String url, String domainId, boolean needNavibar) {
        this.url = url;
        this.domainId = domainId;
        this.needNavibar = needNavibar;
    }
}
