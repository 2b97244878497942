/*
 * Builds, caches and opens the app's databases through DbFactory. getDatabase keeps one DbConfig
 * per database name and builds it with createDatabase, which attaches listeners that post to the
 * app event bus, sets the version and, if enabled, a key. openDatabaseChecked deletes a corrupt
 * file and rethrows, and openDatabase then retries once.
 */
package im.valmeno.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.db.DbManager;
import app.data.db.util.DbFactory;
import cn.valmeno.crypto.Crypto;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.tencent.wcdb.database.SQLiteDatabaseCorruptException;
import com.tencent.wcdb.database.SQLiteException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.DBOpenEvent;
import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;

import java.io.File;
import java.util.HashMap;

public class DbUtils {
    /**
     * Keyed by database name and locked on itself. Entries are never removed, so the first config
     * built for a name is used for the rest of the process.
     */
    static final HashMap<String, DbManager.DbConfig> dbCache = new HashMap<>();

    /**
     * Only the first call for a name uses isEncrypt: later calls get the cached config, whatever
     * flag they pass. The directory is passed as null, so the default location is used.
     */
    public static DbManager.DbConfig getDatabase(Context context, String str, boolean z) {
        synchronized (dbCache) {
            DbManager.DbConfig dbConfig = dbCache.get(str);
            if (dbConfig == null) {
                dbConfig = createDatabase(context, null, str, z);
                dbCache.put(str, dbConfig);
            }
            return dbConfig;
        }
    }

    private static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    /**
     * The checked call has already deleted the corrupt file, so this second create starts from a
     * fresh file with the same cached config. A failure here propagates.
     */
    public static DbManager openDatabase(Context context, String str) {
        try {
            return openDatabaseChecked(context, str, true);
        } catch (SQLiteDatabaseCorruptException e) {
            return DbFactory.create(context, getDatabase(context, str, true));
        }
    }

    public static DbManager openDatabaseChecked(Context context, String fileName, boolean isEncrypt) {
        DbManager create;
        try {
            create = DbFactory.create(context, getDatabase(context, fileName, isEncrypt));
        } catch (SQLiteDatabaseCorruptException e) {
            e.printStackTrace();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            // Deleting by the config's name lets a retry recreate the file. Rethrowing leaves the
            // choice to retry to the caller.
            context.deleteDatabase(fileName);
            throw e;
        }
        LogUtils.logDebug(String.format("name:%s,db:%s", fileName, create.toString()));
        return create;
    }

    public static DbManager.DbConfig createDatabase(final Context context, String fileDirName, String dbName, boolean isEncrypt) {
        DbManager.DbConfig dbConfig = new DbManager.DbConfig();
        dbConfig.setDbName(dbName);
        dbConfig.setDbCreateListener(new DbManager.DbCreateListener() {
            @Override
            @TargetApi(11)
            public void onCreate(DbManager dbManager) {
                // SQLite reports version 0 for a file with no stored schema version. Only then,
                // and only when the configured versionCode is at least 60300, is a DBOpenEvent
                // posted.
                if (dbManager.getDatabase().getVersion() == 0 && AppHelper.getAppConfig(context).versionCode >= 60300) {
                    AppHelper.eventBus.post(new DBOpenEvent<>(dbManager));
                }
                // If write-ahead logging fails, a transaction is begun and the error is reported.
                try {
                    dbManager.getDatabase().enableWriteAheadLogging();
                } catch (SQLiteException e) {
                    e.printStackTrace();
                    try {
                        dbManager.beginTransaction();
                    } catch (DbException e2) {
                        e2.printStackTrace();
                    }
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
                }
            }
        });
        dbConfig.setDbUpgradeListener(new DbUpdateListener());
        if (!TextUtils.isEmpty(fileDirName)) {
            dbConfig.setDbDir(getDatabaseFile(context, fileDirName));
        }
        try {
            // Ties the database version to the installed app's versionCode. If the package lookup
            // fails, no version is set.
            dbConfig.setDbVersion(getVersionCode(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A key is set only when the global switch and the caller's flag are both on.
        if (AppConfig.dbEncryptEnabled && isEncrypt) {
            dbConfig.setKey(getEncryptionKey(context));
        }
        return dbConfig;
    }

    static class DbUpdateListener implements DbManager.DbUpgradeListener {
        DbUpdateListener() {
        }

        @Override
        public void onUpgrade(DbManager dbManager, int oldVersion, int newVersion) {
            AppHelper.eventBus.post(new DBUpdataEvent<>(dbManager, oldVersion, newVersion));
        }
    }

    public static byte[] getEncryptionKey(Context context) {
        byte[] encodeBytes = AppHelper.getStorage(context).getDatabaseKey().getBytes();
        return Crypto.fetchLocalKey(encodeBytes, encodeBytes.length);
    }

    @NonNull
    public static File getDatabaseFile(Context context, String fileName) {
        // From API 24 the file sits under the app's data root. Older releases use the private
        // getDir directory, which Android names with an app_ prefix.
        if (Build.VERSION.SDK_INT >= 24) {
            return new File(context.getDataDir().getPath() + File.separator + fileName);
        }
        return new File(context.getDir("databases", 0).getPath() + File.separator + fileName);
    }
}
