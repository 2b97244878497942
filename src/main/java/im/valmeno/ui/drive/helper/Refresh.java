package im.valmeno.ui.drive.helper;

import im.valmeno.common.callback.SimpleCallback;

/**
 * A drive page that reloads its list and reports whether it did.
 */
public interface Refresh {
    void refreshData(SimpleCallback<Boolean> callBack);
}
