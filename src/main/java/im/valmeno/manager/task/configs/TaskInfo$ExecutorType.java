/*
 * Integer codes for a task executor's role: member or CC recipient.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 任务执行方式
 * <p/>
 */
@Keep
public class TaskInfo$ExecutorType {
    public static final int MEMBER = 1;/*成员*/

    public static final int CC = 2;/*抄送*/
}
