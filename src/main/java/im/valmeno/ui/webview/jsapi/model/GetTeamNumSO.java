/*
 * Response whose data carries a single integer team size.
 */
package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

public class GetTeamNumSO extends BaseNewSO {
    public Data data;

    public class Data {
        public int teamSize;
    }
}
