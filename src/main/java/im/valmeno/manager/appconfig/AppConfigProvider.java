/*
 * Serves app_config_table in the v2_common database to ContentResolver callers under one URI,
 * <authority>/appconfig. onCreate registers that URI with the matcher and creates the table.
 * query, insert, update and delete each match the URI, run one table operation inside a database
 * transaction, and throw IllegalArgumentException for any other URI. All of them share one
 * database handle that is opened lazily on first use.
 */
package im.valmeno.manager.appconfig;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wcdb.database.SQLiteDatabase;

import app.db.DbManager;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.common.utils.LogUtils;

/**
 * 应用配置ContentProvider实现类
 */
public class AppConfigProvider extends ContentProvider {
    /**
     * Only match code 1 is ever registered, so any URI other than the appconfig path returns
     * NO_MATCH and falls into the default branches.
     */
    private UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private DbManager databaseHelper;

    /**
     * The authority comes from the AppConfig_Provider_Author meta-data, falling back to
     * cn.valmeno.provider.appconfig. AppConfigDao builds its URI by the same rule, so both must
     * change together.
     */
    @Override
    public boolean onCreate() {
        String packageName = null;
        try {
            PackageManager packageManager = this.getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getContext().getPackageName(), PackageManager.GET_META_DATA);
            packageName = applicationInfo.metaData.getString("AppConfig_Provider_Author");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(packageName)) {
            uriMatcher.addURI("cn.valmeno.provider.appconfig", "appconfig", 1);
        } else {
            uriMatcher.addURI(packageName, "appconfig", 1);
        }
        LogUtils.logDebug(packageName);
        try {
            // Uses "if not exists", so it runs without error on every start once the table is
            // present; config_id is the text primary key that AppConfigDao looks rows up by.
            String sql = "create table if not exists " + "app_config_table" + "(config_id text primary key," +
                    "client text,config text,desc text,end_time long,start_time long,function_code int,highest_version int," +
                    "lowest_version int,status int)";
            getDatabaseHelper().getDatabase().execSQL(sql);
        } catch (SQLException e) {
            //配置表存在就不用建立了啊，不要轻易抛出异常
        }
        return false;
    }

    /**
     * synchronized so that concurrent provider calls open the database only once and then share
     * the same DbManager.
     */
    private synchronized DbManager getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = DbUtils.openDatabase(this.getContext(), "v2_common");
        }
        return databaseHelper;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        LogUtils.logDebug("AppConfigProvider query data");
        com.tencent.wcdb.Cursor result = null;
        SQLiteDatabase database = getDatabaseHelper().getDatabase();

        switch (uriMatcher.match(uri)) {
            case 1:
                // The query runs inside its own transaction, and endTransaction in finally always
                // closes it, even when the query throws.
                database.beginTransaction();
                try {
                    result = database.query("app_config_table", projection, selection,
                            selectionArgs, null, null, sortOrder);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }

        return result;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                // A dir MIME type, because the one URI refers to the whole table rather than to a
                // single row.
                return "vnd.android.cursor.dir/appconfig";
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        LogUtils.logDebug("AppConfigProvider insert data");
        long rowId;
        SQLiteDatabase database = getDatabaseHelper().getDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                database.beginTransaction();
                try {
                    // config_id is given as the null-column hack, so an empty ContentValues still
                    // produces a valid INSERT; SQLiteDatabase.insert returns -1 when the insert
                    // fails.
                    rowId = database.insert("app_config_table", "config_id", values);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // On success the new rowid is appended to the request URI, so row 5 gives
                // .../appconfig/5, and observers of that URI are notified.
                if (rowId > 0) {
                    Uri appConfigUri = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(appConfigUri, null);
                    return appConfigUri;
                }
                // A failed insert (rowId -1) is reported by throwing instead of returning null.
                throw new IllegalArgumentException("insert Unknown URI " + uri);
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        LogUtils.logDebug("AppConfigProvider delete data");
        int result = 0;
        SQLiteDatabase database = getDatabaseHelper().getDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                database.beginTransaction();
                try {
                    // Returns the number of rows deleted, which is 0 when the selection matches
                    // nothing.
                    result = database.delete("app_config_table", selection, selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        LogUtils.logDebug("AppConfigProvider update data");
        int result = 0;
        SQLiteDatabase database = getDatabaseHelper().getDatabase();

        switch (uriMatcher.match(uri)) {
            case 1:
                database.beginTransaction();
                try {
                    // Returns the number of rows changed; AppConfigDao.saveConfig treats a value
                    // above 0 as success.
                    result = database.update("app_config_table", values, selection, selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }

        return result;
    }
}
