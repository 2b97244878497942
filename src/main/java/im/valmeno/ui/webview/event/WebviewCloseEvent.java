/*
 * Carries a single public URL string, set once by its constructor.
 */
package im.valmeno.ui.webview.event;

public class WebviewCloseEvent {
    public String url;

    public WebviewCloseEvent(String url) {
        this.url = url;
    }
}
