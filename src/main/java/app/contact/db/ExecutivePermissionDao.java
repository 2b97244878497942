/*
 * Reads and writes ExecutivePermissionDO rows in the account store obtained from the
 * LanderContainer. queryPermissionsByIds selects rows by a list of ids, and updateCanSend changes
 * the canSend column for one accountId. The other methods pass records straight to the DbManager.
 * A DbException from queryPermissionsByIds reaches the caller, while updateCanSend and saveAll
 * print it and continue.
 */
package app.contact.db;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.util.DbKeyValue;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.util.ArrayList;
import java.util.List;

/**
 * 可执行权限数据库操作类
 */
public class ExecutivePermissionDao {
    private DbManager db;

    public ExecutivePermissionDao(LanderContainer container) {
        // Queries run against this container's account store, fixed at construction.
        db = container.getAccountStore();
    }

    /**
     * 根据uid查询权限
     */
    public List<ExecutivePermissionDO> queryPermissionsByIds(List<String> list) throws DbException {
        // An empty list returns at once, so no IN query is built.
        if (list.isEmpty()) {
            return new ArrayList<ExecutivePermissionDO>();
        }
        DbSelector selector = db.select(ExecutivePermissionDO.class);
        selector.where(Condition.of("id", "IN", list));
        List<ExecutivePermissionDO> executivePermissionDOs = selector.findAll();
        // A null result from findAll becomes an empty list, so callers never receive null.
        if (executivePermissionDOs == null) {
            return new ArrayList<ExecutivePermissionDO>();
        }
        return executivePermissionDOs;
    }

    /**
     * 保存所有的权限
     */
    public void saveAll(List<ExecutivePermissionDO> permissionList) {
        try {
            db.delete(permissionList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void save(ExecutivePermissionDO permissionDO) throws DbException {
        db.delete(permissionDO);
    }


    /**
     * 更新权限
     */
    public boolean updateCanSend(String accountId, int canSend) {
        // A null or empty id returns false without touching the database.
        if (TextUtils.isEmpty(accountId)) {
            return false;
        }
        try {
            DbSelector selector = db.select(ExecutivePermissionDO.class);
            selector.and("accountId", "=", accountId);
            // Checks first that a row exists, so an unknown account returns false instead of
            // running an update.
            ExecutivePermissionDO executivePermissionDO = (ExecutivePermissionDO) selector.findFirst();
            if (executivePermissionDO != null) {
                DbKeyValue kv = new DbKeyValue("canSend", canSend);
                long result = db.update(ExecutivePermissionDO.class, Condition.of("accountId", "=", accountId), kv);
                // Only -1 counts as failure; any other result, including zero, returns true.
                return result != -1;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Reached when no row matched or after a DbException was printed.
        return false;
    }
}
