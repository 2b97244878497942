package im.valmeno.ui.webview.jsapi.model;

import androidx.annotation.Keep;

/**
 * An item of the web view's top-right menu, as a page sets it (setWebviewOperations).
 */
@Keep
public class MenuOperationVO {
    private String label;
    private int type;

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }
}
