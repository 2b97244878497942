/*
 * Represents one service account or app, both as stored in serviceno_table and as parsed from
 * server JSON by Gson. Follow state lives in followTime, where -1 means not followed; follow and
 * unfollow also adjust a local fans count and the isUnfollowed flag. hasPermission and
 * noPermission derive access from openType, follow state and the discoverable value. Several
 * fields, among them followTime, managers, domainId, isMergeUseInfo and notification, carry no
 * ColumnName annotation, unlike the columns around them. clone makes an independent copy through a
 * Gson round trip.
 */
package im.valmeno.manager.apps.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Keep
@TableName(name = "serviceno_table")
public class ServicenoDO {

    /**
     * Values for openType; hasPermission accepts 0 and 1 outright, while 2 needs follow state or a
     * public discoverable value.
     */
    public static final int OPEN_TYPE_QT = 0;
    public static final int OPEN_TYPE_AUTH = 1;
    public static final int OPEN_TYPE_DOMAIN = 2;

    public static final int AUTH_TYPE_DOMAIN = 0;


    public static final String TYPE_APP = "app";
    public static final String TYPE_MEDIA = "media";//公众号类型
    public static final String SCOPE_ACCOUNT = "account";
    public static final String SCOPE_TEAM = "team";

    /**
     * Values for discoverable, stored in view_type; only VIEW_TYPE_PUBLIC counts in hasPermission
     * and noPermission.
     */
    public static final int VIEW_TYPE_PRIVATE = 0;
    public static final int VIEW_TYPE_PUBLIC = 1;
    public static final int VIEW_TYPE_ORG_PUBLIC = 2;


    public static final int OP_TYPE_DEF = 0;                //可取关
    public static final int OP_TYPE_NOT_CANCEL = 1;         //不可取关

    /**
     * Static null-safe check: false for a null argument or for any type string other than app,
     * compared case-sensitively.
     */
    static public boolean isApp(ServicenoDO serviceno) {
        return serviceno != null && TYPE_APP.equals(serviceno.getType());
    }

    /**
     * Defaults to 1, which hasPermission accepts without further checks.
     */
    @ColumnName(name = "open_type")
    private int openType = 1; //appId是否有权限访问 0 全部，1 公司对外，2 公司内部

    /**
     * -1 means not followed; isFollow tests exactly this value, and unfollow writes it back.
     */
    private long followTime = -1;

    @ColumnName(name = "app_id", isId = true)
    private String appId;

    /**
     * Filled either directly or by parsing a JSON array string in the setManagers(String)
     * overload.
     */
    private List<String> managers;

    @ColumnName(name = "avatar")
    private String avatar;

    @ColumnName(name = "auth_type")
    private int authType = OPEN_TYPE_AUTH; //授权类型

    @ColumnName(name = "auth_name")
    private String authName; //授权企业名称

    @ColumnName(name = "create_time")
    private String createTime;

    @ColumnName(name = "desc")
    private String desc;

    /**
     * -1 marks the count as unknown; follow only increments it when it is 0 or more.
     */
    @ColumnName(name = "fans")
    private int fans = -1; //粉丝数

    @ColumnName(name = "mid_ware")
    private boolean midWare = false;//中间件

    @ColumnName(name = "name")
    private String name;

    @ColumnName(name = "op_type")
    private int opType = OP_TYPE_DEF; //可否取关

    @ColumnName(name = "pinyin")
    private String pinyin;

    @ColumnName(name = "pinyin_search")
    private String pinyinSearch;

    @ColumnName(name = "scope")
    private String scope;

    @ColumnName(name = "type")
    private String type;

    /**
     * Named discoverable in code but stored in view_type; the permission checks compare it with
     * VIEW_TYPE_PUBLIC.
     */
    @ColumnName(name = "view_type")
    private int discoverable; //是否可发现，0为私有，1为公开，2 公司内公开

    @ColumnName(name = "app_entrance")
    private String appEntrance;//应用url

    @ColumnName(name = "menu")
    private String menu;//菜单字段 json

    @ColumnName(name = "web_enabled")
    private boolean webEnabled;//是否允许使用H5

    @ColumnName(name = "bot_enabled")
    private boolean botEnabled; //是否允许使用bot api

    /**
     * Defaults to an empty string rather than null.
     */
    private String domainId = "";
    private boolean isMergeUseInfo = false;//是否已展示合并提示

    /**
     * Deep copy by a Gson round trip: the object is written to JSON and read back as a new
     * ServicenoDO, so lists such as managers are fresh instances, not shared. Fields Gson skips,
     * such as static ones, are not carried over. It does not call super.clone, so the class needs
     * no Cloneable.
     */
    @Override
    public ServicenoDO clone() {
        Gson gson = new Gson();
        ServicenoDO servicenoDO = gson.fromJson(gson.toJson(this), ServicenoDO.class);
        return servicenoDO;
    }

    private boolean notification = true; //appId是否启动消息通知 true启动，false 暂停

    public String getAppEntrance() {
        return appEntrance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthName() {
        return authName;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getDiscoverable() {
        return discoverable;
    }

    public String getDomainId() {
        return domainId;
    }

    public int getFans() {
        return fans;
    }

    public long getFollowTime() {
        return followTime;
    }

    public List<String> getManagers() {
        return managers;
    }

    public String getMenu() {
        return menu;
    }

    public boolean getMidWare() {
        return midWare;
    }

    public String getName() {
        return name;
    }

    public int getOpType() {
        return opType;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinSearch() {
        return pinyinSearch;
    }

    public String getScope() {
        return scope;
    }

    public String getType() {
        return type;
    }

    /**
     * True when openType is 0 or 1, the entry is followed, or discoverable is 1; e.g. openType 2,
     * followTime -1 and discoverable 2 give false.
     */
    public boolean hasPermission() {
        return openType == 1 || openType == 0 || isFollow() || getDiscoverable() == 1;
    }

    public boolean isBotEnabled() {
        return botEnabled;
    }

    public boolean isFollow() {
        return followTime != -1;
    }

    public boolean isMergeUseInfo() {
        return isMergeUseInfo;
    }

    public boolean isNotification() {
        return notification;
    }

    public boolean isWebEnabled() {
        return webEnabled;
    }

    /**
     * Holds only when the entry is not followed, discoverable is not 1 and openType is exactly 2.
     * For openType 0, 1 or 2 it is the negation of hasPermission; for another value, such as 3
     * with no follow and discoverable 0, both methods return false.
     */
    public boolean noPermission() {
        return !isFollow() && getDiscoverable() != 1 && openType == 2;
    }

    public void setAppEntrance(String appEntrance) {
        this.appEntrance = appEntrance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBotEnabled(boolean botEnabled) {
        this.botEnabled = botEnabled;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscoverable(int discoverable) {
        this.discoverable = discoverable;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setMergeUseInfo(boolean mergeUseInfo) {
        isMergeUseInfo = mergeUseInfo;
    }

    /**
     * Parses a JSON array of strings; null, empty input or the literal text null gives an empty
     * list rather than null. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public void setManagers(String managers) {
        if (TextUtils.isEmpty(managers) || managers.equals("null")) {
            this.managers = new ArrayList<>();
        } else {
            // An anonymous TypeToken subclass keeps the List<String> element type that erasure
            // would drop, so Gson builds a list of strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            this.managers = new Gson().fromJson(managers, type);
        }
    }

    /**
     * Only adjusts local counters: clears isUnfollowed and raises fans by one when the count is
     * known (0 or more); followTime is left unchanged, so isFollow does not change here.
     */
    public void follow() {
        isUnfollowed = false;
        if (fans > -1) {
            this.fans++;
        }
    }

    /**
     * Package-private flag set by unfollow and cleared again by follow.
     */
    boolean isUnfollowed = false;

    /**
     * Resets followTime to -1 before anything else, and sets isUnfollowed at the end.
     */
    public void unfollow() {
        setFollowTime(-1);
        if (fans > 0 && isFollow() && !isUnfollowed) {
            this.fans--;
        }
        isUnfollowed = true;
    }

    /**
     * Overload that stores the list as given, including null, unlike the String overload which
     * never leaves managers null.
     */
    public void setManagers(List<String> managers) {
        this.managers = managers;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setMidWare(boolean midWare) {
        this.midWare = midWare;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyinSearch(String pinyinSearch) {
        this.pinyinSearch = pinyinSearch;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebEnabled(boolean webEnabled) {
        this.webEnabled = webEnabled;
    }
}
