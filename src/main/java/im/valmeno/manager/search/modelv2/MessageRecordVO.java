/*
 * Message-record search item that holds a list of MessageDetailVO entries; the nested class is
 * static, so a detail can be built without a record instance.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class MessageRecordVO extends BaseSearchVO {

    public String id;
    public String title;
    public String content;
    public int type;
    public int count;
    public List<MessageDetailVO> details;

    public static class MessageDetailVO extends BaseSearchVO {

        public String id;
        public String from;
        public String content;
        public long timeStamp;
        public String type;
    }
}
