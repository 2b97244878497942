/*
 * Integer flags for whether a member was invited: 0 invited, 1 not invited.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 是否被邀请参会
 * <p/>
 */
@Keep
public class TaskInfo$Uninvited {

    public static final int INVITED = 0;/*已邀请*/

    public static final int UNINVITED = 1;/*未邀请*/
}
