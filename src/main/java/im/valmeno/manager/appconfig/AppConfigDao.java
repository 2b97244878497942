/*
 * Reads and writes app configuration rows through a ContentResolver, using a content URI that is
 * built once when the single instance is created. getInstance creates that instance, and its
 * constructor resolves the URI from manifest meta-data. queryByFunctionCode returns rows that are
 * active at the current time, saveConfigs and saveConfig add or update rows keyed by config_id,
 * and deleteExpired and clearConfigs remove rows. Every selection uses ? placeholders with string
 * arguments, and the time checks compare against AppHelper.getCurrentTime().
 */
package im.valmeno.manager.appconfig;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.appconfig.model.ConfigDO;

import java.util.ArrayList;
import java.util.List;

public class AppConfigDao {

    /**
     * Only the Context passed on the first getInstance call is kept, and that same instance is
     * returned to every later caller.
     */
    static AppConfigDao instance;//单例模式，(AppConfig数据库操作类)
    private Context context;
    private ContentResolver resolver;
    private String contentUriString;//Content Provider的Uri地址
    private Uri contentUri;//可操作的Uri
    /**
     * The column order here fixes the cursor indexes used below: index 0 is config_id and index 9
     * is status, so reordering this array changes what the getString and getInt calls read.
     */
    String[] projection = {"config_id", "client", "config", "desc",
            "end_time", "start_time", "function_code", "highest_version",
            "lowest_version", "status"};

    private AppConfigDao(Context ctx) {
        context = ctx;
        resolver = ctx.getContentResolver();
        initContentUri();
    }

    public static synchronized AppConfigDao getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfigDao(context);
        }
        return instance;
    }

    /**
     * 删除已经过期或者已经失效的配置
     */
    public void deleteExpired() {
        // SQL AND binds tighter than OR, so a row is deleted when it has a real end time (not -1)
        // that is at or before now, or when its status is anything other than 0. For example, at
        // now=500 a row with end_time=400 is removed, and so is a row with end_time=-1 and
        // status=1.
        long current_time = AppHelper.getCurrentTime();
        //删除过期数据、失效数据、模块状态关闭的数据
        resolver.delete(contentUri, "end_time <> ? and end_time <= ? or status <> ?", new String[]{"-1", current_time + "", "0"});
    }

    public void initContentUri() {
        String packageName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            packageName = applicationInfo.metaData.getString("AppConfig_Provider_Author");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = "cn.valmeno.provider.appconfig";
        }
        contentUriString = "content://" + packageName + "/appconfig";
        LogUtils.logDebug(contentUriString);
        contentUri = Uri.parse(contentUriString);
    }

    /**
     * config_id is left out so that an update never rewrites the key; saveConfig adds it only on
     * the insert path.
     */
    private ContentValues toContentValues(ConfigDO config) throws NullPointerException {
        if (config == null) {
            throw new NullPointerException("AppConfig cant null");
        }
        ContentValues cv = new ContentValues();
        cv.put("client", config.getClient());
        cv.put("config", config.getConfig());
        cv.put("desc", config.getDesc());
        cv.put("end_time", config.getEndTime());
        cv.put("start_time", config.getStartTime());
        cv.put("function_code", config.getFunctionCode());
        cv.put("highest_version", config.getHighestVersion());
        cv.put("lowest_version", config.getLowestVersion());
        cv.put("status", config.getStatus());
        return cv;
    }

    //查找包含这个功能的有效的appConfig数据，有效指的是在有效时间内，状态为正常的(status==0)
    public List<ConfigDO> queryByFunctionCode(String functionCode) {
        // A row matches when function_code equals the argument, status is 0, and either start_time
        // <= now < end_time or end_time is -1. With start 100 and end 200, now=150 matches but
        // now=200 does not.
        long current_time = AppHelper.getCurrentTime();
        Cursor cursor = resolver.query(contentUri, projection, "function_code=? and status=? and (start_time<=? and end_time>?  or end_time=?)",
                new String[]{functionCode, "0", current_time + "", current_time + "", "-1"}, null);
        List<ConfigDO> list = new ArrayList<>();
        if (cursor != null) {
            if (cursor.moveToNext()) {
                ConfigDO item = new ConfigDO();
                item.setConfigId(cursor.getString(0));
                item.setClient(cursor.getString(1));
                item.setConfig(cursor.getString(2));
                item.setDesc(cursor.getString(3));
                item.setEndTime(cursor.getLong(4));
                item.setStartTime(cursor.getLong(5));
                item.setFunctionCode(cursor.getInt(6));
                item.setHighestVersion(cursor.getInt(7));
                item.setLowestVersion(cursor.getInt(8));
                item.setStatus(cursor.getInt(9));
                list.add(item);
            }
            // The cursor is closed in this branch, so it is released before the list is returned.
            cursor.close();
        } else {
            LogUtils.logDebug("cursor == null");
        }
        return list;
    }


    /**
     * 删除所有AppConfig模块的配置
     */
    public void clearConfigs() {
        try {
            resolver.delete(contentUri, "function_code <> ?", new String[]{""});//删除function_code不为空字符的数据
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //批量添加或修改配置，不存在则添加，存在则修改
    public void saveConfigs(List<ConfigDO> configs) {
        // configs must not be null, because size() is called on it before the loop.
        LogUtils.logDebug("批量保存或更新数据:" + configs.size());
        for (ConfigDO config : configs) {
            saveConfig(config);
        }
    }

    public void saveConfig(ConfigDO config) {
        //1.先查询是否存在
        Cursor cursor = resolver.query(contentUri, projection, "config_id=?", new String[]{config.getConfigId()}, null);
        boolean isExist = false;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0).equals(config.getConfigId())) {
                    isExist = true;
                    break;
                }
            }
            cursor.close();
        }
        //2.添加或更新
        try {
            ContentValues cv = toContentValues(config);
            if (!isExist) {//如果没有当前记录，直接添加
                cv.put("config_id", config.getConfigId());//config_id是主键
                Uri result = resolver.insert(contentUri, cv);
                boolean isSuccess = result.getPath().contains(contentUriString);
                LogUtils.logDebug("uri:" + result.getPath() + ",数据插入是否成功:" + isSuccess);
            } else {//更新，config_id是主键，所以这里可以直接更新
                int result = resolver.update(contentUri, cv, "config_id=?", new String[]{config.getConfigId()});
                boolean isSuccess = result > 0;
                LogUtils.logDebug("数据更新是否成功:" + isSuccess);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
