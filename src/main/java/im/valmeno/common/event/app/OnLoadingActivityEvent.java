/*
 * Event that exposes the Activity being loaded to subscribers through a public field.
 */
package im.valmeno.common.event.app;

import android.app.Activity;

/**
 * 加载 Activity 时触发
 */
public class OnLoadingActivityEvent {

  public Activity activity;

  public OnLoadingActivityEvent(boolean result, Activity activity) {
    this.activity = activity;
  }
}
