/*
 * Wraps the enterprise HTTP endpoints and the local enterprise tables for one domain ID that is
 * fixed at construction. Most server calls follow one pattern: build RequestParams, usually with a
 * domainId header, send the request synchronously, and return the parsed response when it reports
 * success, otherwise throw an APIServerException that carries the response. Local reads and writes
 * go through the EnterpriseDao bound to the same domain. Disbanding or leaving the enterprise, and
 * saving an account built from mutual-domain info, also update caches and post events on the
 * container's bus.
 */
package app.contact.impl;

import android.text.TextUtils;

import app.meta.ContactHelper;
import api.url.DomainUrls;
import app.medal.data.EnterpriseDao;
import app.medal.data.FriendDao;
import app.contact.cache.AccountCache;
import app.account.util.AccountBatch;
import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.model.server.EnterpriseGuestSO;
import im.valmeno.manager.model.server.OrganizationAccountSO;
import im.valmeno.manager.model.server.OrganizationListSO;
import im.valmeno.manager.model.server.OrganizationMemberSO;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseAdminSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.sdk.contact.service.enterprise.EnterpriseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EnterpriseManager implements EnterpriseHelper {
    /**
     * Built with domainId, so every cluster and enterprise-account lookup in this class goes
     * through the DAO bound to this domain.
     */
    private EnterpriseDao enterpriseAccountStore;
    private HttpClient httpSender;
    private String domainId;
    /**
     * Container-wide cache from AccountCache.getInstance; saveMutualDomainAccount puts each DTO it
     * builds into this cache.
     */
    private AccountCache accountDtoManager;

    /**
     * Read only by deleteEnterprise and exitEnterprise, to fetch the stored enterprise name for
     * EnterpriseExitEvent.
     */
    private FriendDao enterpriseInfoDao;
    private LanderContainer container;

    /**
     * Private; instances come only from createInstance, which builds a new manager on each call,
     * so two calls with the same domain ID give two separate objects.
     */
    private EnterpriseManager(LanderContainer container, String domainId) {
        this.container = container;
        this.enterpriseAccountStore = new EnterpriseDao(container, domainId);
        this.domainId = domainId;
        this.httpSender = container.getHttpManager();
        this.enterpriseInfoDao = new FriendDao(container);
        this.accountDtoManager = AccountCache.getInstance(container);
    }

    public static EnterpriseManager createInstance(LanderContainer container, String domainId) {
        return new EnterpriseManager(container, domainId);
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * Lists the child organizations of one organization; the clusterId argument is sent as the
     * organizationId query parameter.
     */
    public OrganizationListSO getOrganizationList(String clusterId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("organizationId", clusterId);
        OrganizationListSO organizationList = (OrganizationListSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().organizationChildren, params, OrganizationListSO.class).parseResponse();
        if (organizationList.isOk()) {
            return organizationList;
        }
        // A non-OK response becomes an exception that carries it, so callers never receive a
        // failed OrganizationListSO.
        throw new APIServerException(organizationList);
    }

    /**
     * Disbands the enterprise, sending code in the smsAuthCode form field. On success it posts
     * EnterpriseUpdateEvent, then EnterpriseExitEvent if a local enterprise row exists, and
     * finally resyncs the enterprises.
     */
    @Override
    public BaseNewSO deleteEnterprise(String code) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addFormField("smsAuthCode", code);
        BaseNewSO so = (BaseNewSO) httpSender.sendSync(HttpMethod.DELETE, DomainUrls.getUrls().disband, params, BaseNewSO.class).parseResponse();
        if (so.isOk()) {
            // The enterprise row is read before the enterprise sync runs, so the exit event
            // carries the name stored at that moment.
            EnterpriseDO enterprise = enterpriseInfoDao.getEnterprise(domainId);
            container.getBus().post(new EnterpriseUpdateEvent());
            // If there is no local row there is no name, so only EnterpriseUpdateEvent is posted.
            if (enterprise != null) {
                container.getBus().post(new EnterpriseExitEvent(domainId, enterprise.name));
            }
            // The sync starts only after both events have been posted.
            ContactHelper.getInstance(container).syncEnterprise();
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    @Override
    public List<ClusterDO> getClusterList() throws DbException {
        return enterpriseAccountStore.listClusters();
    }

    /**
     * 数据库查询公司列表。
     */
    @Override
    public List<ClusterDO> getClusterListByIds(List<String> clusterIds) throws DbException {
        // Looks up each ID on its own and skips IDs with no stored cluster. For example, [a, b, c]
        // with only a and c stored gives [a, c], in input order.
        List<ClusterDO> clusterList = new ArrayList<>();
        for (String clusterId : clusterIds) {
            ClusterDO cluster = enterpriseAccountStore.getCluster(clusterId);
            if (cluster != null) {
                clusterList.add(cluster);
            }
        }

        return clusterList;
    }

    @Override
    public EnterpriseAccountDO getEnterpriseAccountById(String uid) throws DbException {
        return enterpriseAccountStore.getEnterpriseAccount(uid);
    }

    @Override
    public EnterpriseAdminSO getEnterpriseAdminList() throws IOException {
        RequestParams params = new RequestParams();
        // The only request here that sends the domain as a domainIds query parameter instead of a
        // domainId header.
        params.addQueryParam("domainIds", domainId);
        EnterpriseAdminSO admins = (EnterpriseAdminSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().domainManager, params, EnterpriseAdminSO.class).parseResponse();
        if (admins.isOk()) {
            return admins;
        }
        throw new APIServerException(admins);
    }


    /**
     * Asks the server for the SMS code that deleteEnterprise sends as smsAuthCode; no local state
     * changes.
     */
    @Override
    public BaseNewSO sendIdentifyCodeDeleteEnterprise() throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        BaseNewSO so = (BaseNewSO) httpSender.sendSync(HttpMethod.POST, DomainUrls.getUrls().disbandCodeSend, params, BaseNewSO.class).parseResponse();
        if (so.isOk()) {
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    public List<EnterpriseAccountDO> getEnterpriseAccounts(List<String> ids) throws DbException {
        return enterpriseAccountStore.listEnterpriseAccountsByIds(ids);
    }

    /**
     * Pages through the members of the domain. The keyword and organizationId are added only when
     * they are non-empty, so null or "" means that field is not filtered. The page and size values
     * are sent as given, with no range check.
     */
    public OrganizationAccountSO queryOrganizationAccounts(String word, int page, int pageSize, String organizationId, boolean needMail) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (!TextUtils.isEmpty(word)) {
            params.addQueryParam("keyWord", word);
        }
        if (!TextUtils.isEmpty(organizationId)) {
            params.addQueryParam("organizationId", organizationId);
        }
        params.addQueryParam("page", String.valueOf(page));
        params.addQueryParam("size", String.valueOf(pageSize));
        params.addQueryParam("needMail", String.valueOf(needMail));
        // Online state is requested here and in queryEnterpriseGuests, but not in the
        // cluster-scoped search methods.
        params.addQueryParam("withOnlineState", "true");
        OrganizationAccountSO organizationAccounts = (OrganizationAccountSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().organizationMembers, params, OrganizationAccountSO.class).parseResponse();
        if (organizationAccounts.isOk()) {
            return organizationAccounts;
        }
        throw new APIServerException(organizationAccounts);
    }

    /**
     * 持久化一下企业账号信息
     */
    public void saveEnterpriseAccount(EnterpriseAccountDO enterpriseAccount) throws DbException {
        enterpriseAccountStore.saveEnterpriseAccount(enterpriseAccount);
    }

    public OrganizationListSO getOrganizations(String keyWord, String organizationId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("clusterId", keyWord);
        params.addQueryParam("organizationId", organizationId);
        OrganizationListSO organizationList = (OrganizationListSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().clusterOrganizationChildren, params, OrganizationListSO.class).parseResponse();
        if (organizationList.isOk()) {
            return organizationList;
        }
        throw new APIServerException(organizationList);
    }

    /**
     * Passes needMail false to getOrganizationAccountsWithMail, which calls
     * queryOrganizationAccounts with no keyword.
     */
    public OrganizationAccountSO getOrganizationAccounts(int page, int pageSize, String organizationId) throws IOException {
        return getOrganizationAccountsWithMail(page, pageSize, organizationId, false);
    }

    public OrganizationAccountSO getOrganizationAccountsWithMail(int page, int pageSize, String organizationId, boolean needMail) throws IOException {
        return queryOrganizationAccounts(null, page, pageSize, organizationId, needMail);
    }

    public OrganizationAccountSO getOrganizationAccountsByKeyWord(String word, int page, int pageSize, String organizationId) throws IOException {
        return getOrganizationAccountsByKeyWordWithMail(word, page, pageSize, organizationId, false);
    }

    public OrganizationAccountSO getOrganizationAccountsByKeyWordWithMail(String word, int page, int pageSize, String organizationId, boolean needMail) throws IOException {
        return searchOrganizationAccounts(null, word, page, pageSize, organizationId, needMail);
    }

    /**
     * Cluster-scoped member search. Unlike queryOrganizationAccounts, it adds organizationId and
     * clusterId every time, even when they are null or empty, and it does not ask for online
     * state.
     */
    public OrganizationAccountSO searchOrganizationAccounts(String word, String clusterId, int page, int pageSize, String organizationId, boolean needMail) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (!TextUtils.isEmpty(word)) {
            params.addQueryParam("keyWord", word);
        }
        params.addQueryParam("organizationId", organizationId);
        params.addQueryParam("clusterId", clusterId);
        params.addQueryParam("page", String.valueOf(page));
        params.addQueryParam("size", String.valueOf(pageSize));
        params.addQueryParam("needMail", String.valueOf(needMail));
        OrganizationAccountSO organizationAccounts = (OrganizationAccountSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().clusterOrganizationMembers, params, OrganizationAccountSO.class).parseResponse();
        if (organizationAccounts.isOk()) {
            return organizationAccounts;
        }
        throw new APIServerException(organizationAccounts);
    }

    /**
     * Follows the same pattern as queryOrganizationAccounts, but for the domain's guests and with
     * no organization filter; the keyword is added only when it is non-empty.
     */
    public EnterpriseGuestSO queryEnterpriseGuests(String word, int page, int pageSize, boolean needMail) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (!TextUtils.isEmpty(word)) {
            params.addQueryParam("keyWord", word);
        }
        params.addQueryParam("page", String.valueOf(page));
        params.addQueryParam("size", String.valueOf(pageSize));
        params.addQueryParam("needMail", String.valueOf(needMail));

        params.addQueryParam("withOnlineState", "true");
        EnterpriseGuestSO organizationAccounts = (EnterpriseGuestSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().domainGuestList, params, EnterpriseGuestSO.class).parseResponse();
        if (organizationAccounts.isOk()) {
            return organizationAccounts;
        }
        throw new APIServerException(organizationAccounts);

    }

    /**
     * 数据库持久化。
     */
    public void saveClusters(List<ClusterDO> clusters) throws DbException {
        enterpriseAccountStore.saveClusters(clusters);
    }

    public ClusterDO getCluster(String clusterId) throws DbException {
        return enterpriseAccountStore.getCluster(clusterId);
    }

    /**
     * Passes needMail false to getEnterpriseGuestsWithMail, which calls queryEnterpriseGuests with
     * no keyword.
     */
    public EnterpriseGuestSO getEnterpriseGuests(int page, int pageSize) throws IOException {
        return getEnterpriseGuestsWithMail(page, pageSize, false);
    }

    public EnterpriseGuestSO getEnterpriseGuestsWithMail(int page, int pageSize, boolean needMail) throws IOException {
        return queryEnterpriseGuests(null, page, pageSize, needMail);
    }

    public EnterpriseGuestSO getEnterpriseGuestsByKeyWord(String word, int page, int pageSize) throws IOException {
        return getEnterpriseGuestsByKeyWordWithMail(word, page, pageSize, false);
    }

    public EnterpriseGuestSO getEnterpriseGuestsByKeyWordWithMail(String word, int page, int pageSize, boolean needMail) throws IOException {
        return searchEnterpriseGuests(null, word, page, pageSize, needMail);
    }

    /**
     * Cluster-scoped guest search: clusterId is added every time, the keyword only when it is
     * non-empty, and online state is not requested.
     */
    public EnterpriseGuestSO searchEnterpriseGuests(String word, String clusterId, int page, int pageSize, boolean needMail) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (!TextUtils.isEmpty(word)) {
            params.addQueryParam("keyWord", word);
        }
        params.addQueryParam("page", String.valueOf(page));
        params.addQueryParam("size", String.valueOf(pageSize));
        params.addQueryParam("clusterId", clusterId);
        params.addQueryParam("needMail", String.valueOf(needMail));
        EnterpriseGuestSO guests = (EnterpriseGuestSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().clusterGuestList, params, EnterpriseGuestSO.class).parseResponse();
        if (guests.isOk()) {
            return guests;
        }
        throw new APIServerException(guests);
    }

    /**
     * Cluster-scoped admin list; unlike getEnterpriseAdminList, it sends the domain as a header
     * and adds clusterId.
     */
    public EnterpriseAdminSO getEnterpriseAdmins(String clusterId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("clusterId", clusterId);
        EnterpriseAdminSO so = (EnterpriseAdminSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().clusterDomainManager, params, EnterpriseAdminSO.class).parseResponse();
        if (so.isOk()) {
            return so;
        }
        throw new APIServerException(so);
    }

    /**
     * 退出当前企业，成功后发送企业更新和退出事件
     */
    public BaseNewSO exitEnterprise() throws IOException {
        // The request has no body fields; the domainId header alone selects the enterprise to
        // leave.
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        BaseNewSO raw = (BaseNewSO) httpSender.sendSync(HttpMethod.DELETE, DomainUrls.getUrls().quit, params, BaseNewSO.class).parseResponse();
        if (raw.code == 0) {
            // The stored enterprise row is read before syncEnterprise runs, the same order as in
            // deleteEnterprise.
            EnterpriseDO enterprise = enterpriseInfoDao.getEnterprise(domainId);
            container.getBus().post(new EnterpriseUpdateEvent());
            if (enterprise != null) {
                container.getBus().post(new EnterpriseExitEvent(domainId, enterprise.name));
            }
            ContactHelper.getInstance(container).syncEnterprise();
            return raw;
        } else {
            throw new APIServerException(raw);
        }
    }

    /**
     * Builds an EnterpriseAccountDO from the mutual-domain info, taking id and medal from the
     * account, then sends it to four places in order: the local DB, the shared account cache,
     * AccountBatch, and finally the bus event. Listeners of the event therefore get it after the
     * other three updates have run.
     */
    public void saveMutualDomainAccount(MutualDomainInfo info, AccountDO account) throws DbException {
        EnterpriseAccountDO enterpriseAccount = new EnterpriseAccountDO();
        enterpriseAccount.id = account.id;
        enterpriseAccount.email = info.getMail();
        enterpriseAccount.jobNumber = info.getJobNumber();
        enterpriseAccount.description = info.getComment();
        enterpriseAccount.name = info.getUserName();
        // privacy is true only for the exact string "yes"; null, "Yes" or any other value gives
        // false.
        enterpriseAccount.privacy = "yes".equals(info.getPrivacy());
        enterpriseAccount.isGuest = info.isGuest();
        enterpriseAccount.namePinyin = info.getUserNamePinyin();
        enterpriseAccount.namePinyinSearch = info.getUserNamePinyinSearch();
        // lastUpdateTime is the device's current time at this save, not a time sent by the server.
        enterpriseAccount.lastUpdateTime = AppHelper.getCurrentTime();
        enterpriseAccount.medal = account.medal;

        saveEnterpriseAccount(enterpriseAccount);

        // The DTO takes its domain ID from info, not from this manager's domainId.
        EnterpriseAccountDto enterpriseAccountDto = new EnterpriseAccountDto(enterpriseAccount, account, info.getDomainId());
        accountDtoManager.putEnterpriseAccount(enterpriseAccountDto);
        AccountBatch.applyEnterpriseAccounts(container, Arrays.asList(enterpriseAccountDto));
        container.getBus().post(new EnterpriseAccountUpdateEvent(enterpriseAccountDto));
    }

    /**
     * Fetches members of several organizations in one request; addQueries sends the
     * organizationIds list under one parameter name. It uses the same organizationMembers URL as
     * queryOrganizationAccounts but parses the response as OrganizationMemberSO.
     */
    public OrganizationMemberSO getOrganizationMembers(String word, List<String> organizationIds) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (!TextUtils.isEmpty(word)) {
            params.addQueryParam("clusterId", word);
        }
        params.addQueries("organizationIds", organizationIds);
        OrganizationMemberSO so = (OrganizationMemberSO) httpSender.sendSync(HttpMethod.GET, DomainUrls.getUrls().organizationMembers, params, OrganizationMemberSO.class).parseResponse();
        if (so.isOk()) {
            return so;
        }
        throw new APIServerException(so);
    }
}
