package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

/**
 * One group notice (board) as the server lists it.
 */
@Keep
public class GroupNoticeData {
    public String noticeId;
    public String accountId;
    public long createTime;
    public String content;
    public int readStatus;
    public int unReadCount;
    public int totalReadCount;
}
