/*
 * Gson-mapped notification payload with title, content, ring and vibrate flags, and a nested
 * MessageModel that carries sender, receiver, message id, time, domain and task fields. @Keep and
 * the explicit @SerializedName keys tie each field to its literal JSON string, so renaming a field
 * does not change the wire format. The two-argument constructor creates an empty MessageModel up
 * front, so callers can set its fields straight away. The no-argument constructor leaves
 * messageModel null unless the parsed JSON has that key.
 */
package im.valmeno.manager.task.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 通知 model
 **/
@Keep
public class NotifyModel {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("ring")
    public boolean ring;
    @SerializedName("vibrate")
    public boolean vibrate;
    @SerializedName("messageModel")
    public MessageModel messageModel;

    /**
     * Gson uses this constructor when parsing, so every field keeps its default until the JSON or
     * a caller sets it.
     */
    public NotifyModel(){}

    /**
     * 创建带有空 MessageModel 的通知
     * @param title 通知标题
     * @param content 通知内容
     */
    public NotifyModel(String title ,String content) {
        this.title = title;
        this.content = content;
        messageModel = new MessageModel();
    }


    /**
     * Static nested class, so it can be built without an enclosing NotifyModel, as the
     * two-argument constructor and Gson both do.
     */
    public static class MessageModel {

        /**
         * 普通推送(离线消息)
         */
        public static final int PUSH_COMMON = 1;//普通推送(离线消息)
        /**
         * 语音呼叫
         */
        public static final int PUSH_CALL_VOICE = 2;//  语音呼叫
        /**
         * 视频呼叫
         */
        public static final int PUSH_CALL_VIDEO = 3;//视频呼叫
        /**
         * 消息类型：单聊
         */
        public static final int MSG_SINGLE = 1;//消息类型：单聊
        /**
         * 消息类型：群聊
         */
        public static final int MSG_GROUP = 2;//消息类型：群聊
        /**
         * 消息类型：会议
         */
        public static final int MSG_MEDIA = 3;//消息类型：会议
        /**
         * 消息类型：应用
         */
        public static final int MSG_APP = 5;//消息类型：应用

        @SerializedName("msgCMD")
        public int msgCMD;
        @SerializedName("pushType")
        public int pushType;

        /*
         * 消息类型：单聊、群聊、会议、应用
         */
        @SerializedName("msgType")
        public int msgType;
        @SerializedName("msgTime")
        public long msgTime;
        @SerializedName("from")
        public String from;
        @SerializedName("to")
        public String to;
        @SerializedName("msgId")
        public long msgId;
        @SerializedName("domainId")
        public String domainId;

        /*
         * 任务ID
         */
        @SerializedName("taskId")
        public String taskId;

        /*
         * 任务状态
         */
        @SerializedName("taskStatus")
        public int taskStatus;

    }
}
