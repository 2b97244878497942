/*
 * Response body carrying open-id and account-id pairs, held under data.accountIdsList.
 */
package im.valmeno.ui.webview.jsapi.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class AccountIdListSO extends BaseNewSO {
    public Data data;

    public static class Data {
        public List<OpenAccountIdSO> accountIdsList;
    }
}
