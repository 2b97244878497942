/*
 * Gson-mapped push message payload. Each field takes its JSON key from @SerializedName, the
 * getters and setters expose the fields, and toJson turns the object back into JSON through
 * GsonUtils. The integer constants give the expected values for msgCMD and pushType. Nothing here
 * checks that an incoming value matches one of them.
 */
package im.valmeno.service.push.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;

/**
 * 消息类型
 */
@Keep
public class MessageModel {

    //通知消息
    public final static int MSG_NOTIFY = 103;
    // 单人
    public final static int MSG_SINGLE = 1;
    // 群组
    public final static int MSG_GROUP = 2;
    // 多媒体
    public final static int MSG_MEDIA = 3;
    // 应用消息
    public final static int MSG_APP = 5;

    // 普通推送
    public static final int PUSH_COMMON = 1;
    // 语音呼叫推送
    public static final int PUSH_CALL_VOICE = 2;
    // 视频呼叫推送
    public static final int PUSH_CALL_VIDEO = 3;

    /**
     * @see #PUSH_COMMON
     * @see #PUSH_CALL_VOICE
     * @see #PUSH_CALL_VIDEO
     */
    @SerializedName("pushType")
    private int pushType;
    //任务ID
    @SerializedName("taskId")
    private String taskId;

    /**
     * @see #MSG_NOTIFY
     * @see #MSG_SINGLE
     * @see #MSG_GROUP
     * @see #MSG_MEDIA
     */
    @SerializedName("msgCMD")
    private int msgCMD;

    /**
     * The from and to values are kept as opaque strings; nothing in this class parses or validates
     * them.
     */
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    /**
     * Primitive fields such as msgId, msgTime, msgType and taskStatus stay 0 when their key is
     * missing from the JSON, since the implicit constructor leaves them at their defaults.
     */
    @SerializedName("msgId")
    private long msgId;
    @SerializedName("msgTime")
    private long msgTime;

    /**
     * msgType is a separate integer from msgCMD, and no constants for it are declared here.
     */
    @SerializedName("msgType")
    private int msgType;

    /**
     * The message text is stored as received, with no decoding in this class.
     */
    @SerializedName("msg")
    private String msg;

    @SerializedName("domainId")
    private String domainId;
    @SerializedName("mailboxId")
    private String mailboxId;

    /**
     * 比达云通知
     */
    @SerializedName("isBidaRemind")
    private boolean isBidaRemind;

    @SerializedName("taskStatus")
    private int taskStatus;

    public String getDomainId() {
        return domainId;
    }

    public String getFrom() {
        return from;
    }

    public String getMailboxId() {
        return mailboxId;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgCMD() {
        return msgCMD;
    }

    public long getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTo() {
        return to;
    }

    public boolean isBidaRemind() {
        return isBidaRemind;
    }

    public void setBidaRemind(boolean bidaRemind) {
        isBidaRemind = bidaRemind;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMailboxId(String mailboxId) {
        this.mailboxId = mailboxId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgCMD(int msgCMD) {
        this.msgCMD = msgCMD;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Delegates to GsonUtils, so the output reflects the current field values, including any
     * changed through the setters.
     */
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
