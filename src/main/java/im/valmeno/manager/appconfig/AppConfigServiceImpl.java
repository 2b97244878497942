/*
 * getValue, getValueOrDefault and getString read the local table only. isEnabled is the one method
 * that may trigger a network sync. The preferences saved at the end of a complete sync decide when
 * the next sync may run and which sync time it starts from.
 */
package im.valmeno.manager.appconfig;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.ConfigUpdateEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.appconfig.model.AppConfigSO;
import im.valmeno.manager.appconfig.model.ConfigDO;
import im.valmeno.manager.appconfig.storage.AppConfigPrefs;
import im.valmeno.manager.appconfig.urls.AppConfigUrls;
import im.valmeno.manager.appconfig.util.ConfigUtils;

import java.util.List;

import platform.api.ValueProvider;

/**
 * The app's remote configuration: configs are synced from the server into app_config_table (through
 * AppConfigDao) once their sync interval has passed, and read back by function code.
 */
public class AppConfigServiceImpl implements ValueProvider {

    /**
     * One client is reused for every sync request.
     */
    private final HttpClient httpClient = new HttpClient();

    private Context context() {
        return AppHelper.app;
    }

    private ConfigDO find(String key) {
        List<ConfigDO> configs = AppConfigDao.getInstance(context()).queryByFunctionCode(key);
        // When several rows share a function code, the first row the DAO returns is used.
        return configs.isEmpty() ? null : configs.get(0);
    }

    @Override
    public <T> T getValue(String key, Class<T> clazz) {
        ConfigDO config = find(key);
        return config == null ? null : config.getConfigObj(clazz);
    }

    @Override
    public <T> T getValueOrDefault(String key, Class<T> clazz, T defaultValue) {
        T value = getValue(key, clazz);
        return value == null ? defaultValue : value;
    }

    @Override
    public String getString(String key) {
        ConfigDO config = find(key);
        // The config text is stored Base64-encoded and is decoded on each read.
        return config == null ? null : ConfigUtils.decodeBase64(config.getConfig());
    }

    /**
     * Syncs when due, then tells whether function id has an active config.
     */
    @Override
    public boolean isEnabled(int id) throws Exception {
        sync();
        return find(String.valueOf(id)) != null;
    }

    /**
     * Fetches the configs changed since the last successful sync, page by page, stores them, drops
     * expired ones and posts a ConfigUpdateEvent for each function code that changed.
     */
    synchronized void sync() throws Exception {
        AppConfigPrefs prefs = new AppConfigPrefs(AppHelper.getSharedPreferences(context()));
        long now = AppHelper.getCurrentTime();
        // For example, a sync at time 1000 with interval 600 sets the next sync time to 1600, so
        // calls before 1600 return without a request.
        if (now < prefs.getNextSyncTime()) {
            return;
        }
        AppConfigDao dao = AppConfigDao.getInstance(context());
        long syncTime = prefs.getLastSuccessTime();
        AppConfigSO.DataBean data;
        do {
            RequestParams params = new RequestParams();
            params.addQuery("syncTime", syncTime);
            params.addQuery("versionCode", AppHelper.getAppConfig(context()).versionCode);
            AppConfigSO so = httpClient.sendSync(HttpMethod.GET, AppConfigUrls.getUrls().syncPath, params, AppConfigSO.class).parseResponse();
            // A failed page ends the sync without touching the preferences, so the next call
            // starts again from the last success time. Pages already saved stay in the table.
            if (so == null || !so.isOk() || so.getData() == null) {
                LogUtils.logDebug("app config sync failed");
                return;
            }
            data = so.getData();
            List<ConfigDO> configs = data.getClientConfigList();
            if (configs != null && !configs.isEmpty()) {
                dao.saveConfigs(configs);
                for (ConfigDO config : configs) {
                    // One event is posted per config row, so a function code that appears on
                    // several pages is announced more than once.
                    AppHelper.eventBus.post(new ConfigUpdateEvent(String.valueOf(config.getFunctionCode())));
                }
            }
            // The sync time each page returns is the query cursor for the next page.
            syncTime = data.getSyncTime();
        } while (data.hasMore);
        // Expired rows are deleted and the preferences advanced only after every page has been
        // fetched.
        dao.deleteExpired();
        prefs.setLastSuccessTime(syncTime);
        prefs.setSyncInterval(data.getSyncInterval());
        prefs.setNextSyncTime(now + data.getSyncInterval());
    }
}
