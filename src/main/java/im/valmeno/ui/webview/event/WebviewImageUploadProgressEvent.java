/*
 * Carries one integer progress value, stored as given with no range check.
 */
package im.valmeno.ui.webview.event;

public class WebviewImageUploadProgressEvent {
    public int progress;

    public WebviewImageUploadProgressEvent(int progress) {
        this.progress = progress;
    }
}
