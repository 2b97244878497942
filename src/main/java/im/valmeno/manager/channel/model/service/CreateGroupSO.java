/*
 * Wraps a created group's details in data, a static nested GroupInfo with only public fields.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

public class CreateGroupSO extends BaseNewSO {
    private GroupInfo data;

    public GroupInfo getData() {
        return data;
    }

    public void setData(GroupInfo data) {
        this.data = data;
    }

    public static class GroupInfo {
        public String archive;
        public String avatar;
        public int bbsMessageType;
        /**
         * Here category and numberOfMember are Strings, while CreateGroupInfo keeps them as ints,
         * so moving values between the two needs parsing.
         */
        public String category;
        public String comment;
        public String createDatetime;
        public String creatorAccountId;
        public String domainId;
        public String hostAccountId;
        public String id;
        public String isDelete;
        public String modifyDatetime;
        public String name;
        public String numberOfMember;
        public String open;
        public String pinyin;
        public String pinyinSearch;
        public String type;
    }
}
