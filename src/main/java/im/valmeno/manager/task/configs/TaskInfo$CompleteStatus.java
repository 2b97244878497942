/*
 * Integer codes for a task's completion state, running from 1, not completed, through 4,
 * cancelled.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 完成状态
 * <p/>
 */
@Keep
public class TaskInfo$CompleteStatus {

    public static final int NO_COMPLETED = 1;/*未完成*/

    public static final int COMPLETING = 2;/*完成中*/

    public static final int COMPLETED = 3;/*已完成*/

    public static final int CANCEL = 4;/*已取消*/
}
