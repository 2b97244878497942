/*
 * Describes a sync result on top of BaseNewSO. data holds a GroupSyncInfo with a deleteList of
 * Strings, a list of UpdateGroupInfo entries, a hasMore flag and a syncTime string. Nothing here
 * applies the lists or relates them to each other; the types only carry what was set through their
 * setters.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GroupSyncSO extends BaseNewSO {

    private GroupSyncInfo data;

    public GroupSyncInfo getData() {
        return data;
    }

    public void setData(GroupSyncInfo data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own. Either list reads as null rather than empty
     * when never set, so code that iterates them needs a null check.
     */
    public static class GroupSyncInfo {
        private List<String> deleteList;
        private boolean hasMore;
        private String syncTime;
        private List<UpdateGroupInfo> updateList;

        public List<String> getDeleteList() {
            return deleteList;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public List<UpdateGroupInfo> getUpdateList() {
            return updateList;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setDeleteList(List<String> deleteList) {
            this.deleteList = deleteList;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setUpdateList(List<UpdateGroupInfo> updateList) {
            this.updateList = updateList;
        }

        /**
         * Carries a subset of GroupDetailData's fields (archive, avatar, category, domainId,
         * domainName, name, numberOfMember), with the record's key named channelId rather than id.
         * Its fields are public as well as wrapped by accessors, so a direct assignment and a
         * setter call reach the same storage.
         */
        public static class UpdateGroupInfo {
            public String archive;
            public String avatar;
            public int category;
            public String channelId;
            public String domainId;
            public String domainName;
            public String name;
            /**
             * An int, so an unset count reads as 0.
             */
            public int numberOfMember;

            public String getArchive() {
                return archive;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCategory() {
                return category;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getDomainName() {
                return domainName;
            }

            public String getName() {
                return name;
            }

            public int getNumberOfMember() {
                return numberOfMember;
            }

            public void setArchive(String archive) {
                this.archive = archive;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumberOfMember(int numberOfMember) {
                this.numberOfMember = numberOfMember;
            }
        }
    }

}
