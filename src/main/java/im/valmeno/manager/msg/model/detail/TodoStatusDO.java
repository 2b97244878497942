package im.valmeno.manager.msg.model.detail;

import com.google.gson.annotations.SerializedName;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "todo_status")
public class TodoStatusDO {
    /**
     * 未读
     */
    public static final int TODO_STATUS_UNREAD = 0;

    /**
     * 已读
     */
    public static final int TODO_STATUS_READ = 1;

    /**
     * 未处理
     */
    public static final int TODO_STATUS_UNPROCESS = 0;

    /**
     * 已处理
     */
    public static final int TODO_STATUS_PROCESSED = 1;

    /**
     * 消息id
     */
    @ColumnName(name = "msg_id", autoGen = false, isId = true)
    private Long msgId;

    /**
     * 已读状态
     */
    @ColumnName(name = "read_status")
    private int readStatus;
    /**
     * 处理状态
     */
    @ColumnName(name = "process_status")
    private int processStatus;
    /**
     * 待办按钮文字
     */
    @SerializedName("buttonText")
    @ColumnName(name = "process_btn_text")
    private String buttonText;

    /**
     * Leaves msgId null and both states at 0, which reads as unread and unprocessed.
     */
    public TodoStatusDO() {
    }

    /**
     * buttonText is left null here.
     */
    public TodoStatusDO(Long msgId, int readStatus, int processStatus) {
        this.msgId = msgId;
        this.readStatus = readStatus;
        this.processStatus = processStatus;
    }

    /**
     * 是否状态结束
     */
    public boolean isEnd() {
        // Read and processed must both hold: read 1 with process 0 still returns false.
        return this.readStatus == TODO_STATUS_READ && this.processStatus == TODO_STATUS_PROCESSED;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
