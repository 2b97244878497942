/*
 * Fronts executive permission data held in three places: the in-memory PermissionCache, the
 * ExecutivePermissionDao table and the remote PermissionApi. Writes go to the table first, then to
 * the memory cache, then out as an ExecutiveAgreeEvent on the context bus. Lookups go through
 * loadPermissions, which tries memory, then the table, then a blocking remote fetch. It hands ids
 * whose data is over an hour old to a background refresh.
 */
package contacts.account;

import permission.PermissionApi;
import app.contact.cache.PermissionCache;
import app.contact.db.ExecutivePermissionDao;
import e.a.f.k.source.CachedPermissionSource;
import e.a.f.k.source.PermissionSource;
import app.account.util.AccountBatch;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.server.ApplyPermissionListSO;
import im.valmeno.sdk.contact.event.ExecutiveAgreeEvent;
import im.valmeno.sdk.contact.model.DataModel;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionStore {
    private LanderContainer context;
    private PermissionCache dao;
    private ExecutivePermissionDao localStore;
    private PermissionApi remoteSource;


    public PermissionStore(LanderContainer context) {
        this.context = context;
        dao = PermissionCache.getInstance(context);
        localStore = new ExecutivePermissionDao(context);
        remoteSource = new PermissionApi(context);
    }


    /**
     * The event carries the entry read back from the memory cache after the update, not a newly
     * built object.
     */
    public void updatePermission(String accountId, int status) {
        localStore.updateCanSend(accountId, status);
        dao.setCanSend(accountId, status);
        ExecutivePermissionDO result = dao.getPermission(accountId);
        context.getBus().post(new ExecutiveAgreeEvent(result));
    }

    public ExecutivePermissionDO getPermission(String aid) throws IOException {
        // Runs the full three-tier lookup for a one-element list and returns its first element, or
        // null when nothing comes back.
        List<ExecutivePermissionDO> list = getPermissions(Arrays.asList(aid));
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * Asks the server directly and stores nothing, unlike the lookup path, whose remote fetches
     * are written to both stores.
     */
    public ExecutivePermissionDO fetchPermission(String aid) {
        LogUtils.logDebug("通过接口获取会话权限，Id = " + aid);
        List<ExecutivePermissionDO> permissions = remoteSource.getExecutivePermissions(Arrays.asList(aid));
        if (permissions.size() > 0) {
            return permissions.get(0);
        }
        return null;
    }

    /**
     * If the table write throws DbException, the memory cache and the bus are left untouched.
     */
    public void savePermission(ExecutivePermissionDO permission) throws DbException {
        localStore.save(permission);
        dao.putPermission(permission);
        context.getBus().post(new ExecutiveAgreeEvent(permission));
    }

    public BaseNewSO requestPermission(String aid, int status) throws IOException {
        return remoteSource.updateApplyStatus(aid, status);
    }

    public BaseNewSO fetchRemoteByIds(String aid, String recipient) throws IOException {
        return remoteSource.sendValidateMsg(aid, recipient);
    }

    public ApplyPermissionListSO fetchApplyList(String cursor) throws IOException {
        return remoteSource.getApplyList(cursor);
    }

    public List<ExecutivePermissionDO> getPermissions(List<String> list) throws IOException {
        List<String> userIdList = AccountBatch.filterEmptyIds(list);
        if (userIdList.isEmpty()) {
            LogUtils.logDebug("传入了空的AID列表");
            return new ArrayList<ExecutivePermissionDO>();
        }
        List<ExecutivePermissionDO> permissions = new ArrayList<ExecutivePermissionDO>();

        // A new CachedPermissionSource is built per call over this store's shared cache, table and
        // API.
        permissions.addAll(loadPermissions(userIdList, new CachedPermissionSource(context, dao, localStore, remoteSource)));
        return permissions;
    }

    /**
     * Results are grouped by where they were found (memory hits, then table hits, then fetched
     * ones), not in the order of ids. Only the remote fetch for ids found nowhere blocks; stale
     * hits are returned as they are and refreshed afterwards.
     */
    public <T extends DataModel> List<T> loadPermissions(List<String> ids, final PermissionSource<T> source) throws IOException {
        List<T> users = new ArrayList<T>();
        final List<String> refreshIDS = new ArrayList<String>();
        List<String> missingIDS = new ArrayList<String>(), invalidIds = new ArrayList<String>();
        for (String accountId : ids) {
            T p = source.findById(accountId);
            if (p != null) {
                users.add(p);
                if (isStale(p)) {
                    refreshIDS.add(p.getAccountId());
                }
            } else {
                missingIDS.add(accountId);
            }
        }

        {
            // Only ids absent from memory reach the table, in one batched query; a null or empty
            // result sends all of them to the remote fetch.
            List<T> permissions = source.queryLocal(missingIDS);
            if (permissions != null && !permissions.isEmpty()) {
                for (String id : missingIDS) {
                    T user = null;
                    for (T p : permissions) {
                        if (p.getAccountId().equals(id)) {
                            user = p;
                            break;
                        }
                    }
                    if (user != null) {
                        users.add(user);
                        // Fresh table rows are copied into memory, while stale ones stay out of
                        // memory and are queued, so the next lookup reads the table again until
                        // the refresh stores them.
                        if (!isStale(user)) {
                            source.save(user);
                        } else {
                            refreshIDS.add(user.getAccountId());
                        }
                    } else {
                        invalidIds.add(id);
                    }
                }
            } else {
                invalidIds.addAll(missingIDS);
            }
        }
        users.addAll(source.fetchAll(invalidIds));
        // The refresh is posted even when refreshIDS is empty; refreshIDS is final so the
        // anonymous Runnable can read it.
        ThreadUtils.runOnNamedThread("async_executives_permission", new Runnable() {
            @Override
            public void run() {
                source.refresh(refreshIDS);
            }
        });
        return users;
    }

    private boolean isStale(DataModel data) {
        long diff = AppHelper.getCurrentTime() - data.getRefreshTime();
        // One hour in milliseconds: 1000 × 60 × 60 = 3,600,000.
        return diff > 1000 * 60 * 60;
    }
}
