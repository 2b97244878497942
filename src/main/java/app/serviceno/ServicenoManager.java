/*
 * Keeps a per-account local copy of service records (ServicenoDO) and their per-team follow
 * records (UseInfoDO) in step with the server, and wraps the related server calls for following,
 * notifications, discovery, bundles, banners and applications. Sync works page by page: a cursor
 * string kept in contact metadata is sent as lastSyncTime, and each page is split into rows to
 * store, use infos to store and removals. Those are written to the ServicenoRepository and then
 * announced on the container bus as update and delete events. Lookups read the cache first and
 * fall back to a remote fetch when the entry is missing or not followed. One instance per
 * container is handed out by getInstance, and its constructor schedules a replay sync three
 * seconds later. Most network failures come back as a response object with code 500 instead of an
 * exception.
 */
package app.serviceno;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import app.serviceno.api.SynergyUrls;
import app.serviceno.merge.ServicenoLauncher;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.ServiceNoSyncOverEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoNoticeEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.AppCreateApplyListSO;
import im.valmeno.manager.apps.model.AppPermissionRequestSO;
import im.valmeno.manager.apps.model.BundlePageSO;
import im.valmeno.manager.apps.model.EnterpriseBannerDO;
import im.valmeno.manager.apps.model.GetBundleFollowedSO;
import im.valmeno.manager.apps.model.MidWareDO;
import im.valmeno.manager.apps.model.SearchDiscoverServicenoSO;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoBannerDO;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDetailSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverNewPointSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoListSO;
import im.valmeno.manager.apps.model.ServicenoSyncSO;
import im.valmeno.manager.apps.model.SyncBannerSO;
import im.valmeno.manager.apps.model.SyncMidwareSO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 应用
 */

public class ServicenoManager {
    /**
     * Container this manager is bound to; it supplies the HTTP client, account store, preferences,
     * event bus and the account id used in the router lookups and some query parameters.
     */
    LanderContainer appContext;
     /**
      * Every request below goes through sendSync, so each public method that reaches it blocks the
      * calling thread until the response has been parsed.
      */
     HttpClient httpClient;


    /**
     * Holds the sync cursors for apps, banners and middleware as metadata key/value strings, read
     * and written by the small get/save helpers.
     */
    ContactService contactService;
    EnterpriseService enterpriseService;
    /**
     * Cleared at the start of a full or replay sync and set again when one ends; syncServicenos,
     * syncInBatches and markSynced also set it, and isSynced reads it.
     */
    boolean synced = false;


    /**
     * Local store that every cache read and write in this class goes through.
     */
    ServicenoRepository cache;

    /**
     * Private, so instances come only from getInstance, which registers each new one with the
     * container.
     */
    private ServicenoManager(LanderContainer appContext) {
        LogUtils.logDebug("app: ServicenoManager");

        this.appContext = appContext;
        httpClient = appContext.getHttpManager();
        // Both services are looked up with the container's id, so they serve the same account as
        // this manager.
        contactService = QtRouter.getInstance().navigation(appContext.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(appContext.getId(), EnterpriseService.class);
        cache = new ServicenoRepository(appContext.getAccountStore(), enterpriseService);
        //递归触发一次回溯同步
        ThreadUtils.scheduleDelayed(() -> {
            // The replay runs when at least one of the two pending flags is false. For example,
            // servicenoFieldsPending true and useInfoFieldsPending false gives true || ... and the
            // replay runs; both true skips it.
            if (!DbUpgradeListener.servicenoFieldsPending ||
                    !DbUpgradeListener.useInfoFieldsPending) {
                LogUtils.logDebug("app: recursionIncrement");

                synced = false;
                // Resetting the cursor to "0" makes syncApps page through every change again
                // instead of only those after the saved time.
                saveAppSyncTime("0");
                boolean res = syncServicenos();
                if (res) {
                    // The flags are raised only when the whole paged sync returned true, so after
                    // a failure a later construction tries the replay again.
                    DbUpgradeListener.servicenoFieldsPending = true;
                    DbUpgradeListener.useInfoFieldsPending = true;
                }
                // The flag is set and the event posted whatever the sync result was.
                // syncServicenos has already queued a delayed event of its own, so listeners
                // receive two.
                synced = true;
                new ServiceNoSyncOverEvent().post(appContext.getBus());
            }


        }, 3, TimeUnit.SECONDS);
    }


    /**
     * getService throwing ClassNotFoundException is the path that builds a new manager and
     * registers it; otherwise the already registered instance is returned.
     */
    public static ServicenoManager getInstance(LanderContainer appContext) {
        try {
            return appContext.getService(ServicenoManager.class);
        } catch (ClassNotFoundException e) {
            return appContext.register(new ServicenoManager(appContext));
        }
    }

    private SharedPreferences getPreferences() {
        return appContext.getPreferences();
    }


    /**
     * An empty or null time leaves the stored cursor unchanged.
     */
    private void saveAppSyncTime(String time) {

        if (!TextUtils.isEmpty(time)) {
            contactService.metaDataPut("app_sync_time", "" + time);
        }
    }

    /**
     * Requests changes after the stored cursor and hands them to processServicenoChanges. It saves
     * the collected rows and use infos, posts one update event per merged entry and a single
     * delete event for all removals, then stores nextSyncTime. While hasMore is true it calls
     * itself, which now reads the new cursor, so the result is that of the last page. Any
     * exception, a non-zero code or a missing change list ends with false and keeps the cursor at
     * the last completed page.
     */
    private boolean syncApps() {
        List<ServicenoDO> servicenos = new ArrayList<>();
        List<UseInfoDO> useInfos = new ArrayList<>();
        List<ServiceNoParamsModel> servicenoParamsModels = new ArrayList<>();
        RequestParams q = new RequestParams();
        // Defaults to "0" when nothing has been stored, the same value a full sync writes.
        String lastSyncTime = getAppSyncTime();
        LogUtils.logDebug("app: " + lastSyncTime);
        q.addQueryParam("lastSyncTime", "" + lastSyncTime);

        try {
            ServicenoSyncSO resp = (ServicenoSyncSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().appsSync, q, ServicenoSyncSO.class).parseResponse();
            // Every field is checked before use, so an empty or partial response writes nothing
            // and falls through to false.
            if (resp != null && resp.code == 0 && resp.data != null && resp.data.changeList != null) {
                List<ServicenoDO> result = processServicenoChanges(resp.data.changeList, servicenos,
                        useInfos, servicenoParamsModels);
                LogUtils.logDebug("保存：" + new Gson().toJson(servicenos));
                // The cache is written before the events go out, so listeners that read the cache
                // on an update event find the new rows.
                cache.updateServicenos(servicenos);
                cache.saveUseInfos(useInfos);
                LogUtils.logRemoteInfo("增量同步：" + new Gson().toJson(servicenos), "Serviceno");
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    appContext.getBus().post(new ServicenoUpdateEvent(result.get(i)));
                }
                if (servicenoParamsModels.size() > 0) {
                    LogUtils.logRemoteInfo("增量同步：" + new Gson().toJson(servicenoParamsModels), "Serviceno Delete");
                    appContext.getBus().post(new ServicenoDeleteEvent(servicenoParamsModels));
                }
                // The cursor moves forward only after this page's data is stored, so a failure on
                // a later page resumes from here without skipping changes.
                saveAppSyncTime("" + resp.data.nextSyncTime);

                // Each further page adds one recursive call, so the number of pages the server
                // reports as hasMore sets the stack depth.
                if (resp.data.hasMore) {
                    return syncApps();
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Pure cache read keyed by bundle id; the parameter named type is passed as that id.
     */
    public ServicenoBannerDO getBanner(String type) {
        return cache.getServicenoBannerByBundleId(type);
    }

    /**
     * 先查找缓存，缓存中没有或未关注时查远程
     *
     * @param appID    appId
     */
    public ServicenoDO findServiceno(String appID, String domainId) {

        // The cached entry is merged with this team's use info, so its follow state is the one for
        // domainId.
        ServicenoDO serviceno = getCachedServiceno(appID, domainId);

        // A remote fetch is tried when nothing is cached or the cached entry is not followed;
        // followed entries never reach the network.
        if (serviceno == null || !serviceno.isFollow()) {
            try {
                serviceno = fetchServiceno(appID, domainId);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serviceno;
    }

    /**
     * Reads the stored row by app id alone without merging any team's use info, unlike the
     * two-argument overload.
     */
    public ServicenoDO getCachedServiceno(String appID) {
        ServicenoDO serviceno = cache.getServiceno(appID);
        return serviceno;
    }

    /**
     * 先查找缓存，没找到去搜索远程
     */
    public ServicenoDO getServiceno(String appID, String domainId) throws IOException {
        // Same cache-then-remote order as findServiceno, but an IOException from the fetch reaches
        // the caller.
        ServicenoDO servicenos = getCachedServiceno(appID, domainId);

        if (servicenos == null || !servicenos.isFollow()) {
            servicenos = fetchServiceno(appID, domainId);
        }
        return servicenos;
    }


    /**
     * 直接搜索本地DB
     */
    public List<ServicenoDO> getAppServicenoList(String domainId) {

        // The repository result is copied into a new ArrayList, so callers can change the returned
        // list without affecting the one the repository gave back.
        ArrayList<ServicenoDO> activeActivityService = new ArrayList<>();

        // Only entries of type "app" in the given team are returned.
        List<ServicenoDO> appServicenoList = cache.getServicenoList(domainId, "app");

        activeActivityService.addAll(appServicenoList);
        return activeActivityService;
    }

    /**
     * 判断一个应用是否已添加中间件
     */
    public boolean isFollowed(String appId) {
        // Answers from the middleware table, not from follow records.
        return cache.isMidWareApp(appId);
    }


    /**
     * The stored cursor is read before the table is cleared, and the table is then refilled by
     * paging from that cursor.
     */
    public void syncMidware() {
        String lastSyncTime = getMidWareSyncTime();
        cache.clearMidWareTable();
        syncMidwareChanges(lastSyncTime);
    }

    public long getNewPointTime(String appType, String domainId) {
        // Key is built from team and type; for team "d1" and type "bot" it is
        // serviceno_discover_newpoint_time_d1_bot, and 0 is returned when nothing was saved.
        return getPreferences().getLong("serviceno_discover_newpoint_time_" + domainId + "_" + appType, 0);
    }

    public List<ServicenoDO> searchServicenos(String domainId, String pattern) {
        // A null type is passed so the search covers every type.
        return searchCachedServicenos(null, domainId, pattern);
    }


    private void saveNewPointShow(String appType, String domainId, boolean show) {
        // commit() writes the preference synchronously before returning, so a following
        // isNewPointShown sees the new value.
        getPreferences().edit().putBoolean("serviceno_discover_newpoint_show_" + domainId + "_" +
                appType, show).commit();
    }


    private void saveBannerSyncTime(String syncTime) {

        // An empty or null time leaves the stored banner cursor untouched.
        if (!TextUtils.isEmpty(syncTime)) {
            contactService.metaDataPut("serviceno_banner_sync_time", syncTime);
        }
    }


    private void saveMidWareUpdateTime(String update_time) {
        // An empty or null time leaves the stored middleware cursor untouched.
        if (!TextUtils.isEmpty(update_time)) {
            contactService.metaDataPut("serviceno_mid_ware_update_time", "" + update_time);
        }
    }


    private String getAppSyncTime() {

        // "0" when no app sync has stored a cursor yet.
        return contactService.metaDataGet("app_sync_time", "0");
    }


    public ServicenoDO getCachedServiceno(String appId, String domainId) {
        // Returns the row merged with the given team's use info, which is what findServiceno tests
        // for follow state.
        ServicenoDO serviceno = cache.getServicenoMerged(appId, domainId);
        return serviceno;
    }

    /**
     * 远程查询
     *
     * @param appID    appId
     */
    public ServicenoDO fetchServiceno(String appID, String domainId) throws IOException {


        LogUtils.logDebug("appid: " + appID + "domainId: " + domainId);
        RequestParams q = new RequestParams();
        q.addQueryParam("ids[0].appId", appID);
        q.addQueryParam("ids[0].domainId", domainId);
        ServicenoListSO resp = (ServicenoListSO)
                httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().appInfo, q, ServicenoListSO.class).parseResponse();
        if (resp.code != 0) {
            throw new APIServerException(resp);
        }
        ServicenoDO serviceno = pickServiceno(resp.data, domainId);
        return serviceno;
    }


    private String getMidWareSyncTime() {
        // "0" when no middleware cursor has been stored.
        return contactService.metaDataGet("serviceno_mid_ware_update_time", "0");
    }

    /**
     * 影音服务的团队Id为空
     */
    public List<ServicenoDO> getMediaServicenoList() {


        ArrayList<ServicenoDO> activeActivityService = new ArrayList<>();

        // The repository is queried for type "media" with an empty team id.
        List<ServicenoDO> appServicenoList = cache.getServicenoList("", "media");

        activeActivityService.addAll(appServicenoList);


        return activeActivityService;
    }


    public boolean isNewPointShown(String appType, String domainId) {
        // Reads the flag that fetchNewPoint sets and fetchDiscoverList clears; false when it was
        // never stored.
        return getPreferences().getBoolean("serviceno_discover_newpoint_show_" + domainId + "_" +
                appType, false);
    }

    /**
     * Clears the service tables and the cursor before paging, so the result holds only what the
     * server returns now. Unlike the constructor replay it ignores the pending flags. The direct
     * post here comes on top of the delayed one from syncServicenos.
     */
    public void fullSync() {
        //全量同步原语
        synced = false;
        cache.clearServicenoTables();
        saveAppSyncTime("0");
        syncServicenos();
        synced = true;
        new ServiceNoSyncOverEvent().post(appContext.getBus());
    }

    public boolean syncServicenos() {

        // The sync result is returned to the caller, but the completion event is posted 150 later
        // and the flag is set whatever that result was.
        boolean res = syncApps();


        new ServiceNoSyncOverEvent().postDelayed(appContext.getBus(), 150);

        synced = true;
        return res;
    }

    private String getBannerSyncTime() {
        return contactService.metaDataGet("serviceno_banner_sync_time", "0");
    }

    public List<EnterpriseDO> getEnterprises() {
        // On DbException the list stays empty; otherwise guest teams and cluster domains are left
        // out and the rest kept in their original order.
        List enterprises = new ArrayList();
        try {
            List<EnterpriseDO> all = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            if (all.size() > 0) {
                for (EnterpriseDO e : all) {
                    if (!e.isGuest && !e.isClusterDomain) {
                        enterprises.add(e);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterprises;
    }

    /**
     * 取出某一团队的所有应用
     */
    public List<ServicenoDO> getServicenoListByDomain(String domainId) {
        // Cache read of bot entries for one team; no network.
        return cache.getBotServicenosByDomain(domainId);
    }


    /**
     * Pages middleware changes. Each page's rows are saved and the new cursor stored, then it
     * recurses with that cursor while hasMore is true. Errors are only logged and nothing is
     * returned, so callers cannot tell how far the paging got.
     */
    protected void syncMidwareChanges(String lastSyncTime) {

        RequestParams q = new RequestParams();

        q.addQueryParam("lastSyncTime", lastSyncTime);
        try {
            SyncMidwareSO resp = (SyncMidwareSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().middlewareSync, q, SyncMidwareSO.class).parseResponse();

            if (resp != null && resp.code == 0 && resp.data != null && resp.data.changeList != null) {

                List<MidWareDO> changedList = resp.data.changeList;
                cache.saveMidWares(changedList);
                // The cursor is turned into a string once and used both for storage and for the
                // next page's request.
                String nextSyncTime = resp.data.nextSyncTime + "";
                saveMidWareUpdateTime(nextSyncTime);

                if (resp.data.hasMore) {
                    syncMidwareChanges(nextSyncTime);
                }

            }


        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public UseInfoDO getUseInfo(String appId, String domainId) {

        // Cache read; null handling is left to the repository.
        return cache.getUseInfo(appId, domainId);
    }

    /**
     * Sends applyId and reason as form fields in a PUT; HTTP or IO failure returns a fresh
     * BaseNewSO with code 500 instead of throwing.
     */
    public BaseNewSO rejectApply(String applyId, String reason) {
        RequestParams params = new RequestParams();
        params.addFormField("applyId", applyId);
        params.addFormField("reason", reason);
        BaseNewSO result = null;
        try {
            result = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, SynergyUrls.getUrls().applyRefuse, params, BaseNewSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
            result = new BaseNewSO();
            result.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            result = new BaseNewSO();
            result.code = 500;
        }
        return result;
    }

    /**
     * 建议50以内同步
     */
    private boolean syncServicenoBatch(List<ServiceNoParamsModel> servicenoParamsModels) {


        boolean res = false;
        List<ServicenoDO> servicenos = new ArrayList<>();
        List<UseInfoDO> useInfos = new ArrayList<>();

        // Collects the removals that processServicenoChanges finds for this batch, announced below
        // in one delete event.
        List<ServiceNoParamsModel> models = new ArrayList<>();
        RequestParams q = new RequestParams();
        for (int i = 0; i < servicenoParamsModels.size(); i++) {
            ServiceNoParamsModel paramsModel = servicenoParamsModels.get(i);
            String id = paramsModel.appId;
            String domainId = paramsModel.domainId;
            LogUtils.logDebug("appid: " + id + "domainId: " + domainId);
            q.addQueryParam("ids[" + i + "].appId", id);
            q.addQueryParam("ids[" + i + "].domainId", domainId);
        }
        try {
            ServicenoListSO resp = (ServicenoListSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().appInfo, q, ServicenoListSO.class).parseResponse();


            if (resp.code == 0) {
                List<ServicenoDO> result = processServicenoChanges(resp.data, servicenos, useInfos, models);

                cache.updateServicenos(servicenos);
                cache.saveUseInfos(useInfos);

                int size = result.size();
                for (int i = 0; i < size; i++) {
                    appContext.getBus().post(new ServicenoUpdateEvent(result.get(i)));
                }

                if (models.size() > 0) {
                    LogUtils.logRemoteInfo("原语同步：" + new Gson().toJson(models), "Serviceno Delete");
                    appContext.getBus().post(new ServicenoDeleteEvent(models));
                }

                // processServicenoChanges adds one row per returned entry, so this compares
                // returned entries with requested pairs: 50 asked and 48 returned gives false.
                if (servicenoParamsModels.size() == servicenos.size()) {
                    res = true;
                }
            }

        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return res;
    }

    public EnterpriseBannerDO getEnterpriseBanner(String domainId) {
        // Cache read only.
        return cache.getEnterpriseBanner(domainId);
    }

    public void markSynced() {
        // Lets callers mark the local data as ready without running a sync.
        synced = true;
    }

    public boolean isSynced() {
        return synced;
    }

    /**
     * POSTs the follow with the team id as a header, and a null team becomes "". On success the
     * returned record and use info are merged, both are saved with the true flag, and an update
     * event is posted. Network failure returns code 500.
     */
    public ServicenoDetailSO followServiceno(String id, String domainId) {


        RequestParams q = new RequestParams();
        q.putHeader("domainId", domainId == null ? "" : domainId);
        q.addFormField("appId", id);

        LogUtils.logDebug("follow1:" + id);

        ServicenoDetailSO resp = null;
        try {
            resp = (ServicenoDetailSO)
                    httpClient.sendSync(HttpMethod.POST, SynergyUrls.getUrls().followCreate, q, ServicenoDetailSO.class).parseResponse();
            if (resp != null && resp.code == 0) {
                //同步当前的原语

                ServicenoDO serviceno = resp.data.info;
                UseInfoDO useInfo = resp.data.domain;
                // This check only logs; the steps below run whatever it finds.
                if (serviceno == null || useInfo == null || useInfo.isNotFollow()) {
                    LogUtils.logRemoteInfo("关注成功了没有关注时间" + "  appId:" + serviceno.getAppId(), "follow");
                }
                // The use info is merged into the record before the record is saved and posted.
                ServicenoLauncher.mergeUseInfo(serviceno, useInfo);
                LogUtils.logDebug("follow2:" + serviceno.getAppId());
                cache.saveServiceno(serviceno, true);
                cache.saveUseInfo(useInfo, true);
                appContext.getBus().post(new ServicenoUpdateEvent(serviceno));


            }
        } catch (HttpException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        }
        return resp;
    }

    public ServicenoBannerDO getBannerByIndex(int index) {
        return cache.getServicenoBannerByType(index);
    }

    public void saveEnterpriseBanner(EnterpriseBannerDO bannerDO) {
        cache.saveEnterpriseBanner(bannerDO);
    }

    /**
     * Loads one app's detail for a team, with meta sent as a header. If the team's use info is
     * unfollowed and the bot is not enabled, the local follow record is dropped and a delete event
     * posted. Otherwise the pair is merged, announced and saved. Network failure returns code 500.
     */
    public ServicenoDetailSO getServicenoDetail(String id, String domainId, boolean meta) {

        if (domainId == null) {
            domainId = "";
        }

        RequestParams q = new RequestParams();
        q.putHeader("domainId", domainId);
        q.addHeader("meta", meta);
        q.addQueryParam("appId", id);
        ServicenoDetailSO resp = null;
        try {
            resp = (ServicenoDetailSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().infoDetail, q, ServicenoDetailSO.class).parseResponse();
            if (resp != null && resp.code == 0) {
                //同步当前的原语

                ServicenoDO serviceno = resp.data.info;
                UseInfoDO useInfo = resp.data.domain;
                // Entries with the bot enabled are kept even when the team has not followed them.
                if (useInfo.isNotFollow() && !serviceno.isBotEnabled()) {//非社区服务
                    removeServiceno(id, domainId);
                } else {
                    ServicenoLauncher.mergeUseInfo(serviceno, useInfo);
                    appContext.getBus().post(new ServicenoUpdateEvent(serviceno));
                    cache.saveServiceno(serviceno, true);
                    cache.saveUseInfo(useInfo, true);
                }
                // The response carries the same record object that was merged and saved in the
                // branch above.
                resp.data.info = serviceno;

            }
        } catch (HttpException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        }
        return resp;
    }

    /**
     * Requests banners changed after the stored banner cursor. On a zero code it stores the next
     * cursor and saves the returned banners. Any exception, including a missing data field,
     * returns code 500.
     */
    public SyncBannerSO syncBanners() {
        RequestParams param = new RequestParams();
        param.addQueryParam("lastSyncTime", getBannerSyncTime());
        SyncBannerSO so = null;
        try {
            so = (SyncBannerSO) httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().bundleBannerSync, param, SyncBannerSO.class).parseResponse();

            if (so != null && so.code == 0) {
                // The cursor is stored before the banners are written, so if saving the banners
                // throws, the cursor has already moved past them.
                saveBannerSyncTime("" + so.data.nextSyncTime);
                cache.saveBanners(so.data.result);

            }
        } catch (Exception e) {
            e.printStackTrace();
            so = new SyncBannerSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * Returns the server response for one bundle and team as it is; nothing is cached.
     */
    public GetBundleFollowedSO getBundleFollowed(String type, String domainId) {
        RequestParams param = new RequestParams();
        param.putHeader("domainId", domainId);
        param.addQueryParam("bundleId", type);
        GetBundleFollowedSO so = null;
        try {
            so = (GetBundleFollowedSO) httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().bundleBannerSync, param, GetBundleFollowedSO.class).parseResponse();

        } catch (Exception e) {
            e.printStackTrace();
            so = new GetBundleFollowedSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * DELETE of the follow for one team, where a null team becomes "". On success only that team's
     * use info is removed and a delete event posted for the pair; the ServicenoDO row itself stays
     * in the cache.
     */
    public BaseNewSO unfollowServiceno(String id, String domainId) {

        RequestParams q = new RequestParams();

        if (domainId == null) {
            domainId = "";
        }
        q.putHeader("domainId", domainId);
        q.addQueryParam("appId", id);

        BaseNewSO resp = null;
        try {
            resp = (BaseNewSO) httpClient.sendSync(HttpMethod.DELETE, SynergyUrls.getUrls().followCancel, q, BaseNewSO.class).parseResponse();
            if (resp != null && resp.code == 0) {
                ServiceNoParamsModel service = new ServiceNoParamsModel(id, domainId);
                List<ServiceNoParamsModel> l = new ArrayList<>();
                l.add(service);
                cache.removeUseInfo(id, domainId);
                LogUtils.logRemoteInfo("取消关注：" + id + "所属团队：" + domainId, "Serviceno Delete");
                appContext.getBus().post(new ServicenoDeleteEvent(l));
            }
        } catch (HttpException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            resp = new ServicenoDetailSO();
            resp.code = 500;
        }
        return resp;
    }

    /**
     * 将从服务器获取的一组serviceno拆分为serviceno和useInfo。
     *
     * @return 当前域（团队）的ServicenoDO
     */
    private ServicenoDO pickServiceno(List<ServicenoListSO.ServicenoSO> servicenos, String domainId) {
        ServicenoDO currentServiceno = null;
        if (servicenos == null) return null;

        // A null team becomes "" so the equals check below can match use infos whose team id is
        // "".
        if (domainId == null) domainId = "";
        for (int i = 0; i < servicenos.size(); i++) {
            ServicenoDO serviceno = servicenos.get(i).info;
            List<UseInfoDO> domainList = servicenos.get(i).domain;

            // The deletion is posted under team "" because there is no team entry to name.
            if (CollectionUtils.isListEmpty(domainList) && !serviceno.isBotEnabled()) {
                List<ServiceNoParamsModel> servicenoParamsModels = new ArrayList<>();
                servicenoParamsModels.add(new ServiceNoParamsModel(serviceno.getAppId(), ""));
                LogUtils.logRemoteInfo("获取baseinfo：" + new Gson().toJson(servicenoParamsModels), "Serviceno Delete");
                appContext.getBus().post(new ServicenoDeleteEvent(servicenoParamsModels));
                cache.removeUseInfo(serviceno.getAppId(), "");
            } else {
                for (int j = 0; j < domainList.size(); j++) {
                    UseInfoDO useInfo = domainList.get(j);
                    if (useInfo.isNotFollow() && !serviceno.isBotEnabled()) {//非社区服务直接删除未关注的
                        cache.removeUseInfo(serviceno.getAppId(), useInfo.getDomainId());
                        List<ServiceNoParamsModel> servicenoParamsModels = new ArrayList<>();
                        servicenoParamsModels.add(new ServiceNoParamsModel(serviceno.getAppId(), useInfo.getDomainId()));
                        LogUtils.logRemoteInfo("获取baseinfo：" + new Gson().toJson(servicenoParamsModels), "Serviceno Delete");
                        appContext.getBus().post(new ServicenoDeleteEvent(servicenoParamsModels));
                    } else {
                        // Lookup by app id alone, so one stored row is shared by all of an app's
                        // teams.
                        ServicenoDO old = cache.getServiceno(serviceno.getAppId());
                        if (old != null) {
                            copyFields(old, serviceno);
                            cache.saveServiceno(old, false);
                            // From here on serviceno is the stored row, so the merged copy and
                            // later team entries of this app use the refreshed object.
                            serviceno = old;
                        } else {
                            cache.saveServiceno(serviceno, false);
                        }
                        cache.saveUseInfo(useInfo, false);
                        ServicenoDO merged = ServicenoLauncher.copyWithUseInfo(serviceno, useInfo);
                        // When several team entries match domainId, the last one wins.
                        if (domainId.equals(useInfo.getDomainId())) {
                            currentServiceno = merged;
                        }
                        appContext.getBus().post(new ServicenoUpdateEvent(merged));
                    }
                }
            }
        }
        return currentServiceno;
    }

    public List<ServicenoDO> getAllServicenos() {

        // Copied into a new list, so callers can change it freely.
        ArrayList<ServicenoDO> activeActivityService = new ArrayList<>();

        List<ServicenoDO> appServicenoList = cache.getBotServicenos();

        activeActivityService.addAll(appServicenoList);

        return activeActivityService;
    }


    /**
     * 批量拉取，大于50的话分多次同步。
     */
    public boolean syncInBatches(List<ServiceNoParamsModel> servicenoParamsModels) {
        boolean res = true;
        while (servicenoParamsModels.size() > 0) {
            List<ServiceNoParamsModel> batch = new ArrayList<>();
            int batchSize = 50;
            int size = servicenoParamsModels.size();
            if (size > batchSize) {
                size = batchSize;
            }
            for (int i = 0; i < size; i++) {
                // Always reading and removing index 0 takes entries in their original order.
                batch.add(servicenoParamsModels.get(0));
                servicenoParamsModels.remove(0);
            }
            boolean once = syncServicenoBatch(batch);
            if (!once) {
                res = once;
            }
        }
        synced = true;
        return res;
    }

    /**
     * 根据ServicenoListSO返回的结果更新servicenos和useInfos两个List,同时删除已失效的useInfo。
     */
    private List<ServicenoDO> processServicenoChanges(List<ServicenoListSO.ServicenoSO> changedList,
                                                      List<ServicenoDO> servicenos, List<UseInfoDO> useInfos,
                                                      List<ServiceNoParamsModel> servicenoParamsModels) {
        List<ServicenoDO> merged = new ArrayList<>();
        if (changedList == null) return merged;

        for (int i = 0; i < changedList.size(); i++) {
            ServicenoDO serviceno = changedList.get(i).info;
            // Cache lookup by app id only, as in pickServiceno.
            ServicenoDO old = cache.getServiceno(serviceno.getAppId());
            if (old != null) {
                copyFields(old, serviceno);
                servicenos.add(old);
            } else {
                servicenos.add(serviceno);
            }
            List<UseInfoDO> domainList = changedList.get(i).domain;
            // Every team entry of the change is queued for the caller to save.
            useInfos.addAll(domainList);

            // No team entries and no bot: the app is announced as removed under team "".
            if (CollectionUtils.isListEmpty(domainList) && !serviceno.isBotEnabled()) {
                servicenoParamsModels.add(new ServiceNoParamsModel(serviceno.getAppId(), ""));
                cache.removeUseInfo(serviceno.getAppId(), "");
            } else {
                for (int j = 0; j < domainList.size(); j++) {
                    UseInfoDO useInfo = domainList.get(j);
                    if (useInfo.isNotFollow() && !serviceno.isBotEnabled()) {//非社区服务直接删除未关注的
                        cache.removeUseInfo(serviceno.getAppId(), useInfo.getDomainId());
                        // Unfollowed entries without a bot are removed locally and queued as a
                        // removal for that team.
                        servicenoParamsModels.add(new ServiceNoParamsModel(useInfo.getAppId(), useInfo.getDomainId()));
                    } else {
                        // Each kept team entry yields its own merged copy, so one app followed in
                        // two teams produces two update events.
                        merged.add(ServicenoLauncher.copyWithUseInfo(serviceno, useInfo));
                    }
                }
            }

        }
        return merged;
    }


    /**
     * @param appType  filter
     */
    public boolean fetchNewPoint(String appType, String domainId) {
        boolean res = isNewPointShown(appType, domainId);
        if (res) {
            return res;
        }
        if (domainId == null) {
            domainId = "";
        }

        RequestParams q = new RequestParams();
        q.putHeader("domainId", domainId);
        // The time comes from saveNewPointTime in fetchDiscoverList, or 0 before the list has ever
        // been fetched for this type and team.
        long lastSyncTime = getNewPointTime(appType, domainId);
        q.addQueryParam("accountId", appContext.getId());
        q.addQueryParam("appType", appType);
        q.addQueryParam("lastSyncTime", "" + lastSyncTime);

        ServicenoDiscoverNewPointSO resp = null;
        try {
            resp = (ServicenoDiscoverNewPointSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().newCheck, q, ServicenoDiscoverNewPointSO.class).parseResponse();


            if (resp != null && resp.isOk() && resp.data != null) {


                res = resp.data.newItem;

                saveNewPointShow(appType, domainId, res);
            }
            return res;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Copies the listed fields from the server object onto the cached one in place; any field not
     * set here keeps its cached value.
     */
    private void copyFields(ServicenoDO oldServiceno, ServicenoDO newServiceno) {
        oldServiceno.setName(newServiceno.getName());
        oldServiceno.setAppEntrance(newServiceno.getAppEntrance());
        oldServiceno.setAuthName(newServiceno.getAuthName());
        oldServiceno.setAuthType(newServiceno.getAuthType());
        oldServiceno.setAvatar(newServiceno.getAvatar());
        oldServiceno.setCreateTime(newServiceno.getCreateTime());
        oldServiceno.setDesc(newServiceno.getDesc());
        oldServiceno.setDomainId(newServiceno.getDomainId());
        oldServiceno.setFollowTime(newServiceno.getFollowTime());
        oldServiceno.setManagers(newServiceno.getManagers());
        oldServiceno.setMenu(newServiceno.getMenu());
        oldServiceno.setMidWare(newServiceno.getMidWare());
        oldServiceno.setOpenType(newServiceno.getOpenType());
        oldServiceno.setOpType(newServiceno.getOpType());
        oldServiceno.setPinyin(newServiceno.getPinyin());
        oldServiceno.setPinyinSearch(newServiceno.getPinyinSearch());
        oldServiceno.setScope(newServiceno.getScope());
        oldServiceno.setType(newServiceno.getType());
        oldServiceno.setBotEnabled(newServiceno.isBotEnabled());
        oldServiceno.setWebEnabled(newServiceno.isWebEnabled());
    }

    /**
     * PUTs the notification setting for one team, where a null team becomes "". On an OK response
     * the cache is updated and a notice event posted. Network failure returns code 500.
     */
    public BaseNewSO setNotification(String appId, String domainId, boolean isOpen) {
        RequestParams param = new RequestParams();
        if (domainId == null)
            domainId = "";
        param.putHeader("domainId", domainId);
        param.addFormField("appId", appId);
        param.addFormField("notification", "" + isOpen);
        BaseNewSO so = null;
        try {
            so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, SynergyUrls.getUrls().userNoticeUpdate, param, BaseNewSO.class).parseResponse();
            if (so.isOk()) {
                cache.updateNotification(appId, domainId, isOpen);
                appContext.getBus().post(new ServicenoNoticeEvent(appId, domainId, isOpen));
            }
        } catch (HttpException e) {
            e.printStackTrace();
            so = new ServicenoDetailSO();
            so.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            so = new ServicenoDetailSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * Purely local: drops the team's follow record and posts a delete event; no server call.
     */
    public void removeServiceno(String appId, String domainId) {
        LogUtils.logRemoteInfo("原语：" + appId + "所属团队：" + domainId, "Serviceno Delete");
        cache.removeUseInfo(appId, domainId);
        List<ServiceNoParamsModel> l = new ArrayList<>();
        l.add(new ServiceNoParamsModel(appId, domainId));
        appContext.getBus().post(new ServicenoDeleteEvent(l));
    }

    /**
     * Keyword search on the discover endpoint, returning its data part. Any exception, including a
     * response without data, returns a new object with code 500. Nothing is cached.
     */
    public ServicenoDiscoverSO searchDiscover(String appType, String domainId, String keyword, int startIndex) {


        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId == null ? "" : domainId);
        params.addQueryParam("appType", appType);
        params.addQueryParam("key", keyword);
        params.addQueryParam("startIndex", "" + startIndex);
        ServicenoDiscoverSO discoverSO;
        try {
            SearchDiscoverServicenoSO so = (SearchDiscoverServicenoSO) httpClient.
                    sendSync(HttpMethod.GET, SynergyUrls.getUrls().discover, params, SearchDiscoverServicenoSO.class).parseResponse();
            discoverSO = so.data;
        } catch (Exception e) {
            e.printStackTrace();
            discoverSO = new ServicenoDiscoverSO();
            discoverSO.code = 500;
        }
        return discoverSO;
    }

    /**
     * Removes every follow record of the team and the promote-close entries stored for it; no
     * delete event is posted.
     */
    public void exitTeam(String domainId) {
        cache.removeUseInfoByDomain(domainId);
        LogUtils.logRemoteInfo("退出团队:" + domainId, "Serviceno Delete");
        PromoteCloseStore.getInstance(appContext).removeClosed(domainId);
    }

    /**
     * The repository query is narrowed with HighlightUtils against name and pinyin. The loop runs
     * over a copy, so removing from result while iterating does not break the iteration.
     */
    public List<ServicenoDO> searchCachedServicenos(String appType, String domainId, String pattern) {
        List<ServicenoDO> result = cache.queryServicenos(appType, domainId, pattern);
        for (ServicenoDO servicenoDO : new ArrayList<>(result)) {
            if (!HighlightUtils.matchesHighlight(servicenoDO.getName(), servicenoDO.getPinyinSearch(), pattern)) {
                result.remove(servicenoDO);
            }
        }
        return result;
    }

    private void saveNewPointTime(String appType, String domainId, long newPointTime) {
        // Stores the time the discover list was last fetched, used as lastSyncTime by
        // fetchNewPoint.
        getPreferences().edit().putLong("serviceno_discover_newpoint_time_" + domainId + "_" +
                appType, newPointTime).commit();
    }

    /**
     * Fetches one page of the discover list. When the response is OK, the new-item flag is cleared
     * and the current time stored, so the next fetchNewPoint asks only about items after this
     * view. resp.data is returned even when the response is not OK. Exceptions return code 500.
     */
    public ServicenoDiscoverSO fetchDiscoverList(String filter, String parentDomainID, int startIndex) {
        if (parentDomainID == null) {
            parentDomainID = "";
        }


        RequestParams q = new RequestParams();

        q.putHeader("domainId", parentDomainID);
        q.addQueryParam("accountId", appContext.getId());
        q.addQueryParam("appType", filter);
        q.addQueryParam("startIndex", "" + startIndex);
        try {
            SearchDiscoverServicenoSO resp = (SearchDiscoverServicenoSO)
                    httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().discover, q, SearchDiscoverServicenoSO.class).parseResponse();
            if (resp.isOk()) {
                saveNewPointShow(filter, parentDomainID, false);

                saveNewPointTime(filter, parentDomainID, AppHelper.getCurrentTime());
            }
            return resp.data;
        } catch (Exception e) {
            e.printStackTrace();
            ServicenoDiscoverSO so = new ServicenoDiscoverSO();
            so.code = 500;
            return so;
        }

    }

    /**
     * Returns one bundle page for the team starting at startIndex; any exception returns code 500.
     */
    public BundlePageSO getBundlePage(int startIndex, String domainId) {

        BundlePageSO so = null;

        RequestParams q = new RequestParams();

        q.putHeader("domainId", domainId);

        q.addQueryParam("startIndex", "" + startIndex);
        try {
            so = (BundlePageSO) httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().bundlePage, q, BundlePageSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
            so = new BundlePageSO();
            so.code = 500;
        }
        return so;


    }

    /**
     * POSTs the bundle ids as form fields, omitted when the list is empty. The result is processed
     * like a sync page: rows and use infos are stored and update events posted. The removal list
     * is filled but only update events are sent here. Any exception returns code 500.
     */
    public ServicenoListSO fetchBundleServicenos(List<String> types, String domainId) {
        ServicenoListSO resp;
        List<ServicenoDO> servicenos = new ArrayList<>();
        List<UseInfoDO> useInfos = new ArrayList<>();
        List<ServiceNoParamsModel> servicenoParamsModels = new ArrayList<>();
        RequestParams q = new RequestParams();
        q.putHeader("domainId", domainId);

        if (types.size() > 0) {
            q.addFormFields("bundleIds", types);
        }
        try {
            resp = (ServicenoListSO) httpClient.sendSync(HttpMethod.POST, SynergyUrls.getUrls().bundleAdd, q, ServicenoListSO.class).parseResponse();
            if (resp.code == 0) {
                List<ServicenoDO> result = processServicenoChanges(resp.data, servicenos, useInfos, servicenoParamsModels);
                cache.updateServicenos(servicenos);
                cache.saveUseInfos(useInfos);
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    appContext.getBus().post(new ServicenoUpdateEvent(result.get(i)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            resp = new ServicenoListSO();
            resp.code = 500;
        }
        return resp;
    }

    /**
     * successCount is sent as startIndex, so paging continues after the entries already received.
     */
    public SearchDiscoverServicenoSO getBundleServicenoPage(String type, int successCount, String domainId) {
        SearchDiscoverServicenoSO so = null;
        RequestParams param = new RequestParams();
        param.putHeader("domainId", domainId);
        param.addQueryParam("bundleId", type);
        param.addQueryParam("startIndex", "" + successCount);
        try {
            so = (SearchDiscoverServicenoSO) httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().bundleAppPage, param, SearchDiscoverServicenoSO.class).parseResponse();

        } catch (Exception e) {
            e.printStackTrace();
            so = new SearchDiscoverServicenoSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * Builds a multipart form with team, name and numeric type, adds a description only when it is
     * not empty, and attaches the file at avatarpath as image/png under the field userAvatar.
     * Network failure returns code 500.
     */
    public BaseNewSO createServiceno(String desc, String domainId, String avatarpath, String name, int type) {
        BaseNewSO b = null;
        RequestParams params = new RequestParams();
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        bodyBuilder.addFormDataPart("domainId", domainId)
                .addFormDataPart("name", name)
                .addFormDataPart("type", String.valueOf(type));
        if (!TextUtils.isEmpty(desc)) {
            bodyBuilder.addFormDataPart("description", desc);
        }
        File file = new File(avatarpath);
        bodyBuilder.addFormDataPart("userAvatar", avatarpath,
                RequestBody.create(MediaType.parse("image/png"), file));
        RequestBody requestBody = bodyBuilder.build();
        params.setBody(requestBody);
        try {
            b = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, SynergyUrls.getUrls().applyCreate, params, BaseNewSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
            b = new BaseNewSO();
            b.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            b = new BaseNewSO();
            b.code = 500;
        }

        return b;
    }

    /**
     * PUT of applyId; a response is returned as parsed, and network failure returns code 500.
     */
    public BaseNewSO approveApply(String applyId) {
        RequestParams params = new RequestParams();
        params.addFormField("applyId", applyId);
        BaseNewSO result = null;
        try {
            result = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, SynergyUrls.getUrls().applyAgree, params, BaseNewSO.class).parseResponse();
            return result;
        } catch (HttpException e) {
            e.printStackTrace();
            result = new BaseNewSO();
            result.code = 500;
        } catch (IOException e) {
            e.printStackTrace();
            result = new BaseNewSO();
            result.code = 500;
        }

        return result;
    }

    /**
     * Unlike most calls here it throws: IOException from the request reaches the caller, and a
     * non-OK response becomes an APIServerException.
     */
    public AppPermissionRequestSO getPermissionRequests(int s, int pageSize) throws IOException {
        RequestParams params = new RequestParams();
        params.addQuery("startIndex", s);
        params.addQuery("pageSize", pageSize);
        AppPermissionRequestSO result = null;
        result = (AppPermissionRequestSO) httpClient.sendSync(HttpMethod.GET, SynergyUrls.getUrls().requestList, params, AppPermissionRequestSO.class).parseResponse();
        if (!result.isOk()) {
            throw new APIServerException(result);
        }
        return result;
    }

    /**
     * Page size is fixed at 25, and s is sent as the type filter. Any exception returns code 500.
     */
    public AppCreateApplyListSO getCreateApplyList(long lastSyncTimeCreateApply, int s) {
        RequestParams params = new RequestParams();
        params.addQuery("lastSyncTime", lastSyncTimeCreateApply);
        params.addQuery("type", s);
        params.addQuery("pageSize", 25);
        AppCreateApplyListSO result;
        try {
            result = (AppCreateApplyListSO) httpClient.
                    sendSync(HttpMethod.GET, SynergyUrls.getUrls().applyPage, params, AppCreateApplyListSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
            result = new AppCreateApplyListSO();
            result.code = 500;
        }
        return result;
    }

}
