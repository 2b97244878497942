/*
 * Loads and stores contact account records by combining a server, a local FriendDao database and
 * an in-memory AccountCache. Fetch methods call the server synchronously through the container's
 * HttpClient in fixed-size batches, turn the responses into AccountDO or EnterpriseAccountDto
 * objects and write them back. The load methods instead hand cache, database and server callbacks
 * to AccountBatch, together with the shared ten-thread executor. saveAccount is the common write
 * path for personal accounts: it stamps the time, updates cache then database, and then posts an
 * AccountUpdateEvent on the container bus. Enterprise accounts are stored twice, in their domain's
 * EnterpriseManager and as a base AccountDO, before an EnterpriseAccountUpdateEvent is posted.
 */
package contacts.account;

import android.text.TextUtils;

import api.url.AccountUrls;
import app.medal.data.FriendDao;
import app.contact.impl.EnterpriseAccountLoaders;
import app.contact.impl.EnterpriseManager;
import app.contact.impl.RemarkManager;
import app.contact.cache.AccountCache;
import app.account.util.AccountBatch;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.model.db.TopContactsRelationDO;
import im.valmeno.manager.model.server.AccountDetailSOV2;
import im.valmeno.manager.model.server.AccountInfoSO;
import im.valmeno.manager.model.server.EnterpriseAccountDetailSO;
import im.valmeno.manager.model.server.NoMobilePhoneSO;
import im.valmeno.manager.model.server.SimpleAccountInfoSO;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseAccountSO;
import im.valmeno.sdk.contact.model.MyAccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 获取账号信息存储库
 */
public class AccountRepository {

    /**
     * Taken from the container at construction; every server call here uses sendSync, so each
     * fetch blocks its calling thread until the response is parsed.
     */
    private HttpClient       httpClient;
    /**
     * Supplies the HTTP manager, the signed-in user's id and the event bus, and is the context
     * passed to RemarkManager, EnterpriseManager and AccountBatch.
     */
    private LanderContainer container;
    private FriendDao       accountDb;
    /**
     * In-memory layer: the load methods read and fill it, saveAccount writes here before the
     * database, and enterprise DTOs are looked up in it by account and domain.
     */
    private AccountCache     accountCache;
    /**
     * Built with a reference back to this repository and only handed out through
     * getContactObserver.
     */
    private EnterpriseAccountLoaders contactObserver;

    /**
     * Shared pool that loadAccounts, loadEnterpriseAccounts and loadSimpleAccounts pass to
     * AccountBatch; nothing in this class shuts it down.
     */
    private ExecutorService executor;

    public AccountRepository(LanderContainer container, FriendDao db, AccountCache cache) {
        this.container = container;
        this.httpClient = container.getHttpManager();
        // Ten fixed threads, so at most ten tasks handed to AccountBatch run at once across all
        // concurrent load calls.
        this.executor = Executors.newFixedThreadPool(10, new ThreadUtils.NamedThreadFactory2("QtQuantumClient"));
        this.accountDb = db;
        this.accountCache = cache;
        // Assigned last, so the loader object receives a repository whose other fields are already
        // set.
        contactObserver = new EnterpriseAccountLoaders(this);
    }

    /**
     * 从服务器获取简版账号信息并保存到数据库
     */
    public List<AccountDO> fetchSimpleAccounts(List<String> aidList) throws IOException {

        List<AccountDO> accountList = new ArrayList<>();

        // Requests go out 50 ids at a time; a batch whose response is not ok is skipped without
        // error, so the returned list can be shorter than aidList.
        for (List<String> subList : AccountBatch.partition(aidList, 50)) {
            RequestParams params = new RequestParams();
            params.addQueries("accountIds", subList);
            SimpleAccountInfoSO so = httpClient.sendSync(HttpMethod.GET,
                    AccountUrls.getUrls().simpleInfo, params, SimpleAccountInfoSO.class).parseResponse();
            if(so.isOk()) {
                for (SimpleAccountInfoSO.DataBean.AccountInfosBean infos : so.getData().getAccountInfos()) {
                    // Reuses the stored record, so fields this response does not carry, such as
                    // remarks and mobile, keep their stored values.
                    AccountDO accountDO = accountDb.getAccount(infos.getAccountId());
                    if(accountDO == null){
                        accountDO = new AccountDO();
                        accountDO.id = infos.getAccountId();
                        //标记未更新
                        accountDO.lastUpdateTime = 0L;
                    }
                    // Whether new or reused, the record ends up with the current time as
                    // lastUpdateTime, since the stamp below overwrites the 0 set for new records.
                    accountDO.avatar = infos.getAvatar();
                    accountDO.relationName = infos.getUserName();
                    //记录更新时间
                    accountDO.lastUpdateTime = AppHelper.getCurrentTime();
                    accountDO.relationNamePinyin = infos.getUserNamePinyin();
                    accountDO.relationNamePinyinSearch = infos.getUserNamePinyinSearch();
                    accountDO.accountName = infos.getAccountName();
                    accountDO.accountNamePinyin = infos.getAccountNamePinyin();
                    accountDO.accountNamePinyinSearch = infos.getAccountNamePinyinSearch();
                    accountDO.medal = infos.getMedalId();

                    // Writes straight to the DAO rather than through saveAccount, so the cache is
                    // not updated and no AccountUpdateEvent is posted for simple info.
                    accountDb.saveAccount(accountDO);
                    accountList.add(accountDO);
                }
            }
        }

        return accountList;
    }

    /**
     * 获取用户基本信息
     *
     * @param aidList 账户列表
     */
    public List<AccountDO> fetchAccountInfos(List<String> aidList) throws IOException {
        List<AccountDO> accountList = new ArrayList<>();
        // accountList goes to AccountBatch.collectAccount before any request; every non-null entry
        // it holds at the end, from there or from the server, is saved below.
        AccountBatch.collectAccount(container, aidList, accountList);
        // Batches of 10 ids here, against 50 in fetchSimpleAccounts; a batch that is not ok or has
        // no data adds nothing and raises no error.
        for (List<String> subList : AccountBatch.partition(aidList, 10)) {
            RequestParams params = new RequestParams();
            params.addQueries("accountIds", subList);
            AccountInfoSO so = httpClient.sendSync(HttpMethod.GET,
                    AccountUrls.getUrls().baseInfo, params, AccountInfoSO.class).parseResponse();
            if (so.isOk() && so.getData() != null) {
                for (AccountInfoSO.DataBean.AccountInfosBean infos : so.getData().getAccountInfos()) {
                    // A fresh object rather than the stored record, so nothing is carried over
                    // from the database; every stored field comes from this response.
                    AccountDO accountDO = new AccountDO();
                    accountDO.id = infos.getAccountId();
                    accountDO.relationGuest = infos.isGuest();
                    accountDO.mobile = infos.getMobilePhone();
                    accountDO.countryCode = infos.getCountryCode();
                    accountDO.avatar = infos.getAvatar();
                    accountDO.accountName = infos.getAccountName();
                    accountDO.accountNamePinyin = infos.getAccountNamePinyin();
                    accountDO.accountNamePinyinSearch = infos.getAccountNamePinyinSearch();
                    accountDO.relationGuest = infos.isGuest();

                    accountDO.lastUpdateTime = AppHelper.getCurrentTime();
                    accountDO.isColleague = infos.isColleague();
                    accountDO.relationPrivacy = infos.isPrivacy();
                    accountDO.remarkName = infos.getRemarks();
                    accountDO.remarkPinyin = infos.getRemarksPinyin();
                    accountDO.remarkPinyinSearch = infos.getRemarksPinyinSearch();

                    accountDO.relationName = infos.getUserName();
                    accountDO.relationNamePinyin = infos.getUserNamePinyin();
                    accountDO.relationNamePinyinSearch = infos.getUserNamePinyinSearch();

                    accountDO.medal = infos.getMedalId();

                    AccountBatch.recordAccount(accountDO);
                    accountList.add(accountDO);

                    //更新备注到内存
                    RemarkManager.getInstance(container).updateRemark(accountDO);
                }
            }
        }

        //更新到数据库
        for (AccountDO accountDO : accountList) {
            // saveAccount restamps the time, updates cache and database and posts an event for
            // each entry, so a batch fetch produces one AccountUpdateEvent per account.
            if(accountDO != null){
                saveAccount(accountDO);
            }
        }
        return accountList;
    }

    /**
     * 获取用户详细信息
     *
     * @param aid 用户ID
     * @return {@link AccountDetailSOV2}
     */
    public AccountDetailSOV2 fetchAccountDetailV2(String aid) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("targetAccountId", aid);
        AccountDetailSOV2 so = httpClient.sendSync(HttpMethod.GET,
                AccountUrls.getUrls().baseDetailInfo, params,AccountDetailSOV2.class).parseResponse();
        // A failed response throws here, before anything is written locally.
        if (!so.isOk()) {
            throw new APIServerException(so);
        }

        AccountDO accountDO;
        // For the signed-in user's own id, the stored MyAccountDO is updated in place and its
        // relation name is taken from the account name. Anyone else gets a new object that takes
        // the user name; for example, requesting your own id sets relationName to
        // getAccountName().
        if (container.getId().equals(so.getData().getAccountId())) {
            accountDO = getMyAccount();
            accountDO.relationNamePinyinSearch = so.getData().getAccountNamePinyinSearch();
            accountDO.relationNamePinyin = so.getData().getAccountNamePinyin();
            accountDO.relationName = so.getData().getAccountName();
        } else {
            accountDO = new AccountDO();
            accountDO.relationNamePinyinSearch = so.getData().getUserNamePinyinSearch();
            accountDO.relationNamePinyin = so.getData().getUserNamePinyin();
            accountDO.relationName = so.getData().getUserName();
        }
        // The fields below apply to both branches and overwrite whatever the own-account record
        // held.
        accountDO.remarkPinyinSearch = so.getData().getRemarksPinyinSearch();
        accountDO.remarkPinyin = so.getData().getRemarksPinyin();
        accountDO.remarkName = so.getData().getRemarks();
        accountDO.relationPrivacy = so.getData().isPrivacy();
        accountDO.isColleague = so.getData().isColleague();
        accountDO.relationGuest = so.getData().isGuest();
        accountDO.countryCode = so.getData().getCountryCode();
        accountDO.mobile = so.getData().getMobilePhone();
        accountDO.avatar = so.getData().getAvatar();
        accountDO.accountName = so.getData().getAccountName();
        accountDO.accountNamePinyin = so.getData().getAccountNamePinyin();
        accountDO.accountNamePinyinSearch = so.getData().getAccountNamePinyinSearch();
        accountDO.id = so.getData().getAccountId();
        accountDO.medal = so.getData().getMedal();

        AccountBatch.recordAccount(accountDO);
        //更新置顶数据
        if (so.getData().getFrequentGroupId() != null) {
            // A non-null frequent group id links this account into that top-contacts group; a null
            // id leaves existing relations as they are, since nothing is removed here.
            TopContactsRelationDO relationDO = new TopContactsRelationDO();
            relationDO.groupId = so.getData().getFrequentGroupId();
            relationDO.accountId = accountDO.id;
            accountDb.saveTopContactsRelation(relationDO);
        }
        //更新到单个群组中
        if (so.getData().getFriendGroupId() != null) {
            //更新群组
            accountDb.addFriendToGroup(accountDO, so.getData().getFriendGroupId());
        }
        //更新到数据库
        saveAccount(accountDO);

        //更新备注到内存
        RemarkManager.getInstance(container).updateRemark(accountDO);
        // Returns the raw server response, not the AccountDO built from it.
        return so;
    }

    /**
     * 获取多个用户的基本信息（包含备注信息），依次查缓存、数据库、服务器
     */
    public List<AccountDO> loadAccounts(List<String> accountIds) throws IOException {
        // Blank ids are dropped first; if none remain, an empty list returns without touching
        // cache, database or server.
        List<String> filteredIds = AccountBatch.filterEmptyIds(accountIds);
        if (filteredIds.isEmpty()) {
            LogUtils.logDebug("传入了空的AID列表");
            return new ArrayList<>();
        }
        long start = System.currentTimeMillis();
        List<AccountDO> result = new ArrayList<>();
        // AccountBatch drives the lookup through these callbacks on the shared executor: single-id
        // cache reads, database reads by id chunk, server fetches through fetchAccountInfos, and a
        // save that writes only to the cache. Server results have already gone through saveAccount
        // inside fetchAccountInfos.
        result.addAll(AccountBatch.loadAccounts(filteredIds, new AccountBatch.AccountLoader<AccountDO>() {
            @Override
            public List<AccountDO> fetchAccountsChunk(List<String> ids) throws IOException {
                return accountDb.findAccountsByIds(ids);
            }

            @Override
            public AccountDO getAccount(String aid) {
                return accountCache.getAccount(aid);
            }

            @Override
            public List<AccountDO> fetchAccounts(List<String> ids) throws IOException {
                return fetchAccountInfos(ids);
            }

            @Override
            public void saveAccount(AccountDO accountDO) {
                accountCache.updateAccount(accountDO);
            }
        }, executor));

        // Elapsed milliseconds for the whole load, logged at debug level.
        LogUtils.logDebug("获取用户信息消耗时间：" + (System.currentTimeMillis() - start));
        return result;
    }

    /**
     * Only the ids of the given objects are used and passed to loadAccounts, so the result follows
     * the same lookup path and is a new list rather than the passed objects updated.
     */
    public List<AccountDO> refreshAccounts(List<AccountDO> userList) throws IOException {
        List<String> idList = new ArrayList<>();
        for (AccountDO accountDO : userList) {
            idList.add(accountDO.id);
        }
        return loadAccounts(idList);
    }

    /**
     * 获取用户信息（包含备注信息）
     */
    public AccountDO getAccount(String aid) throws IOException {
        List<String> aidList = new ArrayList<>();
        aidList.add(aid);
        List<AccountDO> accountList = loadAccounts(aidList);
        // Null when loadAccounts returns an empty list.
        return accountList.isEmpty() ? null : accountList.get(0);
    }

    /**
     * 从服务器获取用户信息（包含备注信息）
     */
    public AccountDO fetchAccount(String aid) throws IOException {
        List<String> aidList = new ArrayList<>();
        aidList.add(aid);
        // Goes straight to the server through fetchAccountInfos, skipping the cache and database
        // reads, and takes the first entry of the result.
        List<AccountDO> accountList = fetchAccountInfos(aidList);
        return accountList.isEmpty() ? null : accountList.get(0);
    }

    /**
     * 保存更新账号
     */
    public void saveAccount(AccountDO accountDO)  throws DbException {
        // A null account is ignored silently.
        if (accountDO != null) {
            // Every save overwrites lastUpdateTime with the current time, whatever value the
            // caller set.
            accountDO.lastUpdateTime = AppHelper.getCurrentTime();
            accountCache.updateAccount(accountDO);
            accountDb.saveAccount(accountDO);
            // Posted only after both cache and database hold the new values, so subscribers
            // reading either one see the update.
            container.getBus().post(new AccountUpdateEvent(accountDO));
        }
    }

    public MyAccountDO getMyAccount() throws DbException {
        // Prefers the cached MyAccountDO and falls back to the database when the cache has none;
        // the cache is not filled from the database here.
        if (accountCache.getMyAccount() == null) {
            return accountDb.getMyAccount();
        } else {
            return accountCache.getMyAccount();
        }
    }

    /**
     * 保存企业联系人
     */
    public void saveEnterpriseAccount(EnterpriseAccountDto enterpriseAccountDto) throws DbException {
        AccountDO accountSaveOrUpdateResult = accountDb.getAccount(enterpriseAccountDto.getId());
        if(accountSaveOrUpdateResult == null){
            accountSaveOrUpdateResult = new AccountDO();
            accountSaveOrUpdateResult.id = enterpriseAccountDto.accountId;
            //标记未更新
            accountSaveOrUpdateResult.lastUpdateTime = 0L;
        }
        // Only these five fields are copied, so the relation name, remarks and medal of an
        // existing record are kept.
        accountSaveOrUpdateResult.avatar = enterpriseAccountDto.avatar;
        accountSaveOrUpdateResult.accountName = enterpriseAccountDto.accountName;
        accountSaveOrUpdateResult.accountNamePinyin = enterpriseAccountDto.accountNamePinyin;
        accountSaveOrUpdateResult.countryCode = enterpriseAccountDto.countryCode;
        accountSaveOrUpdateResult.mobile = enterpriseAccountDto.mobile;
        LogUtils.logDebug("saveOrUpdateAccount:" + accountSaveOrUpdateResult.toString());
        accountDb.saveAccount(accountSaveOrUpdateResult);

        // Example: an account first seen through an enterprise list is saved with lastUpdateTime 0
        // and stays out of the cache. An account already saved through saveAccount keeps its
        // nonzero stamp, and its cached copy gets the new avatar, name and mobile.
        if (accountSaveOrUpdateResult.lastUpdateTime != 0L) {
            // 已更新过的账号才写入缓存
            accountCache.updateAccount(accountSaveOrUpdateResult);
        }

        // Posted whether or not the cache was updated.
        container.getBus().post(new EnterpriseAccountUpdateEvent(enterpriseAccountDto));
    }

    /**
     * 获取企业用户基本信息
     */
    public List<EnterpriseAccountDto> fetchEnterpriseAccounts(List<String> aidList, String domainId) throws IOException {
        List<EnterpriseAccountSO> accountsSoList = new ArrayList();
        // Each batch from partitionInTwenties is a separate request; a failed batch throws, and
        // because saving happens only after the loop, nothing from earlier batches is saved.
        for (List<String> subList : AccountBatch.partitionInTwenties(aidList)) {
            RequestParams params = new RequestParams();
            // Ids are sent as indexed pairs that restart at 0 in each batch; for example, ids a
            // and b give domainAccountParams[0].accountId=a, [0].domainId=domainId,
            // [1].accountId=b and [1].domainId=domainId.
            for (int i = 0; i < subList.size(); i++){
                String selectAid = subList.get(i);
                // 以下标形式逐个传入数组参数
                params.addQueryParam("domainAccountParams[" + i + "].accountId", selectAid);
                params.addQueryParam("domainAccountParams[" + i + "].domainId", domainId);
            }
            EnterpriseAccountSO so = httpClient.sendSync(HttpMethod.GET,
                    AccountUrls.getUrls().domainUserInfo, params,EnterpriseAccountSO.class).parseResponse();
            if (so.isOk()) {
                accountsSoList.add(so);
            } else {
                throw new APIServerException(so);
            }
        }
        // toEnterpriseDtos also saves every DTO to the cache, the domain store and the account
        // table before they are applied.
        List<EnterpriseAccountDto> accounts = toEnterpriseDtos(accountsSoList, domainId);
        AccountBatch.applyEnterpriseAccounts(container, accounts);
        return accounts;
    }

    /**
     * 获取企业账户详细信息
     */
    public EnterpriseAccountDetailSO fetchEnterpriseAccountDetail(String accountId, String targetDomainId) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("targetAccountId", accountId);
        params.addQueryParam("targetDomainId", targetDomainId);
        EnterpriseAccountDetailSO so = httpClient.sendSync(HttpMethod.GET,
                AccountUrls.getUrls().domainDetailInfo, params,
                        EnterpriseAccountDetailSO.class).parseResponse();
        if (so.isOk()) {
            // getAccount goes through loadAccounts, so an account that is neither cached nor
            // stored can cause a second server request here.
            AccountDO currentAccount = getAccount(accountId);
            // The EnterpriseManager for the target domain stores the detail together with the base
            // account just loaded.
            EnterpriseManager.createInstance(container, targetDomainId).saveMutualDomainAccount(so.getData(), currentAccount);
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    public void saveEnterpriseAccounts(List<EnterpriseAccountDto> accounts, String domainId) throws DbException {
        // The whole list enters the cache before any database write, so a DbException partway
        // through leaves later items cached but not stored.
        accountCache.putEnterpriseAccounts(accounts);

        EnterpriseManager enterpriseManager = EnterpriseManager.createInstance(container, domainId);
        for (EnterpriseAccountDto item : accounts) {
            EnterpriseAccountDO itemDO = new EnterpriseAccountDO();
            itemDO.id = item.accountId;
            itemDO.name = item.userName;
            itemDO.namePinyin = item.userNamePinyin;
            itemDO.namePinyinSearch = item.userNamePinyinSearch;
            itemDO.isGuest = item.isGuest;
            itemDO.privacy = item.privacy;
            itemDO.medal = item.medal;

            // A single timestamp is written to both the DTO and the domain record, so the two
            // match.
            item.lastUpdateTime = itemDO.lastUpdateTime = AppHelper.getCurrentTime();
            enterpriseManager.saveEnterpriseAccount(itemDO);
            // After the domain record, the base account is updated and an
            // EnterpriseAccountUpdateEvent is posted for this item.
            saveEnterpriseAccount(item);
        }
    }

    public List<EnterpriseAccountDto> loadEnterpriseAccounts(List<String> aidList, final String domainId) throws IOException {
        List<String> filteredIds = AccountBatch.filterEmptyIds(aidList);
        if (filteredIds.isEmpty()) {
            LogUtils.logDebug("传入了空的AID列表");
            return new ArrayList<>();
        }

        long start = System.currentTimeMillis();
        // One manager for the domain is reused by every database chunk callback.
        final EnterpriseManager enterpriseManager = EnterpriseManager.createInstance(container, domainId);
        // Same callback scheme as loadAccounts, but scoped to the domain: cache by account and
        // domain, database through loadEnterpriseDtosFromDb, server through
        // fetchEnterpriseAccounts, and a save that writes only to the cache.
        List<EnterpriseAccountDto> result = AccountBatch.loadAccounts(filteredIds, new AccountBatch.AccountLoader<EnterpriseAccountDto>() {
            @Override
            public EnterpriseAccountDto getAccount(String aid) {
                return accountCache.getEnterpriseAccount(aid, domainId);
            }

            @Override
            public List<EnterpriseAccountDto> fetchAccountsChunk(List<String> ids) throws IOException {
                return loadEnterpriseDtosFromDb(ids, enterpriseManager);
            }

            @Override
            public List<EnterpriseAccountDto> fetchAccounts(List<String> ids) throws IOException {
                return fetchEnterpriseAccounts(ids, domainId);
            }

            @Override
            public void saveAccount(EnterpriseAccountDto dto) {
                accountCache.putEnterpriseAccount(dto);
            }
        }, executor);

        LogUtils.logDebug("获取企业用户信息消耗时间：" + (System.currentTimeMillis() - start));
        // Applied to the full result here; DTOs fetched from the server were already applied once
        // inside fetchEnterpriseAccounts.
        AccountBatch.applyEnterpriseAccounts(container, result);
        return result;
    }

    /**
     * 获取用户详细信息
     *
     * @param aid 用户ID
     * @return {@link AccountDetailSO}
     */
    public AccountDetailSO fetchAccountDetail(String aid) throws IOException {
        // Unlike fetchAccountDetailV2, nothing is saved: the response is returned as is, or an
        // APIServerException is thrown.
        RequestParams params = new RequestParams();
        params.addQueryParam("targetAccountId", aid);
        AccountDetailSO so = httpClient.sendSync(HttpMethod.GET,
                AccountUrls.getUrls().detailInfo, params,
                AccountDetailSO.class).parseResponse();
        if (!so.isOk()) {
            throw new APIServerException(so);
        }
        return so;
    }

    private List<EnterpriseAccountDto> toEnterpriseDtos(List<EnterpriseAccountSO> responses, String domainId)
            throws DbException {
        List<EnterpriseAccountDto> accounts = new ArrayList<>();
        for (EnterpriseAccountSO response : responses) {
            // Null responses and responses without data are skipped and add no DTOs.
            if (response == null) {
                continue;
            }
            if (response.getData() != null) {
                for (EnterpriseAccountSO.DataBean.OtherAccountInfoListBean item : response.getData()
                        .getOtherAccountInfoList()) {
                    EnterpriseAccountDto enterpriseAccountDto = new EnterpriseAccountDto(item);
                    accounts.add(enterpriseAccountDto);
                }
            }
        }
        // Saving happens here, so every caller of this method also persists the DTOs and posts one
        // update event per DTO.
        saveEnterpriseAccounts(accounts, domainId);
        return accounts;
    }

    /**
     * 获取多个用户的简版个人信息(不包含备注信息)，参见 {@link #fetchAccountInfos}
     */
    public List<AccountDO> loadSimpleAccounts(List<String> aidList)  throws IOException {
        List<String> filteredIds = AccountBatch.filterEmptyIds(aidList);
        if (filteredIds.isEmpty()) {
            LogUtils.logDebug("传入了空的AID列表");
            return new ArrayList<>();
        }

        // Batch size 50, the same as fetchSimpleAccounts; there is no cache step, since getAccount
        // always returns null and saveAccount does nothing.
        List<AccountDO> result =  AccountBatch.loadAccountsBatched(filteredIds, new AccountBatch.AccountLoader<AccountDO>() {
            @Override
            public List<AccountDO> fetchAccountsChunk(List<String> ids) throws IOException {
                List<AccountDO> accountList = accountDb.findAccountsByIds(ids);
                // Iterates over a copy so records can be removed from accountList during the loop;
                // records with an empty relationName are absent from the database result.
                for (AccountDO item : new ArrayList<>(accountList)) {
                    if (TextUtils.isEmpty(item.relationName)) {
                        //名称为空的记录移除
                        accountList.remove(item);
                    }
                    // Each visited record, kept or dropped, is stamped with the current time in
                    // memory.
                    item.lastUpdateTime = AppHelper.getCurrentTime();
                }
                return accountList;
            }

            @Override
            public List<AccountDO> fetchAccounts(List<String> ids) throws IOException {
                return fetchSimpleAccounts(ids);
            }

            @Override
            public AccountDO getAccount(String aid) {
                return null;
            }

            @Override
            public void saveAccount(AccountDO accountDO) {
            }
        }, executor, 50);

        //重置更新时间标记
        for (AccountDO item : result) {
            // Every returned object, whether from the database or the server, ends with
            // lastUpdateTime 0.
            item.lastUpdateTime = 0L;
        }
        return result;
    }

    /**
     * 从本地数据库组装企业账号信息
     */
    private List<EnterpriseAccountDto> loadEnterpriseDtosFromDb(List<String> aidList, EnterpriseManager enterpriseManager) throws DbException {
        // Empty input returns at once, without querying either table.
        if (aidList.isEmpty()) {
            return new ArrayList<>();
        }
        List<EnterpriseAccountDto> dtoList = new ArrayList<>();
        // Both tables are read once for the whole id list, and the records are then matched per id
        // in memory.
        List<EnterpriseAccountDO> enterpriseAccountDOList = enterpriseManager.getEnterpriseAccounts(aidList);
        List<AccountDO> accountDOList = accountDb.findAccountsByIds(aidList);
        // Output follows aidList order; ids missing from either table are dropped.
        for (String selectedAid : aidList) {
            EnterpriseAccountDto dto = buildEnterpriseAccountDto(selectedAid, enterpriseManager.getDomainId(), enterpriseAccountDOList, accountDOList);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * 通过两个数组重新组合成一个
     */
    private EnterpriseAccountDto buildEnterpriseAccountDto(String selectedAid, String domainId, List<EnterpriseAccountDO> enterpriseAccountDOList, List<AccountDO> accountDOList) throws DbException {
        EnterpriseAccountDO selectedEnterpriseAccountDO = null;
        AccountDO selectedAccountDO = null;
        EnterpriseAccountDto dto;
        // The first enterprise record with this id is taken.
        for (EnterpriseAccountDO item : enterpriseAccountDOList) {
            if (item.id.equals(selectedAid)) {
                selectedEnterpriseAccountDO = item;
                break;
            }
        }

        // There is no break here, so if the account list holds the same id twice, the last match
        // wins.
        for (AccountDO item : accountDOList) {
            if (item.id.equals(selectedAid)) {
                selectedAccountDO = item;
            }
        }

        // Both records are needed; if either is missing, the id yields no DTO.
        if (selectedAccountDO == null || selectedEnterpriseAccountDO == null) {
            return null;
        } else {
            dto = new EnterpriseAccountDto(selectedEnterpriseAccountDO, selectedAccountDO, domainId);
            return dto;
        }
    }

    /**
     * Returns the loader object built in the constructor, the same instance on every call.
     */
    public EnterpriseAccountLoaders getContactObserver() {
        return contactObserver;
    }

	/**
     * 获取未绑定手机号的账号ID，按频道或账号列表查询
     */
    public List<String> fetchNoMobilePhoneIds(String channelId, List<String> aids) throws IOException {
        RequestParams params = new RequestParams();
        // A non-empty channelId takes priority and aids is ignored. With no channel, a non-null
        // aids list is sent even if it is empty; with neither, an empty list returns and no
        // request is made.
        if (channelId != null && !channelId.isEmpty()) {
            // 走频道加载逻辑
            params.addQueryParam("channelId", channelId);
        } else if(aids != null) {
            // 走用户加载逻辑
            params.addQueries("accountIdList", aids);
        } else {
            return new ArrayList<>();
        }

        NoMobilePhoneSO so = httpClient.sendSync(HttpMethod.GET,
                AccountUrls.getUrls().noMobilePhone,
                params, NoMobilePhoneSO.class).parseResponse();
        // Success here is code 0, checked directly rather than through isOk as in the other
        // methods; any other code throws.
        if (so.code != 0) {
            throw new APIServerException(so);
        }
        return so.data;
    }
	
}
