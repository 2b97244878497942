package im.valmeno.common.event.app;

import android.app.Activity;

import im.valmeno.common.lander.LanderContainer;

/** 创建主 {@link Activity} 时触发。 */
public class OnCreateMainActivityEvent {
  /**
   * Unlike OnAppResumeEvent, this holds a strong reference, so the Activity stays reachable while
   * the event does.
   */
  public Activity activity;
  public LanderContainer lander;

  /**
   * 创建 {@link OnCreateMainActivityEvent} 对象。
   *
   * @param activity {@link Activity} 对象
   * @param lander {@link LanderContainer} 对象
   */
  public OnCreateMainActivityEvent(Activity activity, LanderContainer lander) {
    this.activity = activity;
    this.lander = lander;
  }

}
