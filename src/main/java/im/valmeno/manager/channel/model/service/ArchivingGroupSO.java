/*
 * Holds a server reply extending BaseNewSO whose data block wraps a list of group entries, a
 * hasMore flag, a syncTime text and a totalCount. Each entry carries a group's id, name, avatar,
 * comment, category, domain id and name, pinyin keys and member count. Every method only reads or
 * writes one field, so nothing here checks that totalCount matches the list size or that hasMore
 * agrees with it.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ArchivingGroupSO extends BaseNewSO {
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private ArchivingGroupData data;

    public ArchivingGroupData getData() {
        return data;
    }

    public void setData(ArchivingGroupData data) {
        this.data = data;
    }

    public static class ArchivingGroupData {
        /**
         * Until set, resultList and syncTime are null, hasMore is false and totalCount is 0.
         */
        private List<ArchivingGroupInfo> resultList;
        private boolean hasMore;
        private String syncTime;
        private int totalCount;

        public List<ArchivingGroupInfo> getResultList() {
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

        public void setResultList(List<ArchivingGroupInfo> resultList) {
            this.resultList = resultList;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public static class ArchivingGroupInfo {
            private String avatar;
            /**
             * category and numberOfMember are ints, so unset values read as 0.
             */
            private int category;
            private String comment;
            private String domainId;
            /**
             * domainName is public, unlike the other fields, so it can be written directly as well
             * as through setDomainName.
             */
            public String domainName;
            private String id;
            private String name;
            private int numberOfMember;
            private String pinyin;

            public String getAvatar() {
                return avatar;
            }

            public int getCategory() {
                return category;
            }

            public String getComment() {
                return comment;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getDomainName() {
                return domainName;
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

            /**
             * Declared after its getter, which Java allows; getPinyinSearch and setPinyinSearch
             * both use this field.
             */
            private String pinyinSearch;

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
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
        }

    }
}
