/*
 * Pairs a task attachment with a send status for display; two instances are equal and hash alike
 * when their attachments are equal, whatever their status.
 */
package im.valmeno.ui.task.model;

import androidx.annotation.Keep;

import im.valmeno.manager.task.model.TaskAttachmentSO;

public class TaskFileVO {
    /**
     * Starts as SENDING, so a VO built with only an attachment counts as in progress until
     * setStatus or the two-argument constructor says otherwise.
     */
    public int status = Status.SENDING;

    public TaskAttachmentSO taskAttachmentSO;

    public TaskFileVO() {
    }

    public TaskFileVO(TaskAttachmentSO mTaskFileSO) {
        this.taskAttachmentSO = mTaskFileSO;
    }

    public TaskFileVO(TaskAttachmentSO mTaskFileSO, int status) {
        this.taskAttachmentSO = mTaskFileSO;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || TaskFileVO.class != o.getClass()) {
            return false;
        } else {
            TaskFileVO that = (TaskFileVO) o;
            // Requires a non-null attachment on this side; leaving status out keeps an item equal
            // to its copy after its status changes.
            return taskAttachmentSO.equals(that.taskAttachmentSO);
        }
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return taskAttachmentSO.hashCode();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Keep
    public static class Status {
        public static final int SEND_FAILURE = -1;
        public static final int SENDING = 1;
        public static final int SEND_SUCCESSFUL = 2;
    }
}
