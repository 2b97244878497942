/*
 * Maps one enterprise row for the local ORM table. `attach` builds it from a sync-response domain
 * bean, turning int flags into booleans and parsing the join time from text. The page list and
 * workbench are each held twice: as JSON text in annotated string columns, and as object caches
 * with no column annotation. The setters write both forms together. The getters rebuild the
 * objects from the JSON only while the cache is empty, as after a row is loaded from the table.
 * `clone` gives a shallow copy, so copies share the cached list and workbench objects.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@TableName(name = "enterprise")
@SuppressWarnings("unused")
@Keep
public class EnterpriseDO implements Cloneable {

    /**
     * These are platform type codes. `WorkbenchConfig.getPlatformType` always reports
     * `WORKBENCH_TYPE_QT`, whatever the instance holds.
     */
    public static final int WORKBENCH_TYPE_QT = 1; //平台服务
    public static final int WORKBENCH_TYPE_QBEE = 2; //enterprise-service服务
    public static final int WORKBENCH_TYPE_QT_H5 = 3; //h5应用中心

    @ColumnName(isId = true, name = "enterprise_id")
    public String id;
    @ColumnName(name = "is_guest")
    public boolean isGuest;   // 是否为外部人员
    @ColumnName(name = "name")
    public String name;
    @ColumnName(name = "enterprise_no")
    public long enterpriseNo;
    @ColumnName(name = "is_cluster_domain")
    public boolean isClusterDomain;
    @ColumnName(name = "is_commonly")
    public int isCommonly;
    @ColumnName(name = "is_manager")
    public boolean isManager;
    @ColumnName(name = "join_time")
    public long joinTime;

    @ColumnName(name = "middleware")
    public String middleware;
    @ColumnName(name = "qbeeUrl")
    public String qbeeUrl;
    @ColumnName(name = "qbeePages")
    public String qbeePages;
    @ColumnName(name = "workbenchString")
    public String workbenchString;

    /**
     * These are object caches with no column annotation. Their stored form is the JSON in
     * `qbeePages` and `workbenchString`.
     */
    private List<QbeeUrlDetails> qbeePageList;
    private Workbench workbench;

    public EnterpriseDO() {
    }

    /**
     * Overwrites every mapped field from the bean, so one object can be refreshed in place.
     * `isCommonly` is never touched here.
     */
    public void attach(EnterpriseSyncSO.DataBean.UpdateDomainBean updateDomainBean) {
        this.id = updateDomainBean.getDomainId();
        // Flags arrive as ints and only 1 becomes true, so a value of 0 or 2 both give false.
        isClusterDomain = updateDomainBean.getIsCluster() == 1;
        this.enterpriseNo = updateDomainBean.getDomainNumber();
        isManager = updateDomainBean.getIsDomainManager() == 1;
        try {
            // A null or non-numeric join time throws, and the exception is ignored. joinTime then
            // keeps its prior value, which is 0 on a fresh object. "1700" parses to 1700.
            this.joinTime = Long.parseLong(updateDomainBean.getJoinTime());
        } catch (Exception e) {
        }
        this.name = updateDomainBean.getDomainName();
        this.middleware = updateDomainBean.getMiddleware();
        this.qbeeUrl = updateDomainBean.getQbeeUrl();
        // Goes through the setters so the JSON columns are refreshed in the same step as the
        // caches.
        setQbeePageList(updateDomainBean.getQbeePageList());
        setWorkbench(updateDomainBean.getWorkbench());

        // Only a full domain bean carries the guest flag. For a plain update bean, `isGuest` keeps
        // whatever value it had.
        if (updateDomainBean instanceof EnterpriseSyncSO.DataBean.DomainBean) {
            isGuest = ((EnterpriseSyncSO.DataBean.DomainBean) updateDomainBean).getGuest() == 1;
        }
    }

    public List<QbeeUrlDetails> getQbeePageList() {
        // Parses once and caches the result. A null or empty string leaves the result null. The
        // JSON text null also parses back to null, so later calls parse again.
        if (qbeePageList == null && qbeePages != null && qbeePages.length() > 0) {
            qbeePageList = new Gson().fromJson(qbeePages, new TypeToken<List<QbeeUrlDetails>>() {
            }.getType());
        }
        return qbeePageList;
    }

    public Workbench getWorkbench() {
        // Same lazy parse as the page list: it runs only while the cache is null and
        // `workbenchString` is non-empty.
        if (workbench == null && workbenchString != null && workbenchString.length() > 0) {
            workbench = new Gson().fromJson(workbenchString, new TypeToken<Workbench>() {
            }.getType());
        }
        return workbench;
    }

    /**
     * Keeps the object and its JSON in step. Gson writes a null list as the text null.
     */
    public void setQbeePageList(List<QbeeUrlDetails> qbeePageList) {
        this.qbeePageList = qbeePageList;
        this.qbeePages = new Gson().toJson(qbeePageList);
    }

    public void setWorkbench(Workbench workbench) {
        this.workbench = workbench;
        this.workbenchString = new Gson().toJson(workbench);
    }

    @Override
    public String toString() {
        return "EnterpriseDO{" +
                "id='" + id + '\'' +
                ", isGuest=" + isGuest +
                ", name='" + name + '\'' +
                ", enterpriseNo=" + enterpriseNo +
                ", isClusterDomain=" + isClusterDomain +
                ", isCommonly=" + isCommonly +
                ", isManager=" + isManager +
                ", joinTime=" + joinTime +
                ", middleware='" + middleware + '\'' +
                '}';
    }

    /**
     * Delegates to `attach`, so a new row gets the same mapping as a refreshed one.
     */
    public EnterpriseDO(EnterpriseSyncSO.DataBean.UpdateDomainBean updateDomainBean) {
        attach(updateDomainBean);
    }

    @Override
    public EnterpriseDO clone() {
        EnterpriseDO enterpriseDO = null;
        try {
            // `Object.clone` copies fields shallowly: the cached list and workbench, and the
            // objects inside them, are shared with the original. The class implements `Cloneable`,
            // so the catch branch and its null result are not reached.
            enterpriseDO = (EnterpriseDO) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return enterpriseDO;
    }


    /**
     * Holds the workbench settings that `setWorkbench` stores as JSON. `configList` holds its page
     * entries.
     */
    @Keep
    public static class Workbench {
        public String appId;
        public int type;
        public boolean open;
        public List<WorkbenchConfig> configList;
    }

    /**
     * Describes one workbench page, exposed through `PageConfig`. The getters return the raw
     * fields, except for the fixed platform type.
     */
    @Keep
    public static class WorkbenchConfig implements PageConfig {

        public String pageName;
        public String pageUrl;
        public String iconUrl;
        public int pageType;
        public int servletType; // 跳转方式

        @NotNull
        @Override
        public String getConfigPageName() {
            return pageName;
        }

        @NotNull
        @Override
        public String getConfigIconUrl() {
            return iconUrl;
        }

        @NotNull
        @Override
        public String getConfigPageUrl() {
            return pageUrl;
        }

        @Override
        public int getConfigPageType() {
            return pageType;
        }

        @Override
        public int getPlatformType() {
            return WORKBENCH_TYPE_QT;
        }

        @Override
        public int getConfigServletType() {
            return servletType;
        }
    }
}
