/*
 * Integer flags for whether a task has been read: 0 unread, 1 read.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 任务已读
 * <p/>
 */
@Keep
public class TaskInfo$Read {
    public static final int UNREAD = 0;/*未读*/

    public static final int READ = 1;/*已读*/
}
