/*
 * Serves one token table through a ContentProvider, backed by a database opened under the name
 * "v2_token". onCreate first registers the single URI the provider answers, under an authority
 * taken from the app's Token_Provider_Author meta-data or a fixed default. It then creates the
 * table and migrates token files left in a tokenLock directory. insert, query, update and delete
 * each match the URI against code 1, throw IllegalArgumentException on anything else, and run
 * their one statement inside a transaction. Migrated tokens are read from file, decrypted when
 * possible, parsed from JSON and upserted with both token strings encrypted.
 */
package im.valmeno.common.manager;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.DbManager;

import com.tencent.wcdb.database.SQLiteDatabase;

import im.valmeno.common.utils.AesDecryptor;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.encrypt.MyCrypter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class TokenProvider extends ContentProvider {

    /**
     * Only the path "token" is registered, with code 1; every other URI matches NO_MATCH and falls
     * to the default branches.
     */
    private UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private DbManager dbManager;


    /**
     * Synchronized lazy open, because onCreate and the data methods share this one manager and
     * ContentProvider calls can arrive on different threads.
     */
    private synchronized DbManager getDbManager() {
        if (dbManager == null) {
            dbManager = DbUtils.openDatabase(getContext(), "v2_token");
        }
        return dbManager;
    }

    /**
     * Order matters: the table has to exist before legacy tokens are upserted into it.
     */
    private void initDatabase() {
        createTokenTable(getDbManager().getDatabase(), "token");
        loadLegacyTokenFiles();
    }

    private void initUriMatcher() {
        String authorties = null;
        try {
            // A NameNotFoundException leaves the authority null, which the check below treats as
            // absent.
            authorties = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("Token_Provider_Author");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(authorties)) {
            uriMatcher.addURI("im.valmeno.provider.token", "token", 1);
            LogUtils.logDebug("token_provider_authorities:im.valmeno.provider.token");
        } else {
            uriMatcher.addURI(authorties, "token", 1);
            LogUtils.logDebug("token_provider_authorities:" + authorties);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        LogUtils.logDebug("TokenProvider删除一条数据 ");
        SQLiteDatabase db = getDbManager().getDatabase();
        int res = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                db.beginTransaction();
                try {
                    // Selection and its arguments pass through unchanged; the result is the count
                    // of deleted rows.
                    res = db.delete("token", selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
        return res;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                // A "dir" MIME type, marking the URI as a set of rows rather than a single row.
                return "vnd.android.cursor.dir/vnd.qt.token";
            default:
                throw new IllegalArgumentException("getType Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        LogUtils.logDebug("TokenProvider插入一条数据 ");
        SQLiteDatabase db = getDbManager().getDatabase();
        db.beginTransaction();
        long insertId = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                try {
                    // "id" is passed as the null-column hack, so an empty ContentValues still
                    // inserts a row whose id is null.
                    insertId = db.insert("token", "id", values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
        // insert yields the new row ID, or -1 on failure. For row ID 3 the result is the given URI
        // with "/3" appended, and observers of that URI are notified; a failed insert throws
        // instead.
        if (insertId > 0) {
            Uri insertUri = ContentUris.withAppendedId(uri, insertId);
            getContext().getContentResolver().notifyChange(insertUri, null);
            return insertUri;
        }
        throw new IllegalArgumentException("insert Unknown URI " + uri);
    }

    @Override
    public boolean onCreate() {
        // The matcher must be set up before anything tries to match a URI; returning true reports
        // the provider as loaded.
        initUriMatcher();
        initDatabase();
        LogUtils.logDebug("初始化 TokenProvider");
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        LogUtils.logDebug("TokenProvider查询一条数据 ");
        SQLiteDatabase db = getDbManager().getDatabase();
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                db.beginTransaction();
                try {
                    // The caller owns the returned cursor and must close it.
                    cursor = db.query("token", projection, selection, selectionArgs, null, null, sortOrder);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));

        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        LogUtils.logDebug("TokenProvider更新一条数据 ");
        SQLiteDatabase db = getDbManager().getDatabase();
        int res = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                db.beginTransaction();
                try {
                    // Returns the number of rows changed by the given selection.
                    res = db.update("token", values, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Uri：%s 不是合法的uri地址", uri));
        }
        return res;
    }

    /**
     * The key comes from a new DbConfig on each call; upsertToken calls it once per encrypted
     * field.
     */
    private String getCryptKey() {
        return new DbManager.DbConfig().getSecret();
    }

    /**
     * Each file is migrated and then deleted. File.delete removes a directory only when it is
     * empty, so a file that failed to load keeps tokenLock in place and the migration is retried
     * on the next start. An empty directory returns early and is left as it is.
     */
    private void loadLegacyTokenFiles() {
        //扫描老版本的token文件,进行转移
        File tokenLockDir = getContext().getDatabasePath("tokenLock");
        if (tokenLockDir.exists() && tokenLockDir.isDirectory()) {
            File[] fileList = tokenLockDir.listFiles();
            if (fileList.length <= 0) {
                return;
            }
            for (int i = 0; i < fileList.length; i++) {
                loadTokenFile(fileList[i]);
            }
            tokenLockDir.delete();
        }

    }

    /**
     * Encryption exceptions are printed here, not passed on, so loadTokenFile carries on to delete
     * the source file.
     */
    private void saveToken(BaseTokenManager.Token token) {
        try {
            upsertToken(token);
        } catch (MyCrypter.NoPassGivenException e) {
            e.printStackTrace();
        } catch (MyCrypter.NoTextGivenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reading, parsing or saving errors are logged and skip the delete below, so the file stays on
     * disk for a later attempt.
     */
    private void loadTokenFile(File file) {
        LogUtils.logDebug("Load token from file:" + file.getName());
        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = br.readLine()) != null) {
                // readLine drops line breaks, so a token split over several lines is joined back
                // into one string.
                sb.append(line);
            }
            String tokenStr = sb.toString();
            try {
                // If decryption throws, tokenStr keeps the raw file text and that text is what
                // gets parsed as JSON.
                tokenStr = AesDecryptor.decryptWithDefaultKey(tokenStr);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            BaseTokenManager.Token token = GsonUtils.fromJson(tokenStr, BaseTokenManager.Token.class);
            saveToken(token);
            file.delete();//原Token文件废弃
        } catch (FileNotFoundException e) {
            LogUtils.logException(e);
        } catch (IOException e) {
            LogUtils.logException(e);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Looks the id up first, then inserts or updates. accessToken and refreshToken are stored
     * encrypted, while expires is stored as given.
     */
    private void upsertToken(BaseTokenManager.Token token) throws MyCrypter.NoPassGivenException, MyCrypter.NoTextGivenException {
        SQLiteDatabase db = getDbManager().getDatabase();
        boolean existToken = false;
        Cursor cursor = null;
        try {
            db.beginTransaction();
            cursor = db.query("token", new String[]{"id", "accessToken", "refreshToken", "expires"}, "id=?", new String[]{token.id}, null, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // 判断是更新还是插入
        if (cursor != null) {
            // id is the primary key, so at most one row comes back and only the first is checked.
            if (cursor.moveToNext()) {
                String id = cursor.getString(0);
                existToken = id.equals(token.id);
            }
            cursor.close();
        }
        ContentValues contentValues = new ContentValues();
        // Exceptions from encrypt propagate to saveToken.
        String accessToken = MyCrypter.getInstance().encrypt(getCryptKey(), token.accessToken);
        String refreshToken = MyCrypter.getInstance().encrypt(getCryptKey(), token.refreshToken);
        contentValues.put("accessToken", accessToken);
        contentValues.put("refreshToken", refreshToken);
        contentValues.put("expires", token.expires);
        if (!existToken) {// 插入
            // id goes into the values only on insert; an update keeps it in the where clause
            // instead.
            contentValues.put("id", token.id);
            try {
                db.beginTransaction();
                db.insert("token", "id", contentValues);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else {
            try {
                db.beginTransaction();
                db.update("token", contentValues, "id=?", new String[]{token.id});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private void createTokenTable(SQLiteDatabase database, String tableName) {
        try {
            // "if not exists" makes a repeated onCreate harmless, and any SQLException from this
            // statement is ignored.
            database.execSQL("create table if not exists token(id text primary key,accessToken text,refreshToken text,expires long)");
        } catch (SQLException e) {
        }
    }

}
