/*
 * Server response model whose data payload holds one pushBad flag.
 */
package im.valmeno.ui.homepage.manager.model;

import im.valmeno.common.model.server.BaseNewSO;

public class AppInfoSO extends BaseNewSO {

    public AppInfoData data;

    public class AppInfoData {
        public boolean pushBad;
    }
}
