package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The id the server gave a newly published notice.
 */
@Keep
public class GroupNoticePublishSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public String boardId;
    }
}
