/*
 * Keeps at most one live DbManagerImpl per config. create reuses the cached manager while its
 * database is open, and close() on that manager calls closed() to drop it from the map.
 */
package app.data.db.util;

import android.content.Context;

import app.db.DbManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the database a config describes; one open DbManager per database file.
 */
public class DbFactory {
    /**
     * Keyed by DbConfig, so reuse depends on its equals and hashCode; this map is touched only
     * under the class lock.
     */
    private static final Map<DbManager.DbConfig, DbManagerImpl> managers = new HashMap<>();

    public static synchronized DbManager create(Context context, DbManager.DbConfig config) {
        DbManagerImpl manager = managers.get(config);
        if (manager == null || !manager.getDatabase().isOpen()) {
            manager = new DbManagerImpl(context, config);
            managers.put(config, manager);
        }
        return manager;
    }

    static synchronized void closed(DbManager.DbConfig config) {
        managers.remove(config);
    }
}
