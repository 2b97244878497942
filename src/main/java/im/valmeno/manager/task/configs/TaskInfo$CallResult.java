/*
 * Integer codes for the result of a call: not called, missed or answered, numbered 1 to 3.
 */
package im.valmeno.manager.task.configs;

import androidx.annotation.Keep;

/**
 * 呼叫结果
 * <p/>
 */
@Keep
public class TaskInfo$CallResult {

    public static final int NO_CALL = 1;/*未呼叫*/

    public static final int MISSED_CALL = 2;/*未接听*/

    public static final int RECEIVED_CALL = 3;/*已接听*/
}
