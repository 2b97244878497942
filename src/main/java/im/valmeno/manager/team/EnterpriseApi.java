/*
 * Wraps the team endpoints for join applications, invitations and system notices as synchronous
 * calls, with one instance per LanderContainer. Each method fills RequestParams and sends it with
 * the container's HttpClient to a path from EnterpriseUrls. It then casts the parsed body to the
 * expected response type. A response that fails its isOk check is thrown as APIServerException
 * carrying that response, so any returned object has passed isOk; transport errors surface as
 * IOException.
 */
package im.valmeno.manager.team;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.team.model.server.AllowEnterpriseInviteSO;
import im.valmeno.manager.team.model.server.EnterpriseApplicationListSO;
import im.valmeno.manager.team.model.server.EnterpriseInviteListSO;
import im.valmeno.manager.team.model.server.SystemNotifySO;

import java.io.IOException;

public class EnterpriseApi {

    /**
     * Taken from the container at construction and shared by every call.
     */
    private HttpClient httpClient;

    public EnterpriseApi(LanderContainer container){
        this.httpClient = container.getHttpManager();
    }

    /**
     * Looks up the registered instance first. When the container signals there is none by throwing
     * ClassNotFoundException, a new one is created and registered, and the registered instance is
     * returned.
     */
    public static EnterpriseApi getInstance(LanderContainer container){
        try {
            return container.getService(EnterpriseApi.class);
        } catch (ClassNotFoundException e) {
            return container.register(new EnterpriseApi(container));
        }
    }

    /**
     * 拒绝申请
     * @param applyId 要拒绝申请的id
     * @param reason 拒绝原因
     */
    public BaseNewSO refuseApply(String applyId, String reason) throws IOException {
        RequestParams params = new RequestParams();
        // Both values go in the form body of a PUT, not in the query string.
        params.addFormField("applyId", applyId);
        params.addFormField("reason", reason);
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().refuseReviewPath, params, BaseNewSO.class).parseResponse();
        // Non-OK responses are turned into exceptions here, and every other method repeats this
        // check.
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 列出通知
     * @param page 页数
     * @param size 每页多少个
     */
    public SystemNotifySO listSystemNotifies(int page, int size) throws IOException {
        RequestParams params = new RequestParams();
        // Pages are sent as the query strings requestPage and pageSize; the invite and application
        // lists use the same pair.
        params.addQueryParam("requestPage", String.valueOf(page));
        params.addQueryParam("pageSize", String.valueOf(size));
        SystemNotifySO so = (SystemNotifySO) httpClient.sendSync(HttpMethod.GET, EnterpriseUrls.getUrls().noticeListPath, params, SystemNotifySO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 同意申请
     * @param applyId 申请的id
     * @param domainId 团队的id
     */
    public BaseNewSO agreeApply(String applyId, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        // The team id travels as a domainId header, while the application id is a form field.
        params.putHeader("domainId", domainId);
        params.addFormField("applyId", applyId);
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().agreeReviewPath, params, BaseNewSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 列出团队邀请
     * @param page 页数
     * @param size 每页多少个
     */
    public EnterpriseInviteListSO listEnterpriseInvites(int page, int size) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("requestPage", String.valueOf(page));
        params.addQueryParam("pageSize", String.valueOf(size));
        // The class passed in decides how the body is parsed, and the cast matches that class.
        EnterpriseInviteListSO so = (EnterpriseInviteListSO) httpClient.sendSync(HttpMethod.GET, EnterpriseUrls.getUrls().inviteListPath, params, EnterpriseInviteListSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 已读全部消息
     */
    public BaseNewSO markNoticesRead() throws IOException {
        RequestParams params = new RequestParams();
        // Sends an empty parameter set; only the path selects which messages are marked.
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().noticeReadPath, params, BaseNewSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 同意加入团队
     * @param id 要加入的团队id
     */
    public AllowEnterpriseInviteSO agreeInvite(String inviterId, String id, String clusterId, String userType) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("inviterId", inviterId);
        params.addQueryParam("joinDomainId", id);
        // A null clusterId is sent as an empty string, so the query always holds all four keys.
        params.addQueryParam("clusterId", clusterId == null ? "" : clusterId);
        params.addQueryParam("userType", userType);
        AllowEnterpriseInviteSO so = (AllowEnterpriseInviteSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().agreeInvitePath, params, AllowEnterpriseInviteSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 已读全部审核消息
     */
    public BaseNewSO markReviewRead() throws IOException {
        RequestParams params = new RequestParams();
        BaseNewSO so =  (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().reviewReadPath, params, BaseNewSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 忽略邀请
     * @param id 邀请的id
     */
    public BaseNewSO ignoreInvite(String id) throws IOException {
        RequestParams params = new RequestParams();
        // The invite id is a query parameter even though the method is PUT.
        params.addQueryParam("inviteId", id);
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().ignoreInvitePath, params, BaseNewSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 列出加入团队申请
     * @param page 页数
     * @param size 每一页多少个
     */
    public EnterpriseApplicationListSO listEnterpriseApplies(int page, int size) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("requestPage", String.valueOf(page));
        params.addQueryParam("pageSize", String.valueOf(size));
        // Uses the same paging and error handling as listEnterpriseInvites, against the review
        // list path.
        EnterpriseApplicationListSO so = (EnterpriseApplicationListSO) httpClient.sendSync(HttpMethod.GET, EnterpriseUrls.getUrls().reviewListPath, params, EnterpriseApplicationListSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    /**
     * 已读全部邀请消息
     */
    public BaseNewSO markInviteRead() throws IOException {
        RequestParams params = new RequestParams();
        // Like markNoticesRead and markReviewRead, this sends no parameters and differs only in
        // its path.
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, EnterpriseUrls.getUrls().inviteReadPath, params, BaseNewSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }
}
