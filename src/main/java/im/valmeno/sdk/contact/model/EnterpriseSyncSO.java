/*
 * Models the response body for enterprise sync. `data` carries full domain entries, updated
 * entries, a list of strings to delete, and a sync time as text. `DomainBean` extends
 * `UpdateDomainBean` with a guest flag. Entries from both lists can therefore be passed to
 * `EnterpriseDO.attach` or its constructor, which reads guest only when given a `DomainBean`.
 * Flags such as `isDomainManager` and `isCluster` are ints, and `attach` counts only 1 as true.
 * `joinTime` is text that `attach` parses as a long.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 企业架构搜索同步
 */

public class EnterpriseSyncSO extends BaseNewSO {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; it stays null until set.
     */
    private DataBean data;

    @Keep
    public static class DataBean {
        /**
         * `deleteList` holds plain strings. `domainList` and `updateList` hold beans that
         * `EnterpriseDO.attach` maps into rows.
         */
        private List<String> deleteList;
        private List<DomainBean> domainList;
        /**
         * Kept as text exactly as received; nothing here parses it.
         */
        private String syncTime;
        private List<UpdateDomainBean> updateList;

        public List<String> getDeleteList() {
            return deleteList;
        }

        public void setDeleteList(List<String> deleteList) {
            this.deleteList = deleteList;
        }

        public List<DomainBean> getDomainList() {
            return domainList;
        }

        public void setDomainList(List<DomainBean> domainList) {
            this.domainList = domainList;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public List<UpdateDomainBean> getUpdateList() {
            return updateList;
        }

        public void setUpdateList(List<UpdateDomainBean> updateList) {
            this.updateList = updateList;
        }

        /**
         * Gives the shape of a domain entry shared by both lists. `EnterpriseDO.attach` copies its
         * fields and stores `workbench` and `qbeePageList` as JSON strings.
         */
        @Keep
        public static class UpdateDomainBean {

            private String domainId;
            private String domainName;
            /**
             * An int here; `EnterpriseDO` widens it to the long `enterpriseNo`.
             */
            private int domainNumber;
            /**
             * Parsed with `Long.parseLong` in `attach`. A value that does not parse leaves the
             * stored `joinTime` unchanged.
             */
            private String joinTime;
            /**
             * `attach` treats 1 as true and any other value as false; `isCluster` is handled the
             * same way.
             */
            private int isDomainManager;
            private int isCluster;
            /**
             * `EnterpriseDO.attach` does not read this list, so cluster details are not stored
             * with the enterprise row.
             */
            private List<ClusterInfoBean> clusterInfoList;

            private String middleware;
            /**
             * These are objects here; `EnterpriseDO` serializes them to JSON text for its columns.
             */
            private EnterpriseDO.Workbench workbench;
            private String qbeeUrl;
            private List<QbeeUrlDetails> qbeePageList;

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public int getDomainNumber() {
                return domainNumber;
            }

            public void setDomainNumber(int domainNumber) {
                this.domainNumber = domainNumber;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public int getIsDomainManager() {
                return isDomainManager;
            }

            public void setIsDomainManager(int isDomainManager) {
                this.isDomainManager = isDomainManager;
            }

            public int getIsCluster() {
                return isCluster;
            }

            public void setIsCluster(int isCluster) {
                this.isCluster = isCluster;
            }

            public List<ClusterInfoBean> getClusterInfoList() {
                return clusterInfoList;
            }

            public void setClusterInfoList(List<ClusterInfoBean> clusterInfoList) {
                this.clusterInfoList = clusterInfoList;
            }

            public String getMiddleware() {
                return middleware;
            }

            public void setMiddleware(String middleware) {
                this.middleware = middleware;
            }

            public void setQbeeUrl(String qbeeUrl) {
                this.qbeeUrl = qbeeUrl;
            }

            public String getQbeeUrl() {
                return qbeeUrl;
            }

            public void setWorkbench(EnterpriseDO.Workbench workbench) {
                this.workbench = workbench;
            }

            public List<QbeeUrlDetails> getQbeePageList() {
                return qbeePageList;
            }

            public EnterpriseDO.Workbench getWorkbench() {
                return workbench;
            }

            public void setQbeePageList(List<QbeeUrlDetails> qbeePageList) {
                this.qbeePageList = qbeePageList;
            }

            /**
             * Holds one cluster membership, with an int manager flag and the join time as text, as
             * on the domain entry.
             */
            @Keep
            public static class ClusterInfoBean {
                /**
                 * clusterId :
                 * clusterName :
                 * isClusterManager : 0
                 * joinTime : 1469516781000
                 */

                private String clusterId;
                private String clusterName;
                private int isClusterManager;
                private String joinTime;

                public String getClusterId() {
                    return clusterId;
                }

                public void setClusterId(String clusterId) {
                    this.clusterId = clusterId;
                }

                public String getClusterName() {
                    return clusterName;
                }

                public void setClusterName(String clusterName) {
                    this.clusterName = clusterName;
                }

                public int getIsClusterManager() {
                    return isClusterManager;
                }

                public void setIsClusterManager(int isClusterManager) {
                    this.isClusterManager = isClusterManager;
                }

                public String getJoinTime() {
                    return joinTime;
                }

                public void setJoinTime(String joinTime) {
                    this.joinTime = joinTime;
                }
            }

        }

        /**
         * Holds a full domain entry and adds `guest`, which `attach` turns into `isGuest`.
         */
        @Keep
        public static class DomainBean extends UpdateDomainBean {

            /**
             * `attach` maps any value other than 1 to `isGuest` false.
             */
            private int guest; //1 为外部联系人

            public int getGuest() {
                return guest;
            }

            public void setGuest(int guest) {
                this.guest = guest;
            }
        }
    }
}
