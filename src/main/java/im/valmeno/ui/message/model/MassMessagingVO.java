/*
 * One mass message: its content, batch id, count, send time and receivers, each receiver carrying
 * only a name.
 */
package im.valmeno.ui.message.model;

import java.util.List;

public class MassMessagingVO {
    public String content;
    public String batchMsgId;
    public int count;
    public List<Receiver> receiverList;
    public long time;

    public static class Receiver {
        public String name;
    }
}
