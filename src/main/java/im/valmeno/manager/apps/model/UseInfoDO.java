/*
 * Holds one persisted app entry for a domain, mapped to the "serviceno_use_table" table through
 * the ORM annotations. Before storing, callers run initDbValue, which builds the composite id from
 * domainId and appId and writes the managers list as JSON into managerStr. The managers list has
 * no column annotation, so managerStr is its database form. getManagerStr also fills that string
 * lazily when it is empty. A followTime of -1 marks an entry that is not followed.
 */
package im.valmeno.manager.apps.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.ArrayList;
import java.util.List;

@TableName(name = "serviceno_use_table")
@Keep
public class UseInfoDO {
    /**
     * Values stored in appType.
     */
    public static final int QT_APP_TYPE = 1;
    public static final int QBEE_APP_TYPE = 2;

    // use_id = domain_id+"_"+app_id
    @ColumnName(isId = true, name = "use_id")
    private String id;

    @ColumnName(name = "appType")
    private int appType;

    @ColumnName(name = "app_id")
    private String appId;

    @ColumnName(name = "appUrl")
    private String appUrl;

    @ColumnName(name = "domain_id")
    private String domainId = "";

    /**
     * 关注时间，如果没有关注，会为 -1，如果关注，会拿到关注时间
     */
    @ColumnName(name = "follow_time")
    private long followTime = -1;

    @ColumnName(name = "managers")
    private String managerStr = "";

    @ColumnName(name = "notification")
    private boolean notification;

    private List<String> managers;

    public String getAppId() {
        return appId;
    }

    public int getAppType() {
        return appType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getDomainId() {
        return domainId;
    }

    public long getFollowTime() {
        return followTime;
    }

    public String getId() {
        return id;
    }

    public String getManagerStr() {
        // An empty or null managerStr is rebuilt from managers; a null managers list serializes to
        // the text "null".
        if (TextUtils.isEmpty(managerStr)) {
            managerStr = new Gson().toJson(managers);
        }
        return managerStr;
    }

    public List<String> getManagers() {
        return managers;
    }

    public void initDbValue() {
        // Example: domainId "d1" and appId "a9" give the id "d1_a9".
        id = domainId + "_" + appId;
        // A null list is replaced with an empty one, so the column receives "[]" rather than
        // "null".
        if (managers == null) {
            managers = new ArrayList<>();
        }
        // The string is always re-serialized here, overwriting any value given through
        // setManagerStr.
        managerStr = new Gson().toJson(managers);
    }

    public boolean isNotFollow() {
        // -1 is the sentinel for an entry that is not followed; any other value, including 0,
        // counts as followed.
        return followTime == -1;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManagerStr(String managerStr) {
        this.managerStr = managerStr;
    }

    public void setManagers(List<String> managers) {
        this.managers = managers;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }
}
