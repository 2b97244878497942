package im.valmeno.ui.webview.jsapi.model;

/**
 * The kind of an item a page puts in the web view's top-right menu: DEFAULT reloads the page,
 * CUSTOM is answered to the page.
 */
public enum MenuOperationType {
    DEFAULT(0), CUSTOM(1);

    private final int value;

    MenuOperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
