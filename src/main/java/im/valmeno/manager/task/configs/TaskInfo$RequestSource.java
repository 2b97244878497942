/*
 * Integer codes telling whether a request comes from task details or elsewhere.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 请求来源
 * <p/>
 */
@Keep
public class TaskInfo$RequestSource {

    public static final int TASK_DETAILS = 1;/*任务详情*/

    public static final int OTHER = 2;/*其他*/
}
