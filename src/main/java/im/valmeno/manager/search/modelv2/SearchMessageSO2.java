/*
 * Gson model of the message-search response: "data" maps to MessageDataSO, which holds hasMore and
 * a resultList of MessageItemSO. Each item has an id, a count, a type code and a nested msg object
 * of type MessageContentSO.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SearchMessageSO2 extends BaseNewSO {

    /**
     * "data":{}
     */
    @SerializedName("data")
    public MessageDataSO data;

    public class MessageDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<MessageItemSO> resultList;

    }


    /**
     * Per the type field's comment, the odd codes 1, 3 and 5 are chats and the even codes 2, 4 and
     * 6 are their file counterparts, so type % 2 == 0 picks out the file kinds.
     */
    public class MessageItemSO {
        /**
         * "id": "消息id",
         */
        @SerializedName("id")
        public String id;
        /**
         *  "count": 1223,
         */
        @SerializedName("count")
        public int count;
        /**
         * 消息类型(1 : 单聊 ;2 : 单聊文件; 3:群聊;4 群聊文件，5频道，6 频道文件)
         *  "type": 1223,
         */
        @SerializedName("type")
        public int type;
        /**
         * "msg": {}
         */
        @SerializedName("msg")
        public MessageContentSO msg;
    }


    /**
     * The message attached to an item, with an id, a long timeStamp and the content text.
     */
    public class MessageContentSO {
        /**
         * "id": "消息id",
         */
        @SerializedName("id")
        public String id;

        /**
         * "timeStamp": 161232345660,
         */
        @SerializedName("timeStamp")
        public long timeStamp;

        /**
         * "content": "我是内容",
         */
        @SerializedName("content")
        public String content;
    }
}
