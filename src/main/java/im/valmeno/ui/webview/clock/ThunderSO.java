package im.valmeno.ui.webview.clock;

import im.valmeno.common.model.server.BaseNewSO;

public class ThunderSO extends BaseNewSO {
    /**
     * A value of 1 means a sign is required. thunder treats every other value as not needed.
     */
    public int need;
}
