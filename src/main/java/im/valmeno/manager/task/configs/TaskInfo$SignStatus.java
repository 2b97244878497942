/*
 * Integer flags for the current sign-in state: 0 not signed in, 1 signed in.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 打卡状态
 * <p/>
 */
@Keep
public class TaskInfo$SignStatus {

    public static final int NO_SIGN = 0;/*当前未打卡*/

    public static final int SIGN = 1;/*当前已打卡*/
}
