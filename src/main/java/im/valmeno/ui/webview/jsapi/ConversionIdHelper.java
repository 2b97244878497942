/*
 * Converts between open ids and account ids by calling the server with the stored domain id
 * header, in blocking requests of at most 30 ids each. Each direction gathers all returned pairs,
 * then maps every input id back to its partner in input order, giving "" for an id with no pair. A
 * non-zero server code or an empty pair list in any batch raises APIServerException and aborts the
 * whole call.
 */
package im.valmeno.ui.webview.jsapi;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ui.webview.JsApiUrls;
import im.valmeno.ui.webview.jsapi.model.AccountIdListSO;
import im.valmeno.ui.webview.jsapi.model.OpenAccountIdSO;
import im.valmeno.ui.webview.jsapi.model.OpenIdListSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversionIdHelper {

    LanderContainer lander;
    String appId;
    String domainId;

    public ConversionIdHelper(LanderContainer lander, String appId, String domainId){
        this.lander = lander;
        this.appId = appId;
        this.domainId = domainId;
    }

    /**
     * With makeAccountId true, the id is looked up as an account id and its open id is returned;
     * with false, it is looked up as an open id and its account id is returned. The first matching
     * pair wins, and no match gives "".
     */
    private String getIdByOpenAccountIdSOList(String id, List<OpenAccountIdSO> list, boolean makeAccountId) {
        for (OpenAccountIdSO s : list) {
            if (id.equals(makeAccountId ? s.accountId : s.openId))
                return makeAccountId ? s.openId : s.accountId;
        }
        return "";
    }

    /**
     * Produces one output per input, so duplicates and unmatched ids keep their positions.
     */
    private List<String> getIdsByOpenAccountIdSOList(List<String> ids, List<OpenAccountIdSO> list, boolean makeAccountId) {
        List<String> ret = new ArrayList<>();
        for (String id : ids) {
            ret.add(getIdByOpenAccountIdSOList(id, list,  makeAccountId));
        }
        return ret;
    }

    /**
     * Single-id form; the result mirrors the input, so one id yields a one-entry list, and it
     * throws like the list form.
     */
    public String getAccountId(String openId) throws IOException {
        return getAccountIds(openId).get(0);
    }

    public List<String> getAccountIds(String... openIds) throws IOException {
        return getAccountIds(Arrays.asList(openIds));
    }

    /**
     * Maps the given open ids to account ids, querying the server in batches.
     *
     * @param list
     * @return New empty list if the input is null or empty
     * @throws IOException
     */
    public List<String> getAccountIds(List<String> list) throws IOException {
        List<String> retIds = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return retIds;
        }
        // Working copy drained from the front, so the caller's list is left unchanged.
        List<String> previousIds = new ArrayList();
        previousIds.addAll(list);

        List<OpenAccountIdSO> totalOpenAccountIdSOList = new ArrayList<>();
        // Ids already sent in any batch. A repeat still uses up its slot but isn't queried again,
        // so a batch may carry fewer than 30 ids.
        final List<String> workQueue = new ArrayList<>();
        while (previousIds.size() > 0) {
            int subSize = previousIds.size();
            // For example, 65 ids give batches of 30, 30 and 5.
            if (subSize > 30) { //at most 30 ids per request
                subSize = 30;
            }
            RequestParams params = new RequestParams();
            params.putHeader("domainId", domainId);
            for (int i = 0; i < subSize; i++) {
                String accountId = previousIds.get(0);
                if (!workQueue.contains(accountId)) {
                    workQueue.add(accountId);
                    params.addQueryParam("openIdsList", accountId);
                }
                previousIds.remove(0);
            }
            AccountIdListSO accountIdListSO = (AccountIdListSO) lander.getHttpManager()
                    .sendSync(HttpMethod.GET, JsApiUrls.Instance.getAccountIds, params, AccountIdListSO.class).parseResponse();
            if (accountIdListSO != null && accountIdListSO.code != 0) {
                throw new APIServerException(accountIdListSO);
            }
            if (accountIdListSO.data.accountIdsList == null || accountIdListSO.data.accountIdsList.size() == 0) {
                throw new APIServerException("Query failed");
            }
            totalOpenAccountIdSOList.addAll(accountIdListSO.data.accountIdsList);
        }

        // false because the inputs are open ids: each is matched on openId and replaced by
        // accountId.
        retIds = getIdsByOpenAccountIdSOList(list, totalOpenAccountIdSOList, false);
        return retIds;
    }


    public String getOpenId(String accountId) throws IOException {
        return getOpenIds(accountId).get(0);
    }

    public List<String> getOpenIds(String... accountIds) throws IOException {
        return getOpenIds(Arrays.asList(accountIds));
    }

    /**
     * Maps the given account ids to open ids, querying the server in batches.
     *
     * @param list
     * @return New empty list if the input is null or empty
     * @throws IOException
     */
    public List<String> getOpenIds(List<String> list) throws IOException {
        List<String> retIds = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return retIds;
        }
        List<String> previousIds = new ArrayList();
        previousIds.addAll(list);

        List<OpenAccountIdSO> totalOpenAccountIdSOList = new ArrayList<>();
        while (previousIds.size() > 0) {
            int subSize = previousIds.size();
            if (subSize > 30) { //at most 30 ids per request
                subSize = 30;
            }
            RequestParams params = new RequestParams();
            params.putHeader("domainId", domainId);
            for (int i = 0; i < subSize; i++) {
                String openId = previousIds.get(0);
                // The index restarts at 0 in each batch, so every request carries
                // accountIdsList[0] up to [n-1]; unlike getAccountIds, repeated ids are sent
                // again.
                params.addQueryParam("accountIdsList[" + i + "]", openId);
                previousIds.remove(0);
            }
            // Open ids are requested for this app id, which the account id query doesn't send.
            params.addQueryParam("appId", appId);
            OpenIdListSO openIdListSO = (OpenIdListSO) lander.getHttpManager()
                    .sendSync(HttpMethod.GET, JsApiUrls.Instance.getOpenIds, params, OpenIdListSO.class).parseResponse();
            if (openIdListSO != null && openIdListSO.code != 0) {
                throw new APIServerException(openIdListSO);
            }
            if (openIdListSO.data.openIdsList == null || openIdListSO.data.openIdsList.size() == 0) {
                throw new APIServerException("Query failed");
            }
            totalOpenAccountIdSOList.addAll(openIdListSO.data.openIdsList);
        }

        // true because the inputs are account ids: each is matched on accountId and replaced by
        // openId.
        retIds = getIdsByOpenAccountIdSOList(list, totalOpenAccountIdSOList, true);
        return retIds;
    }
}
