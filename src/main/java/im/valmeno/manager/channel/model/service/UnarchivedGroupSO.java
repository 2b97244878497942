/*
 * Describes a list result on top of BaseNewSO. data holds an UnarchivedGroupData, which wraps a
 * list of UnarchivedGroupInfo together with hasMore, syncTime and totalCount. That is the same
 * shape GroupMemberSO.DataBean gives member lists. Each UnarchivedGroupInfo is a flat record of
 * String and int fields. No type here computes, checks or links values, so every getter returns
 * exactly what its setter last stored.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class UnarchivedGroupSO extends BaseNewSO {

    private UnarchivedGroupData data;

    public UnarchivedGroupData getData() {
        return data;
    }

    public void setData(UnarchivedGroupData data) {
        this.data = data;
    }

    /**
     * Static nested. totalCount is stored independently of resultList, so it need not equal
     * resultList.size(). Unset fields read as false, null and 0.
     */
    public static class UnarchivedGroupData {
        private boolean hasMore;
        private List<UnarchivedGroupInfo> resultList;
        private String syncTime;
        private int totalCount;

        public List<UnarchivedGroupInfo> getResultList() {
            return resultList;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setResultList(List<UnarchivedGroupInfo> resultList) {
            this.resultList = resultList;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Shares most fields with GroupDetailData, but names the creator field creatorAccountId
         * where GroupDetailData uses createAccountId. It also has no archive, join, notification
         * or datetime fields. A field-by-field copy between the two types has to account for those
         * differences.
         */
        public static class UnarchivedGroupInfo {

            private String avatar;
            private int category;
            private String comment;
            private String creatorAccountId;
            private String domainId;
            /**
             * Unlike its neighbours this field is public, so it can be read or assigned directly
             * as well as through getDomainName and setDomainName.
             */
            public String domainName;
            private String hostAccountId;
            private String id;
            private String name;
            private int numberOfMember;
            /**
             * pinyin and pinyinSearch are independent Strings; neither is derived from name in
             * this class.
             */
            private String pinyin;
            private String pinyinSearch;
            /**
             * The int fields here (category, numberOfMember, selfSpeakType) read as 0 until set,
             * so 0 cannot be told apart from a missing value.
             */
            private int selfSpeakType;

            public String getAvatar() {
                return avatar;
            }

            public int getCategory() {
                return category;
            }

            public String getComment() {
                return comment;
            }

            public String getCreatorAccountId() {
                return creatorAccountId;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getDomainName() {
                return domainName;
            }

            public String getHostAccountId() {
                return hostAccountId;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNumberOfMember() {
                return numberOfMember;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getPinyinSearch() {
                return pinyinSearch;
            }

            public int getSelfSpeakType() {
                return selfSpeakType;
            }

            /**
             * Setters store values without null or range checks.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCreatorAccountId(String creatorAccountId) {
                this.creatorAccountId = creatorAccountId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public void setHostAccountId(String hostAccountId) {
                this.hostAccountId = hostAccountId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumberOfMember(int numberOfMember) {
                this.numberOfMember = numberOfMember;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setPinyinSearch(String pinyinSearch) {
                this.pinyinSearch = pinyinSearch;
            }

            public void setSelfSpeakType(int selfSpeakType) {
                this.selfSpeakType = selfSpeakType;
            }
        }
    }

}
