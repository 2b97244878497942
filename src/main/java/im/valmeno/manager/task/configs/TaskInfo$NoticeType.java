/*
 * Integer codes for how task notices are sent: system message or SMS.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 任务通知
 * <p/>
 */
@Keep
public class TaskInfo$NoticeType {

    public static final int SYSTEM = 1;/*系统消息*/

    public static final int SMS = 2;/*短信提醒*/
}
