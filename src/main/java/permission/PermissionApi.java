/*
 * Blocking calls for executive permissions and permission applications, all sent through the
 * container's HttpClient. getExecutivePermissions is the only method that hides failures. It sends
 * one request per batch of account ids and turns each returned entry into an ExecutivePermissionDO
 * stamped with the current time. The other three methods pass IOException up to the caller and
 * return the parsed response object.
 */
package permission;

import api.url.ExecutiveUrls;
import app.account.util.AccountBatch;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.model.server.ApplyPermissionListSO;
import im.valmeno.manager.model.server.ExecutivePermissionSO;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PermissionApi {
    private HttpClient httpClient;

    public PermissionApi(LanderContainer container) {
        this.httpClient = container.getHttpManager();
    }

    /**
     * The result can be partial. A batch that throws IOException, is not ok, or has null data adds
     * nothing, and the loop moves on to the next batch. An empty id list returns an empty list.
     */
    public List<ExecutivePermissionDO> getExecutivePermissions(List<String> accountIds) {
        List<ExecutivePermissionDO> list = new ArrayList<>();
        // Each entry in subList becomes one GET request, using the sublists AccountBatch.partition
        // builds with size argument 10.
        List<List<String>> subList = AccountBatch.partition(accountIds, 10);
        for (List<String> ids : subList) {
            RequestParams pms = new RequestParams();
            pms.addQueries("accountIds", ids);
            try {
                ExecutivePermissionSO so = httpClient.sendSync(HttpMethod.GET, ExecutiveUrls.getUrls().messagePermission, pms, ExecutivePermissionSO.class).parseResponse();
                if (!so.isOk() || so.getData() == null) continue;
                for (ExecutivePermissionSO.DataBean d : so.getData()) {
                    ExecutivePermissionDO epdo = new ExecutivePermissionDO();
                    epdo.accountId = d.getAccountId();
                    epdo.canReceive = d.isCanRecive();
                    epdo.canSend = d.getCanSend();
                    // Every entry converted in this call gets the local time of conversion as its
                    // refresh time.
                    epdo.refreshTime = AppHelper.getCurrentTime();
                    list.add(epdo);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 更新权限申请状态
     *
     * @param accountId 申请人的账号Id
     * @param status    申请状态
     */
    public BaseNewSO updateApplyStatus(String accountId, int status) throws IOException {
        // Sent as PUT with form fields, so status is converted to a string before it is added.
        RequestParams pms = new RequestParams();
        //申请人的账号Id
        pms.addFormField("accountId", accountId);
        //申请状态
        pms.addFormField("status", String.valueOf(status));
        return httpClient.sendSync(HttpMethod.PUT, ExecutiveUrls.getUrls().permissionApply, pms, BaseNewSO.class).parseResponse();
    }

    /**
     * 发送验证信息
     *
     * @param accountId   账号Id
     * @param validateMsg 验证信息
     */
    public BaseNewSO sendValidateMsg(String accountId, String validateMsg) throws IOException {
        // Posts the message to the permissionApplyCopy endpoint as form fields.
        RequestParams pms = new RequestParams();
        //输入的账号Id
        pms.addFormField("accountId", accountId);
        //验证信息
        pms.addFormField("validateMsg", validateMsg);
        return httpClient.sendSync(HttpMethod.POST, ExecutiveUrls.getUrls().permissionApplyCopy, pms, BaseNewSO.class).parseResponse();
    }

    /**
     * 获取权限申请信息列表
     */
    public ApplyPermissionListSO getApplyList(String lastItemMessageId) throws IOException {
        // Each page holds 30 items, and the lastItemMessageId value is sent as the requestPage
        // query parameter.
        RequestParams pms = new RequestParams();
        //拉取页大小
        pms.addQueryParam("pageSize", String.valueOf(30));
        pms.addQueryParam("requestPage", lastItemMessageId);
        return httpClient.sendSync(HttpMethod.GET, ExecutiveUrls.getUrls().permissionApplyList, pms, ApplyPermissionListSO.class).parseResponse();
    }
}
