/*
 * Integer codes for an attendee's feedback: no answer yet, joining, or not joining.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 任务反馈状态
 * <p/>
 */
@Keep
public class TaskInfo$FeedBackState {

    public static final int NO_ANSWER = 1;/*未反馈*/

    public static final int JOIN = 2;/*参加*/

    public static final int NO_JOIN = 3;/*不参加*/
}
