package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Same pair type as AccountIdListSO, but the list arrives under openIdsList.
 */
public class OpenIdListSO extends BaseNewSO {
    public Data data;

    public class Data {
        public List<OpenAccountIdSO> openIdsList;
    }
}
