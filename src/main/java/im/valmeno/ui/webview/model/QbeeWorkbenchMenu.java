package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

/**
 * What the workbench tab tells its web page (as JSON, through window.notifyClientAction): an
 * action type and its data (a page's config, or "").
 */
@Keep
public class QbeeWorkbenchMenu {
    public int type;
    public Object data;

    public QbeeWorkbenchMenu(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
