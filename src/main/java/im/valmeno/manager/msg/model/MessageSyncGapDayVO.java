/*
 * Carries a maxMinute setting for message sync, together with a static string key that labels this
 * configuration.
 */
package im.valmeno.manager.msg.model;

import androidx.annotation.Keep;

@Keep
public class MessageSyncGapDayVO {

    public int maxMinute;
  public static String MESSAGE_SYNC_GAP_DAY_FUNCTION_CODE = "31";//消息同步天数配置功能key

    public int getMaxMinute() {
        return maxMinute;
    }

    public void setMaxMinute(int maxMinute) {
        this.maxMinute = maxMinute;
    }
}
