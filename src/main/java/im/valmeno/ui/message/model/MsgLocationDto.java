/*
 * Carries id lists for unread messages, unread At ids and unread BiDa ids, plus the first unread
 * message id, through plain getters and setters.
 */
package im.valmeno.ui.message.model;

import java.util.List;

public class MsgLocationDto {
    private List<Long> unReadMsgIds;

    private List<Long> unReadAtIds;

    private List<Long> unReadBiDaIds;

    /**
     * Boxed Long, so absence is null rather than a sentinel number; each list likewise stays null
     * until set.
     */
    private Long firstUnReadMsgId;

    public List<Long> getUnReadMsgIds() {
        return unReadMsgIds;
    }

    public void setUnReadMsgIds(List<Long> unReadMsgIds) {
        this.unReadMsgIds = unReadMsgIds;
    }

    public List<Long> getUnReadAtIds() {
        return unReadAtIds;
    }

    public void setUnReadAtIds(List<Long> unReadAtIds) {
        this.unReadAtIds = unReadAtIds;
    }

    public List<Long> getUnReadBiDaIds() {
        return unReadBiDaIds;
    }

    public void setUnReadBiDaIds(List<Long> unReadBiDaIds) {
        this.unReadBiDaIds = unReadBiDaIds;
    }

    public Long getFirstUnReadMsgId() {
        return firstUnReadMsgId;
    }

    public void setFirstUnReadMsgId(Long firstUnReadMsgId) {
        this.firstUnReadMsgId = firstUnReadMsgId;
    }
}
