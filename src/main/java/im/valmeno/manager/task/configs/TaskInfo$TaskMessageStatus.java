/*
 * Integer codes for the kind of task message: send, cancel, change, sign-in reminder or delete,
 * numbered 1 to 5.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 任务消息状态
 * <p/>
 */
@Keep
public class TaskInfo$TaskMessageStatus {
    public static final int SEND_TASK = 1;/*发送会议*/

    public static final int CANCEL_TASK = 2;/*取消会议*/

    public static final int CHANGE_TASK = 3;/*变更会议*/

    public static final int REMIND_TASK = 4;/*催签*/

    public static final int DELETE_TASK = 5;/*删除任务*/
}
