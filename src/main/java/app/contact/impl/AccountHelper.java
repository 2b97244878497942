/*
 * Gives account screens one entry point for loading accounts, medals, reward counts and the user's
 * own profile. Most account loading is handed to AccountRepository. Local reads go through
 * FriendDao and MedalRepository, and a few endpoints are called directly over synchronous HTTP.
 * The constructor passes its own FriendDao and the shared AccountCache into the repository, so
 * cache and database writes from either side reach the same objects. saveMyAccount updates the
 * cache before the database. Most direct requests throw APIServerException when the parsed
 * response is not ok.
 */
package app.contact.impl;

import android.text.TextUtils;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.model.db.AccountDetailCacheDO;
import im.valmeno.manager.model.db.MedalDO;
import im.valmeno.manager.model.server.AccountDetailSOV2;
import im.valmeno.manager.model.server.EnterpriseAccountDetailSO;
import im.valmeno.manager.model.server.GetEnterpriseMembersSO;
import im.valmeno.manager.model.server.RewardCountSO;
import im.valmeno.manager.model.server.VerifyQrCodeIdSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.UserOrgSO;

import app.contact.cache.AccountCache;
import app.medal.data.FriendDao;
import app.medal.data.MedalRepository;
import api.url.AccountUrls;
import contacts.account.AccountRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountHelper {
  private FriendDao enterpriseDao;
  private MedalRepository medalDao;
  private HttpClient httpClient;
  private AccountRepository accountManager;
  private AccountCache accountStore;

  /**
   * Both DAOs and the cache are built before the repository because its constructor takes the
   * FriendDao and AccountCache instances.
   */
  private AccountHelper(LanderContainer container) {
    enterpriseDao = new FriendDao(container);
    medalDao = new MedalRepository(container);
    httpClient = container.getHttpManager();
    this.accountStore = AccountCache.getInstance(container);
    accountManager = new AccountRepository(container, enterpriseDao, accountStore);
    accountManager.getContactObserver();
  }

  /**
   * Makes one instance per container: the first call finds no registered service, builds one and
   * returns whatever register gives back, and later calls get that registered instance.
   */
  public static AccountHelper getInstance(LanderContainer container) {
    try {
      return container.getService(AccountHelper.class);
    } catch (ClassNotFoundException e) {
      AccountHelper ret = new AccountHelper(container);
      return container.register(ret);
    }
  }

  public List<AccountDO> fetchAccounts(List<String> ids) throws IOException {
    return accountManager.loadAccounts(ids);
  }

  /**
   * The ids are copied into a new ArrayList, so the repository works on its own list rather than
   * the caller's.
   */
  public List<AccountDO> fetchAccountsRemote(List<String> ids) throws IOException {
    return accountManager.fetchAccountInfos(new ArrayList<>(ids));
  }

  /**
   * Reads rows straight from the database and logs how many milliseconds the query took. Null
   * entries are dropped along with zero-timestamp rows, so the result can be shorter than ids:
   * three ids where one row has lastUpdateTime 0 give two accounts.
   */
  public List<AccountDO> queryAccountsLocal(List<String> ids) throws DbException {
    long time = System.currentTimeMillis();
    List<AccountDO> accountDOS = enterpriseDao.findAccountsByIds(ids);
    LogUtils.logDebug("本地数据库查询时间：" + (System.currentTimeMillis() - time));
    //去除最后更新时间为0的数据
    List<AccountDO> filterList = new ArrayList<>();
    for (AccountDO accountDO : accountDOS) {
      if (accountDO != null && accountDO.lastUpdateTime != 0) {
        filterList.add(accountDO);
      }
    }
    return filterList;
  }

  public AccountDetailSOV2 fetchAccountDetail(String account) throws IOException {
    return accountManager.fetchAccountDetailV2(account);
  }

  /**
   * Uses the filtered local query, so it returns null both when no row exists and when the stored
   * row has lastUpdateTime 0.
   */
  public AccountDO getAccount(String account) throws DbException {
    List<AccountDO> list = queryAccountsLocal(Arrays.asList(account));
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * Returns an empty string rather than null when no medal row matches.
   */
  public String getMedalUrl(String medalId) throws DbException {
    MedalDO medalDO = medalDao.findById(medalId);
    return medalDO != null ? medalDO.getUrl() : "";
  }

  /**
   * Queries the count with functionType "1". A response that is not ok throws before the cache is
   * touched. On success, an existing detail-cache row gets the new rewardCount and is saved again.
   * When no cache row exists, none is created.
   */
  public RewardCountSO fetchRewardCount(String account) throws IOException {
    RequestParams params = new RequestParams();
    params.addQueryParam("accountId", account);
    params.addQueryParam("functionType", "1");
    RewardCountSO result = httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().receiveCardCount, params, RewardCountSO.class).parseResponse();
    if (!result.isOk()) {
      throw new APIServerException(result);
    }

    AccountDetailCacheDO cacheDO = enterpriseDao.getAccountDetailCache(account);
    if (cacheDO != null) {
      cacheDO.rewardCount = result.data;
      enterpriseDao.saveAccountDetailCache(cacheDO);
    }

    return result;
  }

  /**
   * Posts the medal id as a form field and throws APIServerException when the server does not
   * report success.
   */
  public void addMedal(String id) throws IOException {
    RequestParams params = new RequestParams();
    params.addFormField("medalId", id);

    BaseNewSO base = httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().medalEquip, params, BaseNewSO.class).parseResponse();

    if (!base.isOk()) {
      throw new APIServerException(base);
    }
  }

  /**
   * Same request shape as addMedal, sent to the medal-remove endpoint.
   */
  public void removeMedal(String id) throws IOException {
    RequestParams params = new RequestParams();
    params.addFormField("medalId", id);

    BaseNewSO base = httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().medalRemove, params, BaseNewSO.class).parseResponse();

    if (!base.isOk()) {
      throw new APIServerException(base);
    }
  }

  /**
   * The parsed response is returned only when ok, so callers can read its data without checking
   * isOk again.
   */
  public VerifyQrCodeIdSO verifyQrCode(String qrCodeId) throws IOException {
    RequestParams params = new RequestParams();
    params.addFormField("qrCodeId", qrCodeId);

    VerifyQrCodeIdSO result = httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().qrCodeVerify, params, VerifyQrCodeIdSO.class).parseResponse();

    if (!result.isOk()) {
      throw new APIServerException(result);
    }

    return result;
  }

  public AccountDO fetchAccountById(String id) throws IOException {
    return accountManager.fetchAccount(id);
  }

  public MyAccountDO loadMyAccount() throws DbException {
    return accountManager.getMyAccount();
  }

  public MedalDO getDefaultMedal() {
    return medalDao.findObtainedMedal();
  }

  public List<AccountDO> refreshAccounts(List<AccountDO> accountDOS) throws IOException {
    return accountManager.refreshAccounts(accountDOS);
  }

  public List<AccountDO> getLocalAccounts() throws DbException {
    return enterpriseDao.listFriendAccounts();
  }

  public List<EnterpriseAccountDto> fetchEnterpriseAccounts(List<String> ids, String domainId) throws IOException {
    return accountManager.loadEnterpriseAccounts(ids, domainId);
  }

  public AccountDetailSO fetchAccountContact(String id) throws IOException {
    return accountManager.fetchAccountDetail(id);
  }

  /**
   * A DbException is printed and swallowed, so null means either no score or a failed query.
   */
  public ContactScoreDO getContactScore(List<String> options) {
    try {
      return enterpriseDao.getTopContactScore(options);
    } catch (DbException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Sends the user ids as a repeated query parameter and returns the parsed response without
   * checking isOk, which leaves the status check to the caller.
   */
  public UserOrgSO fetchUserOrgs(List<String> ids) throws IOException {
    RequestParams params = new RequestParams();
    params.addQueries("userIdList", ids);
    return httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().organizationName, params, UserOrgSO.class).parseResponse();
  }

  public List<AccountDO> fetchAccountsByUserIds(List<String> userIds) throws IOException {
    return accountManager.fetchSimpleAccounts(userIds);
  }

  public AccountDO loadAccount(String accountId) throws IOException {
    return accountManager.getAccount(accountId);
  }

  /**
   * Posts country code and phone number as form fields and throws on a response that is not ok.
   */
  public BaseNewSO requestPhoneBinding(String countryCode, String phoneNumber) throws IOException {
    RequestParams params = new RequestParams();
    params.addFormField("countryCode", countryCode);
    params.addFormField("mobilePhone", phoneNumber);

    BaseNewSO result = httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().inviteRegister, params, BaseNewSO.class).parseResponse();
    if (!result.isOk()) {
      throw new APIServerException(result);
    }

    return result;
  }

  public List<EnterpriseAccountDto> fetchEnterpriseAccountsByOrg(List<String> id, String domianId) throws IOException {
    return accountManager.fetchEnterpriseAccounts(id, domianId);
  }

  /**
   * Stores the pair through recordContactScore. Database errors are printed and swallowed, so
   * callers get no signal of failure.
   */
  public void saveSetting(String option, String value) {
    try {
      enterpriseDao.recordContactScore(option, value);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * The account is converted once and the same AccountDO goes to the cache and to the database.
   * The cache is updated first, so a DbException from either save leaves the cache holding the new
   * values.
   */
  public void saveMyAccount(MyAccountDO myAccount) throws DbException {
    AccountDO accountDO = myAccount.toAccountDO();
    accountStore.setMyAccount(myAccount);
    accountStore.updateAccount(accountDO);

    enterpriseDao.saveAccount(accountDO);
    enterpriseDao.saveMyAccount(myAccount);
  }

  /**
   * Returns null when no cache row exists and also when the read fails.
   */
  public AccountDetailCacheDO getDetailCache(String accountId) {
    AccountDetailCacheDO cacheDO = null;
    try {
      cacheDO = enterpriseDao.getAccountDetailCache(accountId);
    } catch (DbException e) {
      e.printStackTrace();
    }

    return cacheDO;
  }

  /**
   * Falls back to "+86" only when loading the stored account throws DbException.
   */
  public String getCountryCode() {
    MyAccountDO myAccount;
    try {
      myAccount = loadMyAccount();
      return myAccount.countryCode;
    } catch (DbException e) {
    }

    return "+86";
  }

  public EnterpriseAccountDetailSO fetchEnterpriseAccountDetail(String accountId, String domainId) throws IOException {
    return accountManager.fetchEnterpriseAccountDetail(accountId, domainId);
  }

  public List<String> fetchAccountIds(String domainId, List<String> accounts) throws IOException {
    return accountManager.fetchNoMobilePhoneIds(domainId, accounts);
  }

  public void saveDetailCache(AccountDetailCacheDO cacheDO) throws DbException {
    enterpriseDao.saveAccountDetailCache(cacheDO);
  }

  /**
   * A null or empty domainId selects personal accounts, and any other value selects that
   * enterprise's member records. Both element types are added to a List<AccountModel>, so callers
   * handle either kind uniformly.
   */
  public List<AccountModel> listAccountModels(List<String> accountIds, String domainId) throws IOException {
    List<AccountModel> result = new ArrayList<>();
    result.addAll(TextUtils.isEmpty(domainId) ? fetchAccounts(accountIds) : fetchEnterpriseAccounts(accountIds, domainId));
    return result;
  }

  /**
   * domainId travels as a request header and account ids as a repeated query parameter. The
   * response is returned without an isOk check.
   */
  public GetEnterpriseMembersSO fetchEnterpriseMembers(String domainId, List<String> accounts) throws IOException {
    RequestParams requestParams = new RequestParams();
    requestParams.putHeader("domainId", domainId);
    requestParams.addQueries("accountIds", accounts);
    return httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().domainAid, requestParams, GetEnterpriseMembersSO.class).parseResponse();
  }

  public void warmUp() throws IOException {
  }
}
