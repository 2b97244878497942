/*
 * Integer codes for how an attendee takes part: on site or by video.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 参会人执行方式
 * <p/>
 */
@Keep
public class TaskInfo$AttendType {

    public static final int ON_SITE = 1;/*现场*/

    public static final int VIDEO = 2;/*视频*/
}
