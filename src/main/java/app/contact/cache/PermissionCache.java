/*
 * In-memory cache of executive permission records, one per account id, shared through the
 * LanderContainer. getInstance returns the registered instance, or creates and registers one.
 * putPermission and putPermissions replace any record for the same account, setCanSend edits an
 * existing record in place, and getPermission looks one up. Writers are synchronized, while
 * getPermission reads the copy-on-write list without locking.
 */
package app.contact.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 授权缓存
 */

public class PermissionCache {

    private CopyOnWriteArrayList<ExecutivePermissionDO> permissions = new CopyOnWriteArrayList<>();

    private PermissionCache(LanderContainer container) {
    }

    public static PermissionCache getInstance(LanderContainer container) {
        try {
            return container.getService(PermissionCache.class);
        } catch (ClassNotFoundException e) {
            return container.register(new PermissionCache(container));
        }
    }

    /**
     * Changes the stored object itself, so anyone holding that object sees the new value. If no
     * record has this account id, nothing is stored or created.
     */
    public synchronized void setCanSend(String accountId, int canSendPermissionState) {
        for (int i = 0; i < permissions.size(); i++) {
            ExecutivePermissionDO executivePermissionDO = permissions.get(i);
            if (executivePermissionDO.accountId.equals(accountId)) {
                executivePermissionDO.canSend = canSendPermissionState;
                break;
            }
        }
    }

    /**
     * Removes the first record with the same accountId, then appends the new one, so the latest
     * put wins and moves to the end.
     */
    public synchronized void putPermission(ExecutivePermissionDO permissionDO) {
        for (int i = 0; i < permissions.size(); i++) {
            ExecutivePermissionDO _permissionDO = permissions.get(i);
            if (_permissionDO.accountId.equals(permissionDO.accountId)) {
                permissions.remove(i);
                break;
            }
        }
        permissions.add(permissionDO);
    }

    /**
     * Records are applied in list order under one lock. For duplicate account ids, the last one in
     * the list is kept.
     */
    public synchronized void putPermissions(List<ExecutivePermissionDO> permissionDOs) {
        for (ExecutivePermissionDO permissionDO : permissionDOs) {
            putPermission(permissionDO);
        }
    }

    @Nullable
    public ExecutivePermissionDO getPermission(String accountId) {
        // A null or empty id returns null before the scan.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        for (ExecutivePermissionDO permissionDO : permissions) {
            if (permissionDO.accountId.equals(accountId)) {
                return permissionDO;
            }
        }
        return null;
    }
}
