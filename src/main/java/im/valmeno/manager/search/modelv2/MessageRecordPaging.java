/*
 * Paging state for message-record searches. reset() sets offset to 0 and empties the final records
 * list in place, leaving pageSize and maxCount untouched.
 */
package im.valmeno.manager.search.modelv2;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录查询分页参数
 */
public class MessageRecordPaging {

    public int pageSize = 20;

    public int maxCount = 100;

    public int offset = 0;

    public final List<MessageRecordVO> records = new ArrayList<>();

    public void reset() {
        offset = 0;
        records.clear();
    }
}
