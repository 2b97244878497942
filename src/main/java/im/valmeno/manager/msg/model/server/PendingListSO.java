package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The messages this account marked to handle later, as /msg/pending/list answers.
 */
@Keep
public class PendingListSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public List<Item> list;
    }

    /**
     * One marked message: its chat type (1 chat, 2 channel), the message's JSON and when it was
     * marked.
     */
    @Keep
    public static class Item {
        public int msgType;
        public String content;
        public long gmtModified;
    }
}
