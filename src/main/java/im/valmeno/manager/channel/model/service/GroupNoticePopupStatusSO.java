package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The notice a group shows in a popup; display 1 means it should pop up.
 */
@Keep
public class GroupNoticePopupStatusSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public String accountId;
        public String name;
        public String boardId;
        public long createTime;
        public String content;
        public int display;
    }
}
