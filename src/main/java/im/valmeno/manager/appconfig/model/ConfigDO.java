/*
 * Stores one client configuration entry in app_config_table, keyed by configId, with version
 * bounds, a function code, an active time window, a status and a Base64 encoded JSON payload.
 * getConfigObj turns that payload into a typed object by Base64 decoding it through ConfigUtils
 * and parsing the text with Gson. ConfigUtils.isConfigActive checks the start and end times
 * against AppHelper's current time.
 */
package im.valmeno.manager.appconfig.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;
import im.valmeno.manager.appconfig.util.ConfigUtils;

@Keep
@TableName(name = "app_config_table")
public class ConfigDO {
    @ColumnName(name = "config_id", isId = true)
    private String configId; //配置id
    @ColumnName(name = "client")
    private String client; //业务方
    @ColumnName(name = "lowest_version")
    private int lowestVersion; //最低版本
    @ColumnName(name = "highest_version")
    private int highestVersion; //最高版本
    @ColumnName(name = "function_code")
    private int functionCode; //业务类型
    /**
     * ConfigUtils.isConfigActive treats the entry as active from this instant, inclusive, compared
     * against AppHelper.getCurrentTime().
     */
    @ColumnName(name = "start_time")
    private long startTime; //业务开始时间
    /**
     * ConfigUtils.isConfigActive reads -1 here as no end time; any other value is an exclusive
     * upper bound.
     */
    @ColumnName(name = "end_time")
    private long endTime; //业务截止时间
    @ColumnName(name = "config")
    private String config; //业务配置
    @ColumnName(name = "status")
    private int status; //业务配置状态
    @ColumnName(name = "desc")
    private String desc; //业务配置描述

    public String getClient() {
        return client;
    }

    public String getConfig() {
        return config;
    }

    public String getConfigId() {
        return configId;
    }

    /**
     * Returns null when the stored config is null or empty; otherwise decodes the Base64 text as
     * UTF-8 and lets Gson map the resulting JSON onto clz. Invalid Base64 throws
     * IllegalArgumentException out of Base64.decode, and malformed JSON throws JsonSyntaxException
     * from Gson; neither is caught here.
     */
    public <T> T getConfigObj(Class<T> clz) {
        String configStr = getConfig();
        T data = null;
        if (!TextUtils.isEmpty(configStr)) {
            configStr = ConfigUtils.decodeBase64(configStr);
            // A new Gson instance is built on each call, so repeated calls each pay its setup
            // cost.
            data = new Gson().fromJson(configStr, clz);
        }
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getHighestVersion() {
        return highestVersion;
    }

    public int getLowestVersion() {
        return lowestVersion;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFunctionCode(int functionCode) {
        this.functionCode = functionCode;
    }

    public void setHighestVersion(int highestVersion) {
        this.highestVersion = highestVersion;
    }

    public void setLowestVersion(int lowestVersion) {
        this.lowestVersion = lowestVersion;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
