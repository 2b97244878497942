/*
 * Integer codes for how a task gets completed: free mode or sign-in mode.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 完成模式
 * <p/>
 */
@Keep
public class TaskInfo$CompleteMode {

    public static final int FREE_MODE = 1;/*自由模式*/

    public static final int SIGN_IN_MODE = 2;/*打卡模式*/
}
