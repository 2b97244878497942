/*
 * Integer flags for whether a task is cancelled: 0 means not cancelled, 1 cancelled.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 取消状态
 * <p/>
 */
@Keep
public class TaskInfo$CancelStatus {

    public static final int NO_CANCEL = 0;/*未取消*/

    public static final int CANCEL = 1;/*已取消*/
}
