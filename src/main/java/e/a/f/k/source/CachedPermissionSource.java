/*
 * Implements PermissionSource for ExecutivePermissionDO over a memory cache, a database table and
 * a remote API. findById and save touch only memory, queryLocal touches only the table, and both
 * network paths go through fetchAndCache, which writes any non-empty remote result to both stores.
 * fetchAll returns as many permissions as ids requested. When the server leaves ids out or the
 * network is down, it falls back to table rows and then to defaults.
 */
package e.a.f.k.source;

import android.text.TextUtils;

import permission.PermissionApi;
import app.contact.cache.PermissionCache;
import app.contact.db.ExecutivePermissionDao;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.network.NetworkHelper;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.event.ExecutivePermissionUpdateEvent;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CachedPermissionSource implements PermissionSource<ExecutivePermissionDO> {

    private LanderContainer context;
    private PermissionCache dao;
    private ExecutivePermissionDao localStore;
    private PermissionApi remoteSource;

    public CachedPermissionSource(LanderContainer context, PermissionCache dao, ExecutivePermissionDao localStore, PermissionApi remoteSource) {
        this.context = context;
        this.dao = dao;
        this.localStore = localStore;
        this.remoteSource = remoteSource;
    }

    /**
     * Memory is written before the table, and an empty result writes nothing.
     */
    private List<ExecutivePermissionDO> fetchAndCache(List<String> list) {
        List<ExecutivePermissionDO> permissions = remoteSource.getExecutivePermissions(list);
        if (!permissions.isEmpty()) {
            dao.putPermissions(permissions);
            localStore.saveAll(permissions);
        }
        return permissions;
    }
    @Override
    public List<ExecutivePermissionDO> queryLocal(List<String> list) throws DbException {
        return localStore.queryPermissionsByIds(list);
    }

    @Override
    public void refresh(List<String> ids) {
        if (!NetworkHelper.isNetworkAvailable()) {
            return;
        }
        List<ExecutivePermissionDO> users = fetchAndCache(ids);
        if (!users.isEmpty()) {
            for (ExecutivePermissionDO user : users) {
                context.getBus().post(new ExecutivePermissionUpdateEvent(user));
            }
        }
    }

    @Override
    public ExecutivePermissionDO findById(String aid) {
        return dao.getPermission(aid);
    }



    @Override
    public void save(ExecutivePermissionDO permissionDO) {
        dao.putPermission(permissionDO);
    }

    @Override
    public List<ExecutivePermissionDO> fetchAll(List<String> list) {
        ExecutivePermissionDO permission;
        List<ExecutivePermissionDO> result = new ArrayList<>();
        // Without a network each id gets ExecutivePermissionDO.getDefaultPermission, and neither
        // store is touched.
        if (!NetworkHelper.isNetworkAvailable()) {
            for (String id : list) {
                permission = ExecutivePermissionDO.getDefaultPermission(id);
                result.add(permission);
            }
            return result;
        }
        List<ExecutivePermissionDO> permissions = fetchAndCache(list);
        // A matching size is taken as full coverage, and the server's list is returned as is, in
        // its own order.
        if (permissions.size() == list.size()) {
            return permissions;
        }
        boolean flag;
        // Otherwise the result follows the order of list. For ids [a, b, c] with the server
        // returning [a, c], b is looked up alone in the table and becomes a default if absent,
        // giving [a, b', c].
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            flag = true;
            for (int j = 0; j < permissions.size(); j++) {
                permission = permissions.get(j);
                if (TextUtils.equals(id, permission.accountId)) {
                    result.add(permission);
                    flag = false;
                    break;
                }
            }
            if (flag) {
                List<ExecutivePermissionDO> availablePermissions = null;
                try {
                    availablePermissions = queryLocal(Collections.singletonList(id));
                    if (availablePermissions != null && !availablePermissions.isEmpty()) {
                        result.add(availablePermissions.get(0));
                    } else {
                        result.add(ExecutivePermissionDO.getDefaultPermission(id));
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                    // When queryLocal throws, availablePermissions is still null, so
                    // matchWithDefaults returns the default for id.
                    result.add(matchWithDefaults(Collections.singletonList(id), availablePermissions).get(0));
                }
            }
        }
        return result;
    }
    /**
     * Returns one element per id in list order: the first permission whose accountId matches, or
     * else a default; a null or empty permissions list yields all defaults.
     */
    private List<ExecutivePermissionDO> matchWithDefaults(List<String> list, List<ExecutivePermissionDO> permissions) {
        List<ExecutivePermissionDO> result = new ArrayList<>();
        if (permissions == null || permissions.size() <= 0) {
            for (String id : list) {
                ExecutivePermissionDO t = ExecutivePermissionDO.getDefaultPermission(id);
                result.add(t);
            }
            return result;
        }
        ExecutivePermissionDO permission;
        boolean flag;
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            flag = true;
            for (int j = 0; j < permissions.size(); j++) {
                permission = permissions.get(j);
                if (TextUtils.equals(id, permission.accountId)) {
                    flag = false;
                    result.add(permission);
                    break;
                }
            }
            if (flag) {
                result.add(ExecutivePermissionDO.getDefaultPermission(id));
            }
        }
        return result;
    }


}
