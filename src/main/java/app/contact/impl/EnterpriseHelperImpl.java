/*
 * Holds the local enterprise (domain) data and keeps it in step with the server.
 * pullEnterpriseSync fetches changes since a sync time and hands them to applyEnterpriseSync. That
 * method stores created, deleted and updated enterprises plus cluster lists, then posts create,
 * exit and update events on the container bus. The function and invite flag syncs query the server
 * in batches and post an EnterpriseFunctionItemUpdateEvent per item before saving each batch. Like
 * other container services, one instance per container is created on first getInstance and reused
 * after.
 */
package app.contact.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.event.EnterpriseFunctionItemUpdateEvent;
import im.valmeno.manager.model.server.AccountOrgPathSO;
import im.valmeno.manager.model.server.EnterpriseInviteFunctionSO;
import im.valmeno.manager.model.server.GetTeamUserNumSO;
import im.valmeno.sdk.contact.event.EnterpriseCreateEvent;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionSO;
import im.valmeno.sdk.contact.model.EnterpriseSyncSO;
import im.valmeno.sdk.contact.model.GetOrgNameSO;
import im.valmeno.sdk.contact.service.enterprise.AccountEnterpriseHelper;

import app.account.util.AccountBatch;
import app.contact.cache.AccountCache;
import app.medal.data.FriendDao;
import api.url.DomainUrls;
import api.url.AccountUrls;
import contacts.account.AccountRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseHelperImpl implements AccountEnterpriseHelper {
  private LanderContainer container;
  private FriendDao enterpriseDao;
  private HttpClient httpClient;
  private AccountRepository accountManager;
  private AccountCache accountStore;
  private EnterpriseAccountLoaders enterpriseRequester;

  /**
   * enterpriseRequester wraps this instance's own AccountRepository, which getAccountDtos uses to
   * pick a per-domain loader.
   */
  private EnterpriseHelperImpl(LanderContainer container) {
    this.container = container;
    this.enterpriseDao = new FriendDao(container);
    this.httpClient = container.getHttpManager();
    this.accountStore = AccountCache.getInstance(container);
    this.accountManager = new AccountRepository(container, enterpriseDao, accountStore);
    this.enterpriseRequester = new EnterpriseAccountLoaders(accountManager);
  }

  /**
   * The first call for a container builds and registers an instance, and later calls return the
   * registered one.
   */
  public static EnterpriseHelperImpl getInstance(LanderContainer container) {
    try {
      return container.getService(EnterpriseHelperImpl.class);
    } catch (ClassNotFoundException e) {
      EnterpriseHelperImpl ret = new EnterpriseHelperImpl(container);
      return container.register(ret);
    }
  }

  @Override
  @NonNull
  public List<EnterpriseDO> getEnterpriseList() throws DbException {
    return enterpriseDao.listEnterprises();
  }

  /**
   * Does one database lookup per id, skips ids with no stored enterprise and keeps the input
   * order.
   */
  @Override
  public List<EnterpriseDO> getEnterpriseListByIds(List<String> id) throws DbException {
    List<EnterpriseDO> enterpriseList = new ArrayList<>();
    for (String s : id) {
      EnterpriseDO enterprise = enterpriseDao.getEnterprise(s);
      if (enterprise != null)
        enterpriseList.add(enterprise);
    }

    return enterpriseList;
  }

  @Override
  public EnterpriseDO getEnterpriseById(String id) throws DbException {
    return enterpriseDao.getEnterprise(id);
  }

  /**
   * A null list returns before anything is saved, leaving stored clusters untouched, while an
   * empty list saves an empty list. isClusterManager is true only for the flag value 1. joinTime
   * is parsed only when non-empty, and a non-numeric value throws NumberFormatException.
   */
  private void saveClusters(String domainId, @Nullable List<EnterpriseSyncSO.DataBean.UpdateDomainBean.ClusterInfoBean> clusterInfoList) throws DbException {
    EnterpriseManager manager = EnterpriseManager.createInstance(container, domainId);
    List<ClusterDO> clusters = new ArrayList<>();
    if (clusterInfoList == null)
      return;
    for (EnterpriseSyncSO.DataBean.UpdateDomainBean.ClusterInfoBean info : clusterInfoList) {
      ClusterDO cluster = new ClusterDO();
      cluster.id = info.getClusterId();
      cluster.name = info.getClusterName();
      cluster.isClusterManager = info.getIsClusterManager() == 1;
      if (!TextUtils.isEmpty(info.getJoinTime()))
        cluster.joinTime = Long.parseLong(info.getJoinTime());
      clusters.add(cluster);
    }
    manager.saveClusters(clusters);
  }

  @Override
  @Nullable
  public EnterpriseFunctionItemDO getEnterpriseFunctionById(String id) throws DbException {
    return enterpriseDao.getEnterpriseFunctionItem(id);
  }

  @Override
  @NonNull
  public List<EnterpriseFunctionItemDO> getEnterpriseFunctionList() throws DbException {
    return enterpriseDao.listEnterpriseFunctionItems();
  }

  /**
   * domainId is sent both as header and query parameter. Any HttpException or IOException is
   * printed and the method returns 1. A response that parses is used for its data without an isOk
   * check.
   */
  @Override
  public int getEnterpriseUserCount(String enterpriseId) {
    RequestParams params = new RequestParams();
    params.putHeader("domainId", enterpriseId);
    params.addQueryParam("domainId", enterpriseId);
    try {
      GetTeamUserNumSO teamNum = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().organizationUserCount, params, GetTeamUserNumSO.class).parseResponse();
      return teamNum.data;
    } catch (HttpException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return 1;
  }

  /**
   * On IOException it returns an empty response with code -1 instead of throwing, so callers tell
   * failure apart by the code.
   */
  @Override
  public GetOrgNameSO getOrgNames(List<String> orgIds) {
    GetOrgNameSO result;

    try {
      RequestParams params = new RequestParams();
      params.addQueries("organizationIds", orgIds);
      GetOrgNameSO getOrgNameSO = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().organizationName, params, GetOrgNameSO.class).parseResponse();
      result = getOrgNameSO;
    } catch (IOException e) {
      e.printStackTrace();
      result = new GetOrgNameSO();
      result.code = -1;
    }

    return result;
  }

  /**
   * A stored enterprise where the user is manager always allows inviting. Otherwise the stored
   * function item decides through memberInvite or guestInvite, and qrCodeInvite does not count. A
   * blank id, missing rows or a DbException give false.
   */
  @Override
  public boolean isEnterpriseCanInvite(String domainId) {
    if (TextUtils.isEmpty(domainId))
      return false;

    boolean result = false;
    try {
      EnterpriseDO itemDO = getEnterpriseById(domainId);
      if (itemDO != null && itemDO.isManager)
        return true;

      EnterpriseFunctionItemDO item = getEnterpriseFunctionById(domainId);

      if (item != null) {
        result = item.memberInvite || item.guestInvite;
      }
    } catch (DbException e) {
    }

    return result;
  }

  /**
   * Ids of all locally stored enterprises are sent in groups made by AccountBatch.partition with
   * size 40. Stored function items are reused so fields other than the three invite flags keep
   * their values, and missing ones are created with only enterpriseId set. Each item's event is
   * posted before its batch is saved.
   */
  @Override
  public List<EnterpriseFunctionItemDO> syncEnterpriseInviteInfo() throws IOException {
    List<EnterpriseDO> enterpriseList = getEnterpriseList();
    List<EnterpriseFunctionItemDO> result = new ArrayList<>();
    List<String> listDomainIds = new ArrayList<>();
    for (EnterpriseDO item : enterpriseList) {
      listDomainIds.add(item.id);
    }
    if (listDomainIds.isEmpty())
      return new ArrayList<>();
    List<List<String>> subLists = AccountBatch.partition(listDomainIds, 40);
    for (List<String> list : subLists) {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueries("domainIds", list);
      EnterpriseInviteFunctionSO enterpriseInviteFunctionSO = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().inviteInfo, requestParams, EnterpriseInviteFunctionSO.class).parseResponse();
      // A batch whose response is not ok is skipped without an exception, and later batches still
      // run.
      if (enterpriseInviteFunctionSO.isOk()) {
        if (enterpriseInviteFunctionSO.getData().getResultList().isEmpty())
          continue;
        List<EnterpriseFunctionItemDO> dos = new ArrayList<>();

        for (EnterpriseInviteFunctionSO.DataBean.ResultListBean bean : enterpriseInviteFunctionSO.getData().getResultList()) {
          EnterpriseFunctionItemDO item = getEnterpriseFunctionById(bean.getDomainId());
          if (item == null) {
            item = new EnterpriseFunctionItemDO();
            item.enterpriseId = bean.getDomainId();
          }
          item.qrCodeInvite = bean.isQrCodeInvite();
          item.memberInvite = bean.isMemberInvite();
          item.guestInvite = bean.isGuestInvite();
          dos.add(item);
          result.add(item);
          container.getBus().post(new EnterpriseFunctionItemUpdateEvent(item));
        }
        // Saving goes through the registered instance, which can reach the private method because
        // it is the same class.
        getInstance(container).saveEnterpriseFunctions(dos);
      }
    }
    return result;
  }

  /**
   * The server is asked for up to 200 entries per call. The request time and the server's returned
   * sync time are logged before the changes are applied. The response is returned after applying,
   * so its getSyncTime is available to the caller.
   */
  public EnterpriseSyncSO pullEnterpriseSync(@Nullable String syncTime) throws IOException {
    RequestParams params = new RequestParams();
    params.addQueryParam("syncTime", syncTime);
    params.addQuery("size", 200);

    EnterpriseSyncSO result = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().accountDomainList, params, EnterpriseSyncSO.class).parseResponse();
    if (!result.isOk()) {
      throw new APIServerException(result);
    }
    LogUtils.logRemoteInfo("requestTime:" + syncTime, "enterprise");
    LogUtils.logRemoteInfo("serverReturnTime:" + result.getData().getSyncTime(), "enterprise");

    applyEnterpriseSync(result);
    return result;
  }

  /**
   * Only the first result entry is used. An empty result list returns without posting an event or
   * saving.
   */
  public void syncEnterpriseFunction(String domainId) throws IOException {
    List<String> listDomainIds = new ArrayList<>();
    listDomainIds.add(domainId);
    RequestParams requestParams = new RequestParams();
    requestParams.addQueries("domainIds", listDomainIds);
    EnterpriseFunctionSO functionSO = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().functionItems, requestParams, EnterpriseFunctionSO.class).parseResponse();

    if (!functionSO.isOk()) {
      throw new APIServerException(functionSO);
    }

    if (functionSO.getData().getResultList().isEmpty())
      return;

    EnterpriseFunctionItemDO item = new EnterpriseFunctionItemDO(functionSO.getData().getResultList().get(0));
    container.getBus().post(new EnterpriseFunctionItemUpdateEvent(item));
    getInstance(container).saveEnterpriseFunction(item);
  }


  /**
   * New enterprises are collected by checking the database before anything is saved, so the create
   * event names only enterprises that were absent before this sync. Entries without id or name are
   * skipped entirely. Deletes run before creates are saved, so an id in both lists ends up stored.
   * Updates run after creates are saved, so they can attach to an enterprise added in the same
   * response, and updates for unknown ids are dropped. EnterpriseUpdateEvent fires when any list
   * was non-empty, including a delete list whose ids matched nothing.
   */
  private void applyEnterpriseSync(EnterpriseSyncSO result) throws DbException {
    List<EnterpriseDO> create = new ArrayList<>();
    List<String> enterpriseIdList = new ArrayList<>();
    List<EnterpriseDO> changeList = new ArrayList<>();
    for (EnterpriseSyncSO.DataBean.DomainBean domain : result.getData().getDomainList()) {
      EnterpriseDO item = new EnterpriseDO(domain);
      if (TextUtils.isEmpty(item.id)) {
        LogUtils.logInfo("enterprise id is null!");
        continue;
      } else if (TextUtils.isEmpty(item.name)) {
        LogUtils.logInfo("enterprise name is null!");
        continue;
      }
      create.add(item);
      if (item.isClusterDomain)
        saveClusters(item.id, domain.getClusterInfoList());

      if (getEnterpriseById(domain.getDomainId()) == null) {
        enterpriseIdList.add(domain.getDomainId());
      }
    }

    for (String id : result.getData().getDeleteList()) {
      EnterpriseDO delete = enterpriseDao.removeEnterprise(id);
      // removeEnterprise returns the removed row, so an exit event is posted only for enterprises
      // that existed locally.
      if (delete != null) {
        LogUtils.logRemoteInfo("Enterprise delete::" + delete.toString(), "enterprise");
        container.getBus().post(new EnterpriseExitEvent(id, delete.name));
      }
    }

    enterpriseDao.saveEnterprises(create);

    for (EnterpriseSyncSO.DataBean.UpdateDomainBean updateBean : result.getData().getUpdateList()) {
      EnterpriseDO item = getEnterpriseById(updateBean.getDomainId());
      if (item != null) {
        item.attach(updateBean);
        changeList.add(item);
      }
    }

    enterpriseDao.saveEnterprises(changeList);

    if (!enterpriseIdList.isEmpty()) {
      EnterpriseCreateEvent createEvent = new EnterpriseCreateEvent(enterpriseIdList);
      container.getBus().post(createEvent);
    }

    if (!create.isEmpty() || !result.getData().getDeleteList().isEmpty() || !changeList.isEmpty())
      container.getBus().post(new EnterpriseUpdateEvent());
  }

  /**
   * The first argument is sent as the contactAccountId query parameter, and the org ids as a
   * repeated parameter. A response that is not ok throws.
   */
  public AccountOrgPathSO getAccountOrgPath(String enterpriseId, List<String> orgIds) throws IOException {
    RequestParams params = new RequestParams();
    params.addQueryParam("contactAccountId", enterpriseId);
    params.addQueries("organizationIdList", orgIds);
    AccountOrgPathSO result = httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().organizationPath, params, AccountOrgPathSO.class).parseResponse();
    if (!result.isOk()) {
      throw new APIServerException(result);
    }
    return result;
  }

  /**
   * The loader chosen for domainId performs the actual request.
   */
  public List<EnterpriseAccountDto> getAccountDtos(List<String> ids, String domainId) throws IOException {
    return enterpriseRequester.getLoader(domainId).getAccountList(ids);
  }

  private void saveEnterpriseFunctions(List<EnterpriseFunctionItemDO> items) throws DbException {
    enterpriseDao.saveEnterpriseFunctionItems(items);
  }

  public void saveEnterpriseFunction(EnterpriseFunctionItemDO item) throws DbException {
    enterpriseDao.saveEnterpriseFunctionItem(item);
  }

  /**
   * Batches hold 10 ids each and are sent in order. A response that is not ok throws immediately,
   * but batches already processed have been saved and their events posted. Items are built fresh
   * from the server data instead of merged into stored rows as in syncEnterpriseInviteInfo.
   */
  public void syncEnterpriseFunctions() throws IOException {
    List<EnterpriseDO> enterpriseList = getEnterpriseList();
    List<String> listDomainIds = new ArrayList<>();
    for (EnterpriseDO item : enterpriseList) {
      listDomainIds.add(item.id);
    }

    if (listDomainIds.isEmpty())
      return;
    List<List<String>> subLists = AccountBatch.partition(listDomainIds, 10);
    for (List<String> list : subLists) {
      RequestParams requestParams = new RequestParams();
      requestParams.addQueries("domainIds", list);
      EnterpriseFunctionSO functionSO = httpClient.sendSync(HttpMethod.GET, DomainUrls.getUrls().functionItems, requestParams, EnterpriseFunctionSO.class).parseResponse();
      if (!functionSO.isOk()) {
        throw new APIServerException(functionSO);
      }
      List<EnterpriseFunctionItemDO> dos = new ArrayList<>();
      for (EnterpriseFunctionSO.DataBean.ResultListBean bean : functionSO.getData().getResultList()) {
        EnterpriseFunctionItemDO item = new EnterpriseFunctionItemDO(bean);
        dos.add(item);
        container.getBus().post(new EnterpriseFunctionItemUpdateEvent(item));
      }
      getInstance(container).saveEnterpriseFunctions(dos);
    }
  }
}
