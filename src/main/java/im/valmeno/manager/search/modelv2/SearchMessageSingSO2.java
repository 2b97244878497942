/*
 * Gson model of a flat message-search response: "data" maps to SingMessageDataSO, which holds
 * hasMore and a resultList of SingMessageItemSO, each a single message with an id, content,
 * timestamp, sender id and type.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SearchMessageSingSO2 extends BaseNewSO {
    /**
     * "data":{}
     */
    @SerializedName("data")
    public SingMessageDataSO data;

    public class SingMessageDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<SingMessageItemSO> resultList;

    }


    /**
     * Unlike SearchMessageSO2, each entry is flat: content and timestamp sit on the item itself,
     * and type uses its own two-value code rather than the six-value one.
     */
    public class SingMessageItemSO {
        /**
         * "id": "消息id",
         */
        @SerializedName("id")
        public String id;

        /**
         * "content": "我是内容",
         */
        @SerializedName("content")
        public String content;

        /**
         * "timeStamp": 161232345660,
         */
        @SerializedName("timeStamp")
        public long timeStamp;

        /**
         * "from": "发送者的id",
         */
        @SerializedName("from")
        public String from;

        /**
         * "type"
         */
        @SerializedName("type")
        public int type; // 类型：1-单聊，2-群聊
    }
}
